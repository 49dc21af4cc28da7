package com.jaldarix.android.flow.webview

import android.webkit.CookieManager
import android.webkit.WebStorage

internal object WebViewSessionCookies {
    /**
     * True when the `Cookie` header (a `name=value; name2=value2` list) sets
     * [name]. Exact match on the part before the first `=`, never prefix/contains.
     * False for a null or blank header.
     */
    fun cookieHeaderContains(header: String?, name: String): Boolean {
        if (header.isNullOrBlank()) return false
        // A header of "sid=1; xsid=2" matches "sid" but not "si". A part with no '=' is compared
        // whole after trimming.
        return header.split(';').any { it.trim().substringBefore('=') == name }
    }

    /** Removes all CookieManager cookies, flushes them, then clears web storage. */
    fun clearAll() {
        val manager = CookieManager.getInstance()
        // No callback is passed, so flush runs without waiting for the asynchronous removal to
        // finish.
        manager.removeAllCookies(null)
        manager.flush()
        WebStorage.getInstance().deleteAllData()
    }
}
