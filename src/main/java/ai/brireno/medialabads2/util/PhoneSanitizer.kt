/*
 * Validates and normalizes a phone number string for US use. sanitize strips formatting characters
 * and every "+1". It throws PhoneValidationException if the result fails the platform format
 * checks or is shorter than ten characters. It throws NonUsPhoneNumber if libphonenumber gives it
 * a country code other than the US one.
 */
package ai.brireno.medialabads2.util

import android.telephony.PhoneNumberUtils
import android.util.Patterns

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneSanitizer {
    private fun isUsPhoneNumber(phone: String): Boolean {
        // numbers starting with # or * are never treated as US numbers
        if (phone.startsWith("#") || phone.startsWith("*")) {
            return false
        }
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // With US as the default region, a number without a leading + is read as a US number,
            // so only explicit foreign codes fail this check.
            val phoneNumber = phoneUtil.parseAndKeepRawInput(phone, "US")
            phoneNumber.countryCode == phoneUtil.getCountryCodeForRegion("US")
        } catch (e: NumberParseException) {
            false
        }
    }

    fun isPhoneNumberValid(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    internal fun sanitize(phone: String?): String {
        if (phone.isNullOrEmpty()) {
            throw PhoneValidationException("Phone field can not be empty")
        }

        val sanitizedPhone =
            phone.replace("[()\\s-]+".toRegex(), "")
                .replace("+1", "")

        if (!PhoneNumberUtils.isGlobalPhoneNumber(sanitizedPhone)
            || sanitizedPhone.length < 10
            || !isPhoneNumberValid(sanitizedPhone)
        ) {
            throw PhoneValidationException("Not a phone number")
        }

        if (!isUsPhoneNumber(sanitizedPhone)) {
            throw NonUsPhoneNumber("Non US phone number")
        }

        return sanitizedPhone
    }
}
