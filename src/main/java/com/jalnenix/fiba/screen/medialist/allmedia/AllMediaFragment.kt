/*
 * Injects this list screen through the parent component's media list subcomponent, skipping
 * injection when no component exists.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import com.jalnenix.fiba.screen.medialist.MediaListFragment

class AllMediaFragment : MediaListFragment<AllMediaListParentComponent>() {
    override fun inject() {
        component?.getMediaListComponent(AllMediaListModule())?.injectMembers(this)
    }
}
