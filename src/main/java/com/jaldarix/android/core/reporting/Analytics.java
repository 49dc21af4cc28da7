/*
 * Collects app telemetry and sends it to Firebase Analytics, Crashlytics, Performance and Mixpanel
 * from one shared Analytics object returned by getInstance. initializeAnalytics has to run first:
 * it creates the Firebase handle, the Mixpanel client, the network and theme helpers and the
 * device id that later methods read, then applies the stored user through updateLogin. Mixpanel
 * events start from getMixpanelBaseEvent, gain event-specific properties and pass through
 * sendToMixpanel. Firebase events travel as Bundles through sendToFirebase, and Crashlytics
 * receives custom keys, a user id and non-fatal exceptions. The user held by updateLogin sets the
 * logged-in flag and user id on later events, and the nested Mixpanel class holds the event names
 * and property keys.
 */
package com.jaldarix.android.core.reporting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.CountViewRequest;
import com.jaldarix.android.core.persistence.DataProvider;
import com.jaldarix.android.core.persistence.RealmOperations;
import com.jaldarix.android.core.util.EnvironmentUtil;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.reporting.SongStoryMixpanelEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the current user and the SDK handles used by all reporting methods. getInstance keeps one
 * instance, but firebaseAnalytics and androidId are static, so they are shared even by an instance
 * built directly with new.
 */
public class Analytics {
    /**
     * Static, so one Firebase Analytics handle serves every instance. It stays null until
     * initializeAnalytics runs, and any Firebase sender called before then throws a
     * NullPointerException.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Per-instance Mixpanel client set in initializeAnalytics. It is protected so subclasses can
     * send through it directly.
     */
    protected MixpanelAPI mixpanel;
    /**
     * Secure.ANDROID_ID, read once during initialization; reportSong sends it with each song view
     * count request.
     */
    private static String androidId;

    // User identifiers
    static final String USER_ID = "user_id";
    /**
     * Firebase user property key for the login name, set in updateLogin.
     */
    static final String USER_NAME = "user_name";
    /**
     * Mixpanel people property key under which updateLogin stores the user's roles as a JSON
     * array.
     */
    static final String USER_ROLES = "roles";
    /**
     * Key for the single display role, written both as a Firebase user property and as a Mixpanel
     * people property; logOut overwrites the Firebase one with fixed text.
     */
    static final String USER_ROLE = "role_for_display";

    // Events
    private static final String EVENT_APP_STARTED = "application_started";
    /**
     * Custom Firebase event names. Application started, main activity destroyed and JS post
     * message error go out with empty Bundles, while server error carries a code and message.
     */
    private static final String EVENT_MAIN_ACTIVITY_DESTROYED = "main_activity_destroyed";
    private static final String EVENT_SERVER_ERROR = "server_error";
    private static final String EVENT_JS_POST_MESSAGE_ERROR = "js_post_message_error";

    /**
     * Last user passed to updateLogin. Null means logged out: getUserId then returns 0,
     * getUsername returns null and the base event carries Logged In false.
     */
    private User currentUser;
    /**
     * Created in initializeAnalytics; supplies the online flag for both the Mixpanel base event
     * and the Crashlytics keys.
     */
    private NetworkUtil networkUtil;
    /**
     * Created in initializeAnalytics; its dark-mode check picks the display style value reported
     * to Mixpanel and Crashlytics.
     */
    private ThemeUtil themeUtil;

    /**
     * Optional callback that receives the user id on each login with a non-null user. updateLogin
     * skips it while it is null.
     */
    private AdsIdentityListener adsIdentityListener;

    // Trace Names
    public static String TRACE_REALM_CLEANUP = "realm_cleanup";
    // Metric Names
    public static String METRIC_REALM_OBJECTS_DELETED = "realm_objects_deleted";
    public static String METRIC_REALM_OBJECTS_TOTAL = "realm_objects_total";

    //region Initialization

    public void initializeAnalytics(Context appContext) {
        // Set up Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        // Call this once before any other method, because the Firebase handle, Mixpanel client,
        // helpers and device id all start out null. Collection for Analytics and Crashlytics is
        // turned on explicitly here.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        networkUtil = new NetworkUtil(appContext);
        themeUtil = new ThemeUtil(appContext);

        // Set up Mixpanel
        mixpanel = MixpanelAPI.getInstance(appContext, "YOUR_MIXPANEL_TOKEN", true);

        // Stored statically and later sent by reportSong to count song views against this device.
        androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Runs last because updateLogin uses the Mixpanel client, the Firebase handle and the
        // helpers created above. With a null stored user it only reaches the Crashlytics id step,
        // which returns at once.
        updateLogin(new DataProvider().currentUser());
    }

    /**
     * The Mixpanel library adds these properties to every later tracked event, on top of the
     * per-event map from getMixpanelBaseEvent.
     */
    public void registerSuperProperties(JSONObject properties) {
        mixpanel.registerSuperProperties(properties);
    }

