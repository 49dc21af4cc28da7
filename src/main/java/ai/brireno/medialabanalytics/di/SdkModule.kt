/*
 * Supplies the analytics SDK's dependencies to Dagger, all derived from the Context given to the
 * module. The Datametrical provider pulls in the others: a worker-thread Handler, the Retrofit
 * AnalyticsApi (which itself needs the OkHttpClient and the stored environment's base URL), the
 * process Lifecycle, the logger, and UidPreferences backed by the default SharedPreferences.
 * Providers marked @Singleton are built once per component; the rest return a new value on each
 * injection.
 */
package ai.brireno.medialabanalytics.di

import ai.brireno.medialabanalytics.AnalyticsApi
import ai.brireno.medialabanalytics.CurrentTime
import ai.brireno.medialabanalytics.Datametrical
import ai.brireno.medialabanalytics.ElapsedTimeClock
import ai.brireno.medialabanalytics.Heartbeat
import ai.brireno.medialabanalytics.LogcatLogger
import ai.brireno.medialabanalytics.Logger
import ai.brireno.medialabanalytics.UidPreferences
import ai.brireno.medialabads2.ui.sdk.environment.DefaultEnvironmentDelegate

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class SdkModule(private val context: Context) {

    /**
     * Hands out the application context so that long-lived singletons built from it do not keep a
     * shorter-lived context, such as an Activity, alive.
     */
    @Provides
    internal fun provideContext() = context.applicationContext

    @Provides
    internal fun provideLogger(): Logger = LogcatLogger

    @Provides
    @Singleton
    @Named("main")
    internal fun provideMainHandler() = Handler(Looper.getMainLooper())

    /**
     * The base URL comes from the saved environment selection and is read once, when this
     * singleton is built, so a later change of environment does not reach this instance.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsApi(httpClient: OkHttpClient): AnalyticsApi =
        Retrofit
            .Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(DefaultEnvironmentDelegate(provideSharedPreferences()).getSelectedEnv().baseUrl)
            .build()
            .create(AnalyticsApi::class.java)

    @Provides
    @Singleton
    @Named("worker")
    internal fun provideWorkerHandler() =
        HandlerThread("EventTrackingThread").run {
            priority = Thread.NORM_PRIORITY
            // The thread must be started before looper is read, or there is no looper yet to give
            // the Handler.
            start()
            Handler(looper)
        }

    @Provides
    internal fun provideProcessLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    @Provides
    @Singleton
    internal fun provideDatametrical(
        context: Context,
        @Named("worker") handler: Handler,
        analyticsApi: AnalyticsApi,
        heartbeat: Heartbeat,
        processLifecycle: Lifecycle,
        logger: Logger,
        uidPreferences: UidPreferences,
    ): Datametrical = Datametrical(
        context = context,
        handler = handler,
        analyticsApi = analyticsApi,
        heartbeat = heartbeat,
        processLifecycle = processLifecycle,
        logger = logger,
        uidPreferences = uidPreferences,
    )

    @Provides
    internal fun provideSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * elapsedRealtime counts from boot, including deep sleep, and is not moved by wall-clock
     * changes, so it suits measuring intervals.
     */
    @Provides
    internal fun provideElapsedTimeClock(): ElapsedTimeClock = object : ElapsedTimeClock {
        override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    }

    /**
     * This is wall-clock time, which can jump when the user or the network changes the clock.
     */
    @Provides
    internal fun provideCurrentTime(): CurrentTime = object : CurrentTime {
        override fun currentTimeMillis(): Long = System.currentTimeMillis()
    }

    @Provides
    @Singleton
    internal fun providesUidPreferences(
        preferences: SharedPreferences,
    ): UidPreferences = UidPreferences(
        preferences = preferences,
    )

    /**
     * Because this is a singleton, the AnalyticsApi provider receives this one shared client.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        context: Context,
        logger: Logger,
    ): OkHttpClient = AnalyticsApi.createOkHttpClient(
        context = context,
        logger = logger,
    )
}
