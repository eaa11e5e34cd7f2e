package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The group tables' list: its rows' delegates, its adapter and its setup.
 */
@Module
open class BaseGroupPhaseModule {

    @Provides
    fun provideRecyclerConfiguration(lm: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                                     contentDivider: RecyclerView.ItemDecoration): RecyclerViewConfiguration =
        RecyclerViewConfiguration { recyclerView ->
            recyclerView.layoutManager = lm
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(contentDivider)
        }

    /**
     * The phase spinner; a picked phase goes to the presenter.
     */
    @Provides
    @IntoSet
    fun provideSpinnerDelegate(presenter: GroupPhasePresenter): DropDownSpinnerDelegate =
        DropDownSpinnerDelegate(presenter::onPhaseSelected)
}
