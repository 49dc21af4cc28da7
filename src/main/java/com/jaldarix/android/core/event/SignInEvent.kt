/*
 * Sign-in event with an optional user; @JvmOverloads lets Java callers leave the user out.
 */
package com.jaldarix.android.core.event

import com.jaldarix.android.core.model.User

class SignInEvent @JvmOverloads constructor(
    val isSignedIn: Boolean,
    val user: User? = null
)
