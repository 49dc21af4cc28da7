/*
 * Maps path strings to the screens they open. setup registers one pattern per screen with a
 * builder that reads path segments through the Request and extra values through the RouteContext.
 * The builder functions below produce paths in the same shapes, for callers that navigate. Missing
 * or non-numeric ids fall back to 0 and missing text to empty. instance is the single shared
 * object, because the constructor is private.
 */
package com.jaldarix.android.view.navigation

import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.flow.album.AlbumFragment
import com.jaldarix.android.flow.album.AlbumsByArtistFragment
import com.jaldarix.android.flow.annotation.AnnotationFragment
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorListFragment
import com.jaldarix.android.flow.article.ArticleFragment
import com.jaldarix.android.flow.artist.ArtistFragment
import com.jaldarix.android.flow.charts.ChartsHubFragment
import com.jaldarix.android.flow.debug.DebugSettingsFragment
import com.jaldarix.android.flow.latest.LatestHubFragment
import com.jaldarix.android.flow.leaderboard.LeaderboardComposeFragment
import com.jaldarix.android.flow.live.ui.LiveAgeGateFragment
import com.jaldarix.android.flow.live.ui.LiveFeedFragment
import com.jaldarix.android.flow.mymusic.MyMusicComposeFragment
import com.jaldarix.android.flow.profile.ConversationFragment
import com.jaldarix.android.flow.profile.ConversationListFragment
import com.jaldarix.android.flow.profile.NewConversationFragment
import com.jaldarix.android.flow.profile.ProfileFragment
import com.jaldarix.android.flow.search.SearchByTypeFragment
import com.jaldarix.android.flow.search.SearchComposeFragment
import com.jaldarix.android.flow.settings.SettingsComposeFragment
import com.jaldarix.android.flow.song.SongFragment
import com.jaldarix.android.flow.songcontributorlist.SongContributorListFragment
import com.jaldarix.android.flow.songcredits.SongCreditsFragment
import com.jaldarix.android.flow.stream.ActivityStreamFragment
import com.jaldarix.android.flow.user.UserBioFragment
import com.jaldarix.android.flow.videos.VideoHomeFragment
import com.jaldarix.android.flow.videos.VideoPlayerFragment
import com.jaldarix.android.flow.videos.VideoSeriesFragment

/**
 * Builds the app's route paths (API paths without the leading '/', as the lookup and the
 * destination keys use them) and registers the fragment for each on a [Router]. A longer pattern
 * also matches a shorter path ("songs/:id/contributors" accepts "songs/5"), so each pattern is
 * registered before the longer ones that extend it: the first match wins.
 */
class Routes private constructor() {

    fun setup(router: Router) {
        // The source parameter defaults to empty when it is absent.
        router.addRoute("songs/:id") { request, context ->
            SongFragment.newInstance(request.id(), false, context.getParam("source").orEmpty())
        }
        // The colors are null when absent or not an integer, and the fragment receives them as
        // they are.
        router.addRoute("songs/:id/contributors") { request, context ->
            SongContributorListFragment.newInstance(request.id(), context.color(RouteParams.PRIMARY_SONG_COLOR), context.color(RouteParams.TEXT_COLOR))
        }
        router.addRoute("songs/:id/credits") { request, _ -> SongCreditsFragment.newInstance(request.id()) }
        router.addRoute("artists/:id") { request, _ -> ArtistFragment.newInstance(request.id()) }
        router.addRoute("artists/:id/albums") { request, _ -> AlbumsByArtistFragment.newInstance(request.id()) }
        router.addRoute("albums/:id") { request, _ -> AlbumFragment.newInstance(request.id()) }
        router.addRoute("articles/:id") { request, _ -> ArticleFragment.newInstance(request.id()) }
        // Both referent and annotation paths open the same page; only byAnnotation tells the
        // fragment which kind of id it holds.
        router.addRoute("referents/:id") { request, context -> annotation(request, context) }
        router.addRoute("annotations/:id") { request, context -> annotation(request, context, byAnnotation = true) }
        router.addRoute("annotations/:id/contributors") { request, context ->
            AnnotationContributorListFragment.newInstance(request.id(), context.color(RouteParams.PRIMARY_SONG_COLOR), context.color(RouteParams.TEXT_COLOR))
        }
        router.addRoute("users/:id") { request, _ -> ProfileFragment.newInstance(request.id()) }
        router.addRoute("users/:id/bio") { request, _ -> UserBioFragment.newInstance(request.id()) }
        router.addRoute("videos") { _, _ -> VideoHomeFragment.newInstance() }
        router.addRoute("videos/:id") { request, _ -> VideoPlayerFragment.newInstance(request.id()) }
        router.addRoute("video_series/:id") { request, _ -> VideoSeriesFragment.newInstance(request.id()) }
        // A missing or empty query opens plain search; any other value opens search with that
        // query.
        router.addRoute("search") { _, context ->
            val query = context.getParam("query")
            if (query.isNullOrEmpty()) SearchComposeFragment.newInstance() else SearchComposeFragment.newInstance(query)
        }
        // All three values come from path segments, so searchSection's arguments fill them in
        // order.
        router.addRoute("search/:type/:title/:term") { request, _ ->
            SearchByTypeFragment.newInstance(request.getString("type"), request.getString("title"), request.getString("term"))
        }
        router.addRoute("charts") { _, _ -> ChartsHubFragment() }
        router.addRoute("latest") { _, _ -> LatestHubFragment() }
        router.addRoute("leaderboard") { _, _ -> LeaderboardComposeFragment.newInstance() }
        router.addRoute("my_music") { _, _ -> MyMusicComposeFragment.newInstance() }
        // my_music/onboarding and my_music/recently_played, built below, reach this pattern with
        // page set to "onboarding" and "recently_played".
        router.addRoute("my_music/:page") { request, _ -> MyMusicComposeFragment.newInstance(request.getString("page")) }
        // Both settings routes open the same fragment and differ only in the constant passed.
        router.addRoute("settings") { _, _ -> SettingsComposeFragment.newInstance(SETTINGS_HOME) }
        router.addRoute("settings/lyrics_suggestions") { _, _ -> SettingsComposeFragment.newInstance(SETTINGS_LYRICS_SUGGESTIONS) }
        router.addRoute("settings/debug") { _, _ -> DebugSettingsFragment() }
        // isTopLevel from the context is passed on as it stands.
        router.addRoute("live") { _, context -> LiveFeedFragment.newInstance(context.isTopLevel) }
        router.addRoute("live/age_gate") { _, context -> LiveAgeGateFragment.newInstance(context.isTopLevel) }
        // The signed-in user's own stream and conversations.
        router.addRoute("activity_stream") { _, _ -> ActivityStreamFragment.newInstance(currentUserId()) }
        // Like the activity stream, this uses the current user's id, which is 0 when nobody is
        // signed in.
        router.addRoute("conversations") { _, _ -> ConversationListFragment.newInstance(currentUserId()) }
        router.addRoute("conversations/new") { _, context ->
            // With a partner the conversation with that user opens; without one, the picker.
            val partnerId = context.getParam("partner")?.toLongOrNull()
            // A partner value that is not a number, such as "abc", gives null and opens the
            // picker.
            if (partnerId != null) ConversationFragment.newInstance(null, partnerId) else NewConversationFragment.newInstance()
        }
        // An absent or non-numeric partner is passed as null next to the conversation id.
        router.addRoute("conversations/:id") { request, context ->
            ConversationFragment.newInstance(request.id(), context.getParam("partner")?.toLongOrNull())
        }
    }

