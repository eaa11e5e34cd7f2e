/*
 * Keeps the last lifecycle state of every activity and turns it into an Rx stream that gates other
 * streams. The companion object, once registered through init, records each callback's state in a
 * weak map and forwards it to the manager built for that activity, if there is one. A manager
 * seeds its BehaviorSubject from the recorded state, falling back to CREATED, and registers
 * itself, so events reach it only after init has run. Its transformers keep upstream subscribed
 * only while the activity is in the needed state.
 */
package com.jalnenix.fiba.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager.LifecycleEvent.*
import java.util.WeakHashMap
import javax.inject.Inject
import rx.Observable
import rx.Observable.Transformer
import rx.subjects.BehaviorSubject

class ActivityLifecycleManager @Inject constructor(activity: Activity) : LifecycleManager {

	companion object : Application.ActivityLifecycleCallbacks {

		// Last known state of every activity, so a manager created later starts from it
		val states = WeakHashMap<Activity, LifecycleEvent>()
		val instances = WeakHashMap<Activity, ActivityLifecycleManager>()

		fun init(app: Application) {
			app.registerActivityLifecycleCallbacks(this)
		}

		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
			(CREATED).also { states[activity] = it }
				.also { instances[activity]?.subject?.onNext(it) }
		}

		override fun onActivityStarted(activity: Activity) {
			(STARTED).also { states[activity] = it }
				.also { instances[activity]?.subject?.onNext(it) }
		}

		override fun onActivityResumed(activity: Activity) {
			(RESUMED).also { states[activity] = it }
				.also { instances[activity]?.subject?.onNext(it) }
		}

		override fun onActivityPaused(activity: Activity) {
			(PAUSED).also { states[activity] = it }
				.also { instances[activity]?.subject?.onNext(it) }
		}

		override fun onActivityStopped(activity: Activity) {
			(STOPPED).also { states[activity] = it }
				.also { instances[activity]?.subject?.onNext(it) }
		}

		override fun onActivityDestroyed(activity: Activity) {
			(DESTROYED).also { states[activity] = it }
				.also {
					instances[activity]?.run {
						subject.onNext(it)
						// DESTROYED is emitted before the manager is dropped from the map, so its
						// subscribers still receive it.
						instances -= activity
					}
				}
		}

		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

	}

	val subject = BehaviorSubject.create(states[activity] ?: CREATED)
		.also { instances += activity to this }

	/**
	 * Pausing maps RESUMED to false, so switchMap drops upstream in favour of never() and the
	 * result stays open; resuming subscribes to upstream again.
	 */
	override fun <T> subscribeWhileResumed(): Transformer<T, T> =
		Transformer { upstream ->
			subject.map { it == RESUMED }
				.distinctUntilChanged()
				.switchMap {
					if (!it) {
						Observable.never()
					} else {
						upstream
					}
				}
		}

	/**
	 * STARTED followed by RESUMED maps to true twice, so distinctUntilChanged keeps the same
	 * upstream subscription instead of restarting it.
	 */
	override fun <T> subscribeWhileStarted(): Transformer<T, T> =
		Transformer { upstream ->
			subject.map { listOf(STARTED, RESUMED).contains(it) }
				.distinctUntilChanged()
				.switchMap {
					if (!it) {
						Observable.never()
					} else {
						upstream
					}
				}
		}

	enum class LifecycleEvent {
		CREATED,
		STARTED,
		RESUMED,
		PAUSED,
		STOPPED,
		DESTROYED
	}
}
