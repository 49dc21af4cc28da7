package com.jaldarix.android.ads;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Map;

/**
 * One ad request for the sticky ad: the ad unit, the sizes it may fill and its custom targeting.
 */
public class AdRequest {
    private final String adUnitId;
    private final AdSize[] sizes;
    private final Map<String, String> customTargeting;

    public AdRequest(String adUnitId, AdSize[] sizes, Map<String, String> customTargeting) {
        this.adUnitId = adUnitId;
        this.sizes = sizes;
        this.customTargeting = customTargeting;
    }

    /** Sets up the view for this request and starts loading it. */
    public void loadInto(PublisherAdView view) {
        view.setAdUnitId(adUnitId);
        view.setAdSizes(sizes);
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        for (Map.Entry<String, String> entry : customTargeting.entrySet()) {
            builder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        view.loadAd(builder.build());
    }
}
