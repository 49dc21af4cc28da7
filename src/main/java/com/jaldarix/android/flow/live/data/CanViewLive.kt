/*
 * Three viewing states, each carrying a lowercase string, e.g. NEEDS_AGE_INFO holds
 * needs_age_info.
 */
package com.jaldarix.android.flow.live.data

enum class CanViewLive(val value: String) {
    TRUE("true"), FALSE("false"), NEEDS_AGE_INFO("needs_age_info")
}
