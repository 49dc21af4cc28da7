package ai.brireno.medialabads2.cmp

/**
 * The user's privacy consent state, as the consent platform reports it.
 */
enum class ConsentStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED,
    OBTAINED
}
