/*
 * Builds and checks comma-separated key:value targeting strings for ad requests. getBaseKeywords
 * and getUserDataKeywords produce starting strings, while appendAnaTargetingToKeywords and
 * appendApsTargetingToKeywords extend an existing one, and each runs its result through
 * validateKeywordsFormatting before returning it. Validation rejects '=' and '&' and any piece
 * that ':' does not split into exactly two parts, and it reports each rejection to the injected
 * analytics. getJsonObjectFromKeywords turns such a string back into a JsonObject.
 */
package ai.brireno.medialabads2.util

import helpers.ThemeManager
import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AnaBid
import ai.brireno.medialabads2.data.User
import ai.brireno.medialabads2.data.UserGender
import android.util.Log
import com.amazon.device.ads.DTBAdResponse
import com.google.gson.JsonObject
import org.json.JSONException

class KeywordHelper(private val analytics: Analytics){

    /**
     * Starts with the ad_unit_id pair and adds one pair per custom targeting entry, in the map's
     * iteration order, so adUnitId "abc" with {"k" to "v"} gives "ad_unit_id:abc,k:v". A null map
     * yields only the ad unit pair. If any key or value contains ',', ':', '=' or '&', the whole
     * string fails validation and an empty string is returned.
     */
    internal fun getBaseKeywords(adUnitId: String, customTargeting: HashMap<String, String>?): String{

        val keywordsSB = StringBuilder().apply {
            append(KEY_AD_UNIT_ID + KV_SEPARATOR + adUnitId)
            customTargeting?.keys?.forEach {
                append(KV_DELIMITER).append(it).append(KV_SEPARATOR).append(customTargeting[it])
            }
        }

        val keywordsStr = keywordsSB.toString()

        val validKeywords = if(validateKeywordsFormatting(keywordsStr)){
            BrireNoLog.v(TAG, "Base targeting keywords: $keywordsStr")
            keywordsStr
        } else {
            Log.e(TAG,"Invalid base keywords: $keywordsStr")
            ""
        }

        return validKeywords
    }

    /**
     * With a null bid the keywords come back unchanged. Otherwise the bid ID pair and every
     * targeting JSON entry are added, and if the combined string fails validation the input
     * keywords are returned as they were, so a bad bid never alters existing targeting.
     */
    internal fun appendAnaTargetingToKeywords(keywords: String?, ana: AnaBid?): String?{

        var finalKeywords = keywords

        ana?.let { ana ->

            val anaKeywordsSB = StringBuilder().apply {

                // The leading delimiter is needed only when there is existing text to join onto; a
                // null or blank input is replaced rather than extended, so the result never starts
                // with a comma.
                if(keywords!=null&&keywords.isNotBlank()){
                    append(KV_DELIMITER)
                }

                //always add the ID
                append(KEY_ANA_BID_ID + KV_SEPARATOR + ana.id)

                //optional targeting
                ana.targetingJson?.let { targetingJson ->
                    for(key: String in targetingJson.keySet()){
                        // Each value is read as a string; a key or value containing ',' or ':'
                        // makes the combined string fail validation below.
                        val value = targetingJson.get(key).asString
                        append(KV_DELIMITER).append(key).append(KV_SEPARATOR).append(value)
                    }
                }
            }

            val anaKeywordsStr = anaKeywordsSB.toString()

            // For example "ad_unit_id:abc" with bid ID 42 and no targeting JSON becomes
            // "ad_unit_id:abc,w_ana_bid_id:42".
            finalKeywords = if(keywords!=null&&keywords.isNotBlank()){
                keywords + anaKeywordsStr
            } else {
                anaKeywordsStr
            }

            finalKeywords = if(validateKeywordsFormatting(finalKeywords)){
                BrireNoLog.v(TAG, "appendAnaTargetingToKeywords: $finalKeywords")
                finalKeywords
            } else {
                Log.e(TAG,"Invalid keywords: $finalKeywords")
                keywords
            }

        }

        return finalKeywords
    }

    /**
     * Follows the same steps as appendAnaTargetingToKeywords, but the added text is the APS
     * response's moPubKeywords. A null response leaves the keywords unchanged, and a failed
     * validation returns the original keywords.
     */
    internal fun appendApsTargetingToKeywords(keywords: String?, dtbAdResponse: DTBAdResponse?): String?{

        var finalKeywords = keywords

        dtbAdResponse?.let { aps ->

            //get all the keywords we need for this API call
            val keywordsStr: String = if(keywords==null || keywords.isBlank()){
                aps.moPubKeywords
            } else {
                ThemeManager.startBuilder(KV_DELIMITER)
                    .append(aps.moPubKeywords).toString()
            }

            finalKeywords = if(keywords!=null&&keywords.isNotBlank()){
                keywords + keywordsStr
            } else {
                keywordsStr
            }

            finalKeywords = if(validateKeywordsFormatting(finalKeywords)){
                BrireNoLog.v(TAG, "appendApsTargetingToKeywords: $finalKeywords")
                finalKeywords
            } else {
                Log.e(TAG,"Invalid keywords: $finalKeywords")
                keywords
            }

        }

        return finalKeywords

    }

    //================================================================================
    // getUserDataKeywords
    //================================================================================

