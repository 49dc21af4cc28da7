/*
 * Runs every sign-in, sign-up and sign-out path against RestApis and turns a returned access token
 * into a stored session. Email logins, Facebook and Google logins and social account creation all
 * end in startSession. startSession saves the token, fetches the account through refreshUser, then
 * replaces the stored session with clearSession and updateSession before posting events. loggedIn
 * and userId mirror the stored session, and pendingSocialToken carries a provider token from a
 * sign-in answered with 404 to a later signUpViaFacebook or signUpViaGoogle. Every error funnels
 * through reportError or reportFailure into the defaulted methods of OnSessionResponseListener.
 */
package com.jaldarix.android.core.coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jaldarix.android.core.event.SessionChangedEvent
import com.jaldarix.android.core.event.SignInEvent
import com.jaldarix.android.core.exceptions.AuthException
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.EmailCreateAccountRequest
import com.jaldarix.android.core.network.request.EmailLoginRequest
import com.jaldarix.android.core.network.request.FacebookCreateAccountRequest
import com.jaldarix.android.core.network.request.FacebookLoginRequest
import com.jaldarix.android.core.network.request.GoogleCreateAccountRequest
import com.jaldarix.android.core.network.request.GoogleLoginRequest
import com.jaldarix.android.core.network.request.SocialCreateAccountRequest
import com.jaldarix.android.core.network.request.SocialLoginRequest
import com.jaldarix.android.core.network.response.GeniusErrorResponse
import com.jaldarix.android.core.network.response.LoginResponse
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.core.reporting.ErrorReporter

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the signed-in session: the token in Prefs, the session and its user in Realm (through
 * DataProvider), and the sign-in, sign-up and sign-out calls that change them. Every change posts
 * a SessionChangedEvent.
 */
class SessionCoordinator private constructor() {

    companion object {
        @JvmField
        val instance = SessionCoordinator()

        @JvmStatic
        fun getInstance() = instance

        /**
         * Used by the default onNoNetworkError as both the visible and the internal message.
         */
        private const val NO_NETWORK_MESSAGE = "No network connection. Please try again."
    }

    /**
     * Read-only from outside; only setup, updateSession and clearSession change it, keeping it in
     * step with the stored session.
     */
    var loggedIn = false
        private set

    /**
     * Holds 0 whenever loggedIn is false.
     */
    var userId = 0L
        private set

    /**
     * The token sent with every request: the signed-in user's, else the app's global one.
     */
    val accessToken: String
        get() = Prefs.getAccessToken()

    /**
     * Null until setGoogleClient gets a non-null activity; until then googleSignOut and
     * revokeGoogleAccess only run their callbacks.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * The social token of the last sign-in that found no account, kept so a sign-up can finish
     * with the username the user picks afterwards.
     */
    private var pendingSocialToken: String? = null

    /**
     * Writes only the token in Prefs and leaves loggedIn and userId alone; startSession calls it
     * before refreshUser so the account fetched is the one behind the new token.
     */
    fun setAccessToken(accessToken: String) {
        Prefs.setAccessToken(accessToken)
    }

    /**
     * Loads the stored session; runs once the default Realm configuration is in place.
     */
    fun setup() {
        // currentSession() may return null, such as before any sign-in, which leaves the
        // coordinator logged out.
        val session = DataProvider().currentSession()
        loggedIn = session?.loggedIn ?: false
        // loggedIn is true only when session was non-null, so the !! cannot throw here.
        userId = if (loggedIn) session!!.userId else 0L
    }

    /**
     * Stores the user first, then a logged-in session record holding the token now in Prefs; a
     * null login or role is stored as an empty string.
     */
    fun updateSession(user: User) {
        val dataProvider = DataProvider()
        dataProvider.copyOrUpdateUser(user)
        dataProvider.createSession(true, accessToken, user.login ?: "", user.id, user.roleForDisplay ?: "")
        loggedIn = true
        userId = user.id
        Analytics.getInstance().updateLogin(user)
    }

    /**
     * Leaves the token in Prefs; logout clears it separately, while startSession calls this only
     * to drop the previous session before writing the new one.
     */
    fun clearSession() {
        DataProvider().clearSession()
        loggedIn = false
        userId = 0L
    }

