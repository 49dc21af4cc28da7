/*
 * Stand-in for Google User Messaging Platform (user-messaging-platform, not served by the registry): not the
 * real library. Only the members this app calls. There is no consent service here: outside the EEA debug
 * geography consent is not required; inside it consent is required and, with no form to show, stays so.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