    internal fun getUserDataKeywords(user: User): String {

        val userDataKeywordsSB = StringBuilder()
        // Only FEMALE and MALE produce a gender pair, with 'f' or 'm'; any other value adds
        // nothing.
        when (user.gender) {
            UserGender.FEMALE -> {
                userDataKeywordsSB.append(KEY_USER_GENDER).append(KV_SEPARATOR).append("f")
            }
            UserGender.MALE -> {
                userDataKeywordsSB.append(KEY_USER_GENDER).append(KV_SEPARATOR).append("m")
            }
            else -> {
                //otherwise unknown
            }
        }
        if (user.age != null) {
            val age = user.age

            // Ages of zero or below are left out. The delimiter is added only when a gender pair
            // comes first, so FEMALE with age 30 gives "m_gender:f,m_age:30" and an unknown gender
            // with age 30 gives "m_age:30".
            if (age!!.toInt() > 0) {
                if (userDataKeywordsSB.length > 0) {
                    userDataKeywordsSB.append(KV_DELIMITER)
                }
                userDataKeywordsSB.append(KEY_USER_AGE).append(KV_SEPARATOR).append(age.toInt())
            }
        }

        // With neither a gender nor a positive age the string is empty, which passes validation,
        // so "" is returned.
        val userDataKeywordsStr = userDataKeywordsSB.toString()

        val validKeywords = if(validateKeywordsFormatting(userDataKeywordsStr)){
            BrireNoLog.v(TAG, "User data keywords: $userDataKeywordsStr")
            userDataKeywordsStr
        } else {
            Log.e(TAG,"Invalid user data keywords: $userDataKeywordsStr")
            ""
        }

        return validKeywords
    }

    //================================================================================
    // Validation
    //================================================================================

    fun validateKeywordsFormatting(keywords: String?): Boolean{

        // The character check runs first; a string rejected there returns false without the
        // per-pair check or its analytics event, so each call tracks at most one event.
        if(!validateCharactersInKeywords(keywords)){
            return false
        }

        // Each comma-separated piece must split on ':' into exactly two parts, while an empty
        // piece, as from an empty string or ",,", is allowed. For example "a:1,b" fails on "b"
        // with one part and "a:1:2" fails with three parts. A null string passes.
        keywords?.split(KV_DELIMITER)?.forEach { pair: String ->
            val pairParts = pair.split(KV_SEPARATOR)
            if(pairParts.isNotEmpty() && pairParts.size != 2){
                if(pairParts.size == 1 && pairParts[0].isEmpty()){
                    //empty string
                } else {
                    BrireNoLog.e(TAG,"validateKeywordsFormatting - malformed")

                    val jsonObj = JsonObject()
                    jsonObj.addProperty("keywords", keywords)
                    // The whole string is tracked, and the return ends the check at the first bad
                    // piece.
                    analytics.track("MoPub Keywords Malformed", jsonObject = jsonObj)

                    return false
                }
            }
        }

        return true
    }

    /**
     * Rejects any string containing '=' or '&'. Both checks run, so both errors are logged when
     * both characters appear, but only one analytics event is sent. Null counts as valid.
     */
    fun validateCharactersInKeywords(keywords: String?): Boolean{
        var isValid = true
        keywords?.let{
            if(keywords.contains("=")){
                isValid = false
                BrireNoLog.e(TAG,"validateCharactersInKeywords - contains '='")
            }
            if(keywords.contains("&")){
                isValid = false
                BrireNoLog.e(TAG,"validateCharactersInKeywords - contains '&'")
            }
        }

        if(!isValid){
            val jsonObj = JsonObject()
            jsonObj.addProperty("keywords", keywords)
            analytics.track("MoPub Keywords Invalid Chars", jsonObject = jsonObj)
        }

        return isValid

    }

    //================================================================================
    // JsonObject Helpers
    //================================================================================

    internal fun getJsonObjectFromKeywords(keywords: String?): JsonObject {
        // Splits on ',' and ':', the same characters as KV_DELIMITER and KV_SEPARATOR, and skips
        // pieces that do not split into exactly two parts, so "a:1,b,c:2" gives {"a":"1","c":"2"}.
        // Null input gives an empty object. A repeated key keeps the later value, because
        // addProperty replaces an existing member.
        val jsonObject = JsonObject()
        val keywordParts = keywords?.split(",")

        keywordParts?.forEach {
            val kvParts = it.split(":")

            if (kvParts.size == 2) {
                try {
                    jsonObject.addProperty(kvParts[0], kvParts[1])
                } catch (e: JSONException) {
                    BrireNoLog.e(TAG,"getJsonObjectFromKeywords ex: $e")
                }
            }

        }
        return jsonObject
    }

    companion object {

        private const val TAG = "KeywordHelper"

        const val KEY_AD_UNIT_ID = "ad_unit_id"
        const val KEY_USER_GENDER = "m_gender"
        const val KEY_USER_AGE = "m_age"
        const val KEY_ANA_BID_ID = "w_ana_bid_id"

        /**
         * Pairs are joined with ',' and each key is separated from its value by ':'; the
         * validation and parsing methods split on these same characters.
         */
        const val KV_DELIMITER = ","
        const val KV_SEPARATOR = ":"
    }
}