    /**
     * Each builder fills the matching pattern from setup, for example songWithId(5) gives
     * "songs/5" for "songs/:id".
     */
    fun songWithId(id: Long) = "songs/$id"
    fun songContributorsWithId(id: Long) = "songs/$id/contributors"
    fun songCreditsWithId(id: Long) = "songs/$id/credits"
    fun artistWithId(id: Long) = "artists/$id"
    fun albumsByArtistWithId(id: Long) = "artists/$id/albums"
    fun albumWithId(id: Long) = "albums/$id"
    fun articleWithId(id: Long) = "articles/$id"
    fun referentWithId(id: Long) = "referents/$id"
    fun annotationWithId(id: Long) = "annotations/$id"
    fun annotationContributorsWithId(id: Long) = "annotations/$id/contributors"
    fun userWithId(id: Long) = "users/$id"
    fun userBioWithId(id: Long) = "users/$id/bio"
    fun videoHome() = "videos"
    fun videoWithId(id: Long) = "videos/$id"
    fun videoSeriesWithId(id: Long) = "video_series/$id"
    fun search() = "search"
    /**
     * The values are inserted as they are, without escaping.
     */
    fun searchSection(type: String, title: String, term: String) = "search/$type/$title/$term"
    fun chartsHub() = "charts"
    fun latestHub() = "latest"
    fun leaderboard() = "leaderboard"
    fun myMusic() = "my_music"
    /**
     * Both my_music paths below are pages of the "my_music/:page" route.
     */
    fun myMusicOnboarding() = "my_music/onboarding"
    fun recentlyPlayed() = "my_music/recently_played"
    fun settings() = "settings"
    fun settingsLyricsSuggestions() = "settings/lyrics_suggestions"
    fun debugSettings() = "settings/debug"
    fun liveFeed() = "live"
    fun liveAgeGate() = "live/age_gate"
    fun activityStream() = "activity_stream"
    fun messages() = "conversations"
    fun newConversation() = "conversations/new"
    fun conversationWithId(id: Long) = "conversations/$id"

    /**
     * The referent page; a song, album or artist bio opens with its parent and title from the
     * context. An annotation's id is looked up as annotations/{id}, which gives its referent.
     */
    private fun annotation(request: Request, context: RouteContext, byAnnotation: Boolean = false) = AnnotationFragment.newInstance(
        request.id(),
        context.getParam("parent_id")?.toLongOrNull() ?: 0L,
        context.getParam("is_song_bio") == "true",
        context.getParam("is_album_or_artist_bio") == "true",
        context.getParam("title").orEmpty(),
        byAnnotation,
    )

    /**
     * Yields 0 when the id segment is missing or not a number, so "songs/abc" opens song 0.
     */
    private fun Request.id(): Long = getString("id")?.toLongOrNull() ?: 0L

    /**
     * Null when the key is missing or not an integer, for example "#fff".
     */
    private fun RouteContext.color(key: String): Int? = getParam(key)?.toIntOrNull()

    /**
     * A new DataProvider is created on each call; with no current user the id is 0.
     */
    private fun currentUserId(): Long = DataProvider().currentUser()?.id ?: 0L

    companion object {
        @JvmField
        val instance = Routes()
    }
}
