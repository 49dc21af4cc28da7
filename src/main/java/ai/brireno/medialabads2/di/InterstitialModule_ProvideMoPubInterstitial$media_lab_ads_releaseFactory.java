/*
 * Supplies a MoPubInterstitial from InterstitialModule. get() delegates to the static method,
 * which calls the module's provider method, passes the result to KotlinDetector.checkNotNull with
 * a message forbidding null returns, and returns it. The factory holds only the module, so every
 * get() calls the module again.
 */
package ai.brireno.medialabads2.di;

import com.google.firebase.platforminfo.KotlinDetector;
import com.mopub.mobileads.MoPubInterstitial;

import dagger.internal.Factory;

public final class InterstitialModule_ProvideMoPubInterstitial$media_lab_ads_releaseFactory implements Factory<MoPubInterstitial> {
    public final InterstitialModule module;

    public InterstitialModule_ProvideMoPubInterstitial$media_lab_ads_releaseFactory(
            InterstitialModule module) {
        this.module = module;
    }

    @Override
    public MoPubInterstitial get() {
        return provideMoPubInterstitial$media_lab_ads_release(module);
    }

    public static InterstitialModule_ProvideMoPubInterstitial$media_lab_ads_releaseFactory create(
            InterstitialModule module) {
        return new InterstitialModule_ProvideMoPubInterstitial$media_lab_ads_releaseFactory(module);
    }

    /**
     * Static, so an interstitial can be obtained from a module with the same check, without
     * building a factory first.
     */
    public static MoPubInterstitial provideMoPubInterstitial$media_lab_ads_release(
            InterstitialModule instance) {
        MoPubInterstitial interstitial = instance.provideMoPubInterstitial$media_lab_ads_release();
        KotlinDetector.checkNotNull(interstitial, "Cannot return null from a non-@Nullable @Provides method");
        return interstitial;
    }
}
