package com.jaldarix.android.core.model.interfaces

/**
 * interface for small person parts. Conforming means implement it on a class.
 */
interface AnyTinyUser {
    /**
     * All members are mutable; id, iq and isVerified are non-null.
     */
    var id: Long
    var login: String?
    var name: String?
    var iq: Int
    var url: String?
    var apiPath: String?
    var headerImageUrl: String?
    var isVerified : Boolean
}
