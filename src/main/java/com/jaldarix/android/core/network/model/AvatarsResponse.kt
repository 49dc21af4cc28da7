/*
 * Holds four AvatarResponse variants named by size; each stays null when its key is absent.
 */
package com.jaldarix.android.core.network.model

class AvatarsResponse {
    var tiny: AvatarResponse? = null
    var thumb: AvatarResponse? = null
    var small: AvatarResponse? = null
    var medium: AvatarResponse? = null
}
