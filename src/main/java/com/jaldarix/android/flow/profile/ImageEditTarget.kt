/*
 * Names which of the two profile images an edit applies to.
 */
package com.jaldarix.android.flow.profile

enum class ImageEditTarget {
    PROFILE_PHOTO,
    COVER,
}
