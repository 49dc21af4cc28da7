/*
 * Open base exception for phone checks; NonUsPhoneNumber extends it, and its message is optional.
 */
package ai.brireno.medialabads2.util

internal open class PhoneValidationException(override val message: String? = null) : Exception()
