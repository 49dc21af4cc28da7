/*
 * Builds and checks the colon-and-comma keyword strings sent with MoPub ad requests. Base and user
 * keywords are built from scratch, bid targeting is appended onto an existing string, and
 * getJsonObjectFromKeywords parses a string back into JSON. Each building method runs its result
 * through validateKeywords, which reports rejected strings to analytics. On rejection, builders
 * return an empty string and appenders return their input unchanged.
 */
package ai.brireno.medialabads2.banners.internal.mediation.mopub

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.UserGender
import ai.brireno.medialabads2.util.BrireNoLog
import android.util.Log
import com.amazon.device.ads.DTBAdResponse
import com.google.gson.JsonObject
import org.json.JSONException
import java.util.HashMap

class KeywordHelper(private val analytics: Analytics) {

    companion object {
        const val TAG = "MoPubKeywordHelper"
        const val KV_SEPARATOR = ":"
        const val KV_DELIMITER = ","

        const val KEY_ANA_BID_ID = "w_ana_bid_id"
        const val KEY_AD_UNIT_ID = "ad_unit_id"
        const val KEY_USER_GENDER = "m_gender"
        const val KEY_USER_AGE = "m_age"
    }

    /**
     * Returns false if the string contains '=' or '&', logging each one found but sending a single
     * analytics event; null counts as valid.
     */
    private fun validateCharactersInKeywords(keywords: String?): Boolean {
        var valid = true
        keywords?.apply {
            if (contains("=")) {
                valid = false
                BrireNoLog.e(TAG, "validateCharactersInKeywords - contains '='")
            }
            if (contains("&")) {
                valid = false
                BrireNoLog.e(TAG, "validateCharactersInKeywords - contains '&'")
            }
        }
        if (!valid) {
            val extraJson = JsonObject()
            extraJson.addProperty("keywords", keywords)
            analytics.track(eventType = "MoPub Keywords Invalid Chars", extraJson = extraJson)
        }
        return valid
    }

    private fun validateKeywords(keywords: String?): Boolean {
        // Short-circuits, so the formatting check runs only when the characters pass, which gives
        // at most one analytics event per call.
        return validateCharactersInKeywords(keywords) && validateKeywordsFormatting(keywords)
    }

