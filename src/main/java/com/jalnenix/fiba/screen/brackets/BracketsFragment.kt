/*
 * Hosts the brackets screen: inject() pulls members from the parent component, the holder's bind()
 * applies a RecyclerViewConfiguration to the recycler view, and showData replaces the adapter's
 * items.
 */
package com.jalnenix.fiba.screen.brackets

import android.view.View

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.fragment.FibaFragment

import kotlinx.android.synthetic.main.screen_brackets.*

class BracketsFragment : FibaFragment(), BracketsContract.View {
  override fun getLayout(): Int = R.layout.screen_brackets

  override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder =
    BracketsHolder(view)

  // Skips injection when the component or its brackets component is null.
  override fun inject() {
    (component as BracketsParentComponent?)?.bracketsComponent?.injectMembers(this)
  }

  // Requires that an adapter of this type is already attached to the recycler view; its element
  // type is not checked.
  @Suppress("UNCHECKED_CAST")
  override fun showData(data: List<Any>) {
    (recycler_view.adapter as ListDelegateAdapter<Any>).setItems(data)
  }

  // With no configuration set, bind() leaves the recycler view untouched.
  class BracketsHolder(view: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(view) {
    override fun bind() {
      recyclerViewConfiguration?.configure(fragmentView.findViewById(R.id.recycler_view))
    }
  }
}
