package com.jaldarix.android.core.network.model

/**
 * A linked social account of the user: which provider and the name on it.
 */
class IdentityResponse {
    var id: Int = 0
    var provider: String? = null
    var name: String? = null
}
