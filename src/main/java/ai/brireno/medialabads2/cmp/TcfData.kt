/*
 * Reads IAB TCF consent values from a SharedPreferences instance and answers whether a vendor may
 * be used. Each property re-reads the preferences on every access, so the values follow later
 * writes. A vendor is allowed if either the decoded TC string's vendor consents or the
 * additional-consent list contains its id. When that data is missing or cannot be parsed, the
 * answer falls back to whether gdprApplies is stored as false.
 */
package ai.brireno.medialabads2.cmp

import ai.brireno.medialabads2.util.BrireNoLog
import android.content.Context
import android.content.SharedPreferences
import com.iabtcf.decoder.TCString
import java.net.URLEncoder
import ai.brireno.medialabads2.cmp.SharedPreferencesProvider

internal open class TcfData(context: Context) {

    internal companion object {
        private const val LABEL = "TcfData"

        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"

        const val KEY_CONSENT_STRING = "IABTCF_TCString"

        const val KEY_ADDITIONAL_CONSENTS = "IABTCF_AddtlConsent"
        const val ADDITIONAL_CONSENTS_DELIMITER = "."
        const val FORMAT_VERSION_SEPARATOR = "~"
    }

    private val preferences: SharedPreferences
    private var _requirementSet = RequirementSet.UNKNOWN

    init {
        preferences = SharedPreferencesProvider().get(context)
    }

    val additionalConsents: String?
        get() = preferences.getString(KEY_ADDITIONAL_CONSENTS, null)

    val consentString: String?
        get() = preferences.getString(KEY_CONSENT_STRING, null)

    val encodedConsentString: String?
        get() = consentString?.let { URLEncoder.encode(it, "utf-8") }

    val gdprApplies: Boolean?
        get() = when (preferences.getInt(KEY_GDPR_APPLIES, -1)) {
            0 -> false
            1 -> true
            else -> null
        }

    val requirementSet: RequirementSet
        get()  {
            val gdprApplies = gdprApplies
            return when {
                // An unknown gdprApplies value takes precedence, so a missing key yields UNKNOWN
                // rather than NONE.
                gdprApplies == null -> RequirementSet.UNKNOWN
                gdprApplies -> RequirementSet.GDPR
                else -> RequirementSet.NONE
            }
        }

    fun isVendorAllowed(vendorId: Int): Boolean {
        return isVendorAllowedInTcfString(vendorId) || isVendorAllowedInAdditionalConsents(vendorId)
    }

    protected fun isVendorAllowedInTcfString(vendorId: Int): Boolean {
        // The default is true only when gdprApplies is stored as 0; a missing or unrecognised
        // value denies the vendor.
        val defaultValue = gdprApplies == false
        return consentString?.let {
            try {
                // This return exits isVendorAllowedInTcfString directly with the decoded result; a
                // decode failure goes to the catch and yields the default.
                return TCString.decode(it).vendorConsent.contains(vendorId)
            } catch (e: Exception) {
                BrireNoLog.e(LABEL, "isVendorAllowedInTcfList exception: $e")
                defaultValue
            }
        } ?: defaultValue
    }

    protected fun isVendorAllowedInAdditionalConsents(vendorId: Int): Boolean {

        val defaultValue = gdprApplies == false
        return additionalConsents?.let {
            try {
                // Text after the first "~" is split on "."; for example, "1~7.89" allows vendor
                // 89. Without a "~", indexOf gives -1, so the whole string is split.
                val idx = it.indexOf(FORMAT_VERSION_SEPARATOR)
                val substring = it.substring(idx + 1)
                val substrings = substring.split(ADDITIONAL_CONSENTS_DELIMITER)
                return substrings.contains(vendorId.toString())
            } catch (e: Exception) {
                BrireNoLog.e(LABEL, "isVendorAllowedInAdditionalConsentsList exception: $e")
                defaultValue
            }
        } ?: defaultValue

    }
}
