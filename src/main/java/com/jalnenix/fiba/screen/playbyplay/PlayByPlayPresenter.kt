/*
 * Builds the play-by-play list and shows it to the view. attachView merges the play feed, the
 * chosen quarter and a loaded ad into one list: a row of quarter filter labels, then the matching
 * plays, then the ad. When that list grows, it is revealed one step at a time instead of all at
 * once. onQuarterSelected pushes new quarters into the same stream. The state shared with the
 * stream, lastPlays, is read and written only while holding the lock on quarterSubject.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.extensions.getFullName
import com.jalnenix.fiba.screen.brackets.SelectableLabel

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.PeriodType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class PlayByPlayPresenter @Inject constructor(
    private val loadingInteractor: PlayByPlayContract.LoadingInteractor,
    configuration: PlayByPlayConfiguration,
    private val bootstrap: Bootstrap,
    private val resources: Resources,
    private val admobLoader: AdmobLoader
) : ConfigurablePresenter<PlayByPlayConfiguration, PlayByPlayContract.View>(configuration), PlayByPlayContract.Presenter {

    /**
     * Carries quarter choices into the stream started by attachView, and also serves as the lock
     * for lastPlays.
     */
    private val quarterSubject = PublishSubject.create<String>()
    /**
     * Becomes true after the first non-empty list is shown. From then on, empty feeds are dropped
     * upstream and no-data or error states are no longer sent to the view.
     */
    private var contentShown = false
    /**
     * The last list handed on for display; the next list is compared with it to decide whether to
     * reveal plays step by step.
     */
    private var lastPlays: List<Any?> = emptyList()

    override fun onQuarterSelected(quarter: String) {
        configuration = PlayByPlayConfiguration(quarter)
        // Clearing the last list makes the new quarter appear at once instead of being revealed
        // step by step. It is written under the same lock as the other writes.
        synchronized(quarterSubject) { lastPlays = emptyList() }
        quarterSubject.onNext(configuration.selectedQuarter)
    }

    override fun attachView(view: PlayByPlayContract.View) {
        super.attachView(view)

        this.view?.onLoading()

        // combineLatest waits until the feed, the quarter and the ad have each emitted once;
        // startWith lets the quarter emit at once.
        subscribeFor(
            Observable.combineLatest(
                loadingInteractor.observePlayFeed().filter { !contentShown || it.isNotEmpty() },
                quarterSubject.asObservable().startWith(configuration.selectedQuarter),
                admobLoader.loadAd()
            ) { playsList, quarter, ads ->
                val allQuartersLabel = resources.getString(R.string.game_play_filter_all)
                // An empty feed passes through unchanged so the subscriber can show the no-data
                // state.
                if (playsList.isEmpty()) {
                    playsList
                } else {
                    val viewItems: MutableList<Any> = ArrayList()
                    // Quarters sort before other period types, and periods of the same type sort
                    // by index. The distinct full names then become the filter labels in that
                    // order, e.g. OT1, Q2, Q1 gives Q1, Q2, OT1.
                    val allQuarters = playsList.sortedWith(Comparator { p1, p2 ->
                        if (p1.period!!.type === p2.period!!.type) p1.period!!.index.compareTo(p2.period!!.index) else if (p1.period!!.type === PeriodType.QUARTER) -1 else 1
                    }).map { it.period!!.getFullName(resources) }.distinct()
                    val filters =
                        allQuarters.map { quarterName -> SelectableLabel(quarterName, quarterName == quarter) }.toMutableList()
                    // The "all" label goes first and is selected while no single quarter is
                    // chosen.
                    filters.add(
                        0, SelectableLabel(
                            allQuartersLabel,
                            quarter == null || quarter == allQuartersLabel
                        )
                    )
                    viewItems.add(IdentifiableItem(filters, -1L))
                    // Plays keep their feed order and are kept only if their period name matches
                    // the quarter, or if the quarter is null or the "all" label.
                    viewItems.addAll(
                        playsList.filter { it.period!!.getFullName(resources) == quarter || quarter == allQuartersLabel || quarter == null }
                            .map { IdentifiableItem(it, it.id) }
                    )
                    viewItems.insertAdOnLastPosition(ads)
                }
            }
                .switchMap<List<Any?>> { currentPlays ->
                    synchronized(quarterSubject) {
                        // The list is shown at once when there is no earlier list, when it did not
                        // grow, or when it has fewer than two items.
                        if (lastPlays.isEmpty() || lastPlays.size >= currentPlays.size || currentPlays.size < 2) {
                            lastPlays = currentPlays
                            return@synchronized Observable.just<List<Any?>>(currentPlays)
                        } else {
                            // Reveal newly arrived plays one at a time, spread over the live update interval
                            val difference = min(currentPlays.size - lastPlays.size, bootstrap.liveUpdateInterval)
                            // With 10 earlier items, 14 new items and an interval of 10,
                            // difference is 4 and the start index is 10. Ticks fall 2500 ms apart,
                            // at 0, 2.5, 5 and 7.5 s. switchMap drops an unfinished reveal when a
                            // newer list arrives.
                            val currentPlaysStartIndex = currentPlays.size - difference
                            Observable.interval(
                                0,
                                TimeUnit.SECONDS.toMillis(bootstrap.liveUpdateInterval.toLong()) / difference.toLong(),
                                TimeUnit.MILLISECONDS
                            )
                                .take(difference)
                                .map { elapsed ->
                                    val takeLast = currentPlaysStartIndex + elapsed.toInt()
                                    // Tick i emits the first item (the filter row when the feed is
                                    // non-empty) plus the last start+i items.
                                    listOf(currentPlays.first()) + currentPlays.takeLast(takeLast)
                                }
                                .doOnNext {
                                    // Each step is stored, so the next list is compared with what
                                    // was actually emitted.
                                    synchronized(quarterSubject) {
                                        lastPlays = it
                                    }
                                }
                        }
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isEmpty()) {
                            // An empty list shows no-data only before any content has appeared;
                            // after that it is ignored.
                            if (!contentShown) {
                                this.view?.onNoData()
                            }
                        } else {
                            this.view?.showData(it)
                            this.view?.onLoaded()
                            contentShown = true
                        }
                    },
                    {
                        // Once content is shown, errors are only logged and the view keeps its
                        // current list.
                        if (!contentShown) {
                            this.view?.onError()
                        }
                        Timber.i(it)
                    }
                )
        )
    }
}
