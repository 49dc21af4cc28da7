/*
 * Exception whose optional message overrides the one inherited from Exception.
 */
package ai.brireno.medialabads2.util

internal class EmailValidationException(override val message: String? = null) : Exception()
