/*
 * Adapts the brackets list, giving stable ids to Identifiable items and flagging game rows to the
 * padded divider decoration.
 */
package com.jalnenix.fiba.screen.brackets

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams

class BracketsListAdapter : ListDelegateAdapter<Any>(), PaddedDividerDecoration.PaddedDividerDecoratedAdapter {
  /**
   * Items that are not Identifiable report RecyclerView.NO_ID, so only Identifiable rows carry
   * stable ids.
   */
  override fun getItemId(position: Int): Long {
    val item = items[position]
    return (item as? Identifiable)?.stableId ?: RecyclerView.NO_ID
  }

  /**
   * True only for GameWithFavorableTeams rows; every other item type gets a plain divider.
   */
  override fun isPaddedDividerNeeded(position: Int): Boolean {
    return items[position] is GameWithFavorableTeams
  }
}
