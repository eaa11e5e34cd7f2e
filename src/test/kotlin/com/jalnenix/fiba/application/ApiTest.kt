/*
 * Calls the app's Retrofit APIs, the teams store, the user settings and the voting repository
 * through the Dagger graph the app itself builds, against a feeds server process started once for
 * the class. Before each test the bootstrap is fetched with the application component's server
 * Retrofit and passed to initBootstrapComponent. That builds the bootstrap component whose
 * providers every test reads. The RxJava Singles and Observables are made blocking, so each check
 * runs in line. Error answers are read as their HTTP codes from Retrofit's HttpException.
 */
package com.jalnenix.fiba.application

import com.jalnenix.fiba.FeedsServer
import com.jalnenix.fiba.bootstrap.BootstrapApi
import com.jalnenix.fiba.storage.BasePropertyDelegate.PropertyUpdateStatus
import com.jalnenix.fiba.storage.settings.UserSettings
import com.jalnenix.fiba.voting.Outcome
import io.swagger.client.CollectionFormats
import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.GroupBracketsSingleGame
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.Video
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import rx.Single

/**
 * The feed APIs, stores, favourites and winner predictions, through the app's own graph, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest {

    companion object {
        /**
         * A single start serves the whole class, since no test here changes the server's data
         * directory.
         */
        @BeforeClass @JvmStatic fun startServer() = FeedsServer.start()
        @AfterClass @JvmStatic fun stopServer() = FeedsServer.stop()
    }

    /**
     * The graph is rebuilt before each test. It is cast to the generated Dagger class, whose
     * provider fields are what the tests call.
     */
    private lateinit var graph: DaggerBootstrapComponent
    private val lang = "en"

    @Before
    fun loadBootstrap() {
        val app = RuntimeEnvironment.getApplication() as FibaApp
        val component = app.applicationComponent as DaggerApplicationComponent
        // The local get blocks on the bootstrap Single, so the component exists before any test
        // body runs.
        app.initBootstrapComponent(component.provideServerRetrofitProvider.get().create(BootstrapApi::class.java).getBootstrap().get())
        graph = app.bootstrapComponent as DaggerBootstrapComponent
    }

    /**
     * Blocks until the Single emits and returns its value, or throws its error.
     */
    private fun <T> Single<T>.get(): T = toBlocking().value()

    /**
     * A PreGame's teams may be absent, so its ids may be null. Any other Game type gives no ids at
     * all, so such a schedule entry would fail the check in teamApi.
     */
    private fun Game.teamIds(): List<Long?> = when (this) {
        is PreGame -> listOf(home.team?.id, away.team?.id)
        is PostGame -> listOf(home.team.id, away.team.id)
        is LiveGame -> listOf(home.team.id, away.team.id)
        else -> emptyList()
    }

    /**
     * The error may be the HttpException itself, or a RuntimeException that carries it as its
     * cause, so both shapes are accepted.
     */
    private fun notFound(call: () -> Any) {
        val error = runCatching { call() }.exceptionOrNull()
        // If the call succeeds, error is null and the cast throws, so a missing 404 still fails
        // the test.
        assertEquals(404, ((error as? RuntimeException)?.cause as? HttpException ?: error as HttpException).code())
    }

    @Test
    fun teamApi() {
        val api = graph.provideSportApiProvider.get()
        val teams = api.teamList(lang).get()
        assertEquals(8, teams.size)
        val team = api.team(lang, teams[1].id, false).get()
        assertEquals(teams[1].name, team.meta.name)
        // Every game in the team's schedule must have that team on one side, and an empty schedule
        // fails as well.
        assertTrue(team.schedule.isNotEmpty() && team.schedule.all { team.meta.id in it.teamIds() })
        // The same index in the "es" list must carry the translated name, which shows that lang
        // selects the data.
        assertEquals("España", api.teamList("es").get()[1].name)
        notFound { api.team(lang, 999, false).get() }
        // The store's first emission must equal the list that the API returned directly.
        assertEquals(teams, graph.provideTeamsStoreProvider.get().get(lang).toBlocking().first())
    }

    @Test
    fun playerApi() {
        val api = graph.providePlayersApiProvider.get()
        val players = api.playerList(lang).get()
        val profile = api.player(lang, players[0].id, false).get()
        assertEquals(players[0].lastName, profile.meta.lastName)
        notFound { api.player(lang, 1, false).get() }
    }

    @Test
    fun gameApi() {
        val api = graph.provideGameApiProvider.get()
        val games = api.schedule(lang).get()
        // The schedule must mix all three states. winnerPredictionRoundTrip relies on this too,
        // since it needs both a PreGame and a PostGame.
        assertTrue(games.any { it is PreGame } && games.any { it is LiveGame } && games.any { it is PostGame })
        val finished = games.first { it is PostGame }
        val profile = api.game(lang, finished.id, false).get()
        assertEquals(finished.id, profile.meta.id)
        // The !! make the test fail if a finished game's box scores or play-by-play are null
        // rather than just empty.
        assertTrue(profile.boxScores!!.isNotEmpty() && profile.playByPlay!!.isNotEmpty())
        notFound { api.game(lang, "nope", false).get() }
    }

    @Test
    fun latestApi() {
        val api = graph.provideLatestApiProvider.get()
        // Empty lists for both CSV filters give the unfiltered feed. Filtering by the first team's
        // id must then give a smaller list that is still non-empty.
        val all = api.latestMedia(lang, CollectionFormats.CSVParams(emptyList()), CollectionFormats.CSVParams(emptyList()), false).get()
        val team = graph.provideSportApiProvider.get().teamList(lang).get()[0].id.toString()
        val forTeam = api.latestMedia(lang, CollectionFormats.CSVParams(listOf(team)), CollectionFormats.CSVParams(emptyList()), false).get()
        assertTrue(forTeam.isNotEmpty() && forTeam.size < all.size)
        assertTrue(api.schedule(lang).get().isNotEmpty())
    }

    @Test
    fun mediaApi() {
        val api = graph.provideMediaApiProvider.get()
        val news = api.newsList(lang, 0, 3).get()
        assertEquals(3, news.size)
        // This is the paging check: offset 3 with size 1 must return the fourth item of a page of
        // 4, so the offset counts items.
        assertEquals(api.newsList(lang, 0, 4).get()[3], api.newsList(lang, 3, 1).get()[0])
        assertEquals(news[0].id, api.article(lang, news[0].id).get().meta.id)
        val media = graph.provideLatestApiProvider.get()
            .latestMedia(lang, CollectionFormats.CSVParams(emptyList()), CollectionFormats.CSVParams(emptyList()), false).get()
        val gallery = media.filterIsInstance<Gallery>().first()
        assertTrue(api.gallery(lang, gallery.id).get().photos.isNotEmpty())
        // first() above already fails if the feed has no gallery. This line also requires at least
        // one video and one article.
        assertTrue(media.any { it is Video } && media.any { it is Article })
        notFound { api.article(lang, "nope").get() }
    }

    @Test
    fun socialApi() {
        val api = graph.provideSocialApiProvider.get()
        val page = api.social(lang, 0, 5).get()
        assertEquals(5, page.size)
        // The five posts must come from more than one network.
        assertTrue(page.map { it.network }.toSet().size > 1)
    }

    @Test
    fun standingsApi() {
        val standings = graph.provideStandingsApiProvider.get().standings(lang).get()
        assertEquals(4, standings.groups.size)
        // At least one group in the brackets must be the single-game kind.
        assertTrue(standings.brackets.flatMap { it.groups }.any { it is GroupBracketsSingleGame })
    }

    @Test
    fun lbtvApiRefusesATokenToAUserNotSignedIn() {
        val api = graph.provideLBTVApiProvider.get()
        val error = runCatching {
            // A made-up bearer token must be refused with 401. Unlike notFound, the error is cast
            // straight to HttpException, so it must arrive unwrapped.
            api.getAuthorizationToken("outlet", "Bearer nobody", "app", "client_credentials", "livestream:1").toBlocking().first()
        }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
    }

    @Test
    fun favouritesAreLimitedByTheBootstrap() {
        val settings: UserSettings = graph.userSettingsProvider.get()
        // The limit is read from the loaded bootstrap, so the test follows whatever the server's
        // data sets.
        val max = graph.providesBootstrapProvider.get().maxFavoriteTeams
        val statuses = ArrayList<PropertyUpdateStatus>()
        // Subscribing before the writes records both statuses, in order.
        settings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds).subscribe { statuses += it }
        settings.favoriteTeamIds = (1..max).map { "10$it" }.toSet()
        // With max 3, the first write stores "101" to "103" and succeeds. This one adds "104", one
        // over the limit, so it must fail and the stored set must keep 3 ids.
        settings.favoriteTeamIds = (1..max + 1).map { "10$it" }.toSet()
        assertEquals(max, settings.favoriteTeamIds.size)
        assertTrue(statuses[0] is PropertyUpdateStatus.Success && statuses[1] is PropertyUpdateStatus.Failed)
    }

    @Test
    fun winnerPredictionRoundTrip() {
        val repository = graph.provideVotingRepositoryProvider.get()
        val upcoming = graph.provideGameApiProvider.get().schedule(lang).get().filterIsInstance<PreGame>()
        // await blocks until the prediction has been sent, after which the saved prediction must
        // be marked as synced.
        repository.predict(upcoming[0].id, Outcome.HOME_WIN).await()
        val saved = repository.observePrediction(upcoming[0].id).toBlocking().first()!!
        assertEquals(Outcome.HOME_WIN, saved.predicted)
        assertTrue(saved.synced)

        // the server refuses a prediction for a finished game: the saved one is cleared
        val finished = graph.provideGameApiProvider.get().schedule(lang).get().first { it is PostGame }
        // The refusal surfaces as a failure from await, which runCatching turns into a result
        // instead of a thrown test error.
        assertTrue(runCatching { repository.predict(finished.id, Outcome.AWAY_WIN).await() }.isFailure)
        // Either no prediction is observed at all, or one with no predicted outcome.
        assertNull(repository.observePrediction(finished.id).toBlocking().first()?.predicted)
    }
}
