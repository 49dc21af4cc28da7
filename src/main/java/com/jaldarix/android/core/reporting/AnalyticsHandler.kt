/*
 * Turns user actions, screen views, errors and device state into named analytics events. Every
 * event goes through one shared Analytics instance, fetched once when the object is first used.
 * Many methods follow the same steps: take the mixpanelBaseEvent map, put a few call-specific
 * properties into it, and hand it to sendToMixpanel under a fixed event name. Song-scoped events
 * start from getSongProps instead. A few paths skip sendToMixpanel: reportVote calls
 * mixpanel.trackMap, and reportVideoEvent calls sendVideoEventToMixpanel. Media player methods
 * also switch the comScore user-experience state, and reportMainPage attaches twelve device and
 * accessibility properties read by the private helpers at the end.
 */
package com.jaldarix.android.core.reporting

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.model.Comment
import com.jaldarix.android.core.model.RecentSong
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.model.Song
import com.jaldarix.android.core.model.TinyArticle
import com.jaldarix.android.core.model.TinySong
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.model.Voteable
import com.jaldarix.android.core.network.model.DataPayload
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.DateUtils

import org.json.JSONObject

import timber.log.Timber

object AnalyticsHandler {

    /**
     * Evaluated once, on first access to the object, and reused by every reporter below. The event
     * name strings and property keys passed through it are what reach the analytics backend, so
     * renaming any of them changes the recorded data rather than just the code.
     */
    private val analytics = Analytics.getInstance()

    /**
     * Writes uid to Prefs first, then registers it under the assembly_uid key through
     * registerSuperProperties, then logs the JSON with the "LOG-" Timber tag. Because the Prefs
     * write comes first, the persisted uid is kept even if the registration call throws.
     */
    fun registerUid(uid: String) {
        // A fresh JSONObject is built on each call, so it holds only the uid passed this time,
        // never an earlier one.
        val superProperties = JSONObject()
        superProperties.put(ASSEMBLY_UID, uid)
        Prefs.assemblyUid = uid
        analytics.registerSuperProperties(superProperties)
        Timber.tag("LOG-").d(superProperties.toString())
    }

    /**
     * Delegates entirely to analytics.logOut. This object keeps no state of its own to clear, and
     * it leaves Prefs.assemblyUid, written by registerUid, untouched.
     */
    fun resetAnalytics() {
        analytics.logOut()
    }

    /**
     * Reads the distinct id straight from the mixpanel client exposed by analytics, without
     * building or sending any event.
     */
    fun getMixpanelDistinctId() = analytics.mixpanel.distinctId

    /*
    Server Error Events
     */

