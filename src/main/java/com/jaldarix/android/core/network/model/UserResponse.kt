/*
 * Holds one user as Gson reads it from JSON: fields without @SerializedName match keys of the same
 * name, and the rest map snake_case keys to camelCase properties. Each scalar starts as an empty
 * string, zero or false, and rolesForDisplay starts as an empty list, so a missing key keeps that
 * default.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class UserResponse {
    var login: String = ""
    var name: String = ""
    var id: Long = 0
    var email: String = ""
    var url: String = ""
    var iq: Int = 0
    @SerializedName("followed_users_count")
    var followedUsersCount: Int = 0
    @SerializedName("header_image_url")
    var headerImageUrl: String = ""
    @SerializedName("is_verified")
    var isVerified: Boolean = false
    @SerializedName("is_meme_verified")
    var isMemeVerified: Boolean = false
    @SerializedName("role_for_display")
    var roleForDisplay: String = ""
    @SerializedName("roles_for_display")
    var rolesForDisplay: List<String> = emptyList()
    @SerializedName("human_readable_role_for_display")
    var humanReadableRoleForDisplay: String = ""
    @SerializedName("followers_count")
    var followersCount: Int = 0
    /**
     * Stays null when current_user_metadata is absent, as avatar does, so readers must check both
     * before use.
     */
    @SerializedName("current_user_metadata")
    var currentUserMetadata: UserMetadataResponse? = null
    @SerializedName("about_me_summary")
    var aboutMeSummary: String = ""
    @SerializedName("annotations_count")
    var annotationsCount: Int = 0
    @SerializedName("unread_main_activity_inbox_count")
    var unreadMainActivityInboxCount: Int = 0
    @SerializedName("api_path")
    var apiPath: String = ""

    var avatar: AvatarsResponse? = null
}
