/*
 * Runs the ads SDK in Robolectric against a local stub server that is started once for the class
 * and shared by every test. Before each test, initializeSdk forces Retrofit's Android platform,
 * builds a root activity, points the SDK's environment base URL at the stub server with GDPR
 * marked as not applying, initializes the SDK and waits for its callback. After each test,
 * finishActivity tears that activity down. The tests drive banners, interstitials, consent,
 * analytics, redirect blocking and the debug screen, then check listener results and the server's
 * request counts and recorded events. The await helper pumps the main looper while background
 * calls finish.
 */
package ai.brireno.medialabads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.brireno.medialabads2.banners.BannerLoadListener;
import ai.brireno.medialabads2.banners.BrireNoAdView;
import ai.brireno.medialabads2.banners.BrireNoSingletonBanner;
import ai.brireno.medialabads2.cmp.ConsentStatus;
import ai.brireno.medialabads2.cmp.ConsentStatusListener;
import ai.brireno.medialabads2.cmp.RequirementSet;
import ai.brireno.medialabads2.data.AdSize;
import ai.brireno.medialabads2.data.AdUnit;
import ai.brireno.medialabads2.interstitials.BrireNoInterstitial;
import ai.brireno.medialabads2.interstitials.internal.ana.AnaInterstitialActivity;
import ai.brireno.medialabanalytics.BrireNoAnalytics;
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlocker;
import ai.brireno.medialabads2.maliciousadblockers.RedirectBlockingComponentActivity;
import ai.brireno.medialabads2.remoteconfig.RemoteConfigService;
import ai.brireno.medialabads2.ui.AssemblyDebugActivity;
import ai.brireno.medialabads2.ui.sdk.environment.DefaultEnvironmentDelegate;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.ref.Reference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubs.sdk.SdkServer;

@RunWith(RobolectricTestRunner.class)
// A package of its own to instrument gives this class its own sandbox, so Retrofit's platform is
// chosen here (see useRetrofitsAndroidPlatform) and not by a test class that ran before.
@Config(application = Application.class, instrumentedPackages = "stubs.sdk")
public class BrireNoAdsServerTest {
    /**
     * Never reset between tests, so a test that needs only its own requests reads a count before
     * acting and compares against it.
     */
    private static SdkServer server;
    /**
     * Null until the init listener runs: true on success, false on failure; await polls it.
     */
    private final AtomicReference<Boolean> initResult = new AtomicReference<>();
    /**
     * Set together with requirements by the consent listener and null until then; one test clears
     * it to detect a second report.
     */
    private final AtomicReference<ConsentStatus> consent = new AtomicReference<>();
    private final AtomicReference<RequirementSet> requirements = new AtomicReference<>();
    /**
     * The current root activity; one test replaces it, and finishActivity then tears down the
     * newer one.
     */
    private ActivityController<ComponentActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = SdkServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initializeSdk() throws ClassNotFoundException {
        // Must come before the SDK makes any Retrofit call, because the platform is picked only
        // once.
        useRetrofitsAndroidPlatform();
        // What the app's startup provider does on a device: the process lifecycle follows its activities.
        ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        // setup() takes the activity to resumed, so the process lifecycle set up above sees a
        // resumed activity.
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        // commit() writes synchronously, so initialize already reads the stub server's URL and
        // gdprApplies 0.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(DefaultEnvironmentDelegate.KEY_ENV_BASE_URL, server.baseUrl())
                .putInt("IABTCF_gdprApplies", 0).commit();
        BrireNoAds ads = BrireNoAds.getInstance();
        ads.initialize(activity.getApplication(), false, null, new SdkInitListener() {
            @Override public void onInitSucceeded() { initResult.set(true); }
            @Override public void onInitFailed(int code, String message) { initResult.set(false); }
            @Override public void onDestroyed() { }
        }, null, new ConsentStatusListener() {
            @Override public void onConsentStatusReceived(RequirementSet requirementSet, ConsentStatus status) {
                requirements.set(requirementSet);
                consent.set(status);
            }
            @Override public void onConsentStatusFailed(int code, String message) { }
        });
        ads.registerAdActivity(activity);
        await(() -> initResult.get() != null);
    }

