package com.jaldarix.android.flow.webview

/**
 * Back-Pfad anhand der WebView-History.
 */
object WebViewHistory {
    /**
     * Anzahl der Schritte (negativ) vom aktuellen Eintrag zum nächsten
     * rückkehrfähigen Eintrag davor (nicht leer, nicht `/webview/sessions`),
     * oder null, wenn es keinen solchen gibt.
     */
    fun stepsBack(urls: List<String>, currentIndex: Int): Int? {
        var i = currentIndex - 1
        // Out-of-range entries count as not returnable. Example: current index 3, entry 2 a redeem
        // URL, entry 1 valid returns -2.
        while (i >= 0 && !isReturnable(urls.getOrNull(i))) i--
        return if (i < 0) null else i - currentIndex
    }

    private fun isReturnable(url: String?): Boolean =
        !url.isNullOrEmpty() && !WebPaths.isRedeemUrl(url)
}
