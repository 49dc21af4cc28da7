package com.jaldarix.android

import ai.brireno.medialabads2.BrireNoAds
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlockingMultiDexApplication
import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import android.system.Os
import androidx.annotation.StringRes
import com.jaldarix.android.core.CoreConfig
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.GeniusRealmWrapper
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.room.RoomInitializer
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.util.updateLocale
import com.jaldarix.android.view.typeface.FontCache
import java.util.Locale
import timber.log.Timber

/**
 * The app's Application (older code names it GeniusApplication). It sets up what the rest of the
 * app reads from the start: logging, crash file, preferences, Realm with its default
 * configuration, Room, the REST clients and analytics, and it tracks whether any activity is
 * started so requests can say if the app is in the foreground.
 */
class Application : RedirectBlockingMultiDexApplication() {

    lateinit var languagePreferences: LanguagePreferences
        private set

    private var startedActivities = 0

    override fun attachBaseContext(base: Context) {
        languagePreferences = LanguagePreferences(base)
        // A language chosen in the translation settings applies from the next start.
        val languageCode = languagePreferences.storedLanguageCode()
        super.attachBaseContext(if (languageCode != null) base.updateLocale(languageCode) else base)
    }

    override fun onCreate() {
        super.onCreate()
        initialize(this)

        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }

        CustomUncaughtExceptionHandler.init(this)
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(CustomUncaughtExceptionHandler(it))
        }

        Prefs.initializePrefsWrapper(this)
        // The older Prefs keeps the live age gate's answer (and the GDPR and remote-config values).
        com.jaldarix.android.util.Prefs.initializePrefsWrapper(this)
        // Realm.init, the default configuration and the session setup.
        GeniusRealmWrapper.initialize(this)
        RoomInitializer.initialize(this)
        RestApis.initDependencies(this)
        Analytics.getInstance().initializeAnalytics(this)
        // The font family that views name by R.string.programme (the song story's, the audio seek bar's).
        FontCache.initialize(this).addFontFamily(R.string.programme, R.array.font_family_programme)
        // The ad SDK builds its components here; its banners (the main screen's sticky one) need them.
        BrireNoAds.getInstance().initialize(this)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                CoreConfig.isInForeground = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                CoreConfig.isInForeground = startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The language code the translation settings store, read when the app starts.
     */
    class LanguagePreferences(context: Context) {
        private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        fun storedLanguageCode(): String? = preferences.getString(KEY_LANGUAGE_CODE, null)

        fun getLanguageCode(): String = storedLanguageCode() ?: Locale.getDefault().language

        fun setLanguageCode(languageCode: String) {
            preferences.edit().putString(KEY_LANGUAGE_CODE, languageCode).apply()
        }

        private companion object {
            const val PREFERENCES_NAME = "language_preferences"
            const val KEY_LANGUAGE_CODE = "language_code"
        }
    }

    enum class ConsentStatus {
        REQUIRED
    }

    companion object {
        private var appContext: Context? = null

        @JvmStatic
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        @JvmStatic
        fun getAppContext(): Context? = appContext

        @JvmStatic
        fun requireAppContext(): Context = checkNotNull(appContext) { "Application not initialized" }

        fun getString(@StringRes resId: Int): String = requireAppContext().getString(resId)

        @JvmStatic
        fun isInForeground(): Boolean = CoreConfig.isInForeground

        /**
         * The consent SDK reads ML_FORCE_GDPR when it next initializes: REQUIRED makes it ask as
         * in the EEA.
         */
        @JvmStatic
        fun forceConsentStatus(status: ConsentStatus) {
            Os.setenv("ML_FORCE_GDPR", (status == ConsentStatus.REQUIRED).toString(), true)
        }
    }
}
