/*
 * Mutable contract for a user's identity, profile links, header image, iq score and verified flag.
 */
package com.jaldarix.android.model.interfaces

interface AnyTinyUser {
    var id: Long
    var login: String
    var apiPath: String
    var name: String
    var headerImageUrl: String
    var iq: Int
    var isVerified: Boolean
    var url: String
}
