package ai.brireno.medialabads2.storage

/**
 * Keeps the latest SelmeMex envelope.
 */
internal interface EnvelopeRepository {
    fun getEnvelope(): String?

    fun saveEnvelope(envelope: String)
}
