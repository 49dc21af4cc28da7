/*
 * Pairs a nullable current content URL with a nullable URL list.
 */
package ai.brireno.medialabads2.data

data class ContentUrls(
    var currentContentUrl : String?,
    var urls : List<String>?
)
