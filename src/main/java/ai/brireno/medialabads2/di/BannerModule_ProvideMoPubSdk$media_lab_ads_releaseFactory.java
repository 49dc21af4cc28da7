/*
 * Supplies a MoPubWrapper from BannerModule. get() delegates to the static method, which calls the
 * module's provider method, hands the result to KotlinDetector.checkNotNull with a message
 * forbidding null, and returns it. Nothing is cached here, so every get() reaches the module
 * again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.banners.internal.adserver.mopub.MoPubWrapper;

import com.google.firebase.platforminfo.KotlinDetector;

import dagger.internal.Factory;

public final class BannerModule_ProvideMoPubSdk$media_lab_ads_releaseFactory implements Factory<MoPubWrapper> {
    public final BannerModule module;

    public BannerModule_ProvideMoPubSdk$media_lab_ads_releaseFactory(BannerModule module) {
        this.module = module;
    }

    @Override
    public MoPubWrapper get() {
        return provideMoPubSdk$media_lab_ads_release(module);
    }

    public static BannerModule_ProvideMoPubSdk$media_lab_ads_releaseFactory create(
            BannerModule module) {
        return new BannerModule_ProvideMoPubSdk$media_lab_ads_releaseFactory(module);
    }

    /**
     * Takes no other dependency, so how the wrapper is built rests with the module method alone.
     */
    public static MoPubWrapper provideMoPubSdk$media_lab_ads_release(BannerModule instance) {
        MoPubWrapper wrapper = instance.provideMoPubSdk$media_lab_ads_release();
        KotlinDetector.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
