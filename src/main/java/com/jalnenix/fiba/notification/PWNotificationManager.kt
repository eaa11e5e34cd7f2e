/*
 * Keeps the device's Pushwoosh registration and tags in step with the user's notification
 * subscriptions and favorites. init turns on multi-notification mode, runs sync once, and then
 * reruns sync whenever the favorite teams, players or games in UserSettings change. sync first
 * reads the "all_notification" subscription: if it is missing or off, the device is unregistered
 * and no tags are sent. Otherwise it registers, builds one tag bundle from the known subscription
 * ids plus the favorite games, and sends that bundle in a single call.
 */
package com.jalnenix.fiba.notification

import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.fiba.storage.settings.UserSettings
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushwooshNotificationSettings
import com.pushwoosh.tags.TagsBundle
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class PWNotificationManager @Inject constructor(
    val subscriptionManager: NotificationSubscriptionManager,
    val settings: UserSettings
) {

    /**
     * Tag keys sent to Pushwoosh; the TEAM_* tags carry favorite team ids, PLAYER_VIDEO carries
     * favorite player ids and GAME carries favorite games.
     */
    val tagGameStart = "TEAM_GAME_START"
    val tagGameEnd = "TEAM_GAME_END"
    val tagGame = "GAME"
    val tagTeamVideo = "TEAM_VIDEO"
    val tagPlayerVideo = "PLAYER_VIDEO"
    val tagQuarterEnd = "TEAM_QUARTER_END"
    val tagMediaUpdates = "MEDIA_UPDATES"

    /**
     * Meant to run once: every call adds another merged subscription that is not kept, so after
     * two calls each settings change triggers two syncs.
     */
    fun init() {
        PushwooshNotificationSettings.setMultiNotificationMode(true)
        sync()

        // skip(1) drops the current value each observable emits on subscription
        val favoriteTeamIdsChanges = settings.observe(UserSettings::favoriteTeamIds)
            .skip(1)

        val favoritePlayerIdsChanges = settings.observe(UserSettings::favoritePlayerIds)
            .skip(1)

        val favoriteGamesChanges = settings.observe(UserSettings::favoriteGames)
            .skip(1)

        // Any change in the three settings triggers a full sync rather than a partial update; an
        // error is logged and, as RxJava onError does, ends the subscription.
        Observable.merge(favoriteTeamIdsChanges, favoritePlayerIdsChanges, favoriteGamesChanges)
            .observeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ sync() }, { e -> Timber.e(e) })
    }

    fun sync() {

        val overallSubscription = subscriptionManager.getSubscription("all_notification")
        // A missing overall subscription counts as unsubscribed.
        val subscribed = overallSubscription != null && overallSubscription.isSubscribed

        if (subscribed) {
            Pushwoosh.getInstance().registerForPushNotifications()

            // For example, with game_start on and favorite teams 3 and 7, TEAM_GAME_START becomes
            // [3, 7]; with it off the tag is still sent, as an empty list.
            val tagBuilder = TagsBundle.Builder()

            // Unknown subscription ids are ignored, and tags for ids absent from the list are not
            // put in the bundle.
            subscriptionManager.getSubscriptions().forEach { subscription ->

                when (subscription.subscriptionId) {

                    "game_start" -> {
                        val isSubscribed = subscription.isSubscribed
                        tagBuilder.putList(
                            tagGameStart,
                            if (isSubscribed) settings.favoriteTeamIds.toList() else emptyList()
                        )
                    }
                    "quarter_end" -> {
                        val isSubscribed = subscription.isSubscribed
                        tagBuilder.putList(
                            tagQuarterEnd,
                            if (isSubscribed) settings.favoriteTeamIds.toList() else emptyList()
                        )
                    }
                    "game_end" -> {
                        val isSubscribed = subscription.isSubscribed
                        tagBuilder.putList(
                            tagGameEnd,
                            if (isSubscribed) settings.favoriteTeamIds.toList() else emptyList()
                        )
                    }
                    "latest_video" -> {
                        // One subscription drives two tags, team videos by team ids and player
                        // videos by player ids.
                        val isSubscribed = subscription.isSubscribed
                        tagBuilder.putList(
                            tagTeamVideo,
                            if (isSubscribed) settings.favoriteTeamIds.toList() else emptyList()
                        )
                        tagBuilder.putList(
                            tagPlayerVideo,
                            if (isSubscribed) settings.favoritePlayerIds.toList() else emptyList()
                        )
                    }
                    "media" -> {
                        val isSubscribed = subscription.isSubscribed
                        // Unlike the others, media is a boolean tag, not an id list.
                        tagBuilder.putBoolean(tagMediaUpdates, isSubscribed)
                    }
                }
            }

            // GAME is sent whenever the overall subscription is on, regardless of any individual
            // subscription.
            tagBuilder.putList(tagGame, settings.favoriteGames.toList())
            val tagsBundle = tagBuilder.build()
            Pushwoosh.getInstance().sendTags(tagsBundle)
        } else {
            Pushwoosh.getInstance().unregisterForPushNotifications()
        }
    }
}
