package com.jaldarix.android.flow.identify

/**
 * The music recognition services the identify screen can listen with; [displayName] is the name
 * reported with the analytics events and errors.
 */
enum class IdentifyProvider(val displayName: String) {
    SHAZAM("Shazam")
}
