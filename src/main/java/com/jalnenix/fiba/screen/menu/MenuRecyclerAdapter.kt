/*
 * List adapter whose rows are More menu items, drawn by the delegates it is given.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

class MenuRecyclerAdapter(delegatesManager: AdapterDelegatesManager) : ListDelegateAdapter<MoreMenuItem>(delegatesManager)
