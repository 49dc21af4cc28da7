/*
 * Lets the signed-in user link and unlink Google and Facebook identities through GeniusAPI, and
 * exposes the names of the identities already linked. Each link or unlink call shares one Retrofit
 * callback: it stores the returned User through DataProvider and then tells an
 * OnSocialAccountChangedListener the result. Google sign-in runs inside a GoogleFragment. Facebook
 * sign-in runs through LoginManager and the single shared CallbackManager, so the host must pass
 * its activity results to onSocialActivityResult. Identity checks read the stored user each time,
 * so they show the outcome of the last successful link or unlink.
 */
package com.jaldarix.android.core.coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jaldarix.android.core.R
import com.jaldarix.android.core.exceptions.AuthException
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.FacebookIdentityCredentials
import com.jaldarix.android.core.network.request.GoogleIdentityCredentials
import com.jaldarix.android.core.network.request.SocialLinkRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.network.service.GeniusAPI
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.ErrorReporter

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialAccountsCoordinator {

    companion object {
        @JvmField
        val instance = SocialAccountsCoordinator()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * One manager serves every Facebook login; it only learns of results passed in through
     * onSocialActivityResult, so without that forwarding the Facebook callback never fires.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private fun getGeniusApi(): GeniusAPI {
        return RestApis.geniusAPI
    }

    /**
     * A new DataProvider is queried on every access, so the getters below see a user saved by
     * buildSocialCallback right away.
     */
    private val currentUser: User?
        get() {
            val dataProvider = DataProvider()
            return dataProvider.currentUser()
        }

    /**
     * Each response triggers exactly one listener call. On success with a body, the user is stored
     * before the listener gets it. Otherwise the message starts as the generic server_error text,
     * and only a 403 tries to decode GeniusErrorResponse for a better one; other codes are logged
     * as unexpected.
     */
    private fun buildSocialCallback(context: Context, listener: OnSocialAccountChangedListener): Callback<User> {
        return object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.isSuccessful && response.body() != null) {
                    val dataProvider = DataProvider()
                    dataProvider.copyOrUpdateUser(response.body()!!)
                    listener.onAccountChangeSuccess(response.body()!!)
                } else {
                    var errorMessage = context.getString(R.string.server_error)
                    // Example: a 403 whose body decodes with meta.message "X" gives the listener
                    // "X". If decoding throws IOException, that is reported and the generic text
                    // stays.
                    if (response.code() == 403) {
                        val converter = RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                        try {
                            val error = response.errorBody()?.let { converter.convert(it) }
                            if (error?.meta?.message != null) {
                                errorMessage = error.meta!!.message!!
                            }
                        } catch (e: IOException) {
                            ErrorReporter.report(AuthException("SocialAccountsCoordinator - buildSocialCallback - onResponse - ${e.message}"))
                        }
                    } else {
                        RestApis.logUnexpectedServerError(response)
                    }
                    listener.onSocialAccountChangeFailure(errorMessage)
                }
            }

            /**
             * Network or conversion failures are reported, and the user only sees the generic
             * server_error text.
             */
            override fun onFailure(call: Call<User>, t: Throwable) {
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - buildSocialCallback - onFailure - ${t.message}"))
                val errorMessage = context.getString(R.string.server_error)
                listener.onSocialAccountChangeFailure(errorMessage)
            }
        }
    }

    /**
     * If either code is null, the result is not forwarded, so a pending Facebook callback does not
     * fire.
     */
    fun onSocialActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        if (requestCode != null && resultCode != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This is true only when the stored Facebook identity has a non-null name; an identity with a
     * null name counts as not logged in.
     */
    val isLoggedIntoFacebook: Boolean
        get() = facebookUsername() != null

    val isLoggedIntoGoogle: Boolean
        get() = googleUsername() != null

    fun twitterUsername(): String? {
        return currentUser?.twitterIdentity?.name
    }

    fun facebookUsername(): String? {
        return currentUser?.facebookIdentity?.name
    }

    fun googleUsername(): String? {
        return currentUser?.googleIdentity?.name
    }

    // Login Buttons

    fun loginWithGoogleFragment(listener: OnGoogleLoginListener): Fragment {
        // This only passes the Google token or error to the caller; no server request is made
        // here.
        val fragment = GoogleFragment.newInstance(1)
        fragment.setGoogleSigninResultListener(object : GoogleFragment.GoogleFragmentResultListener {
            override fun onGoogleSigninSuccess(googleIdToken: String) {
                listener.onGoogleResult(googleIdToken)
            }

            override fun onGoogleSigninFailure(statusCode: Int, errorMessage: String?) {
                listener.onGoogleError(statusCode, errorMessage)
            }
        })
        return fragment
    }

    /**
     * On success the token is sent as a "google" link request. On failure the status and raw
     * message are reported, and the listener gets only the generic auth_google_error text.
     */
    fun linkGoogleAccountFragment(context: Context, listener: OnSocialAccountChangedListener): GoogleFragment {
        val fragment = GoogleFragment.newInstance(1)
        fragment.setGoogleSigninResultListener(object : GoogleFragment.GoogleFragmentResultListener {
            override fun onGoogleSigninSuccess(googleIdToken: String) {
                val credentials = GoogleIdentityCredentials(googleIdToken)
                val request = SocialLinkRequest("google", credentials)
                getGeniusApi().linkAccount(request).enqueue(buildSocialCallback(context, listener))
            }

            override fun onGoogleSigninFailure(statusCode: Int, errorMessage: String?) {
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - onGoogleSigninFailure - statusCode: $statusCode - errorMessage: $errorMessage"))
                val errorMessageGeneric = context.getString(R.string.auth_google_error)
                listener.onSocialAccountChangeFailure(errorMessageGeneric)
            }
        })
        return fragment
    }

    /**
     * With no stored Google identity, nothing is sent and the listener is never called.
     */
    fun unlinkGoogleAccount(context: Context, listener: OnSocialAccountChangedListener) {
        val google = currentUser?.googleIdentity
        if (google != null) {
            getGeniusApi().unlink(google.id).enqueue(buildSocialCallback(context, listener))
        }
    }

    fun loginWithFacebook(activity: Activity, listener: OnFacebookLoginListener) {
        // clear any previous Facebook session before logging in again
        LoginManager.getInstance().logOut()
        // The callback is registered on the shared manager. On success it unregisters before
        // passing on the token; a cancel passes the literal "Canceled" as the error.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                LoginManager.getInstance().unregisterCallback(callbackManager)
                val accessToken = result.accessToken.token
                listener.onFacebookResult(accessToken)
            }

            override fun onCancel() {
                listener.onFacebookError("Canceled")
            }

            override fun onError(error: FacebookException) {
                listener.onFacebookError(error.message)
            }
        })
        // This asks for public_profile and email. The outcome arrives later through
        // onSocialActivityResult into the callback above.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    /**
     * The network callback gets the application context rather than the activity, so the string
     * lookup after the response does not use the activity.
     */
    fun linkFacebookAccount(activity: Activity, listener: OnSocialAccountChangedListener) {
        loginWithFacebook(activity, object : OnFacebookLoginListener {
            override fun onFacebookResult(accessToken: String?) {
                // A null token is reported and shown as the generic auth_facebook_error text
                // instead of being sent.
                if (accessToken != null) {
                    val credentials = FacebookIdentityCredentials(accessToken)
                    val request = SocialLinkRequest("facebook", credentials)
                    getGeniusApi().linkAccount(request).enqueue(buildSocialCallback(activity.applicationContext, listener))
                } else {
                    ErrorReporter.report(AuthException("SocialAccountsCoordinator - linkFacebookAccount - accessToken is null"))
                    val errorMessage = activity.getString(R.string.auth_facebook_error)
                    listener.onSocialAccountChangeFailure(errorMessage)
                }
            }

            override fun onFacebookError(errorMessage: String?) {
                // The raw Facebook error, including "Canceled", is reported but never shown; the
                // user sees the generic text.
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - loginWithFacebook - $errorMessage"))
                val errorMessageGeneric = activity.getString(R.string.auth_facebook_error)
                listener.onSocialAccountChangeFailure(errorMessageGeneric)
            }
        })
    }

    /**
     * As with Google, no stored Facebook identity means no request and no listener call.
     */
    fun unlinkFacebookAccount(context: Context, listener: OnSocialAccountChangedListener) {
        val facebook = currentUser?.facebookIdentity
        if (facebook != null) {
            getGeniusApi().unlink(facebook.id).enqueue(buildSocialCallback(context, listener))
        }
    }

    /**
     * On success the listener gets the user that has already been stored. On failure it gets text
     * meant for display.
     */
    interface OnSocialAccountChangedListener {
        fun onAccountChangeSuccess(user: User)
        fun onSocialAccountChangeFailure(visibleMessage: String)
    }

    interface OnGoogleLoginListener {
        fun onGoogleResult(accessToken: String)
        fun onGoogleError(statusCode: Int, errorMessage: String?)
    }

    interface OnFacebookLoginListener {
        /**
         * The token may be null here; linkFacebookAccount checks for that before building
         * credentials.
         */
        fun onFacebookResult(accessToken: String?)
        fun onFacebookError(errorMessage: String?)
    }
}
