/*
 * Mutable contract for a session's user id, role, login, access token and login flag.
 */
package com.jaldarix.android.model.interfaces

interface AnySession {
    var userId: Long
    var role: String
    var login: String
    var accessToken: String
    var loggedIn: Boolean
}
