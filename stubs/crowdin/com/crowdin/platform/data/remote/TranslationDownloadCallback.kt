/*
 * Stand-in for the Crowdin Android SDK (com.crowdin.platform:mobile-sdk, not served by the registry): not the
 * real library. Only the members this app calls.
 */
package com.crowdin.platform.data.remote

interface TranslationDownloadCallback {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
