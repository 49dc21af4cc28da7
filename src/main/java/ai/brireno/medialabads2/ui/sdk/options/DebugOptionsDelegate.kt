/*
 * Holds each debug option as a plain mutable property that starts at null or false, so a read
 * returns the last value assigned on this instance; the constructor is injectable.
 */
package ai.brireno.medialabads2.ui.sdk.options

import android.content.SharedPreferences
import javax.inject.Inject

class DebugOptionsDelegate @Inject constructor (
    val preferences: SharedPreferences,
) : DebugOptionsController {
    override var testHeaders: String? = null

    override var cohort: String? = null

    override var isTestingAps: Boolean = false

    override var isLoggingEnable: Boolean = false

    override var isFreqCapEnable: Boolean = false

    override var isAdProgressEnable: Boolean = false

    override var isAdViewDevModeEnable: Boolean = false
}
