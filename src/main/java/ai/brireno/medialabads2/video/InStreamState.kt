package ai.brireno.medialabads2.video

/**
 * Setup state of an in-stream video ad, in order.
 */
enum class InStreamState {
    IDLE,
    INITIALIZING,
    INITIALIZED
}
