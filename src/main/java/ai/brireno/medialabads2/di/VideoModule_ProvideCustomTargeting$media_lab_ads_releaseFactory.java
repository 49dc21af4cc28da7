/*
 * Supplies the String-to-String targeting map from VideoModule, which needs no other dependency,
 * so the factory holds only the module.
 */
package ai.brireno.medialabads2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class VideoModule_ProvideCustomTargeting$media_lab_ads_releaseFactory implements Factory<Map<String, String>> {
    public final VideoModule module;

    public VideoModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(VideoModule module) {
        this.module = module;
    }

    @Override
    public Map<String, String> get() {
        return provideCustomTargeting$media_lab_ads_release(module);
    }

    public static VideoModule_ProvideCustomTargeting$media_lab_ads_releaseFactory create(VideoModule module) {
        return new VideoModule_ProvideCustomTargeting$media_lab_ads_releaseFactory(module);
    }

    public static Map<String, String> provideCustomTargeting$media_lab_ads_release(VideoModule module) {
        // Each call asks the module again. A null map throws NullPointerException, while an empty
        // map passes through unchanged.
        return Preconditions.checkNotNullFromProvides(module.provideCustomTargeting$media_lab_ads_release());
    }
}
