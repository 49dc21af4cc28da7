/*
 * Keeps the most recently saved envelope in memory only; getEnvelope returns null until
 * saveEnvelope is first called.
 */
package ai.brireno.medialabads2.storage

import javax.inject.Singleton

@Singleton
internal class LocalEnvelopeRepository : EnvelopeRepository {
    private var savedEnvelope: String? = null
    override fun getEnvelope(): String? {
        return savedEnvelope

    }

    override fun saveEnvelope(envelope: String) {
        savedEnvelope = envelope
    }


}