    /**
     * Local session and token go first, then the provider sign-outs. SignInEvent is posted
     * normally and SessionChangedEvent stickily, so a subscriber that registers later still
     * receives the logged-out state.
     */
    fun logout() {
        clearSession()
        Prefs.clearAccessToken()
        // Facebook holds a sign-in only once its SDK is set up (the manifest's Facebook app id).
        if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut()
        googleSignOut(null)
        Analytics.getInstance().logOut()
        EventBus.getDefault().post(SignInEvent(false))
        EventBus.getDefault().postSticky(SessionChangedEvent(false, true))
    }

    /**
     * Re-posts the current login state with an extra flag set, as a sticky event.
     */
    fun passwordChanged() {
        EventBus.getDefault().postSticky(SessionChangedEvent(loggedIn, false, true))
    }

    /**
     * Fetches the signed-in account and stores it; the callback gets the user, or null and the
     * error.
     */
    fun refreshUser(onResult: (User?, String?) -> Unit) {
        // Success needs both a 2xx code and a body. Otherwise the message comes from the parsed
        // error body, falling back to "HTTP <code>"; for example, a 500 with an unreadable body
        // gives "HTTP 500". A transport failure passes t.message, which may be null.
        RestApis.geniusAPI.account().enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                val user = response.body()
                if (response.isSuccessful && user != null) {
                    DataProvider().copyOrUpdateUser(user)
                    onResult(user, null)
                } else {
                    RestApis.logUnexpectedServerError(response)
                    onResult(null, RestApis.getErrorResponse(response.errorBody()) ?: "HTTP ${response.code()}")
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                onResult(null, t.message)
            }
        })
    }

    /**
     * Does nothing when logged out, and drops errors: the listener hears only about a successfully
     * fetched user.
     */
    fun refreshCurrentUser(listener: OnCurrentUserUpdateListener) {
        if (!loggedIn) return
        refreshUser { user, _ -> user?.let { listener.onCurrentUserUpdateSuccess(it) } }
    }

    // Email

    fun loginWithUsernameAndPassword(context: Context, username: String, password: String, goToHome: Boolean,
                                     listener: OnSessionResponseListener) {
        // The credentials go into the callback too, so a two-factor reply can hand them back
        // through needs2fa.
        RestApis.geniusAPI.login(EmailLoginRequest(username, password))
            .enqueue(buildLoginCallback(goToHome, listener, username, password))
    }

    /**
     * Same as the overload above with goToHome fixed to true.
     */
    fun loginWithUsernameAndPassword(username: String, password: String, listener: OnSessionResponseListener) {
        RestApis.geniusAPI.login(EmailLoginRequest(username, password))
            .enqueue(buildLoginCallback(true, listener, username, password))
    }

    /**
     * Creates the account, then signs in with the same credentials; the listener's onSuccess comes
     * only after that sign-in reaches startSession.
     */
    fun signUp(context: Context, username: String, email: String, password: String,
               listener: OnSessionResponseListener, goToHome: Boolean) {
        RestApis.geniusAPI.createAccount(EmailCreateAccountRequest(username, email, password))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) {
                        loginWithUsernameAndPassword(context, username, password, goToHome, listener)
                    } else {
                        reportError(response, listener)
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) = reportFailure(t, listener)
            })
    }

    /**
     * Same as the overload above, signing in with goToHome true.
     */
    fun signUp(username: String, email: String, password: String, listener: OnSessionResponseListener) {
        RestApis.geniusAPI.createAccount(EmailCreateAccountRequest(username, email, password))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) loginWithUsernameAndPassword(username, password, listener)
                    else reportError(response, listener)
                }

                override fun onFailure(call: Call<Void>, t: Throwable) = reportFailure(t, listener)
            })
    }

    /**
     * The context argument is not used; this delegates to the two-argument form.
     */
    fun resetPassword(context: Context, username: String, listener: OnSessionResponseListener) =
        resetPassword(username, listener)

    fun resetPassword(username: String, listener: OnSessionResponseListener) {
        // Any 2xx counts as success; the body is not read.
        RestApis.geniusAPI.resetPassword(username).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) listener.onSuccess() else reportError(response, listener)
            }

            override fun onFailure(call: Call<Void>, t: Throwable) = reportFailure(t, listener)
        })
    }

    // Social

    fun loginWithFacebook(activity: Activity, goToHome: Boolean, listener: OnSessionResponseListener) {
        // The provider token is kept in pendingSocialToken before the API call, so a 404 answer
        // ("no account") can be followed by signUpViaFacebook with a chosen username.
        SocialAccountsCoordinator.instance.loginWithFacebook(activity, object : SocialAccountsCoordinator.OnFacebookLoginListener {
            override fun onFacebookResult(accessToken: String?) {
                // A missing token goes down the error path and is reported, reaching the listener
                // as "Facebook sign in failed: accessToken is null".
                if (accessToken == null) {
                    onFacebookError("accessToken is null")
                    return
                }
                pendingSocialToken = accessToken
                loginWithSocial(FacebookLoginRequest(accessToken), goToHome, listener)
            }

            override fun onFacebookError(errorMessage: String?) {
                ErrorReporter.report(AuthException("SessionCoordinator - loginWithFacebook - $errorMessage"))
                listener.onServerError(errorMessage ?: "", "Facebook sign in failed: $errorMessage")
            }
        })
    }

    /**
     * goToHome defaults to true.
     */
    fun loginWithFacebook(activity: Activity, listener: OnSessionResponseListener) =
        loginWithFacebook(activity, true, listener)

    /**
     * Returns the fragment that runs the Google flow; the token handling matches Facebook's,
     * including setting pendingSocialToken for a later signUpViaGoogle.
     */
    fun loginWithGoogleFragment(context: Context, goToHome: Boolean, listener: OnSessionResponseListener): Fragment =
        SocialAccountsCoordinator.instance.loginWithGoogleFragment(object : SocialAccountsCoordinator.OnGoogleLoginListener {
            override fun onGoogleResult(accessToken: String) {
                pendingSocialToken = accessToken
                loginWithSocial(GoogleLoginRequest(accessToken), goToHome, listener)
            }

            override fun onGoogleError(statusCode: Int, errorMessage: String?) {
                ErrorReporter.report(AuthException("SessionCoordinator - loginWithGoogle - $statusCode - $errorMessage"))
                listener.onServerError(errorMessage ?: "", "Google sign in failed: $statusCode")
            }
        })

    fun loginWithGoogleFragment(listener: OnSessionResponseListener): Fragment =
        SocialAccountsCoordinator.instance.loginWithGoogleFragment(object : SocialAccountsCoordinator.OnGoogleLoginListener {
            override fun onGoogleResult(accessToken: String) {
                pendingSocialToken = accessToken
                loginWithSocial(GoogleLoginRequest(accessToken), true, listener)
            }

            // Unlike the overload above, this error goes to the listener without being passed to
            // ErrorReporter.
            override fun onGoogleError(statusCode: Int, errorMessage: String?) {
                listener.onServerError(errorMessage ?: "", "Google sign in failed: $statusCode")
            }
        })

    /**
     * No Twitter sign-in SDK is part of the app: the attempt ends as an error.
     */
    fun loginWithTwitter(activity: Activity, listener: OnSessionResponseListener) =
        listener.onServerError("Twitter sign in is not available.", "Twitter sign in is not available")

    /**
     * The request is built only when a pending social token exists; otherwise createSocialAccount
     * gets null and answers "No social sign in to complete".
     */
    fun signUpViaFacebook(context: Context, username: String, goToHome: Boolean, listener: OnSessionResponseListener) =
        createSocialAccount(pendingSocialToken?.let { FacebookCreateAccountRequest(username, it) }, goToHome, listener)

    fun signUpViaFacebook(username: String, listener: OnSessionResponseListener) =
        createSocialAccount(pendingSocialToken?.let { FacebookCreateAccountRequest(username, it) }, true, listener)

    fun signUpViaGoogle(context: Context, username: String, goToHome: Boolean, listener: OnSessionResponseListener) =
        createSocialAccount(pendingSocialToken?.let { GoogleCreateAccountRequest(username, it) }, goToHome, listener)

    fun signUpViaGoogle(username: String, listener: OnSessionResponseListener) =
        createSocialAccount(pendingSocialToken?.let { GoogleCreateAccountRequest(username, it) }, true, listener)

    /**
     * Delegates to the form below, which always answers with the unavailable error.
     */
    fun signUpViaTwitter(context: Context, username: String, email: String, goToHome: Boolean,
                         listener: OnSessionResponseListener) = signUpViaTwitter(username, email, listener)

    fun signUpViaTwitter(username: String, email: String, listener: OnSessionResponseListener) =
        listener.onServerError("Twitter sign in is not available.", "Twitter sign in is not available")

    // Google client

    fun setGoogleClient(activity: Activity?, gso: GoogleSignInOptions) {
        // A null activity leaves any existing client in place.
        activity?.let { googleSignInClient = GoogleSignIn.getClient(it, gso) }
    }

    /**
     * Null until setGoogleClient has created a client.
     */
    fun getGoogleSignIn(): Intent? = googleSignInClient?.signInIntent

    @JvmOverloads
    fun googleSignOut(onComplete: (() -> Unit)? = null) {
        val client = googleSignInClient
        if (client == null) {
            onComplete?.invoke()
            return
        }
        client.signOut().addOnCompleteListener { onComplete?.invoke() }
    }

    /**
     * Same pattern as googleSignOut, but revokes the app's Google access.
     */
    @JvmOverloads
    fun revokeGoogleAccess(onComplete: (() -> Unit)? = null) {
        val client = googleSignInClient
        if (client == null) {
            onComplete?.invoke()
            return
        }
        client.revokeAccess().addOnCompleteListener { onComplete?.invoke() }
    }

    // Responses

    private fun loginWithSocial(request: SocialLoginRequest, goToHome: Boolean, listener: OnSessionResponseListener) {
        // Null credentials mark a social login: in buildLoginCallback they turn a 404 into
        // onAccountAvailable and rule out the two-factor branch.
        RestApis.geniusAPI.login(request).enqueue(buildLoginCallback(goToHome, listener, null, null))
    }

    private fun createSocialAccount(request: SocialCreateAccountRequest?, goToHome: Boolean,
                                    listener: OnSessionResponseListener) {
        // Null means no social sign-in is pending.
        if (request == null) {
            listener.onServerError("", "No social sign in to complete")
            return
        }
        RestApis.geniusAPI.createAccount(request).enqueue(object : Callback<com.jaldarix.android.core.network.response.SocialCreateAccountResponse> {
            override fun onResponse(call: Call<com.jaldarix.android.core.network.response.SocialCreateAccountResponse>,
                                    response: Response<com.jaldarix.android.core.network.response.SocialCreateAccountResponse>) {
                // Success needs a 2xx code and a token; the pending social token is cleared so a
                // later sign-up cannot reuse it.
                val token = response.body()?.accessToken
                if (response.isSuccessful && token != null) {
                    pendingSocialToken = null
                    startSession(token, goToHome, listener)
                } else {
                    reportError(response, listener)
                }
            }

            override fun onFailure(call: Call<com.jaldarix.android.core.network.response.SocialCreateAccountResponse>, t: Throwable) =
                reportFailure(t, listener)
        })
    }

    /**
     * Shared by the email and social logins; the null-ness of username and password tells the two
     * apart.
     */
    private fun buildLoginCallback(goToHome: Boolean, listener: OnSessionResponseListener,
                                   username: String?, password: String?) = object : Callback<LoginResponse> {
        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            val token = response.body()?.accessToken
            if (response.isSuccessful && token != null) {
                // A completed login ends any pending social sign-up.
                pendingSocialToken = null
                startSession(token, goToHome, listener)
                return
            }
            // The error body can be read only once, so it is read here and the text is handed to
            // reportError(code, body) rather than to reportError(response).
            val body = try { response.errorBody()?.string() } catch (e: IOException) { null }
            // A body that is not JSON leaves json null, so only the 404 case or the final else can
            // apply.
            val json = body?.let { try { JSONObject(it) } catch (e: Exception) { null } }
            when {
                // A social sign-in with no account behind it: the user picks a username to sign up.
                response.code() == 404 && username == null -> listener.onAccountAvailable()
                // Only email logins qualify. The second_factor_types array is passed on as JSON
                // text and the whole body as the message; anything else, including a 404 on an
                // email login, falls to reportError.
                json?.has("second_factor_types") == true && username != null && password != null ->
                    listener.needs2fa(username, password, json.getJSONArray("second_factor_types").toString(), body ?: "")
                else -> reportError(response.code(), body, listener)
            }
        }

        // Transport failures never reach the 404 or two-factor branches.
        override fun onFailure(call: Call<LoginResponse>, t: Throwable) = reportFailure(t, listener)
    }

    /**
     * Stores the token, fetches the account behind it and opens the session with it.
     */
    private fun startSession(token: String, goToHome: Boolean, listener: OnSessionResponseListener) {
        // Stored before the fetch so refreshUser runs with this token.
        setAccessToken(token)
        refreshUser { user, error ->
            if (user != null) {
                // Drops any earlier session before writing the new one.
                clearSession()
                updateSession(user)
                // The listener hears first, then SignInEvent, then the sticky SessionChangedEvent
                // carrying goToHome.
                listener.onSuccess()
                EventBus.getDefault().post(SignInEvent(true, user))
                EventBus.getDefault().postSticky(SessionChangedEvent(true, goToHome))
            } else {
                // Without an account, the token is removed so Prefs does not keep one with no
                // stored session behind it.
                Prefs.clearAccessToken()
                listener.onServerError("", "Fetching the account failed: $error")
            }
        }
    }

    /**
     * Reads the error body once and delegates.
     */
    private fun reportError(response: Response<*>, listener: OnSessionResponseListener) {
        val body = try { response.errorBody()?.string() } catch (e: IOException) { null }
        reportError(response.code(), body, listener)
    }

    private fun reportError(code: Int, body: String?, listener: OnSessionResponseListener) {
        // Any parse failure gives a null error. For example, code 500 with body "oops" fails to
        // parse, so the listener gets onServerError("", "HTTP 500: oops").
        val error = body?.let {
            try { RestApis.geniusGson.fromJson(it, GeniusErrorResponse::class.java) } catch (e: Exception) { null }
        }
        val validation = error?.response?.validationErrors
        // Prefers the first entry of response.errors, then meta.message.
        val message = error?.response?.errors?.firstOrNull() ?: error?.meta?.message
        // Validation errors win over a plain message; the message still rides along as
        // genericError.
        if (validation != null) {
            listener.onValidationError(AuthError(
                genericError = message,
                emailError = validation.email,
                usernameError = validation.loginErrors,
                passwordError = validation.passwordErrors
            ))
        } else {
            listener.onServerError(message ?: "", "HTTP $code: $body")
        }
    }

    /**
     * Every failure is reported. An IOException, such as a lost connection or a timeout, counts as
     * no network; any other throwable becomes a server error with its message, or toString() when
     * the message is null.
     */
    private fun reportFailure(t: Throwable, listener: OnSessionResponseListener) {
        ErrorReporter.report(AuthException("SessionCoordinator - onFailure - ${t.message}"))
        if (t is IOException) listener.onNoNetworkError()
        else listener.onServerError("", t.message ?: t.toString())
    }

    /**
     * Results of the sign-in, sign-up and reset calls. Listeners written for the older single
     * onError receive every error through it.
     */
    interface OnSessionResponseListener {
        /**
         * onSuccess and onAccountAvailable have no defaults; every other method does, and each
         * ends in onError(String), which does nothing unless overridden.
         */
        fun onSuccess()
        fun onAccountAvailable()
        fun onServerError(visibleErrorMessage: String, errorMessage: String) = onError(visibleErrorMessage, errorMessage)
        fun onValidationError(authErrors: AuthError) = onError(authErrors.genericError ?: authErrors.errorsToString(), null)
        /**
         * By default the raw response body becomes the visible error message.
         */
        fun needs2fa(username: String, password: String, type: String, message: String) = onError(message, null)
        /**
         * Routed through onServerError, so one override there also covers lost connections.
         */
        fun onNoNetworkError() = onServerError(NO_NETWORK_MESSAGE, NO_NETWORK_MESSAGE)
        fun onError(errorMessage: String, internalMessage: String?) = onError(errorMessage)
        fun onError(errorMessage: String) {}
    }

    /**
     * Called only after a successful refresh; failures are not reported through it.
     */
    interface OnCurrentUserUpdateListener {
        fun onCurrentUserUpdateSuccess(loggedUser: User)
    }
}
