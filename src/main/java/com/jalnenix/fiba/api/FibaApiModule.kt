/*
 * Adapts the swagger API clients to Rx and the Store library. Each @Provides method builds a Store
 * whose fetcher lambda captures an API client and the language string, then forwards the store key
 * to a companion fetch function. Each companion function calls one client endpoint, except
 * fetchLatest, which calls two and merges them, and turns the result into an Observable with
 * toObservable(). Captured values are fixed per store, so a store built with one language keeps
 * requesting in that language.
 */
package com.jalnenix.fiba.api

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryPage
import com.nytimes.android.external.store.base.impl.Store
import com.nytimes.android.external.store.base.impl.StoreBuilder
import dagger.Module
import dagger.Provides
import io.swagger.client.CollectionFormats
import io.swagger.client.api.GameApi
import io.swagger.client.api.LatestApi
import io.swagger.client.api.MediaApi
import io.swagger.client.api.PlayerApi
import io.swagger.client.api.SocialApi
import io.swagger.client.api.StandingsApi
import io.swagger.client.api.TeamApi
import io.swagger.client.model.Article
import io.swagger.client.model.ArticleProfile
import io.swagger.client.model.GalleryProfile
import io.swagger.client.model.Game
import io.swagger.client.model.GameProfile
import io.swagger.client.model.MediaItem
import io.swagger.client.model.PlayerProfile
import io.swagger.client.model.SocialPost
import io.swagger.client.model.Standings
import io.swagger.client.model.Team
import io.swagger.client.model.TeamPlayer
import io.swagger.client.model.TeamProfile
import io.swagger.client.model.VideoCategory
import rx.Observable
import rx.functions.Func2

@Module
class FibaApiModule : BaseApiModule() {

    /**
     * The language is captured when the store is opened, so every article id fetched through this
     * store is requested in that language.
     */
    @Provides
    fun provideArticleStore(mediaApi: MediaApi, lang: String): Store<ArticleProfile, String> =
        StoreBuilder.key<String, ArticleProfile>()
            .fetcher { articleId -> fetchArticle(mediaApi, lang, articleId) }
            .open()

    /**
     * Keyed by the whole CategoryPage; fetchCategoryVideos reads its category, includeLbtvVideos,
     * offset and count.
     */
    @Provides
    fun provideCategoryVideoStore(mediaApi: MediaApi, lang: String): Store<List<MediaItem>, CategoryPage> =
        StoreBuilder.key<CategoryPage, List<MediaItem>>()
            .fetcher { page -> fetchCategoryVideos(mediaApi, lang, page) }
            .open()

    @Provides
    fun provideGalleryStore(lang: String, mediaApi: MediaApi): Store<GalleryProfile, String> =
        StoreBuilder.key<String, GalleryProfile>()
            .fetcher { galleryId -> fetchGallery(mediaApi, lang, galleryId) }
            .open()

    @Provides
    fun provideGameStore(lang: String, gameApi: GameApi): Store<GameProfile, String> =
        StoreBuilder.key<String, GameProfile>()
            .fetcher { gameId -> fetchGame(gameApi, lang, gameId) }
            .open()

    // Fetch functions used by the generated store factories
    companion object {
        @JvmStatic
        fun fetchArticle(mediaApi: MediaApi, lang: String, articleId: String): Observable<ArticleProfile> {
            return mediaApi.article(lang, articleId).toObservable()
        }

        @JvmStatic
        fun fetchCategoryVideos(mediaApi: MediaApi, lang: String, page: CategoryPage): Observable<List<MediaItem>> {
            // The category is sent as its toString() text; the other three page fields pass
            // through unchanged.
            return mediaApi.videoList(lang, page.category.toString(), page.includeLbtvVideos, page.offset, page.count)
                    .toObservable()
        }

        @JvmStatic
        fun fetchGallery(mediaApi: MediaApi, lang: String, galleryId: String): Observable<GalleryProfile> {
            return mediaApi.gallery(lang, galleryId).toObservable()
        }

        @JvmStatic
        fun fetchGame(gameApi: GameApi, lang: String, gameId: String): Observable<GameProfile> {
            // BuildConfig.LBTV_ALLOWED is fixed when the app is built, so a given build always
            // sends the same value here.
            return gameApi.game(lang, gameId, BuildConfig.LBTV_ALLOWED).toObservable()
        }

        @JvmStatic
        fun fetchLatest(latestApi: LatestApi, lang: String, latestKey: LatestKey): Observable<Latest> {
            // combineLatest emits a new Latest each time either source emits, but only after both
            // have emitted once; an error from either source ends the combined stream.
            return Observable.combineLatest(
                    latestApi.latestMedia(
                            lang,
                            CollectionFormats.CSVParams(latestKey.favoriteTeams.sortedBy { it }),
                            CollectionFormats.CSVParams(latestKey.favoritePlayers.sortedBy { it }),
                            false
                    ).toObservable(),
                    latestApi.schedule(lang).toObservable(),
                    Func2<List<MediaItem>, List<Game>, Latest> { media, schedule ->
                        Latest(media, schedule)
                    }
            )
        }

        @JvmStatic
        fun fetchMediaCategories(mediaApi: MediaApi, lang: String): Observable<List<VideoCategory>> {
            // Builds the list from every VideoCategory constant, so a new constant is requested
            // with no change here.
            val categories = VideoCategory.values().map { category -> category.toString() }
            return mediaApi.videoCategoryList(lang, CollectionFormats.CSVParams(categories), BuildConfig.LBTV_ALLOWED)
                    .toObservable()
        }

        @JvmStatic
        fun fetchNews(mediaApi: MediaApi, lang: String, range: Pair<Int, Int>): Observable<List<Article>> {
            // The pair is passed by position, first then second, to newsList. As a Store key, two
            // ranges match only when both numbers match.
            return mediaApi.newsList(lang, range.first, range.second).toObservable()
        }

        @JvmStatic
        fun fetchPlayerProfile(playerApi: PlayerApi, lang: String, playerId: Long): Observable<PlayerProfile> {
            return playerApi.player(lang, playerId, false).toObservable()
        }

        // Like fetchSchedule, fetchStandings and fetchTeams, this passes the key straight through
        // and sends no language.
        @JvmStatic
        fun fetchPlayers(playerApi: PlayerApi, key: String): Observable<List<TeamPlayer>> {
            return playerApi.playerList(key).toObservable()
        }

        @JvmStatic
        fun fetchSchedule(gameApi: GameApi, key: String): Observable<List<Game>> {
            return gameApi.schedule(key).toObservable()
        }

        @JvmStatic
        fun fetchSocialPosts(socialApi: SocialApi, lang: String, size: Int, key: Int): Observable<List<SocialPost>> {
            // The endpoint takes key before size, the reverse of this function's parameter order,
            // so swapping them here would send each value as the other.
            return socialApi.social(lang, key, size).toObservable()
        }

        @JvmStatic
        fun fetchStandings(standingsApi: StandingsApi, key: String): Observable<Standings> {
            return standingsApi.standings(key).toObservable()
        }

        @JvmStatic
        fun fetchTeamProfile(sportApi: TeamApi, lang: String, teamId: Long): Observable<TeamProfile> {
            // teamId is a Long to match the Long key of the team-profile store; the last argument
            // is always false.
            return sportApi.team(lang, teamId, false).toObservable()
        }

        @JvmStatic
        fun fetchTeams(sportApi: TeamApi, key: String): Observable<List<Team>> {
            return sportApi.teamList(key).toObservable()
        }
    }
}
