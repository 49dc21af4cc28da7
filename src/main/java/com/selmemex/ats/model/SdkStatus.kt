package com.selmemex.ats.model

/**
 * State of the ATS SDK.
 */
enum class SdkStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    READY,
    FAILED
}
