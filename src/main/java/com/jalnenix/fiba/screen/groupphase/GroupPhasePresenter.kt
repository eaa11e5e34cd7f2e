/*
 * Presenter for the group phase tab. In attachView it combines the loaded groups, the picked
 * phase, the favourite teams and a loaded ad into one flat row list. The list is built on the io
 * scheduler and shown on the main thread. onPhaseSelected only feeds the picked label into that
 * stream.
 */
package com.jalnenix.fiba.screen.groupphase

import android.content.res.Resources

import com.fiba.wwc.R
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.insertAdOnLastPosition
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.extensions.getLabel
import com.jalnenix.fiba.screen.brackets.SelectableLabel
import com.jalnenix.fiba.screen.gamecentre.ErrorLogAction
import com.jalnenix.fiba.storage.settings.UserSettings

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * The group tables of one phase: the phase picked in the spinner, by default the last phase.
 */
class GroupPhasePresenter(
    private val loadingInteractor: GroupPhaseContract.GroupPhaseLoadingInteractor,
    private val userSettings: UserSettings,
    private val res: Resources,
    private val admobLoader: AdmobLoader
) : BasePresenter<GroupPhaseContract.View>(), GroupPhaseContract.Presenter {

    /**
     * A PublishSubject holds no value, so a pick made before attachView subscribes is lost.
     */
    private val phaseSubject: PublishSubject<String> = PublishSubject.create()

    override fun attachView(view: GroupPhaseContract.View) {
        super.attachView(view)
        // startWith gives combineLatest a phase value before any pick, and any new emission
        // rebuilds the whole list. Errors go to ErrorLogAction, and by RxJava rules an error ends
        // the subscription.
        subscription.add(Observable.combineLatest(loadingInteractor.observeGroups(), phaseSubject.asObservable().startWith(""),
                userSettings.observe(UserSettings::favoriteTeams), admobLoader.loadAd()) { groups, requestedPhase, favoriteTeamIds, ads ->
            val phases = groups.map { it.phase }.distinct()
            // Phases keep the order of their first group. The label picked in the spinner selects
            // a phase; if none matches, the last phase is used. With no groups, phase is null and
            // there is no spinner, divider or legend row.
            val phase = phases.firstOrNull { it.getLabel(res) == requestedPhase } ?: phases.lastOrNull()
            val items = ArrayList<Any>()
            // The other rows' ids count down from -2; a team's row keeps its id while it shows the
            // same team with the same star, so the row of another team or star is drawn anew.
            var id = -2L
            if (phase != null) {
                items.add(IdentifiableItem(phases.map { SelectableLabel(it.getLabel(res), it == phase) }, -1L))
                items.add(IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_divider, id--))
            }
            groups.filter { it.phase == phase }.forEachIndexed { index, group ->
                if (index > 0) items.add(IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_separator, id--))
                items.add(IdentifiableStringDelegateItem.create(R.id.delegate_group_phase_label, group.name, id--))
                group.standings.forEach {
                    val favorite = it.team?.id?.toString() in favoriteTeamIds
                    // A team row's id is twice the team id, plus one if the team is a favourite:
                    // team 7 gets 14, or 15 as a favourite. A row without a team takes the next
                    // negative id.
                    items.add(GroupPhaseStanding(it, favorite, it.team?.let { team -> team.id * 2 + if (favorite) 1 else 0 } ?: id--))
                }
            }
            if (phase != null) items.add(IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_legend, id))
            items.insertAdOnLastPosition(ads)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getView()?.showData(it) }, ErrorLogAction.INSTANCE))
    }

    override fun onPhaseSelected(phase: String) {
        phaseSubject.onNext(phase)
    }
}
