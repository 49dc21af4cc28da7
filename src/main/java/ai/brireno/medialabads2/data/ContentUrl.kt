/*
 * Wraps a nullable, mutable content URL string in a data class.
 */
package ai.brireno.medialabads2.data

data class ContentUrl(
    var url: String?
)
