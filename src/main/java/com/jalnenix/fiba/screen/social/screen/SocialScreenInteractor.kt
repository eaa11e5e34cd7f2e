/*
 * Fetches the social feed page at a given offset from the store, filters it with filterSocialPosts
 * and subscribes on the IO scheduler, so the fetch starts off the main thread. The presenters move
 * results back to the main thread themselves.
 */
package com.jalnenix.fiba.screen.social.screen

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.extensions.filterSocialPosts
import com.jalnenix.fiba.screen.social.base.SocialContract
import io.swagger.client.model.SocialPost
import rx.Observable
import rx.schedulers.Schedulers

class SocialScreenInteractor(private val socialStore: Store<List<SocialPost>, Int>) : SocialContract.SocialInteractor {

    override fun observeSocialFeed(offset: Int): Observable<List<SocialPost>> =
        socialStore.fetch(offset).filterSocialPosts().subscribeOn(Schedulers.io())

}
