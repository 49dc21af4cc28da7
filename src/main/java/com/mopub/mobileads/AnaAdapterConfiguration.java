/*
 * Reports a fixed adapter identity to MoPub mediation and finishes network setup at once: each
 * getter returns a constant, no bidding token is offered, and initializeNetwork does no work
 * before signalling success.
 */
package com.mopub.mobileads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;

import java.util.Map;

/**
 * Implementation of BaseAdapterConfiguration that simply indicates that the network
 * initialized correctly.
 */
public class AnaAdapterConfiguration extends BaseAdapterConfiguration {

    @NonNull
    @Override
    public String getAdapterVersion() {
        // The adapter version is the network SDK version "5.18.0" with a trailing ".0" added.
        return "5.18.0.0";
    }

    @Nullable
    @Override
    public String getBiddingToken(@NonNull final Context context) {
        return null;
    }

    @NonNull
    @Override
    public String getMoPubNetworkName() {
        return "ana";
    }

    @NonNull
    @Override
    public String getNetworkSdkVersion() {
        return "5.18.0";
    }

    @Override
    public void initializeNetwork(@NonNull final Context context,
                                  @Nullable final Map<String, String> configuration,
                                  @NonNull final OnNetworkInitializationFinishedListener listener) {

        // Success is reported synchronously on the calling thread, and context and configuration
        // are ignored, so a null configuration is accepted.
        listener.onNetworkInitializationFinished(AnaAdapterConfiguration.class, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
    }
}
