/*
 * Holds the fixed event-name strings that analytics calls pass as their event argument, plus one
 * nested label object. Each name is a compile-time String constant on the companion object, so
 * callers write Events.AD_CLICKED, and the compiler copies the text into the calling code.
 * RevenueAnalyticsDelegate passes AD_REVENUE_EVENT to Analytics.track this way. A call receives
 * only the string value, never the Kotlin name, so a name can be renamed freely, while editing a
 * value changes the event text at every call site that uses it.
 */
package ai.brireno.medialabads2.analytics

/**
 * Has no instance state; every member lives on the companion object or in Domains, so no instance
 * is ever needed to read a name.
 */
class Events {
    /**
     * const val is allowed here because every value is a plain String literal; since the text is
     * inlined at compile time, code compiled against an older value keeps the older text until it
     * is rebuilt.
     */
    companion object {
        /**
         * Values are spaced, title-cased words rather than the upper-snake Kotlin names; for
         * example AD_CLICK_SPAN_RESET hands the text Ad Click Span Reset to whatever call uses it.
         */
        const val AD_CLICK_SPAN_RESET = "Ad Click Span Reset"
        /**
         * The value reads App Store although the name says PLAY_STORE; the value is what gets
         * passed on, so search for Ad App Store Redirect Blocked, not for the name.
         */
        const val AD_PLAY_STORE_REDIRECT_BLOCKED = "Ad App Store Redirect Blocked"
        const val AD_CLICKED = "Ad Clicked"
        const val AD_CLICK_BLOCKED = "Ad Click Blocked"
        const val AD_CLICK_LOCATION_REPEATED = "Ad Click Location Repeated"
        const val AD_UNIT_NOT_FOUND = "Ad Unit Not Found"
        /**
         * The four AD_ATTEMPT values share the prefix Ad Attempt and differ only in the last word
         * (Failed, Pending, Succeeded, Made), so matching on that prefix picks up all four.
         */
        const val AD_ATTEMPT_FAILED = "Ad Attempt Failed"
        const val AD_ATTEMPT_PENDING = "Ad Attempt Pending"
        const val AD_ATTEMPT_SUCCEEDED = "Ad Attempt Succeeded"
        const val AD_ATTEMPT_MADE = "Ad Attempt Made"
        /**
         * The AD_SERVER_REQUEST values and the rendered-after-timeout value share the prefix Ad
         * Server, while AD_REQUESTS_WITHOUT_HEARTBEATS and AD_STATS_CALCULATED do not, so a prefix
         * match on Ad Server leaves those two out.
         */
        const val AD_SERVER_REQUEST_OVERLAP = "Ad Server Request Overlap"
        const val AD_SERVER_REQUEST_TIMED_OUT = "Ad Server Request Timed Out"
        const val AD_SERVER_REQUEST_FAILED_AFTER_TIMEOUT =
            "Ad Server Request Failed After Timeout"
        const val AD_SERVER_REQUEST_SUCCEEDED_AFTER_TIMEOUT = "Ad Server Request Succeeded After Timeout"
        const val AD_SERVER_AD_RENDERED_AFTER_TIMEOUT =
            "Ad Server Ad Rendered After Timeout"
        const val AD_STATS_CALCULATED = "Ad Stats Calculated"
        const val AD_SERVER_REQUEST_COMPLETED = "Ad Server Request Completed"
        const val AD_REQUESTS_WITHOUT_HEARTBEATS =
            "Ad Requests Without Heartbeats"
        const val ALLOWED_NEW_ACTIVITY = "Allowed New Activity"
        const val STARTED_ACTIVITY_OFF_MAIN_THREAD = "Started Activity Off Main Thread"
        /**
         * The interstitial values here start with Interstitial and carry no ANA prefix, which
         * keeps them apart from the ANA Interstitial values further down.
         */
        const val INTERSTITIAL_CLICKED = "Interstitial Clicked"
        const val INTERSTITIAL_DISMISSED = "Interstitial Dismissed"
        const val INTERSTITIAL_DISPLAYED = "Interstitial Displayed"
        const val INTERSTITIAL_TRIGGERED = "Interstitial Triggered"
        const val LIFECYCLE_OBSERVER_FAILED = "Lifecycle Observer Failed"
        const val LOCATION_PROVIDER_NOT_FOUND = "Location Provider Not Found"
        const val MAX_ADS_DISPLAYED = "Max Ads Displayed"
        const val NEW_ACTIVITY_OPENED_FROM_INTERSTITIAL = "New Activity Opened From Interstitial"
        const val REQUESTED_DESTROYED_PRELOADER = "Requested Destroyed Preloader"
        const val SINGLETON_HAS_NO_PARENT = "Singleton Has No Parent"
        const val UNEXPECTED_ACTIVITY_STATE = "Unexpected Activity State"
        const val UNEXPECTED_AD_VIEW = "Unexpected Ad View"
        const val KEYWORDS_INVALID_CHARS = "Keywords Invalid Chars"
        const val KEYWORDS_MALFORMED = "Keywords Malformed"
        /**
         * Each VALIDATION value starts with Validation; the two nonce errors differ only by the
         * trailing 1 and 2, so both digits must stay if these values are edited, or the two events
         * would share one text.
         */
        const val VALIDATION_SUCCEEDED = "Validation Succeeded"
        const val VALIDATION_FAILED = "Validation Failed"
        const val VALIDATION_NONCE_ERROR_1 = "Validation Nonce Error 1"
        const val VALIDATION_NONCE_ERROR_2 = "Validation Nonce Error 2"
        const val VALIDATION_POST_FAILED = "Validation Post Failed"
        const val VALIDATION_MISSING_NONCE = "Validation Missing Nonce"
        const val VALIDATION_POST_SUCCEEDED = "Validation Post Succeeded"
        const val VALIDATION_POST_ERROR = "Validation Post Error"
        /**
         * CMP values keep the CMP prefix in the text; CMP_PROMPT_UNKNOWN_STATE_AFTER_PROMPT is the
         * exception whose value drops the first Prompt and reads CMP Unknown State After Prompt.
         */
        const val CMP_PROMPT_DISPLAYED = "CMP Prompt Displayed"
        const val CMP_UNKNOWN_REQUIREMENT_SET = "CMP Unknown Requirement Set"
        const val CMP_INIT_ERROR = "CMP Init Error"
        const val CMP_PROMPT_ERROR = "CMP Prompt Error"
        const val CMP_BLOCKED_ADS_INIT = "CMP Blocked Ads Init"
        const val CMP_PROMPT_UNKNOWN_STATE_AFTER_PROMPT = "CMP Unknown State After Prompt"
        const val CMP_PROMPT_INVALID_DISMISSAL = "CMP Prompt Invalid Dismissal"
        const val CMP_USER_SELF_PROMPT = "CMP User Self Prompt"
        const val CMP_USER_SELF_PROMPT_ERROR = "CMP User Self Prompt Error"

        /**
         * AppLovin values spell the name as one word in the text, while the constant names split
         * it as APP_LOVIN.
         */
        const val APP_LOVIN_AD_LOADED = "AppLovin Ad Loaded"
        const val APP_LOVIN_AD_LOAD_FAILED = "AppLovin Ad Load Failed"
        const val APP_LOVIN_WATERFALL_ERROR = "AppLovin Waterfall Error"
        const val APP_LOVIN_AD_DISPLAY_FAILED = "AppLovin Ad Display Failed"
        const val APP_LOVIN_AD_CREATIVE_ID_RECEIVED = "AppLovin Ad Creative ID Received"
        /**
         * ad_revenue is the only value in lowercase with an underscore;
         * RevenueAnalyticsDelegate.reportRevenue passes it as the event of every revenue report,
         * so changing it changes the name under which all revenue is tracked. AD_REVENUE_ERROR's
         * value begins with Ad Server instead.
         */
        const val AD_REVENUE_EVENT = "ad_revenue"
        const val AD_REVENUE_ERROR = "Ad Server Revenue Error"

        /**
         * APS values mirror several ANA bid values (Bid Late, Bid Won, Floor Violated, No Ad
         * Loaded After Bid), so each pair differs only in its prefix.
         */
        const val APS_BID_LATE = "APS Bid Late"
        const val APS_NOT_INITIALIZED = "APS Not Initialized"
        const val APS_BID_NOMINATION = "APS Bid Nomination"
        const val APS_BID_WON = "APS Bid Won"
        const val APS_FLOOR_VIOLATED = "APS Floor Violated"
        const val APS_NO_AD_LOADED_AFTER_BID = "APS No Ad Loaded After Bid"
        const val APS_REQUEST_COMPLETED = "APS Request Completed"
        const val APS_REQUEST_FAILED = "APS Request Failed"

        /**
         * From here to the video-request pair, values start with ANA followed by a space, which
         * separates them from the ANA-d values below.
         */
        const val ANA_ADVERTISING_INFO_ERROR = "ANA Advertising Info Error"
        const val ANA_AD_CLICKED = "ANA Ad Clicked"
        const val ANA_AD_DESTROYED = "ANA Ad Destroyed"
        const val ANA_AD_INTERNALLY_REDIRECTED = "ANA Ad Internally Redirected"
        const val ANA_AD_NEW_ACTIVITY_EXCEPTION = "ANA Ad New Activity Exception"
        const val ANA_AD_OPEN_ERROR = "ANA Ad Open Error"
        const val ANA_AD_REDIRECT_BLOCKED = "ANA Ad Redirect Blocked"
        /**
         * This value breaks the group pattern: it is written Ana, not ANA, and reads Rendered
         * After Destroyed, so a case-sensitive match on the ANA prefix misses it.
         */
        const val ANA_AD_RENDER_AFTER_DESTROYED = "Ana Rendered After Destroyed"
        const val ANA_AD_STARTED_NEW_ACTIVITY = "ANA Ad Started New Activity"
        const val ANA_AD_STARTED_NEW_ACTIVITY_MRAID = "ANA Ad Started New Activity MRAID"
        const val ANA_BID_LATE = "ANA Bid Late"
        const val ANA_BID_NOT_FOUND = "ANA Bid Not Found"
        const val ANA_BID_REQUEST_COMPLETED = "ANA Bid Request Completed"
        const val ANA_BID_REQUEST_EXCEPTION = "ANA Bid Request Exception"
        const val ANA_BID_REQUEST_FAILED = "ANA Bid Request Failed"
        const val ANA_BID_WON = "ANA Bid Won"
        const val ANA_CONCURRENT_REQUESTS_ATTEMPTED = "ANA Concurrent Requests Attempted"
        const val ANA_COOKIE_SYNC_ERROR = "ANA Cookie Sync Error"
        const val ANA_COOKIE_SYNC_FINISHED = "ANA Cookie Sync Finished"
        const val ANA_COOKIE_SYNC_STARTED = "ANA Cookie Sync Started"
        const val ANA_CUSTOM_EVENT_ERROR = "ANA Custom Event Error"
        const val ANA_CUSTOM_EVENT_EXCEPTION = "ANA Custom Event Exception"
        const val ANA_FLOOR_VIOLATED = "ANA Floor Violated"
        const val ANA_INTERSTITIAL_CACHED_AD_NOT_FOUND = "ANA Interstitial Cached Ad Not Found"
        const val ANA_INTERSTITIAL_DISMISSED = "ANA Interstitial Dismissed"
        const val ANA_INTERSTITIAL_DISPLAYED = "ANA Interstitial Displayed"
        const val ANA_INTERSTITIAL_ERR_CACHE_MISS = "ANA Interstitial Err Cache Miss"
        const val ANA_INTERSTITIAL_ERR_PRELOAD = "ANA Interstitial Err Preload"
        const val ANA_INTERSTITIAL_ERR_SHOW_AD = "ANA Interstitial Err Show Ad"
        const val ANA_INTERSTITIAL_NO_BID_ID = "ANA Interstitial No Bid ID"
        const val ANA_INTERSTITIAL_PRELOADED = "ANA Interstitial Preloaded"
        const val ANA_INVALIDATED_BID_RECEIVED = "ANA Invalidated Bid Received"
        const val ANA_INVALID_PIXEL = "ANA Invalid Pixel"
        const val ANA_MRAID_AD_LOADED = "ANA MRAID Ad Loaded"
        const val ANA_MRAID_COMMAND_FIRED = "ANA MRAID Command Fired"
        const val ANA_MRAID_CUSTOM_CLOSE = "ANA MRAID Custom Close"
        const val ANA_MRAID_FORCED_ORIENTATION = "ANA MRAID Forced Orientation"
        const val ANA_NO_AD_LOADED_AFTER_BID = "ANA No Ad Loaded After Bid"
        const val ANA_PIXEL_FAILURE = "ANA Pixel Failure"
        const val ANA_PIXEL_SUCCESS = "ANA Pixel Success"
        const val ANA_PURGED_EXPIRED_BID = "ANA Purged Expired Bid"
        const val ANA_RENDER_ERROR = "ANA Render Error"
        const val ANA_RENDER_PROCESS_GONE = "ANA Render Process Gone"
        const val ANA_RENDER_SUCCEEDED = "ANA Render Succeeded"
        const val ANA_SESSION_INIT_EXCEPTION = "ANA Session Init Exception"
        const val ANA_SESSION_INIT_FAILED = "ANA Session Init Failed"
        const val ANA_SESSION_INIT_STARTED = "ANA Session Init Started"
        const val ANA_SESSION_INIT_SUCCEEDED = "ANA Session Init Succeeded"
        const val ANA_SLOW_PIXEL = "ANA Slow Pixel"
        /**
         * Both video-request values say Video Ad Tag Request, wording that the constant names
         * shorten to VIDEO_REQUEST.
         */
        const val ANA_VIDEO_REQUEST_COMPLETED = "ANA Video Ad Tag Request Completed"
        const val ANA_VIDEO_REQUEST_FAILED = "ANA Video Ad Tag Request Failed"
        /**
         * The values carry no SELMEMEX wording, so reports show only the TTD UID text.
         */
        const val SELMEMEX_FAILED_TTD_UID_FETCH = "TTD UID Fetch Failed"
        const val SELMEMEX_SUCCESS_TTD_UID_FETCH = "TTD UID Fetch Succeeded"
        const val HERTZ_IMPRESSION_SUCCEEDED = "Hertz Impression Succeeded"
        const val HERTZ_IMPRESSION_FAILED = "Hertz Impression Failed"
        const val HERTZ_IMPRESSION_EXCEPTION = "Hertz Impression Exception"
        /**
         * None of the PLAY_INTEGRITY values contain the words Play Integrity; the text names only
         * the services, account or store condition, for example Store Not Found.
         */
        const val PLAY_INTEGRITY_SERVICES_NOT_FOUND = "Play Services Not Found"
        const val PLAY_INTEGRITY_SERVICES_VERSION_OUTDATED = "Play Services Outdated"
        const val PLAY_INTEGRITY_STORE_ACCOUNT_NOT_FOUND = "Store Account Not Found"
        const val PLAY_INTEGRITY_STORE_NOT_FOUND = "Store Not Found"
        const val PLAY_INTEGRITY_STORE_VERSION_OUTDATED = "Store Version Outdated"
        /**
         * AD_BLOCKER_SUSPECTED carries no prefix, while the constants after it up to
         * ANA_RENDER_PROCESS_UNRESPONSIVE mostly start their value with ANA-d even though their
         * names do not; PING_TEST is the other exception, with the plain value Ping Test.
         */
        const val AD_BLOCKER_SUSPECTED = "Ad Blocker Suspected"
        const val AD_SWAP_ERROR = "ANA-d Ad Swap Error"
        const val ANA_NOT_VISIBLE = "ANA-d Not Visible"
        const val AVM_ACTIVITY_CREATED = "ANA-d AVM Activity Created"
        const val AVM_ACTIVITY_DESTROYED = "ANA-d AVM Activity Destroyed"
        const val AVM_SOFT_DESTROYED = "ANA-d AVM Soft Destroyed"
        const val BANNER_CREATED = "ANA-d Created"
        const val BANNER_INITIALIZE = "ANA-d Initialize"
        const val BANNER_INITIALIZED = "ANA-d Initialized"
        const val BANNER_INITIALIZED_FROM_RESUME = "ANA-d Initialized From Resume"
        const val BANNER_INITIALIZED_WHILE_PAUSED = "ANA-d Initialized While Paused"
        const val DESTROYED = "ANA-d Destroyed"
        const val DEV_MODE_ENABLED = "ANA-d Dev Mode Enabled"
        const val LOAD_AD_CALLED = "ANA-d Load Ad Called"
        const val PAUSED = "ANA-d Paused"
        const val PING_TEST = "Ping Test"
        const val REFRESH_WHILE_PAUSED = "ANA-d Refresh While Paused"
        /**
         * The second refresh-while-paused event differs from the first only by the trailing 2 in
         * its value.
         */
        const val REFRESH_WHILE_PAUSED_2 = "ANA-d Refresh While Paused 2"
        const val RESUMED = "ANA-d Resumed"
        const val RESUME_WHILE_PAUSED = "ANA-d Resume While Paused"
        const val SINGLETON_RESUME_WHILE_PAUSED = "ANA-d Singleton Resume While Paused"
        const val ANA_JS_ALERT = "ANA-d JS Alert"
        const val ANA_JS_BEFORE_UNLOAD = "ANA-d JS Before Unload"
        const val ANA_JS_CONFIRM = "ANA-d JS Confirm"
        const val ANA_JS_PROMPT = "ANA-d JS Prompt"
        const val ANA_RENDER_PROCESS_RESPONSIVE = "ANA-d Render Process Responsive"
        const val ANA_RENDER_PROCESS_UNRESPONSIVE = "ANA-d Render Process Unresponsive"
        /**
         * AD_REDIRECT_BLOCKED is a distinct text from ANA Ad Redirect Blocked and from Ad App
         * Store Redirect Blocked, so the three redirect events stay separate.
         */
        const val AD_REDIRECT_BLOCKED = "Ad Redirect Blocked"
        /**
         * OM values write Sdk in mixed case, and FRIENDLY_OBS is spelled out in the text as
         * Friendly Obstruction.
         */
        const val OM_SDK_ACTIVATE_ERROR = "OM Sdk Activate Error"
        const val OM_SDK_FRIENDLY_OBS_ERROR = "OM Sdk Friendly Obstruction Error"
        const val OM_SDK_IMPRESSION_ERROR = "OM Sdk Impression Error"
        const val OM_SDK_PARTNER_ERROR = "OM Sdk Partner Error"
        const val OM_SDK_SESSION_ERROR = "OM Sdk Session Error"
        const val THIRD_PARTY_AD_CLICKED = "Third Party Ad Clicked"

        /**
         * Initialization and teardown values for the SDK manager and singleton, followed by one
         * WebView failure name, none with a group prefix.
         */
        const val SDK_MANAGER_INITIALIZED = "SDK Manager Initialized"
        const val SINGLETON_INITIALIZED = "Singleton Initialized"
        const val SDK_MANAGER_DESTROYED = "SDK Manager Destroyed"
        const val PROVIDE_WEBVIEW_FAILED = "Provide WebView Failed"

        /**
         * Every value in this block starts with Video Ads Manager, so the quartile, pause, resume
         * and completion events can be matched together by that prefix.
         */
        const val VIDEO_ADS_LOADER_ERROR = "Video Ads Loader Error"
        const val VIDEO_ADS_MANAGER_LOADED = "Video Ads Manager Loaded"
        const val VIDEO_ADS_MANAGER_AD_BREAK_FETCH_ERROR = "Video Ads Manager Ad Break Fetch Error"
        const val VIDEO_ADS_MANAGER_CONTENT_PAUSE_REQUESTED =
            "Video Ads Manager Content Pause Requested"
        const val VIDEO_ADS_MANAGER_CONTENT_RESUME_REQUESTED =
            "Video Ads Manager Content Resume Requested"
        const val VIDEO_ADS_MANAGER_INITIALIZED = "Video Ads Manager Initialized"
        const val VIDEO_ADS_MANAGER_COMPLETED = "Video Ads Manager Completed"
        const val VIDEO_ADS_MANAGER_SKIPPED = "Video Ads Manager Skipped"
        const val VIDEO_ADS_MANAGER_CLICKED = "Video Ads Manager Clicked"
        const val VIDEO_ADS_MANAGER_TAPPED = "Video Ads Manager Tapped"
        const val VIDEO_ADS_MANAGER_ERROR = "Video Ads Manager Error"
        const val VIDEO_ADS_MANAGER_BUFFERING = "Video Ads Manager Buffering"
        const val VIDEO_ADS_MANAGER_BUFFERING_COMPLETED = "Video Ads Manager Buffering Completed"
        const val VIDEO_ADS_MANAGER_STARTED = "Video Ads Manager Started"
        const val VIDEO_ADS_MANAGER_FIRST_QUARTILE = "Video Ads Manager First Quartile"
        const val VIDEO_ADS_MANAGER_MIDPOINT = "Video Ads Manager Midpoint"
        const val VIDEO_ADS_MANAGER_THIRD_QUARTILE = "Video Ads Manager Third Quartile"
        const val VIDEO_ADS_MANAGER_PAUSED = "Video Ads Manager Paused"
        const val VIDEO_ADS_MANAGER_RESUMED = "Video Ads Manager Resumed"
        const val VIDEO_ADS_MANAGER_ALL_COMPLETED = "Video Ads Manager All Completed"
        const val VIDEO_ADS_MANAGER_SKIPPABLE_STATE_CHANGED =
            "Video Ads Manager Skippable State Changed"
        const val VIDEO_ADS_MANAGER_NO_ADS_PLAYED = "Video Ads Manager No Ads Played"

        /**
         * This block mixes Video Player, Video Content and other Video values; the user-agent and
         * location-cache values placed among them start with Waiting or Warm instead, and
         * FULLSCREEN_AD_CLICK_TIMED_OUT starts with Fullscreen.
         */
        const val VIDEO_PLAYER_COMPLETED = "Video Player Completed"
        const val VIDEO_PLAYER_LOADED = "Video Player Loaded"
        const val VIDEO_PLAYER_ERROR = "Video Player Error"
        const val VIDEO_PLAYER_PAUSED = "Video Player Paused"
        const val VIDEO_PLAYER_PLAYED = "Video Player Played"
        const val VIDEO_PLAYER_RESUMED = "Video Player Resumed"
        const val VIDEO_CONTENT_COMPLETED = "Video Content Completed"
        const val VIDEO_NO_AD_TAG_RECEIVED = "Video No Ad Tag Received"
        const val VIDEO_CONTENT_PAUSED = "Video Content Paused"
        const val VIDEO_CONTENT_RESUMED = "Video Content Resumed"
        const val VIDEO_MUTE_TOGGLED = "Video Mute Toggled"
        const val VIDEO_DESTROYED = "Video Destroyed"
        const val VIDEO_SWITCHED_AD_CONTAINER = "Video Switched Ad Container"
        const val VIDEO_SWITCHED_CONTENT_PLAYER = "Video Switched Content Player"
        const val WAITING_FOR_USER_AGENT = "Waiting for User Agent"
        const val WAITING_FOR_USER_AGENT_COMPLETED = "Waiting for User Agent Completed"
        const val WARM_LOCATION_CACHE = "Warm Location Cache"
        const val WARM_LOCATION_CACHE_DONE = "Warm Location Cache Done"
        const val WARM_LOCATION_CACHE_EXCEPTION = "Warm Location Cache Exception"
        const val VIDEO_DESTROYED_WHILE_LOADING = "Video Destroyed While Loading"
        const val VIDEO_TIMED_OUT = "Video Timed Out"
        const val FULLSCREEN_AD_CLICK_TIMED_OUT = "Fullscreen Ad Click Timed Out"
        const val VIDEO_TOGGLED_FULLSCREEN = "Video Toggled Fullscreen"

        /**
         * The three third-party fullscreen values share the prefix Third Party Fullscreen Ad and
         * differ only in the final word.
         */
        const val THIRD_PARTY_FULLSCREEN_AD_DISPLAYED = "Third Party Fullscreen Ad Displayed"
        const val THIRD_PARTY_FULLSCREEN_AD_DISMISSED = "Third Party Fullscreen Ad Dismissed"
        const val THIRD_PARTY_FULLSCREEN_AD_NOTIFIED = "Third Party Fullscreen Ad Notified"
    }

    /**
     * A plain nested object rather than part of the companion, so it is read as
     * Events.Domains.FACEBOOK_DOMAIN_NAME; its value is the single word Facebook with no dot.
     */
    object Domains {
        const val FACEBOOK_DOMAIN_NAME = "Facebook"
    }
}
