/*
 * Declares callbacks for sign-up clicks and feature-tagged logged-user requests, plus a shared
 * fragment tag constant.
 */
package com.jaldarix.android

interface LoginListener {
    fun onSignUpClicked()

    enum class RequestLoggedUser {
        NONE, FOR_LIVE
    }

    fun requestLoggedUser(feature: RequestLoggedUser)

    companion object {
        const val SOCIAL_CALLBACKS_FRAGMENT_TAG = "social_callbacks_fragment_tag"
    }
}
