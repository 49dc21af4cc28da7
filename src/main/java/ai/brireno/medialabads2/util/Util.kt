/*
 * Collects Android helpers for string resources, finding the hosting activity, the clipboard,
 * screen sizes, dip-to-pixel conversion, limit values and location. The location helpers build on
 * each other. isLocationEnabled needs both the system location switch and a granted permission,
 * getLastKnownLocation picks among cached fixes only when that holds, and warmLocationCache asks
 * for one fresh fix when none is cached. The injected analytics object is used only by
 * warmLocationCache.
 */
package ai.brireno.medialabads2.util

import ai.brireno.medialabads2.analytics.Analytics
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class Util constructor(
    val analytics:Analytics
) {

    companion object {
        /**
         * Looks up a string resource by name in the app's package at runtime; getIdentifier yields
         * 0 for an unknown name, which maps to null.
         */
        internal fun getStringFromResource(context:Context, key:String):String? {
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            if (id != 0) {
                return context.resources.getString(id)
            }
            return null
        }
        /**
         * Unwraps ContextWrapper layers through baseContext until a ComponentActivity appears, and
         * returns null once it reaches a context that is not a wrapper.
         */
        fun getComponentActivity(context: Context): ComponentActivity? {
            var context = context
            while (context is ContextWrapper) {
                if (context is ComponentActivity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        internal fun isBelowMinSdkVersion() : Boolean {
            return false
        }

        /**
         * Null text is skipped without error; unlike the instance version, this one shows nothing
         * to the user.
         */
        internal fun copyToClipboard(context:Context, key: String, text: String?) {
            if (text != null) {

                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    val clip = ClipData.newPlainText(key, text)
                    it.setPrimaryClip(clip)
                }
            }
        }
    }

    /**
     * Sets the clip and then shows a short toast naming both the label and the value.
     */
    internal fun copyToClipboard(context: Context, label: String, value: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
            it.setPrimaryClip(ClipData.newPlainText(label, value))
            Toast.makeText(context, "Copied $label = $value", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun isLocationEnabled(context: Context) : Boolean {
        if (isLocationServiceEnabled(context)) {
            try {
                // Either the fine or the coarse permission is enough; a SecurityException from the
                // check falls through to false.
                return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

                        )
            } catch (ignore: SecurityException) {
            }

        }
        return false
    }
    private fun isLocationServiceEnabled(context: Context): Boolean {
        // Below API 28 the LOCATION_MODE secure setting is read instead, and a missing setting
        // counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android Pie (API 28)
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    internal fun getPixelsFromDips(context: Context, dip: Int): Int {
        // Math.rint rounds halves to the even neighbour: at density 1.5, 1 dp is 1.5 and rounds to
        // 2, while 3 dp is 4.5 and rounds to 4.
        return Math.rint(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), context.resources.displayMetrics).toDouble()).toFloat().toInt()
    }

    internal fun getScreenWidthPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    internal fun getScreenHeightPx(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Treats null and -1 as no limit and maps them to Int.MAX_VALUE; any other value, including
     * other negatives such as -2, passes through unchanged.
     */
    internal fun jsonLimitValueToInt( value: Int?):Int {
        if (value == null || value == -1) {
            return Int.MAX_VALUE
        } else {
            return value
        }
    }

    /**
     * Follows the same rule for Long: null or -1L become Long.MAX_VALUE.
     */
    internal fun jsonLimitValueToLong( value: Long?):Long {
        if (value == null || value == -1L) {
            return Long.MAX_VALUE
        } else {
            return value
        }
    }

    /**
     * Checks each enabled provider's cached fix without requesting a new one and keeps the fix
     * with the smallest accuracy radius. On a tie the first provider seen wins, and providers with
     * no cached fix are skipped.
     */
    internal fun getLastKnownLocation(context: Context): Location? {
        val enabled = isLocationEnabled(context)
        if (enabled) {
            var bestLocation: Location? = null
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val acceptedProviders = manager.getProviders(true)
            for (provider in acceptedProviders) {
                val loc = manager.getLastKnownLocation(provider) ?: continue
                if (null == bestLocation || loc.accuracy < bestLocation.accuracy) {
                    bestLocation = loc
                }
            }
            BrireNoLog.v("Util", "getLastKnownLocation: ${if (bestLocation != null) { "${bestLocation.latitude} : ${bestLocation.longitude}"} else {"null"}}")
            return bestLocation
        } else {
            BrireNoLog.v("Util", "Location off or permission not granted")
            return null
        }
    }

    /**
     * Does nothing when location is off or a cached fix already exists. Otherwise it asks the best
     * enabled provider, chosen with default Criteria, for a single update and tracks each outcome
     * in analytics.
     */
    internal fun warmLocationCache(context: Context) {
        if (isLocationEnabled(context)) {
            if (null == getLastKnownLocation(context)) {
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val provider = manager.getBestProvider(Criteria(), true)

                // getBestProvider returns null when no enabled provider matches, and both null and
                // empty names are reported as not found.
                if (null == provider || TextUtils.isEmpty(provider)) {
                    BrireNoLog.e("Util", "warmLocationCache - No location providers available")
                    analytics.track("Location Provider Not Found")
                } else {
                    BrireNoLog.e("Util", "warmLocationCache - Using " + provider)
                    analytics.track("Warm Location Cache",providerName=provider)
                    try {
                        // The listener only logs and tracks the fix and keeps no reference to it;
                        // the null looper makes callbacks arrive on the calling thread.
                        manager.requestSingleUpdate(provider, object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                BrireNoLog.v("Util", "warmLocationCache - location: ${location.latitude} : ${location.longitude}")
                                analytics.track("Warm Location Cache Done",providerName=provider)
                            }

                            override fun onProviderEnabled(provider: String) {
                                BrireNoLog.v("Util", "warmLocationCache - onProviderEnabled: $provider")
                            }

                            override fun onProviderDisabled(provider: String) {
                                BrireNoLog.v("Util", "warmLocationCache - onProviderDisabled: $provider")
                            }
                        }, null)
                    } catch (iae: IllegalArgumentException) {
                        analytics.track("Warm Location Cache Exception", providerName=provider, error=iae.javaClass.simpleName)
                    } catch (se: SecurityException) {
                        analytics.track("Warm Location Cache Exception", providerName=provider, error=se.javaClass.simpleName)
                    }

                }
            } else {
                BrireNoLog.v("Util", "warmLocationCache - Cache already warm")
            }
        } else {
            BrireNoLog.v("Util", "warmLocationCache - Location off or permission not granted")
        }
    }
}
