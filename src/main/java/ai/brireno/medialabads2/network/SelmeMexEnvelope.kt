/*
 * Holds an envelope string, its issued and refresh TTLs, and a ttd_uid.
 */
package ai.brireno.medialabads2.network

data class SelmeMexEnvelope(
    val envelope: String,
    val issued_ttl: Long,
    val refresh_ttl: Long,
    val ttd_uid: String
)
