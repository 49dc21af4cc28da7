package com.jaldarix.android.flow.identify

import com.shazam.shazamkit.InternalError
import com.shazam.shazamkit.MatchError

/**
 * Maps ShazamKit's error enums to stable integer codes for
 * [com.jaldarix.android.flow.identify.RecognitionResult.Error.statusCode].
 *
 * These constants are our own codes; they only need to be distinct and stable.
 */
object ShazamStatusCode {
    // MatchError
    /** `MatchError.UNAUTHORIZED`. */
    const val UNAUTHORIZED = 401

    /** `MatchError.PROVIDED_EMPTY_AUDIO_DATA`. */
    const val EMPTY_AUDIO = 400

    /** `MatchError.INVALID_SIGNATURE`. */
    const val INVALID_SIGNATURE = 422

    /** `MatchError.INVALID_SIGNATURE_DURATION`. */
    const val INVALID_SIGNATURE_DURATION = 423

    /** `MatchError.MATCH_ATTEMPT_FAILED`. */
    const val MATCH_ATTEMPT_FAILED = 500

    // InternalError
    /** `InternalError.ERROR_LOADING_SHAZAM_CORE`. */
    const val ERROR_LOADING_SHAZAM_CORE = 1

    /** `InternalError.OUT_OF_MEMORY`. */
    const val OUT_OF_MEMORY = 2

    /** `InternalError.DEVICE_IO_ERROR`. */
    const val DEVICE_IO_ERROR = 3

    /** Labelled code for a ShazamKit [MatchError]. */
    fun of(error: MatchError): Int = when (error) {
        // recognize() compares statusCode with UNAUTHORIZED to trigger the token refresh. With no
        // else branch, a new enum constant fails to compile here.
        MatchError.UNAUTHORIZED -> UNAUTHORIZED
        MatchError.PROVIDED_EMPTY_AUDIO_DATA -> EMPTY_AUDIO
        MatchError.INVALID_SIGNATURE -> INVALID_SIGNATURE
        MatchError.INVALID_SIGNATURE_DURATION -> INVALID_SIGNATURE_DURATION
        MatchError.MATCH_ATTEMPT_FAILED -> MATCH_ATTEMPT_FAILED
    }

    /** Labelled code for a ShazamKit [InternalError]. */
    fun of(error: InternalError): Int = when (error) {
        // InternalError codes 1–3 stay clear of the MatchError range 400–500, so a statusCode
        // shows which enum it came from.
        InternalError.ERROR_LOADING_SHAZAM_CORE -> ERROR_LOADING_SHAZAM_CORE
        InternalError.OUT_OF_MEMORY -> OUT_OF_MEMORY
        InternalError.DEVICE_IO_ERROR -> DEVICE_IO_ERROR
    }
}