    /**
     * Stores the user and, when one is given, identifies them to Mixpanel events and people,
     * Crashlytics, the ads listener and Firebase. It then sets role properties, refreshes
     * Crashlytics keys and logs a Firebase LOGIN event. For a user with id 42, each identify call
     * gets the string "42", and the LOGIN Bundle holds user_id as the long 42.
     */
    public void updateLogin(User me) {
        // Assigned first because getUserId, getUsername, isLoggedIn and setCrashlyticsCustomKeys
        // below all read this field.
        currentUser = me;
        if (me != null) {
            // The event stream and the people profile are identified with the same id, so events
            // and profile properties attach to one Mixpanel user.
            mixpanel.identify(String.valueOf(getUserId()));
            mixpanel.getPeople().identify(String.valueOf(getUserId()));
            sendUserIdToCrashlytics(String.valueOf(getUserId()));

            if (adsIdentityListener != null) {
                adsIdentityListener.onUserIdChanged(String.valueOf(getUserId()));
            }

            // Pass user type and ID to Firebase
            firebaseAnalytics.setUserId(String.valueOf(getUserId()));
            // If getLogin returns null, Firebase receives a null value for the USER_NAME property.
            firebaseAnalytics.setUserProperty(USER_NAME, getUsername());
            String roleForDisplay = me.getHumanReadableRoleForDisplay();
            // Null roles set no role property at all. An empty list gives the role User in
            // Firebase only. A non-empty list goes to Mixpanel as an array, and the display role
            // is set in both backends only when it is not empty.
            if (me.getRoles() != null) {
                if (me.getRoles().isEmpty()) {
                    firebaseAnalytics.setUserProperty(USER_ROLE, "User");
                } else {
                    // The result of getRolesAsList is wrapped in a JSONArray so the people profile
                    // stores it as a list value.
                    mixpanel.getPeople().set(USER_ROLES, new JSONArray(AnalyticsUtilKt.getRolesAsList(me.getRoles())));
                    if (!roleForDisplay.isEmpty()) {
                        firebaseAnalytics.setUserProperty(USER_ROLE, roleForDisplay);
                        mixpanel.getPeople().set(USER_ROLE, roleForDisplay);
                    }
                }
            }

            // Refreshed after identifying, so mixpanel_distinct_id holds the newly identified id
            // and logged_in reads true.
            setCrashlyticsCustomKeys();

            // Fire login event
            Bundle bundle = new Bundle();
            // This is the id of the user just stored; the else branch below handles the only case
            // where it would be 0.
            bundle.putLong(USER_ID, getUserId());
            sendToFirebase(FirebaseAnalytics.Event.LOGIN, bundle);
        } else {
            // sendUserIdToCrashlytics returns on null, so a null user leaves any earlier
            // Crashlytics user id unchanged.
            sendUserIdToCrashlytics(null);
        }
    }

    /**
     * Sets the Firebase role to Logged out and calls Mixpanel reset, which clears its identity and
     * super properties. currentUser is not cleared here, so isLoggedIn stays true until
     * updateLogin receives null.
     */
    public void logOut() {
        sendUserIdToCrashlytics(null);
        firebaseAnalytics.setUserProperty(USER_ROLE, "Logged out");

        mixpanel.reset();
    }

    //endregion

    //region Search

    public void logSearch(String searchTerm) {
        // Logged as the standard Firebase SEARCH event with the term as SEARCH_TERM. It is also
        // stored as a Crashlytics key, so a later crash report shows the last query.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        sendToFirebase(FirebaseAnalytics.Event.SEARCH, bundle);
        sendCustomKeyToCrashlytics("last_search_term", searchTerm);
    }

    //endregion

    protected void updateLastViewedModel(String modelName, long id) {
        // One Crashlytics key is used for every model type, so each call replaces the previous
        // value. For model Song and id 42 the value is "Song 42".
        sendCustomKeyToCrashlytics("last_viewed_song", modelName + " " + id);
    }

