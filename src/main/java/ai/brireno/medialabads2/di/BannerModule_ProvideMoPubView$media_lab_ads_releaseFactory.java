/*
 * Supplies a MoPubView from BannerModule. get() calls the module through the static method and
 * passes the result to a null check before returning it. The factory stores no view, so whether
 * repeated get() calls share one view rests with the module method.
 */
package ai.brireno.medialabads2.di;

import com.google.firebase.platforminfo.KotlinDetector;
import com.mopub.mobileads.MoPubView;

import dagger.internal.Factory;

public final class BannerModule_ProvideMoPubView$media_lab_ads_releaseFactory implements Factory<MoPubView> {
    public final BannerModule module;

    public BannerModule_ProvideMoPubView$media_lab_ads_releaseFactory(BannerModule module) {
        this.module = module;
    }

    @Override
    public MoPubView get() {
        return provideMoPubView$media_lab_ads_release(module);
    }

    public static BannerModule_ProvideMoPubView$media_lab_ads_releaseFactory create(
            BannerModule module) {
        return new BannerModule_ProvideMoPubView$media_lab_ads_releaseFactory(module);
    }

    /**
     * Returns the module's own reference once KotlinDetector.checkNotNull has been called on it.
     */
    public static MoPubView provideMoPubView$media_lab_ads_release(BannerModule instance) {
        MoPubView view = instance.provideMoPubView$media_lab_ads_release();
        KotlinDetector.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
