/*
 * Generates song lookup queries from a title and an artist string, and turns a LookupRequest into
 * a JSON request body. songTitle and artistName each return spelling variants, with whitespace
 * collapsed and duplicates removed. getQueries pairs every artist variant with every title
 * variant, so the number of queries grows with the product of the two list sizes.
 */
package com.jaldarix.android.flow.lookup

import com.jaldarix.android.core.network.request.LookupRequest
import com.jaldarix.android.util.StringUtil
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object LookupQueriesGenerator {

	/**
	 * Matches from the whitespace before "Ft.", "Feat." or "Featuring" (any case) to the end of
	 * the string, so replacing the match with "" drops a featured-artist suffix.
	 */
	private val FEATURED_ARTIST_REGEXP = Regex("""\s+F(?:(?:ea)?t\.|eaturing).*$""", RegexOption.IGNORE_CASE)

	private fun squish(string: String) = string.replace("\\s+".toRegex(), " ").trim()

	/**
	 * For example, "Song (Live)" yields "Song (Live)" and "Song": the stripped variants collapse
	 * into one after squish and distinct.
	 */
	private fun songTitle(title: String): List<String> {
		return listOf(
			title,
			StringUtil.removeAccents(title),
			title.replace("""\([^\)]*?\)|\[[^\]]*?\]""".toRegex(), ""),
			title.replace("""\([^\)]*?\)""".toRegex(), "").replace("""- .+$""".toRegex(), ""),
			title.replace(FEATURED_ARTIST_REGEXP, "")
		).map { squish(it) }.distinct()
	}

	private fun artistName(name: String): List<String> {
		// Individual artist names sorted case-insensitively and joined with ", "
		val alphabetized = squish(name).replace(" & ", ", ").split(",").map { it.trim() }
			.sortedWith(String.CASE_INSENSITIVE_ORDER).joinToString(", ")
		// The list ends with each comma-separated artist on its own, so "A, B" also produces "A"
		// and "B" as separate names.
		return listOf(
			name,
			StringUtil.removeAccents(name),
			name.replace(" & ", ", "),
			name.replace(" & ", " and "),
			name.replace(" y ", ", "),
			name.replace(" Y ", ", "),
			name.replace(" y ", " and "),
			name.replace("The ", ""),
			name.replace("""(?:&).+$""".toRegex(RegexOption.IGNORE_CASE), ""),
			name.replace(FEATURED_ARTIST_REGEXP, ""),
			name.replace("""\([^\)]*?\)|\[[^\]]*?\]""".toRegex(), ""),
			alphabetized,
			StringUtil.removeAccents(alphabetized),
			alphabetized.replace("""(?:&).+$""".toRegex(RegexOption.IGNORE_CASE), ""),
			alphabetized.replace(FEATURED_ARTIST_REGEXP, ""),
			alphabetized.replace("""\([^\)]*?\)|\[[^\]]*?\]""".toRegex(), ""),
			alphabetized.replace("The ", "")
		).plus(name.split(",")).map { squish(it) }.distinct()
	}

	fun removeParentheses(title: String) = title.replace("""\([^\)]*?\)|\[[^\]]*?\]""".toRegex(), "")

	fun getCleanedTitle(title: String, artist: String): String {
		// Removes every occurrence, so title "Adele - Hello" with artist "Adele" gives "Hello".
		return if (title.contains("$artist - ")) title.replace("$artist - ", "") else title
	}

	fun getQueries(title: String, artist: String): List<LookupRequest.Query> {
		val queries = ArrayList<LookupRequest.Query>()
		val names = artistName(artist)
		val titles = songTitle(title)

		for (name in names) {
			for (css in titles) {
				queries += LookupRequest.Query(css, name)
				// A name containing a comma gives two queries per title: the plain name and its
				// StringUtil.replaceLast form.
				if (name.contains(",")) queries += LookupRequest.Query(css, StringUtil.replaceLast(name, ", ", " & "))
			}
		}

		return queries.toList()
	}

	fun lookupToRequestBody(lookupRequest: LookupRequest): RequestBody {
		return GsonBuilder().disableHtmlEscaping().create().toJson(lookupRequest).toRequestBody("application/json; charset=utf-8".toMediaType())
	}
}
