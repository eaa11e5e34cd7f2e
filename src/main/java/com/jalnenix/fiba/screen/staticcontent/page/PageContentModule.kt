/*
 * Binds PageContentPresenter as the StaticContentContract.Presenter that the screen and the web
 * view delegate use.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import dagger.Module
import dagger.Provides

@Module
class PageContentModule {

    @Provides
    fun provideContentPresenter(presenter: PageContentPresenter): StaticContentContract.Presenter = presenter
}
