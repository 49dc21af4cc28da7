/*
 * Supplies a KeywordHelper built by InterstitialModule from an Analytics value. get() resolves
 * Analytics from its provider and passes it, with the module, to the static method. That method
 * calls the module, hands the result to KotlinDetector.checkNotNull with a message forbidding null
 * returns, and returns the same reference. Nothing is cached, so each get() resolves Analytics and
 * calls the module afresh.
 */
package ai.brireno.medialabads2.di;

import ai.brireno.medialabads2.analytics.Analytics;
import ai.brireno.medialabads2.util.KeywordHelper;

import com.google.firebase.platforminfo.KotlinDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory implements Factory<KeywordHelper> {
    public final InterstitialModule module;

    public final Provider<Analytics> analyticsProvider;

    public InterstitialModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory(
            InterstitialModule module, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public KeywordHelper get() {
        // Analytics is resolved before the module method runs, on every call.
        return provideMoPubKeywordHelper$media_lab_ads_release(module, analyticsProvider.get());
    }

    public static InterstitialModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory create(
            InterstitialModule module, Provider<Analytics> analyticsProvider) {
        return new InterstitialModule_ProvideMoPubKeywordHelper$media_lab_ads_releaseFactory(module, analyticsProvider);
    }

    public static KeywordHelper provideMoPubKeywordHelper$media_lab_ads_release(
            InterstitialModule instance, Analytics analytics) {
        KeywordHelper helper = instance.provideMoPubKeywordHelper$media_lab_ads_release(analytics);
        // The message marks a null return from a non-@Nullable @Provides method as an error.
        KotlinDetector.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
