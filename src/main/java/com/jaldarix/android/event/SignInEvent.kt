/*
 * Sign-in result event: the status flag and, when the sign-in succeeded, the signed-in user.
 */
package com.jaldarix.android.event

import com.jaldarix.android.core.model.User

class SignInEvent : Any {
    val isSignedIn: Boolean

    val user: User?

    constructor(isSignedIn: Boolean, user: User?) {
        this.isSignedIn = isSignedIn
        this.user = user
    }

    /**
     * Status-only form, with no user.
     */
    constructor(isSignedIn: Boolean) {
        this.isSignedIn = isSignedIn
        this.user = null
    }
}
