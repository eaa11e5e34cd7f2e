/*
 * Builds the delegates manager for the stats list by putting each delegate into the manager's
 * delegates map under its own view type. Four TextStatsDelegate instances handle StatsTriple rows
 * and differ only by the view type id passed to them. The chart, motion image, sponsor and native
 * ad delegates bring their own view types. Event and current club rows use SimpleTextDelegate with
 * a layout and a text view id. The adapter factory attaches this manager to each new
 * StatsListAdapter it creates.
 */
package com.jalnenix.fiba.screen.statslist;

import androidx.recyclerview.widget.RecyclerView;
import com.fiba.wwc.R;
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate;
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.SimpleTextDelegate;
import com.jalnenix.fiba.admob.NativeAdsDelegate;
import com.jalnenix.fiba.screen.statslist.delegates.ChartStatsDelegate;
import com.jalnenix.fiba.screen.statslist.delegates.MotionImageDelegate;
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsor;
import com.jalnenix.fiba.screen.statslist.delegates.StatsSponsorDelegate;
import com.jalnenix.fiba.screen.statslist.delegates.TextStatsDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsListModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
	public final StatsListModule module;

	public StatsListModule_ProvideDelegatesManagerFactory(StatsListModule module) {
		this.module = module;
	}

	@Override
	public AdapterDelegatesManager get() {
		// A null module ends in a NullPointerException from throw null, even though get() does not
		// otherwise use the module.
		if (module == null) {
			throw null;
		}
		// One delegate per stats list item type, keyed by its view type
		DefaultDelegatesManager manager = new DefaultDelegatesManager();
		// Each TextStatsDelegate receives its view type id in the constructor, and getViewType()
		// returns it as the map key; two delegates put under one id would leave only the later one
		// in the map.
		AbsRecyclerViewAdapterDelegate<StatsTriple, TextStatsDelegate.TextStatsDelegateHolder> ptsRebAstDelegate = new TextStatsDelegate(R.id.delegate_stats_pts_reb_ast);
		manager.delegates.put(ptsRebAstDelegate.getViewType(), ptsRebAstDelegate);
		AbsRecyclerViewAdapterDelegate<StatsTriple, TextStatsDelegate.TextStatsDelegateHolder> ftOrebDrebDelegate = new TextStatsDelegate(R.id.delegate_stats_ft_oreb_dreb);
		manager.delegates.put(ftOrebDrebDelegate.getViewType(), ftOrebDrebDelegate);
		AbsRecyclerViewAdapterDelegate<StatsTriple, TextStatsDelegate.TextStatsDelegateHolder> toStlBlkDelegate = new TextStatsDelegate(R.id.delegate_stats_to_stl_blk);
		manager.delegates.put(toStlBlkDelegate.getViewType(), toStlBlkDelegate);
		AbsRecyclerViewAdapterDelegate<StatsTriple, TextStatsDelegate.TextStatsDelegateHolder> pfEfPlusMinusDelegate = new TextStatsDelegate(R.id.delegate_stats_pf_ef_plus_minus);
		manager.delegates.put(pfEfPlusMinusDelegate.getViewType(), pfEfPlusMinusDelegate);
		// ChartStatsDelegate and MotionImageDelegate take no arguments, so their view types are
		// set inside those classes.
		AbsRecyclerViewAdapterDelegate<Object, RecyclerView.ViewHolder> chartDelegate = new ChartStatsDelegate();
		manager.delegates.put(chartDelegate.getViewType(), chartDelegate);
		// Each SimpleTextDelegate gets its view type id, its layout and a text view id; the event
		// and current club view types are the two that StatsListAdapter marks for padded dividers.
		SimpleTextDelegate eventDelegate = new SimpleTextDelegate(R.id.delegate_stats_event, R.layout.delegate_stats_event,
				R.id.stats_event_name);
		manager.delegates.put(eventDelegate.getViewType(), eventDelegate);
		AbsRecyclerViewAdapterDelegate<Object, RecyclerView.ViewHolder> motionImageDelegate = new MotionImageDelegate();
		manager.delegates.put(motionImageDelegate.getViewType(), motionImageDelegate);
		SimpleTextDelegate currentClubDelegate = new SimpleTextDelegate(R.id.delegate_stats_current_club,
				R.layout.delegate_stats_current_club, R.id.stats_club);
		manager.delegates.put(currentClubDelegate.getViewType(), currentClubDelegate);
		AbsRecyclerViewAdapterDelegate<StatsSponsor, StatsSponsorDelegate.StatsSponsorHolder> sponsorDelegate = new StatsSponsorDelegate();
		manager.delegates.put(sponsorDelegate.getViewType(), sponsorDelegate);
		// The native ads delegate is registered in the same map as the stats delegates, so one
		// list adapter serves both kinds of row.
		AbsRecyclerViewAdapterDelegate<Object, RecyclerView.ViewHolder> nativeAdsDelegate = new NativeAdsDelegate();
		manager.delegates.put(nativeAdsDelegate.getViewType(), nativeAdsDelegate);
		// Dagger's check throws if a provides method yields null; manager is built just above, so
		// it is non-null here.
		return Preconditions.checkNotNullFromProvides(manager);
	}
}
