/*
 * Holds the signed-in user's login, id, role, access token and logged-in flag.
 */
package com.jaldarix.android.core.model.interfaces

interface AnySession  {
      var login: String?
      var userId: Long
      var role: String?
      var accessToken: String?
      var loggedIn: Boolean
}
