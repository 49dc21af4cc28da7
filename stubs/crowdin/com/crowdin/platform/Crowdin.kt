/*
 * Stand-in for the Crowdin Android SDK (com.crowdin.platform:mobile-sdk, not served by the registry): not the
 * real library. Only the members this app calls. There is no Crowdin service here: authorization fails,
 * nothing is connected, there is no distribution manifest, and translation downloads fail.
 */
package com.crowdin.platform

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.crowdin.platform.data.model.LanguagesInfo
import com.crowdin.platform.data.model.ManifestData
import com.crowdin.platform.data.remote.TranslationDownloadCallback
import java.io.IOException

object Crowdin {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun authorize(context: Context, onErrorAction: ((String) -> Unit)? = null) {
        mainHandler.post { onErrorAction?.invoke("Authorization failed: no Crowdin service in this stand-in") }
    }

    @JvmStatic
    fun isAuthorized(): Boolean = false

    @JvmStatic
    fun logOut() {
    }

    @JvmStatic
    fun invalidate() {
    }

    @JvmStatic
    fun isRealTimeUpdatesConnected(): Boolean = false

    /** Needs an authorized session, so nothing connects. */
    @JvmStatic
    fun createRealTimeConnection() {
    }

    @JvmStatic
    fun disconnectRealTimeUpdates() {
    }

    @JvmStatic
    fun getManifest(): ManifestData? = null

    @JvmStatic
    fun getSupportedLanguages(): LanguagesInfo? = null

    /** There is nothing newer to fetch, so the update finishes at once. */
    @JvmStatic
    fun forceUpdate(context: Context, onFinished: (() -> Unit)? = null) {
        mainHandler.post { onFinished?.invoke() }
    }

    @JvmStatic
    fun downloadTranslation(callback: TranslationDownloadCallback) {
        mainHandler.post { callback.onFailure(IOException("No Crowdin distribution is reachable from this stand-in")) }
    }
}