    @After
    public void finishActivity() {
        // Finishing, then pausing, stopping and destroying runs the SDK's teardown for this root
        // activity; idling runs the callbacks that destroy posted before the next test builds a
        // new one.
        controller.get().finish();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Retrofit calls back on the main thread only on its Android platform, which it picks once from
     * java.vm.name ("Dalvik" on a device); the SDK builds its web views in those callbacks.
     */
    private static void useRetrofitsAndroidPlatform() throws ClassNotFoundException {
        // Saved so that the finally block restores the host VM name even if loading the class
        // throws.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading the class runs its static platform choice while the property reads Dalvik.
            // If the class were already loaded in this sandbox, nothing would change.
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Test
    public void initializeGetsTheAppsAdUnitsAndRemoteConfigFromItsServer() {
        assertEquals(Boolean.TRUE, initResult.get());
        // Kotlin internal members are reached from Java through their module-suffixed names.
        Map<String, AdUnit> units = BrireNoAds.getInstance().getBrireNoAdsSdkManager$media_lab_ads_release()
                .getAdUnitConfigManager$media_lab_ads_release().getAdUnitMap$media_lab_ads_release();
        // The server maps unit names to ids, so "banner" resolves to ml-banner-320x50.
        assertEquals("ml-banner-320x50", units.get("banner").getId());
        assertEquals(AdSize.MEDIUM_RECTANGLE, units.get("feed").getAdSize());
        assertTrue(RemoteConfigService.getInstance().isFeatureEnabled("banner_preload"));
    }

    @Test
    public void bannerGetsTheInventorysBidForItsUnitAndSize() {
        assertEquals(Boolean.TRUE, loadBanner("banner", AdSize.BANNER));
        // A win is reported after the load callback, so the test waits for it. Exactly one then
        // shows that this single load won once.
        await(() -> wins("ml-banner-320x50") > 0);
        assertEquals(1, wins("ml-banner-320x50"));
    }

    @Test
    public void bannerWithNoBidInTheInventoryReportsNoFill() {
        // The baseline lets the test prove that a bid request went out even though the load ends
        // with no fill.
        int requests = server.count("ana/bids/request");
        assertEquals(Boolean.FALSE, loadBanner("feed", AdSize.MEDIUM_RECTANGLE));
        assertTrue(server.count("ana/bids/request") > requests);
    }

    @Test
    public void bannerDestroyedWithoutInitializeIsReleased() {
        // A host screen that never showed an ad still destroys its banner view.
        BrireNoAdView view = new BrireNoAdView(controller.get());
        view.destroy();
        // Destroying a view that was never initialized must still leave it reported as not
        // initialized.
        assertEquals(false, view.getInitialized());
    }

    @Test
    public void sharedBannerShowsTheSingletonUnitsBidInTheActiveBanner() {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        BrireNoSingletonBanner banner = new BrireNoSingletonBanner(controller.get(), false);
        controller.get().setContentView(banner);
        // The banner holds its listener weakly, so the test keeps it, as a host screen would.
        BannerLoadListener listener = (success, code) -> loaded.set(success);
        banner.setBannerLoadListener(listener);
        banner.activate();
        await(() -> loaded.get() != null);
        // Keeps the listener strongly reachable until the await ends, so a collection cannot clear
        // the banner's weak reference first.
        Reference.reachabilityFence(listener);
        assertEquals(Boolean.TRUE, loaded.get());
        // A won bid is reported after the load, so the test waits for it. Resuming may load once more
        // when the clock is past the refresh interval since the last load.
        await(() -> wins("ml-singleton-320x50") > 0);
        assertTrue(wins("ml-singleton-320x50") > 0);
        // The banner hosts exactly one child, the shown ad.
        assertEquals(1, banner.getChildCount());
        banner.destroy();
    }

    @Test
    public void interstitialLoadsTheInventorysBidAndShowsItOnItsAction() {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        AtomicReference<Boolean> displayed = new AtomicReference<>(false);
        AtomicReference<Boolean> dismissed = new AtomicReference<>(false);
        // Baseline taken before loading, because impressions from other tests stay counted.
        int impressions = server.count("hertz/impression");
        BrireNoInterstitial interstitial = new BrireNoInterstitial();
        interstitial.initialize(controller.get(), new BrireNoInterstitial.InterstitialListener() {
            @Override public void onInterstitialDisplayed() { displayed.set(true); }
            @Override public void onInterstitialClicked() { }
            @Override public void onInterstitialDismissed() { dismissed.set(true); }
            @Override public void onAdDisplayFailed(int errorCode) { }
            @Override public void onLoadSucceeded() { loaded.set(true); }
            @Override public void onLoadFailed(int errorCode) { loaded.set(false); }
        });
        interstitial.loadAd();
        await(() -> loaded.get() != null);
        assertEquals(Boolean.TRUE, loaded.get());
        assertTrue(interstitial.showAd("song_view"));
        // Robolectric records the start instead of launching the activity. getNextStartedActivity
        // takes that intent, and the test then runs the activity itself.
        Intent shown = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AnaInterstitialActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(displayed.get());
        // Taking the interstitial activity through destroy yields the dismissal callback and the
        // impression.
        Robolectric.buildActivity(AnaInterstitialActivity.class, shown).setup().pause().stop().destroy();
        assertTrue(dismissed.get());
        await(() -> server.count("hertz/impression") > impressions);
        // Exactly one impression more than the baseline: showing the ad once reports once.
        assertEquals(impressions + 1, server.count("hertz/impression"));
        interstitial.destroy();
    }

    @Test
    public void consentStatusComesFromTheCmpAndRequirementsFromTheTcfPreferences() {
        await(() -> consent.get() != null);
        assertEquals(ConsentStatus.NOT_REQUIRED, consent.get());
        assertEquals(RequirementSet.NONE, requirements.get());
        // The vendor check passes under the same preferences.
        assertTrue(BrireNoAds.isVendorAllowed(controller.get(), 755));
    }

    @Test
    public void managerRebuiltForTheNextRootActivityReportsConsentToTheInitializeListener() {
        await(() -> consent.get() != null);
        // Cleared so that the next await passes only on a fresh report from the rebuilt manager.
        consent.set(null);
        // The user leaves the app and comes back: the root activity finishes and a new one registers.
        controller.get().finish();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // The field is reassigned so that finishActivity tears down this new activity.
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        BrireNoAds.getInstance().registerAdActivity(controller.get());
        await(() -> consent.get() != null);
        assertEquals(ConsentStatus.NOT_REQUIRED, consent.get());
    }

    @Test
    public void analyticsSendsTrackedEventsAndHeartbeatsToItsServer() {
        BrireNoAnalytics analytics = BrireNoAnalytics.getInstance();
        analytics.trackEvent("Song Viewed", Map.of("song_id", 42));
        // Flushing sends the queued event now instead of waiting for the queue's own schedule.
        analytics.flushEventsQueue();
        // The heartbeat starts once the process is resumed, in whichever test resumed it first.
        await(() -> server.count("Song Viewed") > 0 && server.count("heartbeat") > 0);
        assertEquals(1, server.count("Song Viewed"));
        assertTrue(server.count("heartbeat") > 0);
    }

    @Test
    public void redirectStartedFromAnAdsSdkWithoutAClickIsBlocked() {
        RedirectBlockingComponentActivity host = Robolectric.buildActivity(RedirectBlockingComponentActivity.class).setup().get();
        // This test's frames stand for an ad network's code on the stack.
        RedirectBlocker.getInstance().addAdsSdkPackageNames(List.of(getClass().getName()));
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ads.example/offer")));
        // No started activity means the redirect was blocked.
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        // Flushing sends the blocked-redirect event that the blocker queued.
        BrireNoAnalytics.getInstance().flushEventsQueue();
        await(() -> server.count("Ad Redirect Blocked") > 0);
        assertEquals(1, server.count("Ad Redirect Blocked"));
    }

    @Test
    public void debugScreenOpensWithItsPanels() {
        AssemblyDebugActivity debug = Robolectric.buildActivity(AssemblyDebugActivity.class).setup().get();
        RecyclerView panels = debug.findViewById(R.id.recycler_view);
        // Options, environment, events, the started SDK's PII fields and the AppLovin debugger.
        assertEquals(5, panels.getAdapter().getItemCount());
    }

    /**
     * Returns the load result, or null if no callback came within await's window. The view is
     * destroyed before returning in both cases.
     */
    private Boolean loadBanner(String adUnitName, AdSize size) {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        BrireNoAdView view = new BrireNoAdView(controller.get());
        view.initialize(adUnitName, size, false, false, new BannerLoadListener() {
            @Override public void onLoadFinished(boolean success, int errorCode) { loaded.set(success); }
        });
        view.loadAd(false);
        await(() -> loaded.get() != null);
        view.destroy();
        return loaded.get();
    }

    /** Won bids reported to the server for one ad unit. */
    private static long wins(String adUnitId) {
        // Because of the short-circuit, only events whose kind is ana/bids/invalidate need an
        // ad_unit field. For example, two invalidate events for this unit and one for another unit
        // give 2.
        return server.events().stream().filter(event -> event.get("kind").getAsString().equals("ana/bids/invalidate")
                && event.get("ad_unit").getAsString().equals(adUnitId)).count();
    }

    private static void await(BooleanSupplier done) {
        // At most 100 rounds of 50 ms, about five seconds. On timeout it returns quietly and the
        // caller's assertion fails instead. A condition that is already true returns at once
        // without idling.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Idling runs the main-thread callbacks where Retrofit delivers results, and the sleep
            // gives background network threads time.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
