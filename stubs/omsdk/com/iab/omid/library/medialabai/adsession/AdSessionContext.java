/*
 * Stand-in for the IAB Open Measurement SDK build the ad SDK links (omsdk-android, not served by the registry):
 * not the real library. Only the members this app calls. Sessions and events keep their state and rules here;
 * nothing is measured or sent.
 */
package com.iab.omid.library.medialabai.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    final Partner partner;
    final WebView webView;

    private AdSessionContext(Partner partner, WebView webView) {
        this.partner = partner;
        this.webView = webView;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView,
            String contentUrl, String customReferenceData) {
        if (partner == null) {
            throw new IllegalArgumentException("Partner is null");
        }
        if (webView == null) {
            throw new IllegalArgumentException("WebView is null");
        }
        return new AdSessionContext(partner, webView);
    }
}
