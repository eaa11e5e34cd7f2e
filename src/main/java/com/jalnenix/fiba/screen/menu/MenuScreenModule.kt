/*
 * Dagger module of the More menu screen. The presenter is bound as the screen's MvpPresenter, and
 * row taps return to it through the delegate manager. The adapter, an externally bound layout
 * manager and the divider are then joined in one RecyclerView configuration.
 */
package com.jalnenix.fiba.screen.menu

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fiba.wwc.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.navigation.BaseNavigationModule
import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module
import dagger.Provides

/**
 * Both navigation modules are included, as on the other list screens, so navigation bindings
 * resolve here too.
 */
@Module(includes = [BaseNavigationModule::class, NavigationModule::class])
class MenuScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * The activity base sees the presenter only through its MvpPresenter type for this view
     * contract.
     */
    @Provides
    fun providePresenter(presenter: MenuScreenPresenter): MvpPresenter<MenuScreenContract.View> = presenter

    /**
     * A tapped row goes to the presenter as the menu item it carries.
     */
    @Provides
    fun provideDelegateManager(presenter: MenuScreenPresenter): AdapterDelegatesManager =
        DefaultDelegatesManager().apply { addDelegate(MenuItemDelegate { presenter.processMenuItem(it.id) }) }

    /**
     * The adapter holds no delegates of its own; the manager built above decides how each row is
     * drawn.
     */
    @Provides
    fun provideRecyclerAdapter(delegatesManager: AdapterDelegatesManager): MenuRecyclerAdapter = MenuRecyclerAdapter(delegatesManager)

    /**
     * A full-width divider between the rows.
     */
    @Provides
    fun provideMenuItemDecoration(activity: Activity): RecyclerView.ItemDecoration = PaddedDividerDecoration(
        ContextCompat.getColor(activity, R.color.dividerColor),
        activity.resources.getDimensionPixelSize(R.dimen.list_divider_height), 0, 0
    )

    /**
     * The adapter and divider are the instances provided in this module; the layout manager comes
     * from an included module.
     */
    @Provides
    fun provideRecyclerConfiguration(
        layoutManager: RecyclerView.LayoutManager,
        adapter: MenuRecyclerAdapter,
        divider: RecyclerView.ItemDecoration
    ): RecyclerViewConfiguration = RecyclerViewConfiguration {
        it.layoutManager = layoutManager
        it.adapter = adapter
        // addItemDecoration appends, so the divider is added once for every time this
        // configuration is applied to a view.
        it.addItemDecoration(divider)
    }
}
