/*
 * Stand-in for the Brightcove Player SDK (not served by the registry): not the real library.
 * Only the members this app calls. There is no Brightcove catalog or video decoder here: catalog look-ups
 * report an error, and the video view keeps its playlist and play state and emits the matching events.
 */
package com.brightcove.ima;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.Collections;
import java.util.List;

/**
 * When a video becomes the source, asks the app for its ads requests ("adsRequestForVideo") and sends
 * them through the IMA loader; a failed request is emitted as "adError" with the IMA error under "error".
 * No ad is ever played, so there is no ad player.
 */
public class GoogleIMAComponent {
    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final int sourceToken;
    private AdsLoader adsLoader;

    private GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
        this.sourceToken = eventEmitter.on(EventType.DID_SET_SOURCE, this::requestAdsForVideo);
    }

    private void requestAdsForVideo(Event sourceEvent) {
        eventEmitter.request(EventType.ADS_REQUEST_FOR_VIDEO, sourceEvent.properties, this::sendAdsRequests);
    }

    @SuppressWarnings("unchecked")
    private void sendAdsRequests(Event response) {
        Object requests = response.properties.get("adsRequests");
        if (!(requests instanceof List) || ((List<?>) requests).isEmpty()) {
            return;
        }
        if (adsLoader == null) {
            ImaSdkFactory factory = ImaSdkFactory.getInstance();
            AdDisplayContainer container = ImaSdkFactory.createAdDisplayContainer(videoView, null);
            adsLoader = factory.createAdsLoader(videoView.getContext(), factory.createImaSdkSettings(), container);
            adsLoader.addAdErrorListener(errorEvent -> eventEmitter.emit(EventType.AD_ERROR,
                    Collections.singletonMap("error", errorEvent.getError())));
        }
        for (AdsRequest request : (List<AdsRequest>) requests) {
            adsLoader.requestAds(request);
        }
    }

    public GoogleIMAVideoAdPlayer getVideoAdPlayer() {
        return null;
    }

    public void removeListeners() {
        eventEmitter.off(EventType.DID_SET_SOURCE, sourceToken);
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean useAdRules;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent(videoView, eventEmitter);
        }
    }
}
