/*
 * Supplies a KeywordHelper built by BannerModule from an Analytics value. get() resolves Analytics
 * from its provider and passes it, with the module, to the static method. That method calls the
 * module, hands the result to KotlinDetector.checkNotNull with a message forbidding null returns,
 * and returns the same reference. The factory keeps no copy, so every get() calls the module
 * again.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.util.KeywordHelper;

import com.google.firebase.platforminfo.KotlinDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory implements Factory<KeywordHelper> {
    public final BannerModule module;

    public final Provider<Analytics> analyticsProvider;

    public BannerModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory(BannerModule module,
                                                                               Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public KeywordHelper get() {
        // Analytics is fetched anew on each get(), before the module method runs.
        return provideMoPubKeywordHelper$media_lab_ads_release(module, analyticsProvider.get());
    }

    public static BannerModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory create(
            BannerModule module, Provider<Analytics> analyticsProvider) {
        return new BannerModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory(module, analyticsProvider);
    }

    /**
     * Static, so code that already holds a module and an Analytics can obtain the helper with the
     * same check and without building a factory.
     */
    public static KeywordHelper provideMoPubKeywordHelper$media_lab_ads_release(
            BannerModule instance, Analytics analytics) {
        KeywordHelper helper = instance.provideMoPubKeywordHelper$media_lab_ads_release(analytics);
        // The message marks a null return from a non-@Nullable @Provides method as an error.
        KotlinDetector.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
