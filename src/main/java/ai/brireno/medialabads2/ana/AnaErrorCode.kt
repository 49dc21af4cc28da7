package ai.brireno.medialabads2.ana

/**
 * Why an ANA ad failed; its ordinal is the error code reported to ad loader listeners.
 */
enum class AnaErrorCode {
    NO_FILL,
    NO_MEDIATION_EXTRAS,
    MISSING_BID_DATA,
    BID_NOT_FOUND,
    EXCEPTION
}
