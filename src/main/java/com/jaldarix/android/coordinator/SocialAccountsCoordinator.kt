/*
 * Links and unlinks the stored user's Facebook and Google identities on the server, and reports
 * results through the listener interfaces declared here. Sign-in runs first through the Facebook
 * LoginManager or a GoogleFragment. The token it yields is either handed to the caller or sent as
 * a link request. Every link and unlink request shares buildSocialCallback, which saves a returned
 * user locally before notifying the listener and turns failures into a message for display.
 * Facebook results arrive only if the host forwards its activity results to
 * onSocialActivityResult. The username checks read the locally stored user and make no network
 * call.
 */
package com.jaldarix.android.coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jaldarix.android.R
import com.jaldarix.android.flow.auth.GoogleFragment
import com.jaldarix.android.flow.base.viewmodel.exception.AuthException
import com.jaldarix.android.core.model.User
import com.jaldarix.android.network.GeniusAPI
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.FacebookIdentityCredentials
import com.jaldarix.android.core.network.request.GoogleIdentityCredentials
import com.jaldarix.android.core.network.request.SocialLinkRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.reporting.ErrorReporter
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles logic and existing social accounts
 */
class SocialAccountsCoordinator {
    /**
     * Routes Facebook's activity result to the callback registered in loginWithFacebook; because
     * callers go through the single shared instance, they all share this manager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Read from RestApis on every access rather than cached here.
     */
    private val geniusApi: GeniusAPI
        get() = RestApis.geniusAPI

    /**
     * A new DataProvider is built on each read, so this reflects the user stored at that moment,
     * or null if none is stored.
     */
    private val currentUser: User?
        get() = DataProvider().currentUser()

