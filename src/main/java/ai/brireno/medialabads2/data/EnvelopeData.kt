/*
 * Gson-mapped identifier and its numeric type code, both nullable; companion constants hold the
 * email and phone type codes.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class EnvelopeData(
    @SerializedName("identifier_type")
    internal val identifierType: Int?,
    @SerializedName("identifier")
    internal val identifier: String?
) {
    companion object {
        const val EMAIL_ID_TYPE = 4
        const val PHONE_ID_TYPE = 11
    }
}