    /**
     * Logs a Firebase ad_impression event with the revenue value and currency. putDouble unboxes
     * value, so passing a null Double throws a NullPointerException.
     */
    protected void logAdImpressionEvent(String platform, String source, String adFormat, String adUnit, Double value, String currency) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", platform);
        bundle.putString("ad_source", source);
        bundle.putString("ad_format", adFormat);
        bundle.putString("ad_unit_name", adUnit);
        bundle.putDouble("value", value);
        bundle.putString("currency", currency);
        sendToFirebase("ad_impression", bundle);
    }

    //region Value Accessors

    private boolean isLoggedIn() {
        // Logged in only means a user object is held; nothing here checks the session with a
        // server.
        return currentUser != null;
    }

    /**
     * Returns 0 when no user is held, so callers that need a real id check isLoggedIn first, as
     * getMixpanelBaseEvent does.
     */
    private long getUserId() {
        if (currentUser == null) {
            return 0;
        } else {
            return currentUser.getId();
        }
    }

    /**
     * Returns null when logged out; updateLogin calls it only after storing a non-null user.
     */
    private String getUsername() {
        if (currentUser == null) {
            return null;
        } else {
            return currentUser.getLogin();
        }
    }

    /**
     * Builds a new mutable map on every call, so callers can add or overwrite keys without
     * touching other events. It carries the app version values, logged-in and offline flags,
     * platform, theme and, only when logged in, the user id. Before initializeAnalytics the
     * network and theme helpers are null and this throws.
     */
    protected Map<String, Object> getMixpanelBaseEvent() {
        Map<String, Object> event = new HashMap<>();
        // Both version values are fixed literals, not read from the installed package at run time.
        event.put(Mixpanel.GENIUS_VERSION_CODE, "80132");
        event.put(Mixpanel.GENIUS_APP_VERSION, "8.1.3");
        event.put(Mixpanel.LOGGED_IN, isLoggedIn());
        // Offline is the negation of the online check, so it is true when networkUtil reports no
        // connection.
        event.put(Mixpanel.OFFLINE, !networkUtil.isOnline());
        if (isLoggedIn()) {
            // Written under the literal key "User ID", not Mixpanel.USER_ID, which holds a
            // different string.
            event.put("User ID", getUserId());
        }
        event.put(Mixpanel.GENIUS_SOURCE, Mixpanel.ANDROID);
        // The theme is read when each event is built, so a dark-mode switch shows up on the next
        // event.
        event.put(Mixpanel.DISPLAY_STYLE, themeUtil.isDarkMode() ? Mixpanel.DARK : Mixpanel.LIGHT);
        return event;
    }

    /**
     * Sets a group of Crashlytics custom keys from the current state: distinct id, theme,
     * environment, online and login flags, and a timestamp in epoch milliseconds. updateLogin and
     * reportCurrentScreen call it, so crash reports show values from the last of those calls.
     */
    public void setCrashlyticsCustomKeys() {
        CustomKeysAndValues customKeysAndValues = new CustomKeysAndValues.Builder()
                .putString("mixpanel_distinct_id", mixpanel.getDistinctId())
                .putString("display_style", themeUtil.isDarkMode() ? Mixpanel.DARK : Mixpanel.LIGHT)
                .putString("environment", EnvironmentUtil.INSTANCE.getEnvironment())
                .putString("timestamp", String.valueOf(System.currentTimeMillis()))
                .putBoolean("online", networkUtil.isOnline())
                .putBoolean("logged_in", isLoggedIn())
                .build();
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeysAndValues);
    }

    //endregion

    //region Song Story

    public void reportSongStoryPlay(SongStoryMixpanelEvent event) {
        // Each song story reporter below only names the Mixpanel event and passes the properties
        // on to sendSongStoryEvent.
        sendSongStoryEvent("Song Story Play", event);
    }

    public void reportSongStoryCardImpression(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Card Impression", event);
    }

    public void reportCardTransitionStart(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Card Transition Start", event);
    }

    public void reportSongStoryCardExit(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Card Exit", event);
    }

    public void reportSongStoryCardHold(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Card Hold", event);
    }

    public void reportSongStoryAudioPlay(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Audio Play", event);
    }

    public void reportSongStoryAudioPause(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Audio Pause", event);
    }

    public void reportSongStoryAttachmentOpen(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Attachment Open", event);
    }

    public void reportSongStoryAttachmentClose(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Attachment Close", event);
    }

    public void reportAttachmentReady(SongStoryMixpanelEvent event) {
        sendSongStoryEvent("Song Story Attachment Ready", event);
    }

    /**
     * Starts from the base event, then putAll copies the song story properties over it. A song
     * story key equal to a base key replaces the base value.
     */
    private void sendSongStoryEvent(String eventName, SongStoryMixpanelEvent songStoryEvent) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.putAll(songStoryEvent.getMixpanelProperties());
        sendToMixpanel(eventName, event);
    }

    //endregion

    //region Event Senders

    protected void sendToMixpanel(String eventName) {
        // Sends only the base properties under the given event name.
        sendToMixpanel(eventName, getMixpanelBaseEvent());
    }

    /**
     * Adds one property to the base event; if propertyKey matches a base key, the given value
     * wins.
     */
    protected void sendToMixpanel(String eventName, String propertyKey, Object propertyValue) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.put(propertyKey, propertyValue);
        sendToMixpanel(eventName, event);
    }

    /**
     * Every Mixpanel send in this class except sendVideoEventToMixpanel ends here. The name and
     * full property map are logged through Timber at info level before trackMap hands the event to
     * Mixpanel.
     */
    protected void sendToMixpanel(String eventName, Map<String, Object> event) {
        Timber.i("Analytics - Mixpanel { event: " + eventName + ", props: " + event.toString() + " }");
        mixpanel.trackMap(eventName, event);
    }

    /**
     * Performs the same log and trackMap as sendToMixpanel but adds nothing itself. The caller
     * supplies the complete map, including any base properties.
     */
    protected void sendVideoEventToMixpanel(String eventName, Map<String, Object> event) {
        Timber.i("Analytics - Mixpanel { event: " + eventName + ", props: " + event.toString() + " }");
        mixpanel.trackMap(eventName, event);
    }

    /**
     * firebaseAnalytics is static and set in initializeAnalytics; calls made before then throw.
     */
    private void sendToFirebase(String eventName, Bundle params) {
        firebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * Crashlytics keeps the last value per key, so repeated calls with the same key overwrite it.
     */
    private void sendCustomKeyToCrashlytics(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    /**
     * Logs and sets the Crashlytics user id. A null id returns before either the log or the set
     * happens.
     */
    private void sendUserIdToCrashlytics(String id) {
        if (id == null) return; // Don't send if the id is null

        Timber.i("Analytics - Firebase Crashlytics { user_id: " + id + " }");
        FirebaseCrashlytics.getInstance().setUserId(id);
    }

    /**
     * Logs the throwable's message, then records the throwable as a non-fatal Crashlytics issue.
     * reportException and reportNonFatalMessage both route here.
     */
    public void sendNonFatalErrorToCrashlytics(Throwable throwable) {

        // If getMessage returns null, the string concatenation logs the text null.
        Timber.i("Analytics - Firebase Crashlytics { exception: " + throwable.getMessage() + " }");
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void reportException(Throwable throwable) {
        sendNonFatalErrorToCrashlytics(throwable);
    }

    /**
     * Wraps the text in a plain Exception so it can be recorded as a non-fatal. The exception's
     * stack trace starts at this method.
     */
    public void reportNonFatalMessage(String message) {
        sendNonFatalErrorToCrashlytics(new Exception(message));
    }

    //endregion

    //region Static Methods and Classes

    private static Analytics singleton;

    /**
     * Creates the shared instance on the first call and returns the same object afterwards.
     * Creating it does not initialize it, so initializeAnalytics must still be called.
     */
    public static Analytics getInstance() {
        if (singleton == null) {
            singleton = new Analytics();
        }
        return singleton;
    }

    /**
     * The new listener is used on the next updateLogin with a non-null user; passing null stops
     * the notifications.
     */
    public void setAdsIdentityListener(AdsIdentityListener listener) {
        adsIdentityListener = listener;
    }

    /**
     * Mixpanel event names and property keys. The class is package-private, so only code in this
     * package can name these constants.
     */
    static class Mixpanel {

        /**
         * These two values are sent as the display style in both the Mixpanel base event and the
         * Crashlytics keys.
         */
        static final String LIGHT = "light";
        static final String DARK = "dark";

        /**
         * Sent as the platform value under GENIUS_SOURCE in every base event.
         */
        static final String ANDROID = "android";

        /**
         * Event, Key and Property are source-retention marker annotation types with no members, so
         * they do not exist at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface Event {
        }
        /**
         * Some event names below are readable titles and others are colon-separated paths; both
         * forms go to Mixpanel exactly as written.
         */
        static final String ACTIVITY_EVENT_TAP = "Line Item Open";
        static final String ACTIVITY_STREAM_VIEW = "Activity Stream Page View";
        static final String ANNOTATION_VOTE = "Annotation Vote";
        static final String ALBUM_FOLLOW = "album:follow";
        static final String ALBUM_UNFOLLOW = "album:unfollow";
        static final String ALLOWED = "allowed";
        static final String ANIMATION_SCALE = "animation_scale";
        static final String APPLICATION_LAUNCHED = "Application Launched";
        static final String ARTIST_FOLLOW = "artist:follow";
        static final String ARTIST_UNFOLLOW = "artist:unfollow";
        static final String AUDIO_SEARCH_CANCELED = "Audio Search Canceled";
        static final String AUDIO_SEARCH_ERROR = "Audio Search Error";
        static final String AUDIO_SEARCH_FAILED = "Audio Search Failed";
        static final String AUDIO_SEARCH_LOOKUP = "Audio Search Lookup";
        static final String AUDIO_SEARCH_LOOKUP_FAILED = "Audio Search Lookup Failed";
        static final String AUDIO_SEARCH_PERFORMED = "Audio Search Performed";
        static final String AUDIO_SEARCH_SUCCESS = "Audio Search Success";
        static final String ALBUM_PAGE_SONG_TAP = "Album Page Song Tap";
        static final String ALBUM_PAGE_VIEW = "Album Page View";
        static final String ALBUM_TAP_DESCRIPTION = "Tap Album Description";
        static final String ALL_ARTICLES_VIEW = "All Articles Page View";
        static final String ALL_VIDEOS_VIEW = "All Videos Page View";
        static final String ARTIST_ALBUMS_VIEW = "Artist Albums View";
        static final String ARTICLE_ID = "Article ID";
        static final String ARTICLE_PAGE_VIEW = "Article Page View";
        static final String ARTICLE_TAP_BYLINE = "Article Tap By Line";
        static final String ARTICLE_VOTE = "Article Vote";
        static final String ARTIST_PAGE_ALBUM_TAP = "Artist Page Album Tap";
        static final String ARTIST_PAGE_SONG_TAP = "Artist Page Song Tap";
        static final String ARTIST_PAGE_VIEW = "Artist Page Load";
        static final String ARTIST_TAP_DESCRIPTION = "Tap Artist Description";
        static final String AUTH_ERROR = "Auth Error";
        static final String AUTH_FACEBOOK_TAP = "Tap Facebook Sign In";
        static final String AUTH_GOOGLE_TAP = "Tap Google Sign In";
        static final String AUTH_PAGE = "Auth Page";
        static final String AUTH_SIGN_IN_PAGE_VIEW = "View Sign In";
        static final String AUTH_SIGN_IN_TAP = "Tap Sign In";
        static final String AUTH_SIGN_UP_PAGE_VIEW = "View Sign Up";
        static final String AUTH_SIGN_UP_TAP = "Tap Sign Up";
        static final String AUTH_TWITTER_TAP = "Tap Twitter Sign In";
        static final String AUTH_VALIDATION_ERROR = "Auth Validation Error";
        static final String CAPTIONS_ENABLED = "captions_enabled";
        static final String CLICK_IDENTIFY_MUSIC = "click_identify_music";
        static final String CLICK_SIGN_UP = "click_sign_up";
        static final String COLOR_INVERSION_ENABLED = "color_inversion_enabled";
        static final String COMMENT_ID = "Comment ID";
        static final String CONFIGURABLE_BOTTOM_SHEET_PRIMARY_BUTTON_CLICKED = "bottom_sheet:click_primary";
        static final String CONFIGURABLE_BOTTOM_SHEET_SECONDARY_BUTTON_CLICKED = "bottom_sheet:click_secondary";
        static final String CONFIGURABLE_BOTTOM_SHEET_SHOWN = "bottom_sheet:shown";
        static final String CONVERSATION_LIST_OPENED = "Conversation List Opened";
        static final String CONVERSATION_OPENED = "Conversation Opened";
        static final String COUNTS_AS_PAGE_LOAD = "counts_as_page_load";
        static final String CURRENT_SCREEN = "Current Screen";
        static final String DALTONIZER_ENABLED = "daltonizer_enabled";
        static final String DEEPLINK_FAILURE = "deeplink:failure";
        static final String DEEPLINK_SUCCESS = "deeplink:success";
        static final String DEVICE_LANGUAGE = "device_language";
        static final String DISPLAY_STYLE = "display_style";
        static final String EMBEDLY_REQUEST = "Embedly Request";
        static final String ENABLED = "enabled";
        static final String FONT_SCALE = "font_scale";
        static final String GENIUS_APP_VERSION = "Genius App Version";
        static final String GENIUS_SOURCE = "genius_platform";
        static final String GENIUS_VERSION_CODE = "version_code";
        static final String HOME_ARTICLE_TAP = "Tap Article Home";
        static final String HOME_CHART_HUB_ITEM_CLICKED = "home:chart_hub_page_item_clicked";
        static final String HOME_CHART_HUB_OPENED = "home:chart_hub_opened";
        static final String HOME_CHART_ITEM_CLICKED = "home:chart_item_clicked";
        static final String HOME_DRAWER_TAP = "Home Tab Tap";
        static final String HOME_FEATURE_ITEM_CLICKED = "home:feature_item_clicked";
        static final String HOME_LATEST_ITEM_CLICKED = "home:latest_item_clicked";
        static final String HOME_LATEST_HUB_ITEM_CLICKED = "home:latest_hub_page_item_clicked";
        static final String HOME_LATEST_HUB_OPENED = "home:latest_hub_opened";
        static final String HOME_PAGE_ERROR = "Home Page Error";
        static final String HOME_COMMUNITY_SIGNUP_CLICKED = "home:community_cta_signup_clicked";
        static final String HOME_COMMUNITY_LEARN_MORE_CLICKED = "home:community_cta_learn_more_clicked";
        static final String HOME_PAGE_VIEW = "Home Page View";
        static final String HOME_RECENTLY_PLAYED_SONG_TAP = "Tap Recently Played Song";
        static final String RECENTLY_PLAYED_SONG_TAPPED = "home:recently_played_song_tapped";
        static final String RECENTLY_PLAYED_DISPLAYED_SONG = "home:recently_played_displayed_song";
        static final String RECENTLY_PLAYED_HUB_PAGE_OPENED = "home:recently_played_hub_page_opened";
        static final String RECENTLY_PLAYED_HUB_ITEM_CLICKED = "home:recently_played_hub_page_item_clicked";
        static final String HOME_REFRESH_TAP = "Tap Error Home";
        static final String HOME_SEARCH_TAP = "Tap Search Home";
        static final String HOME_SEE_ALL_ARTICLES_TAP = "Tap See All Articles Home";
        static final String HOME_SONG_TAP = "Tap Song Home";
        static final String HOME_TOP_ITEM_CLICKED = "home:top_item_clicked";
        static final String HOME_VIDEO_ITEM_CLICKED = "home:video_item_clicked";
        static final String HOME_VIDEO_PAGE_OPENED = "home:video_page_opened";
        static final String HOME_VIDEO_PAGE_ERROR = "home:video_page_error";

        /**
         * Keys like these go into the property map rather than serving as an event name, as
         * SONG_ID does in reportSong.
         */
        static final String ANNOTATION_ID = "Annotation ID";
        static final String ALBUM_ID = "Album ID";
        static final String ARTIST = "artist";
        static final String ARTIST_ID = "Artist ID";
        static final String REFERENT_ID = "Referent ID";
        static final String SEARCH_QUERY = "Search Query";
        static final String SONG_ARTIST = "Song Artist";
        static final String SONG_TITLE = "Song Title";
        /**
         * Holds the same text as the outer EVENT_SERVER_ERROR Firebase event name.
         */
        static final String SERVER_ERROR = "server_error";
        static final String SONG_ID = "Song ID";
        static final String IDENTIFIED_SONG_TAP = "Identified Song Tap";
        static final String RECENT_SONG_TAP = "Recent Song Tap";
        static final String SAVED_SONG_TAP = "Saved Song Tap";
        static final String TARGET_TYPE = "Target Type";
        static final String TARGET_SONG_ID = "Target Song ID";
        static final String URL = "url";
        static final String INDEX = "index";
        /**
         * Inside this class, USER_ID means this key, which hides the outer Analytics.USER_ID. The
         * base event uses neither and writes "User ID" directly.
         */
        static final String USER_ID = "Viewing User ID";
        static final String VIDEO_HOME_VIEW = "Video Home Page View";
        static final String VIDEO_LIST_VIEW = "Video List Page Load";
        static final String VIDEO_TITLE = "Video Title";
        static final String VIDEO_ID = "Video ID";
        static final String VIDEO_SERIES_ID = "Video Series ID";
        static final String VIDEO_LOAD_ERROR = "Video Load Error";
        static final String IDENTIFY_PROVIDER = "Identify Provider";
        static final String INPUT_METHOD = "input_method";
        static final String INSTANT_APPS_ENABLED = "instant_apps_enabled";
        /**
         * Base event key for the flag from isLoggedIn.
         */
        static final String LOGGED_IN = "Logged In";
        static final String LOGGED_OUT_VOTE_ATTEMPT = "Logged out vote attempt";
        static final String LYRIC_BANNER_ENABLED = "lyric_banner:enabled";
        static final String LYRIC_BANNER_ERROR = "lyric_banner:error";
        static final String LYRIC_BANNER_SHOWN = "lyric_banner:shown";
        static final String LYRIC_BANNER_SONG_NOT_FOUND = "lyric_banner:song_not_found";
        static final String LYRIC_BANNER_TAPPED = "lyric_banner:tapped";
        static final String LYRIC_CARD_ADD_PHOTO = "lyric_card:add_photo";
        static final String LYRIC_CARD_ADD_PHOTO_ERROR = "lyric_card:add_photo_error";
        static final String LYRIC_CARD_BACK = "lyric_card:back";
        static final String LYRIC_CARD_DONE = "lyric_card:done";
        static final String LYRIC_CARD_ERROR = "lyric_card:error";
        static final String LYRIC_CARD_LOAD = "lyric_card:load";
        static final String LYRIC_CARD_NEXT = "lyric_card:next";
        static final String LYRIC_CARD_OPEN_GALLERY = "lyric_card:open_gallery";
        static final String LYRIC_CARD_SAVE = "lyric_card:save";
        static final String LYRIC_CARD_SHARE_OPTION = "lyric_card:share_option";
        static final String LYRIC_CARD_TOO_MANY_LYRICS_ERROR = "lyric_card:too_many_lyrics_error";
        static final String LYRIC_EDIT_CANCEL = "song:lyrics_edit_cancel_clicked";
        static final String LYRIC_EDIT_SAVE = "song:lyrics_edit_save_and_exit_clicked";
        static final String LYRIC_PROPOSAL_ACCEPT = "song:accept_lyrics_edit_proposal";
        static final String LYRIC_PROPOSAL_CANCEL = "song:lyrics_edit_propose_submit_cancelled";
        static final String LYRIC_PROPOSAL_LIST = "song:resolve_proposed_edits_opened";
        static final String LYRIC_PROPOSAL_REJECT = "song:reject_lyrics_edit_proposal";
        static final String LYRIC_PROPOSAL_SAVE = "song:lyrics_edit_propose_submit_confirmed";
        static final String LYRIC_PROPOSAL_START = "song:lyrics_edit_opened";
        static final String MEDIA_PLAYER_PAUSE_AUDIO = "Media Player Pause Audio";
        static final String MEDIA_PLAYER_PAUSE_VIDEO = "Media Player Pause Video";
        static final String MEDIA_PLAYER_PLAY_AUDIO = "Media Player Play Audio";
        static final String MEDIA_PLAYER_PLAY_VIDEO = "Media Player Play Video";
        static final String MEDIA_PLAYER_SONG_ERROR = "Media Player Song Error";
        static final String MEDIA_PLAYER_SONG_FINISHED = "Media Player Song Finished";
        static final String MEDIA_PLAYER_PLAY_BUTTON_TAPPED = "Media Player Play Button Tapped";
        static final String MEDIA_PLAYER_TOGGLE_TAPPED = "Media Player Toggle Tapped";
        static final String MEDIA_PLAYER_TITLE_TAP = "Media Player Title Tap";
        static final String MEDIA_PLAYER_SEEK = "Media Player Seek";
        static final String MEDIA_PLAYER_HIDE = "Media Player Hide";
        static final String MEDIA_PLAYER_SHOW = "Media Player Show";
        static final String METADATA_ALBUM_TAP = "song:metadata:tap_album";
        static final String METADATA_ARTIST_TAP = "song:metadata:tap_artist";
        static final String METADATA_EDIT = "song:metadata:save";
        static final String METADATA_EDIT_START = "song:metadata:open";
        static final String METADATA_PAGE_VIEW = "song:metadata";
        static final String METADATA_SONG_TAP = "song:metadata:tap_song";
        static final String METADATA_USER_TAP = "song:metadata:tap_user";
        static final String MY_MUSIC_ARTISTS_OPEN_CONTEXT_MENU = "my_music:artists:open_context_menu";
        static final String MY_MUSIC_CLICK_LIBRARY = "my_music:click_library";
        static final String MY_MUSIC_CLICK_CONNECT = "my_music:click_connect";
        static final String MY_MUSIC_CLICK_DONT_USE = "my_music:click_dont_use";
        static final String MY_MUSIC_CLICK_MAYBE_LATER = "my_music:click_maybe_later";
        static final String MY_MUSIC_CLICK_NOT_NOW = "my_music:click_not_now";
        static final String MY_MUSIC_ALBUMS_CLICK_ALBUM = "my_music:albums:click_album";
        static final String MY_MUSIC_ALBUMS_OPEN_CONTEXT_MENU = "my_music:albums:open_context_menu";
        static final String MY_MUSIC_ARTISTS_CLICK_ARTIST = "my_music:artists:click_artist";
        static final String MY_MUSIC_CLICK_ENABLE_NOTIFS = "my_music:click_enable_notifs";
        static final String MY_MUSIC_CLICK_RECENT_SONG = "my_music:click_recent_song";
        static final String MY_MUSIC_SONGS_CLICK_SONG = "my_music:songs:click_song";
        static final String MY_MUSIC_SONGS_DOWNLOAD_SONG = "my_music:songs:download_song";
        static final String MY_MUSIC_SONGS_OPEN_CONTEXT_MENU = "my_music:songs:open_context_menu";
        static final String MY_MUSIC_SPOTIFY_AUTH_FAILURE = "my_music:spotify_auth_failure";
        static final String MY_MUSIC_SPOTIFY_AUTH_SUCCESS = "my_music:spotify_auth_success";
        static final String MY_MUSIC_BULK_FOLLOW_FAILURE = "my_music:bulk_follow_failure";
        static final String MY_MUSIC_BULK_FOLLOW_SUCCESS = "my_music:bulk_follow_success";
        static final String MY_MUSIC_BULK_FOLLOW_STARTED = "my_music:bulk_follow_started";
        static final String MY_MUSIC_LIBRARY_SEARCH = "my_music:library_search";
        static final String MY_MUSIC_LIBRARY_SYNC = "my_music:library_sync";
        static final String MY_MUSIC_RECENT_SONGS_SOURCES = "my_music:recent_songs_sources";
        static final String NEW_NOTIFICATION_BOTTOM_SHEET_SHOWN = "New Notification Bottom Sheet Shown";
        /**
         * Base event key; its value is true when networkUtil reports no connection.
         */
        static final String OFFLINE = "Offline";
        static final String ONBOARDING_ENABLE_NOTIFICATIONS_TAP = "Onboarding Enable Notifications Tap";
        static final String ONBOARDING_MAYBE_LATER_TAP = "Onboarding Maybe Later Tap";
        static final String ONBOARDING_PAGE_VIEW = "Onboarding Page View";
        static final String ONBOARDING_SIGN_IN_TAP = "Onboarding Sign In Tap";
        static final String ONBOARDING_SIGN_UP_TAP = "Onboarding Sign Up Tap";
        static final String ONBOARDING_SKIP_SIGN_UP_TAP = "Onboarding Skip Tap";
        static final String ONBOARDING_SKIP_TAP = "Onboarding Skip Onboarding Tap";
        static final String OPEN_COMMENTS = "comments:open";
        static final String PAGE = "page";
        static final String PAGE_SIGN_IN = "Sign In";
        static final String PAGE_SIGN_UP = "Sign Up";
        static final String PERMISSIONS = "permissions";
        static final String PHYSICAL_KEYBOARD_CONNECTED = "physical_keyboard_connected";
        static final String PROFILE_DRAWER_TAP = "Me Tab Tap";
        static final String PROFILE_PAGE_VIEW = "Profile Page View";
        static final String PUSH_NOTIFICATION_RECEIVED = "Push Notification Received";
        static final String REALM_CLEANUP_FAILED = "realm:cleanup_failed";
        static final String REALM_CLEANUP_STARTED = "realm:cleanup_started";
        static final String REALM_CLEANUP_SUCCESS = "realm:cleanup_success";
        static final String REALM_COMPACTED = "compacted";
        static final String REALM_COMPACT_SUCCESS = "realm:compact_success";
        static final String REASON = "reason";
        static final String REFERENT_DEEP_LINK = "Anno Opened from Permalink";
        static final String REFERENT_PAGE_VIEW = "song:open_annotation";
        static final String ROTATION_LOCKED = "rotation_locked";
        static final String SAVED_PAGE_VIEW = "Saved Page View";
        static final String SCREEN_ORIENTATION = "screen_orientation";
        static final String SEARCH_TYPE = "Search Type";
        static final String SEARCH_VIEW_MORE = "Search More Results Page View";
        static final String SEARCH_VIEW_MORE_RESULT_TAP = "Search More Results Result Tap";
        static final String SETTINGS_CLICK = "click_settings";
        static final String SETTINGS_LINK_SOCIAL_ACCOUNT = "Social Account Link";
        static final String SETTINGS_LINK_SPOTIFY = "settings:link_spotify";
        static final String SETTINGS_LOG_OUT_TAP = "Settings Log Out Tap";
        static final String SETTINGS_PAGE_VIEW = "Settings Page View";
        static final String SETTINGS_RELINK_SPOTIFY = "settings:relink_spotify";
        static final String SETTINGS_RELINK_SPOTIFY_SUCCESS = "settings:relink_spotify_success";
        static final String SETTINGS_RELINK_SPOTIFY_ERROR = "settings:relink_spotify_error";
        static final String SETTINGS_UNLINK_SPOTIFY = "settings:unlink_spotify";
        static final String SETTINGS_ENABLE_SPOTIFY_LYRICS_SUGGESTIONS = "settings:enable_spotify_lyrics_suggestions";
        static final String SETTINGS_UNLINK_SOCIAL_ACCOUNT = "Social Account Unlink";
        static final String SHARE_ALBUM = "Album Share";
        static final String SHARE_ANNOTATION = "Annotation Share";
        static final String SHARE_ARTICLE = "Article Share";
        static final String SHARE_ARTIST = "Artist Share";
        static final String SHARE_REFERENT = "Referent Share";
        static final String SHARE_SONG = "song:tap_share";
        static final String SHARE_VIDEO = "Video Share";
        static final String SHARED = "shared";
        static final String SIGN_IN = "Sign in tap";
        static final String SIGN_OUT = "Sign out tap";
        static final String SIGN_UP = "Sign up tap";
        static final String SONG_ANNOTATION_CREATE_CANCELLED = "song:annotation_create_cancelled";
        static final String SONG_ANNOTATION_CREATE_CLICKED = "song:annotation_create_clicked";
        static final String SONG_ANNOTATION_CREATE_SUBMITTED = "song:annotation_create_submitted";
        static final String SONG_CREATE_ANNOTATION_ERROR = "song:create_annotation_error";
        static final String SONG_CREATE_LYRIC_CARD = "song:create_lyric_card";
        static final String SONG_CREATION_NEXT = "song:creation_next";
        static final String SONG_DOWNLOAD = "song:download";
        static final String SONG_FOLLOW = "song:follow";
        static final String SONG_SHOW_CREATE_ANNOTATION_VIEW = "song:show_create_annotation_view";
        static final String SONG_SHOW_LYRICS_SELECTION_VIEW = "song:show_lyrics_selection_view";
        static final String SONG_PAGE_ARTIST_TAP = "song:tap_artist";
        static final String SONG_PAGE_MORE_INFO_TAP = "Song Page More Info Tap";
        static final String SONG_PLAYABLE = "Media Player Available";
        static final String SONG_SAVE = "Song Save";
        static final String SONG_TAP_DESCRIPTION = "song:tap_description";
        static final String SONG_UNDOWNLOAD = "song:undownload";
        static final String SONG_UNFOLLOW = "song:unfollow";
        static final String SONG_UNSAVE = "Song Unsave";
        /**
         * Event sent by reportSong for each song page view.
         */
        static final String SONG_PAGE_VIEW = "song:load";
        static final String SONG_HEADER_PLAY_TAPPED = "Song Header Play Button Tapped";
        static final String SPOTIFY_BROADCAST_TUTORIAL = "Spotify broadcast tutorial shown";
        static final String SUBMIT_COMMENT = "comments:submit";
        static final String SUCCESS = "success";
        static final String SYNC_ADAPTER_RUN = "Sync Adapter Run";
        static final String TALKBACK_ENABLED = "talkback_enabled";
        static final String TAP_AUDIO_SEARCH = "Audio Search Tap";
        static final String TAP_COMMENT_AUTHOR = "Tap Comment Author";
        static final String TAP_CONTRIBUTOR = "Tap Contributor Annotation";
        static final String TAP_CONTRIBUTOR_SONG = "Tap Contributor Song";
        static final String TAP_CONTRIBUTORS_ANNOTATION = "Tap Contributors Annotation";
        static final String TAP_NEXT_UP = "song:tap_next_song";
        static final String TAP_SEARCH_RESULT = "Search Result Tap";
        static final String TAP_STICKY_AD = "Sticky Ad Tap";
        static final String TAP_TAB_MESSAGES = "Messages Tab Tap";
        static final String TAP_TAB_MUSIC = "My Music Tab Tap";
        static final String TAP_TAB_NOTIFICATIONS = "Notifications Tab Tap";
        static final String TAP_VOTER_ANNOTATION = "Tap Voter Annotation";
        static final String TAP_VOTERS_ANNOTATION = "Tap Voters Annotation";
        static final String TAP_VOTER_COMMENT = "Tap Voter Comment";
        static final String TAP_VOTERS_COMMENT = "Tap Voters Comment";
        static final String THEME_CHANGED = "Theme Changed";
        static final String TITLE = "title";
        static final String VIEW_SEARCH = "Search Page View";
        static final String VISIBLE = "visible";

        static final String PROVIDER = "Provider";

        // Notifications
        static final String NOTIFICATION_TAPPED = "Notification Tapped";

        /**
         * The keys below go into event property maps; CODE and MESSAGE are not tied to a single
         * event.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface Key {}
        // Common Keys
        static final String CODE = "code";
        static final String MESSAGE = "message";

        /**
         * reportOnAppStarted sends this together with Application Launched.
         */
        static final String NOTIFICATION_PERMISSION_ALLOWED = "notification_permission_allowed";

        // Annotation Vote
        static final String UPVOTE = "upvote";
        /**
         * Values for the VOTE_TYPE key.
         */
        static final String DOWNVOTE = "downvote";
        static final String UNVOTE = "unvote";
        static final String VOTE_TYPE = "Vote Type";

        static final String OPTION = "option";

        static final String FROM = "from";

        static final String SECTION = "section";

        static final String APP_PACKAGE = "app_package";

        static final String SERVICE = "service";

        static final String BOTTOM_SHEET_ID = "bottom_sheet_id";

        static final String LYRICS_EDIT_ID = "lyricsEditId";

        static final String CHANNEL_ID = "channel_id";

        static final String ERROR_COUNT = "error_count";
        static final String IMAGE_COUNT = "image_count";
        static final String SUCCESS_COUNT = "success_count";
        static final String TOTAL_SONGS = "total_songs";
        static final String TYPE = "type";

        @Retention(RetentionPolicy.SOURCE)
        @interface Property {}
        static final String SAVED = "saved";
    }

    /**
     * Starts and returns a Firebase Performance trace. The caller must stop it before it is
     * recorded, and can add metrics such as METRIC_REALM_OBJECTS_DELETED first.
     */
    public Trace startTrace(String traceName) {
        return FirebasePerformance.startTrace(traceName);
    }

    // endregion

    public void reportStickyAdTap(String currentScreen) {
        // Sends Sticky Ad Tap with the screen name under Current Screen, added to the base
        // properties.
        sendToMixpanel(Mixpanel.TAP_STICKY_AD, Mixpanel.CURRENT_SCREEN, currentScreen);
    }

    /**
     * Sent when current screen is shown to user
     */
    public void reportCurrentScreen(Activity currentActivity, String screenName) {
        // Crashlytics keys are refreshed first, so a crash on this screen reports current network,
        // theme, login and time values.
        setCrashlyticsCustomKeys();

        Bundle bundle = new Bundle();
        // SCREEN_CLASS is the activity's class name relative to its package, from
        // getLocalClassName; SCREEN_NAME is the caller's label.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentActivity.getLocalClassName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        sendToFirebase(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Sent whenever the app logs server error
     */
    public void reportServerError(int code, String error) {
        // The code goes in as the int VALUE parameter and the error text as CONTENT; for example,
        // code 500 with "Internal Server Error".
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.VALUE, code);
        bundle.putString(FirebaseAnalytics.Param.CONTENT, error);
        sendToFirebase(EVENT_SERVER_ERROR, bundle);
    }

    /**
     * Sent whenever the app closes down main activity
     */
    protected void reportOnMainActivityDestroyed() {
        // Carries no parameters; the event name alone records the destruction.
        sendToFirebase(EVENT_MAIN_ACTIVITY_DESTROYED, new Bundle());
    }

    /**
     * Sends Application Launched to Mixpanel with the notification permission flag, then a
     * parameterless application_started event to Firebase.
     */
    protected void reportOnAppStarted(boolean notificationsAllowed) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.put(Analytics.Mixpanel.NOTIFICATION_PERMISSION_ALLOWED, notificationsAllowed);
        sendToMixpanel(Analytics.Mixpanel.APPLICATION_LAUNCHED, event);
        sendToFirebase(EVENT_APP_STARTED, new Bundle());
    }

    /**
     * Only the event name reaches Firebase; the Bundle holds nothing from the exception.
     */
    public void reportJSPostMessageError(Exception e) {
        sendToFirebase(EVENT_JS_POST_MESSAGE_ERROR, new Bundle());
    }

    /**
     * Sends a song page view to Mixpanel, then asks the server to count the view for this device.
     * Tracking data is merged after SONG_ID and counts_as_page_load are set, so a tracking key
     * with the same name replaces them.
     */
    protected void reportSong(Song song) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.put(Mixpanel.SONG_ID, song.getId());
        event.put(Mixpanel.COUNTS_AS_PAGE_LOAD, true);
        getTrackingDataProperties(song, event);
        sendToMixpanel(Mixpanel.SONG_PAGE_VIEW, event);

        // The view count response is ignored
        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {}

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {}
        };
        // enqueue runs the request asynchronously, so the Mixpanel event above is sent whether or
        // not counting succeeds. The androidId from initialization identifies the device.
        RestApis.geniusAPI.countSongView(song.getId(), new CountViewRequest(androidId)).enqueue(callback);
    }

    /**
     * Turns the song's tracking data, a JSON array of objects with key and value fields, into
     * event properties. For example, [{"key":"Primary Tag","value":"rap"}] adds Primary Tag with
     * value rap. Null or empty JSON text leaves the map unchanged.
     */
    private void getTrackingDataProperties(Song song, Map<String, Object> event) {
        TrackingData trackingData = song.getTrackingData();
        if (trackingData != null && trackingData.getJsonAsString() != null && !trackingData.getJsonAsString().isEmpty()) {
            try {
                // The top level must be a JSON array; an object or malformed text throws
                // JSONException before anything is added.
                JSONArray properties = new JSONArray(trackingData.getJsonAsString());
                for (int i = 0; i < properties.length(); i++) {
                    JSONObject property = properties.getJSONObject(i);
                    // getString throws JSONException when an entry has no key field. get keeps the
                    // JSON type, so numbers and booleans keep their types in the map.
                    event.put(property.getString("key"), property.get("value"));
                }
            } catch (JSONException e) {
                // Parsing stops at the first bad entry, and properties from earlier entries stay
                // in the map. The error goes to ErrorReporter and is not passed to the caller.
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * Picks the id key from the commentable's runtime type (Annotation ID, Song ID or Article ID),
     * then puts getId under that key in a base event, returned as a raw Map.
     */
    private Map getCommentableBaseEvent(Commentable commentable) {
        Map<String, Object> event = getMixpanelBaseEvent();
        String id = "";
        if (commentable instanceof Annotation) {
            id = Mixpanel.ANNOTATION_ID;
        } else if (commentable instanceof Song) {
            id = Mixpanel.SONG_ID;
        } else if (commentable instanceof Article) {
            id = Mixpanel.ARTICLE_ID;
        }
        event.put(id, commentable.getId());

        return event;
    }

    // Warning: this is a synchronous database query
    protected Map<String, Object> getSongProps(long songId) {
        // Always returns at least the base event; if the song is not stored locally, nothing more
        // is added.
        Map<String, Object> event = getMixpanelBaseEvent();

        // The primary-key query runs on the calling thread; a null result means the song is not
        // stored locally.
        Song song = RealmOperations.getAsCopyByPrimaryKeyAndClose(Song.class, songId);
        if (song == null) {
            return event;
        }

        // Only tracking data is added here; unlike reportSong, the song id is not put into the
        // map.
        getTrackingDataProperties(song, event);

        return event;
    }

    /**
     * Base event plus the item's position under section_position and its title under type. A null
     * index is stored as null, because HashMap accepts null values.
     */
    protected Map<String, Object> getHomepageContentItemProps(Integer index, String title) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.put("section_position", index);
        event.put("type", title);
        return event;
    }

    /**
     * Base event plus two homepage video item values, under the title and type keys.
     */
    protected Map<String, Object> getHomepageVideoItemProps(String id, String title) {
        Map<String, Object> event = getMixpanelBaseEvent();
        event.put("title", id);
        event.put("type", title);
        return event;
    }
}
