/*
 * Reports whether an active network is connected, either through an instance that holds a Context
 * or through the static companion call.
 */
package com.jaldarix.android.core.util

import android.content.Context
import android.net.ConnectivityManager
import com.jaldarix.android.core.reporting.ErrorReporter

class NetworkUtil(private val context: Context) {
    fun isOnline(): Boolean {
        return isOnline(context)
    }

    companion object {
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            val connectivityManager: ConnectivityManager
            try {
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: NullPointerException) {
                ErrorReporter.report(e)
                return false
            }
            val networkInfo = connectivityManager.activeNetworkInfo
            // A missing active network, as in airplane mode, gives false.
            return networkInfo != null && networkInfo.isConnected
        }
    }
}
