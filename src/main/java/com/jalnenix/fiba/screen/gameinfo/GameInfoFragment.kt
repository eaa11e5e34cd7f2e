/*
 * Fragment implementing the game-info view. It inflates screen_game_info, injects itself through a
 * component cast to GameInfoParentComponent, and pushes the presenter's rows into the recycler's
 * ListDelegateAdapter. Its holder configures the recycler on bind when a configuration is set, and
 * it supplies a loading delegate over the no-data layout.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.widget.LinearLayout

import com.fiba.wwc.R
import com.google.android.material.snackbar.Snackbar
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class GameInfoFragment : FibaFragment(), GameInfoContract.View {

	override fun getLayout(): Int = R.layout.screen_game_info

	override fun onCreateViewHolder(view: View) = GameInfoHolder(view)

	/**
	 * The safe calls skip injection when there is no component or no gameInfoComponent. A non-null
	 * component of another type still makes the cast throw.
	 */
	override fun inject() {
		(component as GameInfoParentComponent?)?.gameInfoComponent?.injectMembers(this)
	}

	/**
	 * Requires the fragment view to exist and the recycler's adapter to be a ListDelegateAdapter;
	 * otherwise the cast throws.
	 */
	override fun showData(data: List<Any>) {
		(view?.findViewById<OmniRecyclerView>(R.id.recycler_view)?.adapter as ListDelegateAdapter<Any>).setItems(data)

	}

	override fun showPredictionError() {
		// The !! throws if the fragment has no view at this point.
		Snackbar.make(view?.findViewById<View>(R.id.recycler_view)!!, R.string.message_error, Snackbar.LENGTH_SHORT).show()
	}

	class GameInfoHolder(view: View, var recyclerViewConfiguration: RecyclerViewConfiguration? = null) : FibaFragment.ViewHolder(view) {
		override fun bind() {
			// Without a configuration set on the holder, binding leaves the recycler untouched.
			recyclerViewConfiguration?.configure(fragmentView.findViewById(id.recycler_view))
		}

		/**
		 * Each read of this property builds a new OptionalLoadingDelegate over the loading_no_data
		 * layout.
		 */
		override val loadingViewDelegate: LoadingView
			get() = OptionalLoadingDelegate(fragmentView.findViewById<LinearLayout>(id.loading_no_data))
	}
}
