package com.jaldarix.android.core.network.model

/**
 * What the current user may do with a user: the permission names, empty when the key is missing.
 */
class UserMetadataResponse {
    var permissions: List<String> = emptyList()
}
