/*
 * Stand-in for the MoPub SDK (mopub-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every load fails with NETWORK_NO_FILL.
 */
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdShown();

        void onAdClicked();

        void onAdDismissed();
    }

    interface InlineInteractionListener extends InteractionListener {
        void onAdExpanded();

        void onAdCollapsed();
    }

    interface FullscreenInteractionListener extends InteractionListener {
    }
}