    /**
     * Success needs both a successful code and a non-null body; the user is saved with
     * copyOrUpdateUser before onAccountChangeSuccess, so a listener reading the stored user sees
     * the change.
     */
    private fun buildSocialCallback(context: Context, listener: OnSocialAccountChangedListener): Callback<User> {
        return object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.isSuccessful && response.body() != null) {
                    val provider = DataProvider()
                    provider.copyOrUpdateUser(response.body()!!)
                    listener.onAccountChangeSuccess(response.body()!!)
                } else {
                    // The default message is replaced only by a non-null meta message parsed from
                    // a 403 error body. For example, a 500 keeps server_error and is logged as
                    // unexpected, and a 403 with no body also keeps server_error.
                    var errorMessage = context.getString(R.string.server_error)

                    if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        val errorConverter = RestApis.getGeniusErrorConverter(GeniusErrorResponse::class.java)
                        try {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                val geniusErrorResponse = errorConverter.convert(errorBody) as GeniusErrorResponse?
                                val message = geniusErrorResponse?.meta?.message
                                if (message != null) {
                                    errorMessage = message
                                }
                            }
                        } catch (e: IOException) {
                            // A failed conversion is reported but not rethrown, so the listener
                            // still receives the default message.
                            ErrorReporter.report(AuthException("SocialAccountsCoordinator - buildSocialCallback - onResponse - " + e.message))
                        }

                    } else {
                        RestApis.logUnexpectedServerError(response)
                    }
                    listener.onSocialAccountChangeFailure(errorMessage)
                }
            }

            /**
             * Network and conversion failures are reported, then shown to the user only as the
             * generic server_error string.
             */
            override fun onFailure(call: Call<User>, t: Throwable) {
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - buildSocialCallback - onFailure - " + t.message))
                val errorMessage = context.getString(R.string.server_error)
                listener.onSocialAccountChangeFailure(errorMessage)
            }
        }
    }

    /**
     * Carries the raw Facebook login outcome; nothing is sent to the server at this level.
     */
    interface OnFacebookLoginListener {
        fun onFacebookError(errorMessage: String?)
        fun onFacebookResult(accessToken: String?)
    }

    interface OnGoogleLoginListener {
        /**
         * method called when login is successful
         *
         * @param accessToken from Google that we send to our server
         */
        fun onGoogleResult(accessToken: String)

        fun onGoogleError(statusCode: Int, errorMessage: String?)
    }

    /**
     * Outcome of a link or unlink request; the failure message is never null and comes either from
     * string resources or from a 403 error body.
     */
    interface OnSocialAccountChangedListener {
        fun onAccountChangeSuccess(user: User)

        fun onSocialAccountChangeFailure(visibleMessage: String)
    }

    /**
     * Must be called from the host's activity result handling for Facebook login to complete; if
     * any argument is null the result is dropped and no listener is called.
     */
    fun onSocialActivityResult(requestCode: Int?, resultCode: Int?, data: Intent?) {
        if (requestCode != null && resultCode != null && data != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Depends on the stored identity's name, so an identity whose name is null counts as not
     * logged in.
     */
    fun isLoggedIntoFacebook(): Boolean {
        return facebookUsername() != null
    }

    fun isLoggedIntoGoogle(): Boolean {
        return googleUsername() != null
    }

    fun twitterUsername(): String? {
        val user = currentUser
        return user?.twitterIdentity?.name
    }

    fun facebookUsername(): String? {
        val user = currentUser
        return user?.facebookIdentity?.name
    }

    fun googleUsername(): String? {
        val user = currentUser
        return user?.googleIdentity?.name
    }


    /*
    Login
     */

    fun loginWithGoogleFragment(listener: OnGoogleLoginListener): Fragment {
        // The caller must attach the returned fragment for sign-in to run; the ID token goes
        // straight to the listener without a server call.
        val googleFragment = GoogleFragment.newInstance(1)
        googleFragment.setGoogleSigninResultListener(object : GoogleFragment.GoogleFragmentResultListener {
            override fun onGoogleSigninSuccess(googleIdToken: String) {
                listener.onGoogleResult(googleIdToken)
            }

            override fun onGoogleSigninFailure(statusCode: Int, errorMessage: String?) {
                listener.onGoogleError(statusCode, errorMessage)
            }
        })
        return googleFragment
    }


    /*
    Account Linking
     */

    fun linkGoogleAccountFragment(context: Context, listener: OnSocialAccountChangedListener): GoogleFragment {
        val googleFragment = GoogleFragment.newInstance(1)
        googleFragment.setGoogleSigninResultListener(object : GoogleFragment.GoogleFragmentResultListener {
            override fun onGoogleSigninSuccess(googleIdToken: String) {
                // The Google ID token is the link credential, and the response is handled by the
                // shared callback.
                geniusApi.linkAccount(SocialLinkRequest("google", GoogleIdentityCredentials(googleIdToken))).enqueue(buildSocialCallback(context, listener))
            }

            override fun onGoogleSigninFailure(statusCode: Int, errorMessage: String?) {
                // The SDK's status and message are only reported; the listener receives the fixed
                // auth_google_error string.
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - onGoogleSigninFailure - statusCode: $statusCode - errorMessage: $errorMessage"))
                val errorMessage = context.getString(R.string.auth_google_error)
                listener.onSocialAccountChangeFailure(errorMessage)
            }
        })
        return googleFragment
    }

    fun unlinkGoogleAccount(context: Context, listener: OnSocialAccountChangedListener) {
        val user = currentUser
        val googleIdentity = user?.googleIdentity

        // With no stored Google identity nothing is sent and the listener is never called.
        if (googleIdentity != null) {
            geniusApi.unlink(googleIdentity.id).enqueue(buildSocialCallback(context, listener))
        }
    }

    fun loginWithFacebook(activity: Activity, listener: OnFacebookLoginListener) {
        // Logging out first ends any earlier Facebook session, so the login that follows starts
        // fresh.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // The callback is removed only on success.
                        LoginManager.getInstance().unregisterCallback(callbackManager)
                        listener.onFacebookResult(loginResult.accessToken.token)
                    }

                    override fun onCancel() {
                        // A cancel is passed on as an error with the literal message "Canceled".
                        listener.onFacebookError("Canceled")
                    }

                    override fun onError(exception: FacebookException) {
                        listener.onFacebookError(exception.message)
                    }
                })
        // Launches the login from the given activity with public_profile and email read
        // permissions; the callbacks above run only after the result is forwarded through
        // onSocialActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun linkFacebookAccount(activity: Activity, listener: OnSocialAccountChangedListener) {
        loginWithFacebook(activity, object : OnFacebookLoginListener {
            override fun onFacebookResult(accessToken: String?) {
                if (accessToken != null) {
                    val request = SocialLinkRequest(
                            "facebook",
                            FacebookIdentityCredentials(accessToken)
                    )
                    // The callback is given the application context rather than the activity for
                    // its string lookups.
                    geniusApi.linkAccount(request).enqueue(buildSocialCallback(activity.applicationContext, listener))
                } else {
                    ErrorReporter.report(AuthException("SocialAccountsCoordinator - linkFacebookAccount - accessToken is null"))
                    val errorMessage = activity.getString(R.string.auth_facebook_error)
                    listener.onSocialAccountChangeFailure(errorMessage)
                }
            }

            // Receives both cancels and SDK errors; the raw message is reported, while the user
            // sees auth_facebook_error.
            override fun onFacebookError(errorMessage: String?) {
                ErrorReporter.report(AuthException("SocialAccountsCoordinator - loginWithFacebook - " + errorMessage))
                val visibleErrorMessage = activity.getString(R.string.auth_facebook_error)
                listener.onSocialAccountChangeFailure(visibleErrorMessage)
            }
        })
    }

    fun unlinkFacebookAccount(context: Context, listener: OnSocialAccountChangedListener) {
        val user = currentUser
        val facebookIdentity = user?.facebookIdentity

        // As with Google, a missing Facebook identity means no request and no listener call.
        if (facebookIdentity != null) {
            val request = geniusApi.unlink(facebookIdentity.id)
            request.enqueue(buildSocialCallback(context, listener))
        }
    }


    companion object {
        /**
         * Created with the companion object; getInstance always returns this one object, so its
         * callbackManager is shared by every caller.
         */
        private val instance = SocialAccountsCoordinator()

        /**
         * Lets Java code call SocialAccountsCoordinator.getInstance() directly.
         */
        @JvmStatic
        fun getInstance(): SocialAccountsCoordinator {
            return instance
        }
    }
}
