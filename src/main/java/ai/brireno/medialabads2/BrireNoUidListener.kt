package ai.brireno.medialabads2

/**
 * Told of the user id once the SDK has it.
 */
interface BrireNoUidListener {
    fun onUidReady(uid: String?)
}
