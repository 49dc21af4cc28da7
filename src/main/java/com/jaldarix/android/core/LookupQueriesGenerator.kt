package com.jaldarix.android.core

import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.core.util.StringUtil.removeAccents
import com.jaldarix.android.core.util.StringUtil.replaceLast
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object LookupQueriesGenerator {
    /**
     * Strips from whitespace plus "ft.", "feat." or "featuring" to the end, in any case: "Song
     * Feat. X" becomes "Song".
     */
    private val FEATURED_ARTIST_REGEXP = Regex("""\s+F(?:(?:ea)?t\.|eaturing).*$""", RegexOption.IGNORE_CASE)

    /**
     * Collapses whitespace runs to one space and trims, so near-identical variants dedupe.
     */
    private fun String.squish() = replace(Regex("""\s+"""), " ").trim()

    /**
     * Example: "b & A, c" becomes "A, b, c"; an empty name yields "".
     */
    private fun sortAndJoinParticipants(name: String): String {
        return name
                .squish()
                .replace(" & ", ", ")
                .split(",")
                .map { it.trim() }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
                .joinToString(", ")
    }


    /**
     * Builds variants of a song title to try as lookup queries: the original, an ascii version, and versions with
     * bracketed groups, trailing suffixes or featured artists removed.
     *
     * @param rawTitle the title to build variants from
     *
     * @return the distinct, whitespace-squished variants
     */
    private fun songTitle(rawTitle: String): List<String> {

        // Original stays first; distinct keeps first occurrences, so the as-is title is queried
        // first.
        val songTitles = mutableListOf(
                rawTitle, // test original as-is
                rawTitle.removeAccents(), // test ascii translation
                rawTitle.replace(Regex("""\([^\)]*?\)|\[[^\]]*?\]"""), ""), // Test fully stripped of any parenthetical / bracketed groups
                rawTitle.replace(Regex("""\([^\)]*?\)"""), "").replace(Regex("""- .+$"""), ""), // Test with parenthetical groups and a trailing '- ...' suffix stripped
                rawTitle.replace(FEATURED_ARTIST_REGEXP, ""), // Test with featuring artists or singles removed

        )

        // Squish whitespace and remove duplicates
        return songTitles.map { it.squish() }.distinct()
    }

    /**
     * Builds variants of an artist string to try as lookup queries: the original, an ascii version, versions with
     * separators rewritten or surplus info removed, the participants sorted and rejoined, and each comma-separated part.
     *
     * @param rawName the artist string to build variants from
     *
     * @return the distinct, whitespace-squished variants
     */
    private fun artistName(rawName: String): List<String> {

        val sortedParticipants = sortAndJoinParticipants(rawName)

        val artistNames = mutableListOf(
                rawName, // test original
                rawName.removeAccents(), // test ascii translation (of original)
                rawName.replace(" & ", ", "), // ampersand as comma-delineator
                rawName.replace(" & ", " and "), // ampersand as 'and'
                rawName.replace(" y ", ", "), // Spanish style
                rawName.replace(" Y ", ", "), // Spanish style
                rawName.replace(" y ", " and "), // 'y' as 'and'
                rawName.replace("The ", ""), // Remove 'The '
                rawName.replace(Regex("""(&).+$""", RegexOption.IGNORE_CASE), ""), // Only before an ampersand
                rawName.replace(FEATURED_ARTIST_REGEXP, ""), // Non-case-sensitive featured artist removal
                rawName.replace(Regex("""\([^\)]*?\)|\[[^\]]*?\]"""), ""), // Remove any and all parenthetical / bracketed groups
                sortedParticipants,
                sortedParticipants.removeAccents(),
                sortedParticipants.replace(Regex("""(&).+$""", RegexOption.IGNORE_CASE), ""), // Only before an ampersand
                sortedParticipants.replace(FEATURED_ARTIST_REGEXP, ""), // Non-case-sensitive featured artist removal
                sortedParticipants.replace(Regex("""\([^\)]*?\)|\[[^\]]*?\]"""), ""), // Remove any and all parenthetical / bracketed groups
                sortedParticipants.replace("The ", ""), // Remove 'The ', sorted
        )

        // Parts are untrimmed here; squish below trims them.
        for(name in rawName.split( "," )) { // each comma-separated part on its own
            artistNames.add(name)
        }

        // Squish whitespace and remove duplicates
        return artistNames.map { it.squish() }.distinct()
    }

    /**
     * Leftover whitespace is not squished: "Song (Live)" returns "Song ".
     */
    fun removeParentheses(title: String): String {
        return title.replace(Regex("""\([^\)]*?\)|\[[^\]]*?\]"""), "")
    }

    fun getCleanedTitle(title: String, artist: String): String {
        // Removes every "artist - " occurrence, not only a leading one.
        if (title.contains("$artist - ")) {
            return title.replace("$artist - ", "")
        } else {
            return title
        }
    }

    /**
     * Artist variants are the outer loop and title variants the inner; each pair gives one or two
     * queries.
     */
    fun getQueries(title: String, artist: String) : List<LookupRequest.Query> {
        val queries = mutableListOf<LookupRequest.Query>()

        for (artistName in artistName(artist)) {
            for (songTitle in songTitle(title)) {
                queries.add(LookupRequest.Query(null, songTitle, artistName))

                // Only the last ", " becomes " & ": "A, B, C" is also tried as "A, B & C".
                if (artistName.contains(",")) {
                    // comma-delineated, may be ampersand or only commas
                    queries.add(LookupRequest.Query(null, songTitle, artistName.replaceLast(", ", " & ")))
                }
            }
        }

        return queries.toList()
    }

    /**
     * HTML escaping is off, so "&" and "'" are sent literally rather than as unicode escapes.
     */
    fun lookupToRequestBody(lookupRequest: LookupRequest): RequestBody =
            GsonBuilder().disableHtmlEscaping().create()
                         .toJson(lookupRequest)
                         .toRequestBody("application/json; charset=utf-8".toMediaType())
}