    fun reportServerError(url: String, code: Int, message: String) {
        // Inside apply, mixpanelBaseEvent and sendToMixpanel resolve against analytics. The base
        // map receives the call-specific keys, then goes out under the fixed event name; most
        // reporters below repeat these steps. url, code and message are passed through unchanged,
        // so an empty message is still sent as a key.
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", url)
            mixPanelEvent.put("code", code)
            mixPanelEvent.put("message", message)
            sendToMixpanel("server_error", mixPanelEvent)
        }
    }

    /*
    Onboarding Events
     */

    fun reportOnboarding(page: Int) {
        // page is recorded exactly as given. No range check is made, so 0 or a negative value
        // reaches the event as is.
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("page", page)
            sendToMixpanel("Onboarding Page View", mixPanelEvent)
        }
    }

    fun reportSkipOnboarding() {
        // This uses the sendToMixpanel overload that takes only an event name, so the caller
        // attaches no properties. The other single-line onboarding and auth taps below work the
        // same way.
        analytics.sendToMixpanel("Onboarding Skip Onboarding Tap")
    }

    fun reportMaybeLaterOnboarding() {
        analytics.sendToMixpanel("Onboarding Maybe Later Tap")
    }

    fun reportSignUpTapFromOnboarding() {
        analytics.sendToMixpanel("Onboarding Sign Up Tap")
    }

    fun reportSignInTapFromOnboarding() {
        analytics.sendToMixpanel("Onboarding Sign In Tap")
    }

    fun reportEnableNotificationsFromOnboarding() {
        analytics.sendToMixpanel("Onboarding Enable Notifications Tap")
    }

    /*
        Auth Events
*/
    fun reportSignUpTapped() {
        analytics.sendToMixpanel("Sign up tap")
    }

    fun reportSignOutTapped() {
        analytics.sendToMixpanel("Sign out tap")
    }

    fun reportAuthPageSignUp() {
        analytics.sendToMixpanel("View Sign Up")
    }

    fun reportAuthPageSignIn() {
        analytics.sendToMixpanel("View Sign In")
    }

    fun reportSignUpTapFromAuthPage() {
        analytics.sendToMixpanel("Tap Sign Up")
    }

    fun reportClickSignUp(page: String) {
        // The three-argument overload takes the event name, one property key and its value. Here
        // the page that launched sign-up goes under the "page" key.
        analytics.sendToMixpanel("click_sign_up", "page", page)
    }


    fun reportSignInTapFromAuthPage() {
        analytics.sendToMixpanel("Tap Sign In")
    }

    fun reportSocialSignInFromAuthPage(provider: String?) {
        // A null provider sends nothing. So does any string other than the three listed ones.
        // Matching is exact and case-sensitive, so "Google" produces no event. The provider itself
        // is not sent as a property; it only selects the event name.
        provider?.also {
            when (provider) {
                "facebook" -> analytics.sendToMixpanel("Tap Facebook Sign In")
                "google" -> analytics.sendToMixpanel("Tap Google Sign In")
                "twitter" -> analytics.sendToMixpanel("Tap Twitter Sign In")
            }
        }
    }

    fun reportAuthServerError(errorMessage: String) {
        // Server failures and validation failures both use the "reason" key, but their event names
        // differ, so the two kinds stay separate in the data.
        analytics.sendToMixpanel("Auth Error", "reason", errorMessage)
    }

    fun reportAuthValidationError(validationError: String) {
        analytics.sendToMixpanel("Auth Validation Error", "reason", validationError)
    }

    /*
     Main Page Events
    */
    fun reportMainPage(context: Context) {
        // This is the only reporter that calls getDeviceProperties. The home page view therefore
        // carries the twelve device keys plus counts_as_page_load, all written into the same map
        // before it is sent.
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("counts_as_page_load", true)
            getDeviceProperties(context, mixPanelEvent)
            sendToMixpanel("Home Page View", mixPanelEvent)
        }
    }

    fun reportMainPageError(errorMessage: String) {
        analytics.sendToMixpanel("Home Page Error", "reason", errorMessage)
    }

    /**
     * Expression-bodied reporters like this one return whatever sendToMixpanel returns, while
     * block-bodied ones return Unit. Changing the body style can therefore change the return type
     * seen by callers.
     */
    fun reportArticleTapFromHome(tinyArticle: TinyArticle) =
        analytics.sendToMixpanel("Tap Article Home", "Article ID", tinyArticle.id)

    fun reportSongTapFromHome(tinySong: TinySong) =
        analytics.sendToMixpanel("Tap Song Home", "Song ID", tinySong.id)

    fun reportRefreshTapFromHome() =
        analytics.sendToMixpanel("Tap Error Home")

    fun reportSeeAllArticlesTap() =
        analytics.sendToMixpanel("Tap See All Articles Home")

    fun reportTopHomeContentItemClicked(position: Int?, type: String?) {
        // position and type may be null and go unchanged to getHomepageContentItemProps, which
        // builds the property map. The latest, feature and latest-hub item clicks call the same
        // helper, so all four events carry the same property keys.
        analytics.sendToMixpanel(
            "home:top_item_clicked",
            analytics.getHomepageContentItemProps(position, type)
        )
    }

    fun reportHomeLatestItemClicked(position: Int?, type: String?) {
        analytics.sendToMixpanel(
            "home:latest_item_clicked",
            analytics.getHomepageContentItemProps(position, type)
        )
    }

    fun reportHomeChartItemClicked(position: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Chart clicks carry a plain chart_position integer instead of the content-item props.
            // The chart hub click further down uses the same key under its own event name.
            mixPanelEvent.put("chart_position", position)
            sendToMixpanel("home:chart_item_clicked", mixPanelEvent)
        }
    }

    fun reportHomeCommunitySignupClicked() {
        analytics.sendToMixpanel("home:community_cta_signup_clicked")
    }

    fun reportHomeCommunityLearnMoreClicked() {
        analytics.sendToMixpanel("home:community_cta_learn_more_clicked")
    }

    fun reportHomeForumsClicked() {
        analytics.sendToMixpanel("home:forums_clicked")
    }

    fun reportHomeAddSongClicked() {
        analytics.sendToMixpanel("home:add_song_clicked")
    }

    fun reportHomeVideoItemClicked(title: String?) {
        // The type is fixed to "video" here, so callers pass only the title, which may be null and
        // is forwarded as is.
        analytics.sendToMixpanel(
            "home:video_item_clicked",
            analytics.getHomepageVideoItemProps(title, "video")
        )
    }

    fun reportHomeFeatureItemClicked(position: Int?, type: String?) {
        analytics.sendToMixpanel(
            "home:feature_item_clicked",
            analytics.getHomepageContentItemProps(position, type)
        )
    }

    /*
        Identify Events
     */

    fun reportClickIdentifyMusic(page: String) =
        analytics.sendToMixpanel("click_identify_music", "page", page)

    fun reportMusicRecognitionLaunched() {
        // This event marks the launch of recognition. It differs from
        // reportAudioIdentificationStart, which sends the "Audio Search Performed" event along
        // with the provider.
        analytics.sendToMixpanel("Audio Search Tap")
    }

    fun reportAudioIdentificationSuccess(title: String, artist: String, providerName: String?) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song Title", title)
            mixPanelEvent.put("Song Artist", artist)
            // A null providerName is stored as an empty string in the three identification events
            // that build their own map. The single-property audio search events below instead pass
            // the nullable name straight to sendToMixpanel.
            mixPanelEvent.put("Identify Provider", providerName ?: "")
            sendToMixpanel("Audio Search Success", mixPanelEvent)
        }
    }

    fun reportAudioIdentificationError(providerName: String?) {
        // error, failure, start and cancel all use the same "Identify Provider" key, so they can
        // be grouped by provider. Only the event names separate the outcomes.
        analytics.sendToMixpanel("Audio Search Error", "Identify Provider", providerName)
    }

    fun reportAudioIdentificationFailure(providerName: String?) {
        analytics.sendToMixpanel("Audio Search Failed", "Identify Provider", providerName)
    }

    fun reportAudioIdentificationStart(providerName: String?) {
        analytics.sendToMixpanel("Audio Search Performed", "Identify Provider", providerName)
    }

    fun reportAudioIdentificationCancelled(providerName: String?) {
        analytics.sendToMixpanel("Audio Search Canceled", "Identify Provider", providerName)
    }

    fun reportSongLookupFromIdentify(providerName: String?, title: String, artist: String) {
        analytics.apply {
            // This sends the same three properties as the success event; only the event name
            // differs. The failed-match event below repeats the same keys again, so the success,
            // lookup and failed-lookup events line up by title, artist and provider.
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song Title", title)
            mixPanelEvent.put("Song Artist", artist)
            mixPanelEvent.put("Identify Provider", providerName ?: "")
            sendToMixpanel("Audio Search Lookup", mixPanelEvent)
        }
    }

    fun reportLookupEndpointFailedToMatchIdentifiedSong(providerName: String?, title: String, artist: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song Title", title)
            mixPanelEvent.put("Song Artist", artist)
            mixPanelEvent.put("Identify Provider", providerName ?: "")
            sendToMixpanel("Audio Search Lookup Failed", mixPanelEvent)
        }
    }

    /**
     * Chart Hub Events
     */
    fun reportHomeChartHubOpened() {
        analytics.sendToMixpanel("home:chart_hub_opened")
    }

    fun reportChartHubItemClicked(position: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("chart_position", position)
            // The position is sent under chart_position, the same key the home chart click uses.
            // Only the event name tells a hub click from a home click.
            sendToMixpanel("home:chart_hub_page_item_clicked", mixPanelEvent)
        }
    }

    /**
     * Latest Hub Events
     */

    fun reportHomeLatestHubOpened() {
        analytics.sendToMixpanel("home:latest_hub_opened")
    }

    fun reportLatestHubItemClicked(position: Int?, type: String?) {
        // This shares getHomepageContentItemProps with the home item clicks, so a null position or
        // type is handled the same way here as there.
        analytics.sendToMixpanel(
            "home:latest_hub_page_item_clicked",
            analytics.getHomepageContentItemProps(position, type)
        )
    }

    /*
    Article Events
     */

    fun reportArticle(articleID: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Article ID", articleID)
            // Page views that build their own map set counts_as_page_load to true. Name-only page
            // views, such as reportAllArticlesPageView below, do not add that flag.
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Article Page View", mixPanelEvent)
        }
    }

    fun reportArticleShare(articleID: Long) =
        analytics.sendToMixpanel("Article Share", "Article ID", articleID)

    fun reportAllArticlesPageView() =
        analytics.sendToMixpanel("All Articles Page View")

    /*
    Video Events
     */

    fun reportVideoListView() {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The video home view marks a page load but, unlike reportMainPage, attaches no device
            // properties.
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Video Home Page View", mixPanelEvent)
        }
    }

    fun reportVideoListError(reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The failure text goes under the generic "reason" key, the same key the video load
            // error, lyric card and deeplink failures use.
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("home:video_page_error", mixPanelEvent)
        }
    }

    fun reportVideoOpened(videoId: Long, videoTitle: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Opening and sharing a video both record the id and the title. reportVideoError
            // records the id and a reason instead of the title.
            mixPanelEvent.put("Video ID", videoId)
            mixPanelEvent.put("Video Title", videoTitle)
            sendToMixpanel("home:video_page_opened", mixPanelEvent)
        }
    }

    fun reportVideoError(videoId: Long, reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Video ID", videoId)
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("Video Load Error", mixPanelEvent)
        }
    }

    fun reportVideoShared(videoId: Long, videoTitle: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Video ID", videoId)
            mixPanelEvent.put("Video Title", videoTitle)
            sendToMixpanel("Video Share", mixPanelEvent)
        }
    }

    fun reportVideoEvent(event: VideoPlaybackEvent) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Every entry of event.mixpanelProperties is copied onto the base map, so an event key
            // equal to a base key replaces the base value. The map then goes to
            // sendVideoEventToMixpanel, a separate send path from sendToMixpanel, and the event's
            // toString is logged through Timber.
            mixPanelEvent.putAll(event.mixpanelProperties)
            sendVideoEventToMixpanel(event.mixpanelName, mixPanelEvent)
            Timber.d(event.toString())
        }
    }

    /*
    Notifications Categories Events
     */

    fun reportLyricSuggestionBannerEnabled(enabled: Boolean) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The toggle state is sent as a boolean under "enabled"; both turning the banner on
            // and turning it off produce this one event.
            mixPanelEvent.put("enabled", enabled)
            sendToMixpanel("lyric_banner:enabled", mixPanelEvent)
        }
    }

    fun reportLyricSuggestionBannerShown(
        songId: Long,
        title: String,
        artist: String,
        appPackage: String,
        fromDatabase: Boolean
    ) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("Song Title", title)
            mixPanelEvent.put("Song Artist", artist)
            mixPanelEvent.put("app_package", appPackage)
            // from is derived from the flag: fromDatabase = true sends "database", and false sends
            // "server". For example, a banner for song 42 found with fromDatabase = false is
            // recorded with from = server.
            mixPanelEvent.put("from", if (fromDatabase) "database" else "server")
            sendToMixpanel("lyric_banner:shown", mixPanelEvent)
        }
    }

    fun reportLyricSuggestionBannerTapped(songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("lyric_banner:tapped", mixPanelEvent)
        }
    }

    fun reportLyricSuggestionBannerSongNotFound(songTitle: String, artistName: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song Title", songTitle)
            mixPanelEvent.put("Song Artist", artistName)
            sendToMixpanel("lyric_banner:song_not_found", mixPanelEvent)
        }
    }

    /**
     * Errors use the "reason" key. Song-not-found is a separate event carrying the title and
     * artist instead.
     */
    fun reportLyricSuggestionBannerError(errorMessage: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("reason", errorMessage)
            sendToMixpanel("lyric_banner:error", mixPanelEvent)
        }
    }

    fun reportPushNotificationReceived(dataPayload: DataPayload, channelId: String, from: String, permissions: Boolean) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("type", dataPayload.type)
            mixPanelEvent.put("from", from)
            mixPanelEvent.put("channel_id", channelId)
            // visible is computed, not passed in: it is true only when the payload is not silent
            // and permissions is true. For example, silent = false with permissions = false gives
            // visible = false, and so does silent = true with permissions = true.
            mixPanelEvent.put("visible", !dataPayload.silent && permissions)
            // The payload's type and url are copied without checks. permissions is also sent on
            // its own, so a hidden notification can be traced to either cause.
            mixPanelEvent.put("url", dataPayload.url)
            mixPanelEvent.put("permissions", permissions)
            sendToMixpanel("Push Notification Received", mixPanelEvent)
        }
    }

    fun reportNotificationTapped(url: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", url)
            sendToMixpanel("Notification Tapped", mixPanelEvent)
        }
    }

    fun reportNewNotificationBottomSheetShown() {
        analytics.sendToMixpanel("New Notification Bottom Sheet Shown")
    }

    /**
     * Recently Played Events
     */

    fun reportRecentlyPlayedHubPageOpened(ctaPosition: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // ctaPosition is a free-form string recorded as given under cta_position.
            mixPanelEvent.put("cta_position", ctaPosition)
            sendToMixpanel("home:recently_played_hub_page_opened", mixPanelEvent)
        }
    }

    @Deprecated(
        "Recently Played no longer available. Use new My Music library events."
    )
    fun reportRecentlyPlayedHubPageItemClicked(position: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("position", position)
            sendToMixpanel("home:recently_played_hub_page_item_clicked", mixPanelEvent)
        }
    }

    fun reportRecentlyPlayedSongTapped() {
        analytics.sendToMixpanel("home:recently_played_song_tapped")
    }

    fun reportRecentlyPlayedDisplayedSong() {
        analytics.sendToMixpanel("home:recently_played_displayed_song")
    }

    /*
        Song Events
     */
    fun reportSong(song: Song) {
        // Song page views are built entirely inside analytics.reportSong; this method adds nothing
        // of its own.
        analytics.reportSong(song)
    }

    /**
     * Forwards the model name and id to analytics.updateLastViewedModel. This object does not keep
     * the value itself.
     */
    fun updateLastViewedModel(modelName: String, modelID: Long) =
        analytics.updateLastViewedModel(modelName, modelID)

    fun reportSongDescriptionTap(song: Song) {
        analytics.apply {
            // Song-scoped events start from getSongProps(songId) rather than mixpanelBaseEvent.
            // Here the description annotation's id is stored under the Referent ID key, not
            // Annotation ID.
            val props = getSongProps(song.id)
            props.put("Referent ID", song.descriptionAnnotation.id)
            sendToMixpanel("song:tap_description", props)
        }
    }

    fun reportQandAQuestionExpand(songId: Long, questionId: Long, isPinned: Boolean?) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Question ID", questionId)
            // Pinned is added only when isPinned is non-null. An unknown pin state leaves the key
            // out entirely instead of sending false.
            isPinned?.let { props.put("Pinned", it) }
            sendToMixpanel("song:qanda_expand_question", props)
        }
    }

    fun reportQandAContributorsTap(songId: Long, questionId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Question ID", questionId)
            sendToMixpanel("song:qanda_tap_contributors", props)
        }
    }

    fun reportQandAContributorUserTap(questionId: Long, userId: Long) {
        analytics.apply {
            // Unlike the other Q&A events, this one starts from the base event rather than
            // getSongProps, because no song id is passed in. The tapped contributor goes under
            // Viewing User ID.
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Question ID", questionId)
            mixPanelEvent.put("Viewing User ID", userId)
            sendToMixpanel("song:qanda_tap_contributor_user", mixPanelEvent)
        }
    }

    fun reportQandAAnswerVote(songId: Long, questionId: Long, vote: String) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Question ID", questionId)
            // vote is recorded as the raw string passed in; it is not mapped the way reportVote
            // maps vote values.
            props.put("Vote", vote)
            sendToMixpanel("song:qanda_vote_answer", props)
        }
    }

    fun reportQandAShowMoreTap(songId: Long, page: Int) {
        analytics.apply {
            val props = getSongProps(songId)
            // page is recorded as given; no check ties it to the number of pages actually loaded.
            props.put("Page", page)
            sendToMixpanel("song:qanda_show_more", props)
        }
    }

    fun reportSongPageArtistTap(songId: Long, artistId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Artist ID", artistId)
            sendToMixpanel("song:tap_artist", props)
        }
    }

    fun reportSongMoreInfoTap(song: Song) =
        analytics.sendToMixpanel("Song Page More Info Tap", "Song ID", song.id)

    fun reportSongPlayable(song: Song) =
        analytics.sendToMixpanel("Media Player Available", "Song ID", song.id)

    fun reportNextUpTap() {
        analytics.sendToMixpanel("song:tap_next_song")
    }

    fun reportSongShare(song: Song) {
        analytics.apply {
            // The share event sends the song props alone, with no extra keys.
            val props = getSongProps(song.id)
            sendToMixpanel("song:tap_share", props)
        }
    }

    fun reportFollowSong(songId: Long, songTitle: String, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The follow, unfollow, download and undownload events all share four keys. Here title
            // and artist are lower-case keys, unlike the "Song Title" and "Song Artist" keys used
            // by the identification and lyric banner events, so queries must use the matching
            // spelling.
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("title", songTitle)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("song:follow", mixPanelEvent)
        }
    }

    fun reportUnfollowSong(songId: Long, songTitle: String, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("title", songTitle)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("song:unfollow", mixPanelEvent)
        }
    }

    fun reportSongDownloadClick(songId: Long, songTitle: String, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("title", songTitle)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("song:download", mixPanelEvent)
        }
    }

    fun reportSongUndownloadClick(songId: Long, songTitle: String, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("title", songTitle)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("song:undownload", mixPanelEvent)
        }
    }

    /*
        Artist Events
     */

    fun reportArtist(artistId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Artist ID", artistId)
            // The artist page load sets counts_as_page_load like the other page views, though its
            // event name says Load rather than View.
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Artist Page Load", mixPanelEvent)
        }
    }

    fun reportArtistAlbumTap(artistId: Long, albumId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Artist ID", artistId)
            mixPanelEvent.put("Album ID", albumId)
            sendToMixpanel("Artist Page Album Tap", mixPanelEvent)
        }
    }

    fun reportArtistDescriptionTap(artistId: Long, artistDescriptionAnnotationId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Artist ID", artistId)
            // The description annotation's id goes under Referent ID, matching how
            // reportSongDescriptionTap records song descriptions.
            mixPanelEvent.put("Referent ID", artistDescriptionAnnotationId)
            sendToMixpanel("Tap Artist Description", mixPanelEvent)
        }
    }

    fun reportArtistPageSongTap(artistId: Long, songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Artist ID", artistId)
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("Artist Page Song Tap", mixPanelEvent)
        }
    }

    fun reportArtistAlbums(artistID: Long) {
        // The albums list view and the artist share each send only the artist id through the
        // single-property overload.
        analytics.sendToMixpanel("Artist Albums View", "Artist ID", artistID)
    }

    fun reportArtistShare(artistId: Long) {
        analytics.sendToMixpanel("Artist Share", "Artist ID", artistId)
    }

    fun reportFollowArtist(artistId: Long, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Follow and unfollow for artists send the id, the display name under "artist", and
            // the originating page.
            mixPanelEvent.put("Artist ID", artistId)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("artist:follow", mixPanelEvent)
        }
    }

    fun reportUnfollowArtist(artistId: Long, artist: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Artist ID", artistId)
            mixPanelEvent.put("artist", artist)
            mixPanelEvent.put("page", page)
            sendToMixpanel("artist:unfollow", mixPanelEvent)
        }
    }

    /*
    Album Events
     */

    fun reportAlbum(albumID: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Album ID", albumID)
            // The album page view marks a page load and carries only the album id.
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Album Page View", mixPanelEvent)
        }
    }

    fun reportAlbumShare(albumID: Long) {
        analytics.sendToMixpanel("Album Share", "Album ID", albumID)
    }

    // artistId carries the album's id
    fun reportFollowAlbum(artistId: Long, albumTitle: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Keyed as Album ID, the same key reportUnfollowAlbum writes, so follow and unfollow
            // events for one album share the id property.
            mixPanelEvent.put("Album ID", artistId)
            mixPanelEvent.put("title", albumTitle)
            mixPanelEvent.put("page", page)
            sendToMixpanel("album:follow", mixPanelEvent)
        }
    }

    fun reportUnfollowAlbum(albumId: Long, albumTitle: String, page: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Album ID", albumId)
            mixPanelEvent.put("title", albumTitle)
            mixPanelEvent.put("page", page)
            sendToMixpanel("album:unfollow", mixPanelEvent)
        }
    }

    /**
     * Song Metadata Pages
     */

    fun reportMetadataPageView(songId: Long) {
        analytics.apply {
            // Every song metadata event starts from getSongProps. The three tap events add the
            // target album, artist or song id under their own key, while view, open and save send
            // the song props alone.
            val props = getSongProps(songId)
            sendToMixpanel("song:metadata", props)
        }
    }

    fun reportMetadataAlbumTap(songId: Long, albumId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Album ID", albumId)
            sendToMixpanel("song:metadata:tap_album", props)
        }
    }

    fun reportMetadataArtistTap(songId: Long, artistId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Artist ID", artistId)
            sendToMixpanel("song:metadata:tap_artist", props)
        }
    }

    fun reportMetadataSongTap(songId: Long, targetSongId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            // The destination song goes under Target Song ID, so it is not confused with the Song
            // ID that getSongProps may already hold.
            props.put("Target Song ID", targetSongId)
            sendToMixpanel("song:metadata:tap_song", props)
        }
    }

    fun reportMetadataEditStart(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:metadata:open", props)
        }
    }

    fun reportMetadataEditSubmitted(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:metadata:save", props)
        }
    }

    /*
        Annotation Events
     */

    fun reportReferent(referent: Referent) {
        analytics.apply {
            // Both the Annotation ID and the Referent ID keys receive referent.id.
            // counts_as_page_load marks opening an annotation as a page view.
            val props = getSongProps(referent.songId)
            props.put("Annotation ID", referent.id)
            props.put("Referent ID", referent.id)
            props.put("counts_as_page_load", true)
            sendToMixpanel("song:open_annotation", props)
        }
    }

    fun reportReferentShare(referent: Referent) =
        analytics.sendToMixpanel("Referent Share", "Referent ID", referent.id)

    fun reportAnnotationShare(annotation: Annotation) =
        analytics.sendToMixpanel("Annotation Share", "Annotation ID", annotation.id)

    fun reportVoterTapAnnotation(annotation: Annotation, tinyUser: TinyUser) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Annotation ID", annotation.id)
            // The tapped voter's id goes under Viewing User ID, the key also used by contributor,
            // comment and profile events for the user being looked at.
            mixPanelEvent.put("Viewing User ID", tinyUser.id)
            sendToMixpanel("Tap Voter Annotation", mixPanelEvent)
        }
    }

    fun reportContributorsExpanded(annotationId: Long) =
        analytics.sendToMixpanel("Tap Contributors Annotation", "Annotation ID", annotationId)

    fun reportContributorTap(annotationId: Long, authorId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Annotation ID", annotationId)
            // Contributor taps on annotations and on songs differ only in the event name and the
            // id key of the parent item.
            mixPanelEvent.put("Viewing User ID", authorId)
            sendToMixpanel("Tap Contributor Annotation", mixPanelEvent)
        }
    }

    fun reportSongContributorTap(songId: Long, authorId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("Viewing User ID", authorId)
            sendToMixpanel("Tap Contributor Song", mixPanelEvent)
        }
    }

    fun reportVotersExpandedAnnotation(annotation: Annotation) =
        analytics.sendToMixpanel("Tap Voters Annotation", "Annotation ID", annotation.id)

    /*
        Comment Events
     */
    fun reportCommentsOpened(targetType: String) {
        analytics.apply {
            val mixpanelEvent = mixpanelBaseEvent
            // targetType says what the comments belong to and is recorded as given; opening and
            // submitting share this key.
            mixpanelEvent.put("Target Type", targetType)
            sendToMixpanel("comments:open", mixpanelEvent)
        }
    }

    fun reportCommentSubmitted(targetType: String) {
        analytics.apply {
            val mixpanelEvent = mixpanelBaseEvent
            mixpanelEvent.put("Target Type", targetType)
            sendToMixpanel("comments:submit", mixpanelEvent)
        }
    }

    fun reportCommentAuthorTap(commentId: Long, authorId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The comment author and comment voter taps both send the comment id together with the
            // tapped user's id.
            mixPanelEvent.put("Comment ID", commentId)
            mixPanelEvent.put("Viewing User ID", authorId)
            sendToMixpanel("Tap Comment Author", mixPanelEvent)
        }
    }

    fun reportVoterTapComment(commentId: Long, voterId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Comment ID", commentId)
            mixPanelEvent.put("Viewing User ID", voterId)
            sendToMixpanel("Tap Voter Comment", mixPanelEvent)
        }
    }

    fun reportVotersExpandedComment(comment: Comment) =
        analytics.sendToMixpanel("Tap Voters Comment", "Comment ID", comment.id)

    /*
        GDPR Events
     */
    fun reportGdprConsentStatus(status: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // status is sent as the caller's string; no fixed set of values is enforced here.
            mixPanelEvent.put("status", status)
            sendToMixpanel("GDPR Consent Status", mixPanelEvent)
        }
    }

    /*
        Voting Events
     */

    fun reportLoggedOutVote(annotation: Voteable) =
        analytics.sendToMixpanel("Logged out vote attempt", "Annotation ID", annotation.id)

    fun reportVote(voteable: Voteable) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // In the when below, each branch either assigns event and idProp exactly once or
            // returns, which satisfies Kotlin's definite-assignment check for these vals.
            val event: String
            val idProp: String
            when (voteable) {
                is Annotation -> {
                    event = "Annotation Vote"
                    idProp = "Annotation ID"
                }
                is Comment -> return
                is Article -> {
                    event = "Article Vote"
                    idProp = "Article ID"
                }
                else -> {
                    event = ""
                    idProp = ""
                }
            }
            mixPanelEvent.put(idProp, voteable.id)
            // A vote of "up" maps to upvote, "down" to downvote, and any other value to unvote.
            // For example, an Article whose vote is "down" is sent as Article Vote with Article ID
            // and Vote Type = downvote.
            mixPanelEvent.put(
                "Vote Type", when (voteable.vote) {
                    "up" -> "upvote"
                    "down" -> "downvote"
                    else -> "unvote"
                }
            )
            // This goes through mixpanel.trackMap directly rather than sendToMixpanel, so it does
            // not follow the send path used by the other reporters.
            mixpanel.trackMap(event, mixPanelEvent)
        }
    }

    /*
        Annotation Creation Events
    */

    fun reportCreateAnnotation(songId: Long) {
        analytics.apply {
            // Clicking create starts from the song props. The next three creation steps send only
            // a plain Song ID through the single-property overload.
            val props = getSongProps(songId)
            sendToMixpanel("song:annotation_create_clicked", props)
        }
    }

    fun reportShowLyricsSelectionView(songId: Long) {
        analytics.sendToMixpanel("song:show_lyrics_selection_view", "Song ID", songId)
    }

    fun reportCreationNext(songId: Long) {
        analytics.sendToMixpanel("song:creation_next", "Song ID", songId)
    }

    fun reportShowCreateAnnotationView(songId: Long) {
        analytics.sendToMixpanel("song:show_create_annotation_view", "Song ID", songId)
    }

    fun reportAnnotationCreateSubmitted(songId: Long, annotationId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            // Submitted and cancelled both add the annotation id to the song props; only the event
            // name tells them apart.
            props.put("Annotation ID", annotationId)
            sendToMixpanel("song:annotation_create_submitted", props)
        }
    }

    fun reportAnnotationCreateCancelled(songId: Long, annotationId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("Annotation ID", annotationId)
            sendToMixpanel("song:annotation_create_cancelled", props)
        }
    }

    fun reportCreateAnnotationError(songId: Long, annotationId: Long, reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The creation error builds its map from the base event with an explicit Song ID
            // instead of calling getSongProps.
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("Annotation ID", annotationId)
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("song:create_annotation_error", mixPanelEvent)
        }
    }

    /*
    Lyric Card Events
    */

    fun reportCreateLyricCard(songId: Long) {
        analytics.sendToMixpanel("song:create_lyric_card", "Song ID", songId)
    }

    fun reportLyricCardLoad(songId: Long, imageCount: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            // image_count is recorded at load time. reportLyricCardNext sends it again together
            // with the chosen index.
            mixPanelEvent.put("image_count", imageCount)
            sendToMixpanel("lyric_card:load", mixPanelEvent)
        }
    }

    fun reportLyricCardAddPhoto(songId: Long) {
            analytics.apply {
                val mixPanelEvent = mixpanelBaseEvent
                mixPanelEvent.put("Song ID", songId)
                sendToMixpanel("lyric_card:add_photo", mixPanelEvent)
            }
        }

    fun reportLyricCardAddPhotoError(songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("lyric_card:add_photo_error", mixPanelEvent)
        }
    }

    fun reportLyricCardTooManyLyricsError(songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("lyric_card:too_many_lyrics_error", mixPanelEvent)
        }
    }

    fun reportLyricCardBack(songId: Long, fromPage : String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            // The screen the user backed out from is stored under the shared "page" key.
            mixPanelEvent.put("page", fromPage)
            sendToMixpanel("lyric_card:back", mixPanelEvent)
        }
    }

    fun reportLyricCardNext(songId: Long, index: Int, imageCount: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            // index and imageCount are recorded as given; no check keeps the index inside the
            // count.
            mixPanelEvent.put("index", index)
            mixPanelEvent.put("image_count", imageCount)
            sendToMixpanel("lyric_card:next", mixPanelEvent)
        }
    }

    fun reportLyricCardSave(songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("lyric_card:save", mixPanelEvent)
        }
    }

    fun reportLyricCardOpenGallery(songId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            sendToMixpanel("lyric_card:open_gallery", mixPanelEvent)
        }
    }

    fun reportLyricCardShare(songId: Long, option: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            // Each share choice sends its own event with the option string, separate from the
            // summary sent by reportLyricCardDone.
            mixPanelEvent.put("option", option)
            sendToMixpanel("lyric_card:share_option", mixPanelEvent)
        }
    }

    fun reportLyricCardDone(songId: Long, isSaved: Boolean, isShared: Boolean) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            // The done event records both outcomes as booleans. For example, a card saved but not
            // shared is sent with saved = true and shared = false.
            mixPanelEvent.put("saved", isSaved)
            mixPanelEvent.put("shared", isShared)
            sendToMixpanel("lyric_card:done", mixPanelEvent)
        }
    }

    fun reportLyricCardError(songId: Long, reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Song ID", songId)
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("lyric_card:error", mixPanelEvent)
        }
    }

    /*
    Media Player Events
     */

    fun reportSongHeaderPlayTapped(currentSongId: String) =
        reportMediaEvent("Song Header Play Button Tapped", currentSongId)

    /**
     * Media player events take the song id as a String and send it under Song ID through
     * reportMediaEvent. Show and header-play only send the event, while the other media events
     * also update comScore's user-experience state.
     */
    fun reportSongVideoPlayerShown(currentSongId: String) =
        reportMediaEvent("Media Player Show", currentSongId)

    fun reportSongVideoPlayerHidden(currentSongId: String) {
        reportMediaEvent("Media Player Hide", currentSongId)
        // After the hide event is sent, comScore is told the user experience is inactive.
        com.comscore.Analytics.notifyUxInactive()
    }

    fun reportSongVideoPlay(currentSongId: String) {
        reportMediaEvent("Media Player Play Video", currentSongId)
        // Within this object, play is the only media event that calls notifyUxActive. Hide, pause,
        // finish and error all call notifyUxInactive, so here the comScore state is active only
        // between a play and the next of those calls.
        com.comscore.Analytics.notifyUxActive()
    }

    fun reportSongVideoPause(currentSongId: String) {
        reportMediaEvent("Media Player Pause Video", currentSongId)
        com.comscore.Analytics.notifyUxInactive()
    }

    fun reportSongVideoFinished(currentSongId: String) {
        reportMediaEvent("Media Player Song Finished", currentSongId)
        com.comscore.Analytics.notifyUxInactive()
    }

    fun reportSongVideoError(currentSongId: String) {
        reportMediaEvent("Media Player Song Error", currentSongId)
        com.comscore.Analytics.notifyUxInactive()
    }

    /**
     * This helper is private so every media event shares one name-plus-Song-ID shape.
     */
    private fun reportMediaEvent(event: String, currentSongId: String) =
        analytics.sendToMixpanel(event, "Song ID", currentSongId)


    /*
        Lyric Proposal Events
     */

    fun reportLyricProposalStart(songId: Long) {
        analytics.apply {
            // All lyric proposal and lyric edit events start from getSongProps. Only accept and
            // reject add the edit id, under the camelCase key lyricsEditId.
            val props = getSongProps(songId)
            sendToMixpanel("song:lyrics_edit_opened", props)
        }
    }

    fun reportViewProposedEdits(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:resolve_proposed_edits_opened", props)
        }
    }


    fun reportLyricProposalSave(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:lyrics_edit_propose_submit_confirmed", props)
        }
    }

    fun reportLyricProposalCancel(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:lyrics_edit_propose_submit_cancelled", props)
        }
    }

    fun reportLyricProposalAccepted(songId: Long, lyricsEditId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("lyricsEditId", lyricsEditId)
            sendToMixpanel("song:accept_lyrics_edit_proposal", props)
        }
    }

    fun reportLyricProposalRejected(songId: Long, lyricsEditId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            props.put("lyricsEditId", lyricsEditId)
            sendToMixpanel("song:reject_lyrics_edit_proposal", props)
        }
    }

    fun reportLyricEditSave(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:lyrics_edit_save_and_exit_clicked", props)
        }
    }

    fun reportLyricEditCancel(songId: Long) {
        analytics.apply {
            val props = getSongProps(songId)
            sendToMixpanel("song:lyrics_edit_cancel_clicked", props)
        }
    }

    /*
     * My Music Events
     */
    fun reportMyMusicClickConnect(service: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The service being connected is recorded as the caller's string.
            mixPanelEvent.put("service", service)
            sendToMixpanel("my_music:click_connect", mixPanelEvent)
        }
    }

    fun reportMyMusicClickDontUse() =
        analytics.sendToMixpanel("my_music:click_dont_use")

    fun reportMyMusicClickNotNow() =
        analytics.sendToMixpanel("my_music:click_not_now")

    fun reportMyMusicClickEnableNotifs() =
        analytics.sendToMixpanel("my_music:click_enable_notifs")

    fun reportMyMusicClickMaybeLater() =
        analytics.sendToMixpanel("my_music:click_maybe_later")

    fun reportMyMusicSpotifyAuthSuccess() =
        analytics.sendToMixpanel("my_music:spotify_auth_success")

    fun reportMyMusicSpotifyAuthFailure(reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The failure reason goes under "reason"; success is a separate name-only event.
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("my_music:spotify_auth_failure", mixPanelEvent)
        }
    }

    fun reportMyMusicBulkFollowStarted(totalSongs: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The bulk follow events describe one batch: started sends total_songs, success sends
            // success_count and error_count, and failure sends total_songs with a reason. For
            // example, a batch reported with 8 successes and 2 errors is sent as success_count 8
            // and error_count 2.
            mixPanelEvent.put("total_songs", totalSongs)
            sendToMixpanel("my_music:bulk_follow_started", mixPanelEvent)
        }
    }

    fun reportMyMusicBulkFollowSuccess(successCount: Int, errorCount: Int) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("success_count", successCount)
            mixPanelEvent.put("error_count", errorCount)
            sendToMixpanel("my_music:bulk_follow_success", mixPanelEvent)
        }
    }

    fun reportMyMusicBulkFollowFailure(totalSubmittedSongs: Int, reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("total_songs", totalSubmittedSongs)
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("my_music:bulk_follow_failure", mixPanelEvent)
        }
    }

    fun reportMyMusic() {
        analytics.sendToMixpanel("My Music Tab Tap")
    }

    fun reportMyMusicClickLibrary(section: String) {
        // section is sent as a single property; the album, artist and song clicks below use their
        // own id keys.
        analytics.sendToMixpanel("my_music:click_library", "section", section)
    }

    fun reportMyMusicClickRecentSong(songId: Long) =
        analytics.sendToMixpanel("my_music:click_recent_song", "Song ID", songId)

    fun reportRecentSongs(recentSongs: List<RecentSong>) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent

            // Count source occurrences in the recent songs list
            val sourceCounts = recentSongs
                .groupBy { it.source ?: "" }
                .mapValues { it.value.size }

            // Each distinct source becomes its own key: source_count_ followed by the source text.
            // For example, sources [x, x, null] give source_count_x = 2, and a key with nothing
            // after the prefix = 1. The set of keys therefore changes from call to call.
            sourceCounts.forEach { (source, count) ->
                mixPanelEvent.put("source_count_$source", count)
            }

            // Count last source occurrences in the recent songs list
            val lastSourceCounts = recentSongs
                .groupBy { it.lastSource ?: "" }
                .mapValues { it.value.size }

            lastSourceCounts.forEach { (lastSource, count) ->
                mixPanelEvent.put("last_source_count_$lastSource", count)
            }

            // An empty list still sends the event, with total_songs_displayed = 0 and no count
            // keys.
            mixPanelEvent.put("total_songs_displayed", recentSongs.size)

            sendToMixpanel("my_music:recent_songs_sources", mixPanelEvent)
        }
    }

    fun reportMyMusicSongsClick(songId: Long) =
        analytics.sendToMixpanel("my_music:songs:click_song", "Song ID", songId)

    fun reportMyMusicSongsOpenContextMenu() =
        analytics.sendToMixpanel("my_music:songs:open_context_menu")

    fun reportMyMusicSongsDownloadClick(songId: Long) =
        analytics.sendToMixpanel("my_music:songs:download_song", "Song ID", songId)

    fun reportMyMusicAlbumsClick(albumId: Long) =
        analytics.sendToMixpanel("my_music:albums:click_album", "Album ID", albumId)

    fun reportMyMusicAlbumsOpenContextMenu() =
        analytics.sendToMixpanel("my_music:albums:open_context_menu")

    fun reportMyMusicArtistsClick(artistId: Long) =
        analytics.sendToMixpanel("my_music:artists:click_artist", "Artist ID", artistId)

    fun reportMyMusicArtistsOpenContextMenu() =
        analytics.sendToMixpanel("my_music:artists:open_context_menu")

    fun reportSettingsSpotifyLink() =
        analytics.sendToMixpanel("settings:link_spotify")

    fun reportSettingsSpotifyUnlink() =
        analytics.sendToMixpanel("settings:unlink_spotify")

    fun reportSettingsSpotifyRelink() =
        analytics.sendToMixpanel("settings:relink_spotify")

    fun reportRelinkSpotifySuccess() =
        analytics.sendToMixpanel("settings:relink_spotify_success")

    fun reportRelinkSpotifyError() =
        analytics.sendToMixpanel("settings:relink_spotify_error")

    fun reportSettingsEnableSpotifyLyricSuggestions(enable: Boolean) {
        // The toggle is sent as a boolean under "enabled" through the single-property overload.
        analytics.sendToMixpanel("settings:enable_spotify_lyrics_suggestions", "enabled", enable)
    }

    fun reportMyMusicLibrarySyncSuccess(success: Boolean, reason: String? = null) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("success", success)
            // reason is added only when it is non-null. Because its default is null, successful
            // syncs usually carry only "success".
            reason?.let { mixPanelEvent.put("reason", it) }
            sendToMixpanel("my_music:library_sync", mixPanelEvent)
        }
    }

    fun reportMyMusicLibrarySearchResultClicked(type: String, entityId: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Search Type", type)
            // The id key follows type: "song", "artist" and "album" pick Song ID, Artist ID and
            // Album ID. Any other type sends only Search Type, and the entity id is dropped.
            when (type) {
                "song" -> mixPanelEvent.put("Song ID", entityId)
                "artist" -> mixPanelEvent.put("Artist ID", entityId)
                "album" -> mixPanelEvent.put("Album ID", entityId)
            }
            sendToMixpanel("my_music:library_search", mixPanelEvent)
        }
    }

    /*
        Deprecated Events
    */

    @Deprecated(
        "Unused. Use reportMyMusicClickRecentSong() instead."
    )
    fun reportSavedPageView() =
        analytics.sendToMixpanel("Saved Page View")

    @Deprecated(
        "Use reportMyMusicSongsDownloadClick() instead."
    )
    fun reportSavedSongTapped(songId: Long) =
        analytics.sendToMixpanel("Saved Song Tap", "Song ID", songId)

    @Deprecated(
        "Use reportMyMusicClickRecentSong() instead."
    )
    fun reportRecentSongTapped(songId: Long) =
        analytics.sendToMixpanel("Recent Song Tap", "Song ID", songId)

    @Deprecated(
        "No longer used."
    )
    fun reportIdentifiedSongTapped(songId: Long) =
        analytics.sendToMixpanel("Identified Song Tap", "Song ID", songId)

    @Deprecated(
        "Use reportSongDownloadClick() or reportSongUndownload() instead."
    )
    /**
     * The save flag picks the event name: true sends Song Save and false sends Song Unsave, both
     * with the song's id.
     */
    fun reportToggleSongSave(currentSong: Song, save: Boolean) =
        analytics.sendToMixpanel(if (save) "Song Save" else "Song Unsave", "Song ID", currentSong.id)

    /*
    Search Events
     */

    fun reportSearchPageView() {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The search page view sets counts_as_page_load. The result tap and more-results view
            // record the query text and the type instead.
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Search Page View", mixPanelEvent)
        }
    }

    fun reportSearchResultClick(type: String, searchTerm: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The raw search term is sent as typed, under Search Query, together with the result
            // type.
            mixPanelEvent.put("Search Query", searchTerm)
            mixPanelEvent.put("Search Type", type)
            sendToMixpanel("Search Result Tap", mixPanelEvent)
        }
    }

    fun reportSearchByTypeView(type: String, searchTerm: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("Search Query", searchTerm)
            mixPanelEvent.put("Search Type", type)
            sendToMixpanel("Search More Results Page View", mixPanelEvent)
        }
    }

    fun logSearch(query: String) {
        // Searches are logged through analytics.logSearch rather than as a named event built here.
        analytics.logSearch(query)
    }

    /*
        Profile Events
     */

    fun reportMeTap() =
        analytics.sendToMixpanel("Me Tab Tap")

    fun reportUserProfile(userID: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The viewed profile's id goes under Viewing User ID, and the view counts as a page
            // load.
            mixPanelEvent.put("Viewing User ID", userID)
            mixPanelEvent.put("counts_as_page_load", true)
            sendToMixpanel("Profile Page View", mixPanelEvent)
        }
    }

    /*
       Conversation Events
   */

    fun reportConversationListOpened() =
        analytics.sendToMixpanel("Conversation List Opened")

    fun reportConversationOpened(userID: Long) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // Opening a conversation records the other user's id under Viewing User ID; the list
            // view is name-only.
            mixPanelEvent.put("Viewing User ID", userID)
            sendToMixpanel("Conversation Opened", mixPanelEvent)
        }
    }

    /*
        Activity Events
     */

    fun reportActivityStreamView() =
        analytics.sendToMixpanel("Activity Stream Page View")

    /**
     * The caller's map goes as-is to the map overload of sendToMixpanel instead of being built
     * from mixpanelBaseEvent here, so its keys are whatever the caller supplies.
     */
    fun reportActivityItemTap(map: Map<String, Any>) =
        analytics.sendToMixpanel("Line Item Open", map)

    /*
    Settings Events
     */

    fun reportClickSettings(page: String) =
        analytics.sendToMixpanel("click_settings", "page", page)

    fun reportSettings() =
        analytics.sendToMixpanel("Settings Page View")

    /**
     * A nullable provider is passed straight through under "Provider". Unlike
     * reportSocialSignInFromAuthPage, a null here does not stop the event.
     */
    fun reportSocialAccountLinkTap(provider: String?) =
        analytics.sendToMixpanel("Social Account Link", "Provider", provider)

    fun reportSocialAccountUnlinkTap(provider: String?) =
        analytics.sendToMixpanel("Social Account Unlink", "Provider", provider)

    fun reportSettingsLogOutTap() =
        analytics.sendToMixpanel("Settings Log Out Tap")

    /*
    Lifecycle Events
     */

    fun reportOnAppStarted(notificationPermission: Boolean) {
        // The lifecycle reporters only forward to analytics; any timing or session handling
        // happens there.
        analytics.reportOnAppStarted(notificationPermission)
    }

    fun reportCurrentScreen(activity: Activity, screenName: String) {
        analytics.reportCurrentScreen(activity, screenName)
    }

    fun reportOnMainActivityDestroyed() {
        analytics.reportOnMainActivityDestroyed()
    }

    /*
    Misc Events
     */

    fun reportEmbedlyRequest() {
        analytics.apply {
            // Only the base event is sent. Building the map still goes through mixpanelBaseEvent,
            // so this event has the same shape as the others.
            val mixPanelEvent = mixpanelBaseEvent
            sendToMixpanel("Embedly Request", mixPanelEvent)
        }
    }

    fun reportThemeChanged(theme: String) {
        // The chosen theme goes under "option", the same key the lyric card share uses.
        analytics.sendToMixpanel("Theme Changed", "option", theme)
    }

    /*
        Realm Events
     */

    fun reportRealmCleanupStarted() =
        analytics.sendToMixpanel("realm:cleanup_started")

    fun reportRealmCleanupFailed(reason: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The realm cleanup failure carries a reason. Started and success are name-only, so
            // one cleanup run shows up as two events.
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("realm:cleanup_failed", mixPanelEvent)
        }
    }

    fun reportRealmCleanupSuccess() =
        analytics.sendToMixpanel("realm:cleanup_success")

    fun reportRealmCompactSuccess(spaceCompacted: Float) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // spaceCompacted is sent as a Float exactly as given; no unit conversion happens here.
            mixPanelEvent.put("compacted", spaceCompacted)
            sendToMixpanel("realm:compact_success", mixPanelEvent)
        }
    }

    /*
        Ad Events
     */

    fun setAdsIdentityListener(listener: AdsIdentityListener) {
        // The listener is handed to analytics, and this object keeps no reference to it.
        analytics.setAdsIdentityListener(listener)
    }

    fun logAdImpressionEvent(
        adPlatform: String?,
        adSource: String?,
        adFormat: String?,
        adUnitName: String?,
        revenue: Double?,
        currency: String?,
    ) {
        // All six ad impression values are nullable and are forwarded in the same order, without
        // defaults applied here.
        analytics.logAdImpressionEvent(
            adPlatform,
            adSource,
            adFormat,
            adUnitName,
            revenue,
            currency
        )
    }

    /*
        Bottom Sheet / Deeplink Events
     */

    fun bottomSheetShown(id: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            // The shown sheet is identified by id, while the two button clicks record the deeplink
            // under "url", the same key the deeplink results use.
            mixPanelEvent.put("bottom_sheet_id", id)
            sendToMixpanel("bottom_sheet:shown", mixPanelEvent)
        }
    }

    fun bottomSheetPrimaryButtonClicked(deeplink: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", deeplink)
            sendToMixpanel("bottom_sheet:click_primary", mixPanelEvent)
        }
    }

    fun bottomSheetSecondaryButtonClicked(deeplink: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", deeplink)
            sendToMixpanel("bottom_sheet:click_secondary", mixPanelEvent)
        }
    }

    fun reportDeeplinkSuccess(type: String, deeplink: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", deeplink)
            // Success records the deeplink's type and failure records a reason, so the two
            // outcomes carry different second keys next to "url".
            mixPanelEvent.put("type", type)
            sendToMixpanel("deeplink:success", mixPanelEvent)
        }
    }

    fun reportDeeplinkFailure(reason: String, deeplink: String) {
        analytics.apply {
            val mixPanelEvent = mixpanelBaseEvent
            mixPanelEvent.put("url", deeplink)
            mixPanelEvent.put("reason", reason)
            sendToMixpanel("deeplink:failure", mixPanelEvent)
        }
    }

    /*
        Helpers
     */

    fun getDeviceProperties(context: Context, mixPanelEvent: MutableMap<String, Any>) {
        // Writes twelve keys into the given map, replacing any value already stored under the same
        // key. Every value is read fresh from the context on each call, so a changed setting shows
        // up in the next home page view.
        mixPanelEvent["device_language"] = getDeviceLanguage(context)
        mixPanelEvent["input_method"] = getPrimaryInputMethod(context)
        mixPanelEvent["physical_keyboard_connected"] = isPhysicalKeyboardConnected(context)
        mixPanelEvent["font_scale"] = getFontScale(context)
        mixPanelEvent["animation_scale"] = getAnimationScale(context)
        mixPanelEvent["screen_orientation"] = getScreenOrientation(context)
        mixPanelEvent["rotation_locked"] = isRotationLocked(context)
        mixPanelEvent["color_inversion_enabled"] = isColorInversionEnabled(context)
        mixPanelEvent["daltonizer_enabled"] = isDaltonizerEnabled(context)
        mixPanelEvent["talkback_enabled"] = isTalkBackEnabled(context)
        mixPanelEvent["captions_enabled"] = isCaptionsEnabled(context)
        mixPanelEvent["instant_apps_enabled"] = isInstantAppsEnabled(context)
    }

    private fun getDeviceLanguage(context: Context): String =
        DateUtils.getLocale(context).language

    private fun getPrimaryInputMethod(context: Context): String {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentInputMethodSubtype may be null, and then "unknown" is reported. Otherwise the
        // subtype's locale string is sent.
        val subType = inputMethodManager.currentInputMethodSubtype
        return subType?.locale ?: "unknown"
    }

    private fun isPhysicalKeyboardConnected(context: Context) =
        context.resources.configuration.keyboard != Configuration.KEYBOARD_NOKEYS

    private fun getFontScale(context: Context) =
        context.resources.configuration.fontScale

    private fun getAnimationScale(context: Context): Float =
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE,
            1f
        )

    /**
     * Any orientation other than landscape or portrait, including ORIENTATION_UNDEFINED, is
     * reported as "undefined".
     */
    private fun getScreenOrientation(context: Context) = when (context.resources.configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> "landscape"
        Configuration.ORIENTATION_PORTRAIT -> "portrait"
        else -> "undefined"
    }

    private fun isRotationLocked(context: Context) =
        Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            1
        ) == 0

    private fun isColorInversionEnabled(context: Context) =
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.ACCESSIBILITY_DISPLAY_INVERSION_ENABLED,
            0
        ) == 1

    private fun isDaltonizerEnabled(context: Context) =
        Settings.Secure.getInt(
            context.contentResolver,
            "accessibility_display_daltonizer_enabled",
            0
        ) == 1

    /**
     * TalkBack detection is delegated to AccessibilityUtils, unlike the settings-based checks
     * around it.
     */
    private fun isTalkBackEnabled(context: Context) = AccessibilityUtils.isTalkBackEnabled(context)

    private fun isCaptionsEnabled(context: Context) =
        Settings.Secure.getInt(
            context.contentResolver,
            "accessibility_captioning_enabled",
            0
        ) == 1

    private fun isInstantAppsEnabled(context: Context) =
        Settings.Secure.getInt(
            context.contentResolver,
            "instant_apps_enabled",
            0
        ) == 1

    /*
        Private Constants
     */

    private const val ASSEMBLY_UID = "assembly_uid"
}
