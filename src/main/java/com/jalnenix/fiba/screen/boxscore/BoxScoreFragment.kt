/*
 * Box score screen fragment: it injects itself with the saved configuration, lets its view holder
 * configure the recycler view, and passes item lists from the presenter to the list adapter.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate
import kotlinx.android.synthetic.main.screen_box_score.*
import kotlinx.android.synthetic.main.screen_box_score.view.*

class BoxScoreFragment : FibaFragment(), BoxScoreContract.View {

  // If the component is not a BoxScoreParentComponent, the safe cast yields null and injection is
  // skipped; a missing saved configuration falls back to the defaults.
  override fun inject() {
    (component as BoxScoreParentComponent?)
      ?.getBoxScoreComponent(BoxScoreModule(presenterConfiguration as BoxScoreConfiguration? ?: BoxScoreConfiguration()))
      ?.injectMembers(this)
  }

  override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder {
    return BoxScoreViewHolder(view)
  }

  // Items are dropped when the adapter is missing or is not a ListDelegateAdapter, yet Unit is
  // still returned.
  override fun setData(data: List<Any>): Unit? {
    (recycler_view.adapter as? ListDelegateAdapter<Any>)?.setItems(data)
    return Unit
  }

  class BoxScoreViewHolder(fragmentView: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(fragmentView) {
    /**
     * The recycler is configured only when a configuration was assigned; with null it is left as
     * inflated.
     */
    override fun bind() {
      recyclerViewConfiguration?.configure(fragmentView.recycler_view)
    }

    /**
     * Each read builds a new delegate around the no-data view.
     */
    override val loadingViewDelegate: LoadingView
      get() = OptionalLoadingDelegate(fragmentView.loading_no_data)
  }

  override fun getLayout(): Int {
    return R.layout.screen_box_score
  }
}
