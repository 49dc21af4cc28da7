/*
 * Gathers the device fields sent with bid requests. init sets the screen metrics, the hashed
 * Android id and the carrier name at once, while a background thread fetches the advertising id
 * and the limit-ad-tracking flag. The last advertising id is cached in the given shared
 * preferences, so a value exists before the lookup ends. getNetworkType reads the current
 * connection on each call.
 */
package ai.brireno.medialabads2.data

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.analytics.Events
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.security.MessageDigest

/**
 * Device facts sent with bid requests. Screen, ids and carrier are read by [init]; the
 * advertising id is read on a background thread, since the Play services call blocks.
 */
class DeviceInfo(private val analytics: Analytics) {

    /**
     * Written by the lookup thread started in init and read from other threads; volatile makes the
     * newest value visible to readers.
     */
    @Volatile
    var advertisingId: String? = null
        private set
    @Volatile
    var isLimitAdTrackingEnabled: Boolean? = null
        private set
    var deviceWidth: Int? = null
        private set
    var deviceHeight: Int? = null
        private set
    var devicePpi: Int? = null
        private set
    var devicePxRatio: Float? = null
        private set
    var deviceIdSha1: String? = null
        private set
    var deviceIdMd5: String? = null
        private set
    var carrier: String? = null
        private set

    /**
     * OpenRTB connection types; index is the value sent.
     */
    enum class NetworkType(val index: Int) {
        UNKNOWN(0), ETHERNET(1), WIFI(2), CELLULAR(3)
    }

    fun init(activity: Activity, sharedPreferences: SharedPreferences) {
        val metrics: DisplayMetrics = activity.resources.displayMetrics
        deviceWidth = metrics.widthPixels
        deviceHeight = metrics.heightPixels
        devicePpi = metrics.densityDpi
        devicePxRatio = metrics.density
        // If Settings returns no Android id, both hashes keep their earlier values, which are null
        // on the first call.
        getDeviceId(activity)?.let { id ->
            deviceIdSha1 = hash("SHA-1", id)
            deviceIdMd5 = calculateMd5(id)
        }
        // A missing TelephonyManager, a null name or a blank name such as "  " all leave carrier
        // null.
        carrier = (activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName?.takeIf { it.isNotBlank() }
        advertisingId = sharedPreferences.getString(KEY_ADVERTISING_ID, null)
        val appContext = activity.applicationContext
        Thread {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled
                advertisingId = info.id
                sharedPreferences.edit().putString(KEY_ADVERTISING_ID, info.id).apply()
            } catch (e: Exception) {
                analytics.track(Events.ANA_ADVERTISING_INFO_ERROR, e.javaClass.name, e.message)
            }
        }.start()
    }

    fun getNetworkType(context: Context): NetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.UNKNOWN
        // A SecurityException, for example without network state permission, and a missing active
        // network both end as UNKNOWN.
        val capabilities = try {
            manager.getNetworkCapabilities(manager.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return NetworkType.UNKNOWN
        // Checked in order, so a network reporting both Ethernet and Wi-Fi transports counts as
        // ETHERNET.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    companion object {
        private const val KEY_ADVERTISING_ID = "ai.brireno.advertising_id"

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        fun calculateMd5(value: String): String? = hash("MD5", value)

        /**
         * Hex-encodes the digest of the UTF-8 bytes, two digits per byte (-1 gives "ff", 10 gives
         * "0a"), so SHA-1 yields 40 characters and MD5 yields 32; an unknown algorithm yields
         * null.
         */
        private fun hash(algorithm: String, value: String): String? = try {
            MessageDigest.getInstance(algorithm).digest(value.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
