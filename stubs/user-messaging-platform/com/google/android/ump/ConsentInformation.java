/*
 * Stand-in for Google User Messaging Platform (user-messaging-platform, not served by the registry): not the
 * real library. Only the members this app calls. There is no consent service here: outside the EEA debug
 * geography consent is not required; inside it consent is required and, with no form to show, stays so.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED, UNKNOWN
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void reset();
}
