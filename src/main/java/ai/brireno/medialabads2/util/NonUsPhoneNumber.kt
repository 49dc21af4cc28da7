/*
 * PhoneValidationException subtype that PhoneSanitizer.sanitize throws when a number is not a US
 * number.
 */
package ai.brireno.medialabads2.util

internal class NonUsPhoneNumber(override val message: String? = null) : PhoneValidationException()