    /**
     * A pair passes with exactly one colon, or with no colon and a non-empty key. A trailing comma
     * or an empty string yields an empty part, and a:b:c yields three parts; both cases return
     * false after one event. Null passes.
     */
    private fun validateKeywordsFormatting(keywords: String?): Boolean {
        keywords?.split(KV_DELIMITER)?.forEach { keyValuePair ->
            val split = keyValuePair.split(KV_SEPARATOR)
            if (split.isNotEmpty() && split.size != 2) {
                if (split.size == 1 && split[0].isNotEmpty()) {
                    // key without value is fine
                } else {
                    BrireNoLog.e(TAG, "validateKeywordsFormatting - malformed")
                    val extraJson = JsonObject()
                    extraJson.addProperty("keywords", keywords)
                    analytics.track(eventType = "MoPub Keywords Malformed", extraJson = extraJson)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Example: keywords ad_unit_id:123, bid id 7 and targeting {hb:x} give
     * ad_unit_id:123,w_ana_bid_id:7,hb:x. A null bid or a failed check returns the input
     * unchanged.
     */
    internal fun appendAnaTargetingToKeywords(keywords: String?, anaBid: AnaBid?): String? {
        var newKeywords = keywords
        anaBid?.let { nonNullAnaBid ->
            val builder = StringBuilder()
            // The leading comma is needed only when existing keywords are prefixed below; blank
            // but non-null keywords are dropped from the result.
            if (!keywords.isNullOrBlank()) {
                builder.append(KV_DELIMITER)
            }
            builder.append(KEY_ANA_BID_ID)
                .append(KV_SEPARATOR)
                .append(nonNullAnaBid.id)

            nonNullAnaBid.targetingJson?.apply {
                for (key in this.keySet()) {
                    // Values are written raw, so a value containing a colon or comma makes the
                    // whole result fail validation.
                    val value = this[key].asString
                    builder.append(KV_DELIMITER)
                        .append(key)
                        .append(KV_SEPARATOR)
                        .append(value)
                }
            }

            var anaKeywords = builder.toString()
            if (!keywords.isNullOrBlank()) {
                anaKeywords = "$keywords$anaKeywords"
            }

            if (validateKeywords(anaKeywords)) {
                BrireNoLog.v(TAG, "appendAnaTargetingToKeywords: $anaKeywords")
                newKeywords = anaKeywords
            } else {
                Log.e(TAG, "Invalid keywords: $anaKeywords")
            }
        }
        return newKeywords
    }

    /**
     * Appends the response's ready-made keyword string after a comma, or on its own when the input
     * is blank; a null response returns the input unchanged.
     */
    internal fun appendApsTargetingToKeywords(keywords: String?, apsAdResponse: DTBAdResponse?): String? {
        var newKeywords = keywords
        apsAdResponse?.apply {
            var apsKeywords: String = if (keywords.isNullOrBlank()) this.moPubKeywords else StringBuilder().append(
                KV_DELIMITER
            ).append(this.moPubKeywords).toString()

            if (!keywords.isNullOrBlank()) {
                apsKeywords = "$keywords$apsKeywords"
            }

            if (validateKeywords(apsKeywords)) {
                BrireNoLog.v(TAG, "appendApsTargetingToKeywords: $apsKeywords")
                newKeywords = apsKeywords
            } else {
                Log.e(TAG, "Invalid keywords: $apsKeywords")
            }
        }
        return newKeywords
    }

    /**
     * Entries follow the map's iteration order, so adUnitId abc and map {k:v} give
     * ad_unit_id:abc,k:v. An invalid result is replaced by an empty string.
     */
    internal fun getBaseKeywords(adUnitId: String, keywordsMap: HashMap<String, String>?): String {
        val builder = StringBuilder()

        builder.append(KEY_AD_UNIT_ID)
            .append(KV_SEPARATOR)
            .append(adUnitId)

        keywordsMap?.keys?.forEach { key ->
            val value = keywordsMap[key]
            builder.append(KV_DELIMITER)
                .append(key)
                .append(KV_SEPARATOR)
                .append(value)
        }

        var keywords = builder.toString()
        return if (validateKeywords(keywords)) {
            BrireNoLog.v(TAG, "Base targeting keywords: $keywords")
            keywords
        } else {
            Log.e(TAG, "Invalid base keywords: $keywords")
            ""
        }
    }

    /**
     * Each part with exactly one colon becomes a string property; keys without values and
     * malformed parts are skipped, and a repeated key keeps its last value.
     */
    internal fun getJsonObjectFromKeywords(keywords: String?): JsonObject {
        val jsonObject = JsonObject()
        if (!keywords.isNullOrBlank()) {
            keywords.split(KV_DELIMITER).forEach { keyValuePair ->
                val split = keyValuePair.split(KV_SEPARATOR)
                if (split.size == 2) {
                    try {
                        jsonObject.addProperty(split[0], split[1])
                    } catch (e: JSONException) {
                        BrireNoLog.e(TAG, "getJsonObjectFromKeywords ex: $e")
                    }
                }
            }
        }
        return jsonObject
    }

    /**
     * A female aged 30 gives m_gender:f,m_age:30. Any other gender adds nothing, and ages of zero
     * or less are left out.
     */
    internal fun getUserDataKeywords(user: User): String {
        val builder = StringBuilder()
        when (user.gender) {
            UserGender.FEMALE -> builder.append(KEY_USER_GENDER).append(KV_SEPARATOR).append("f")
            UserGender.MALE -> builder.append(KEY_USER_GENDER).append(KV_SEPARATOR).append("m")
        }
        user.age?.apply {
            if (this > 0) {
                if (builder.isNotEmpty()) {
                    builder.append(KV_DELIMITER)
                }
                builder.append(KEY_USER_AGE).append(KV_SEPARATOR).append(this)
            }
        }

        // With neither gender nor age the string is empty, which fails validation, is tracked, and
        // still returns empty.
        var keywords = builder.toString()
        return if (validateKeywords(keywords)) {
            BrireNoLog.v(TAG, "User data keywords: $keywords")
            keywords
        } else {
            Log.e(TAG, "Invalid user data keywords: $keywords")
            ""
        }
    }
}
