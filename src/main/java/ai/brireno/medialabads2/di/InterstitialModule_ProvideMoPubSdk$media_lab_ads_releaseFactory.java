/*
 * Supplies a MoPubWrapper from InterstitialModule. get() delegates to the static method, which
 * calls the module's provider method, passes the result to KotlinDetector.checkNotNull with a
 * message forbidding null, and returns it. This factory holds no instance of its own, so every
 * get() reaches the module.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.adserver.mopub.MoPubWrapper;

import com.google.firebase.platforminfo.KotlinDetector;

import dagger.internal.Factory;

public final class InterstitialModule_ProvideMoPubSdk$media_lab_ads_releaseFactory implements Factory<MoPubWrapper> {
    public final InterstitialModule module;

    public InterstitialModule_ProvideMoPubSdk$media_lab_ads_releaseFactory(InterstitialModule module) {
        this.module = module;
    }

    @Override
    public MoPubWrapper get() {
        return provideMoPubSdk$media_lab_ads_release(module);
    }

    public static InterstitialModule_ProvideMoPubSdk$media_lab_ads_releaseFactory create(
            InterstitialModule module) {
        return new InterstitialModule_ProvideMoPubSdk$media_lab_ads_releaseFactory(module);
    }

    /**
     * Needs nothing but the module, so how the wrapper is built rests with InterstitialModule
     * alone.
     */
    public static MoPubWrapper provideMoPubSdk$media_lab_ads_release(InterstitialModule instance) {
        MoPubWrapper wrapper = instance.provideMoPubSdk$media_lab_ads_release();
        KotlinDetector.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
