/*
 * Drives sign-in, sign-up, social login, password change and password reset, and turns their
 * outcomes into observable state for the screens. Credential flows go through the
 * SessionCoordinator singleton with one shared listener, which posts AuthState values to
 * authState. Social logins are requested from the UI through authEvents. A 2FA challenge stores
 * the credentials and factor type in private fields so that a later verifyCode call can resubmit
 * them with the user's code. REST calls go through runRequestFromMain or a viewModelScope
 * coroutine, and unread counts are pushed into UserActivityRepository.
 */
package com.jaldarix.android.flow.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.AuthError
import com.jaldarix.android.core.coordinator.AuthState
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.coordinator.errorsToString
import com.jaldarix.android.core.event.SessionChangedEvent
import com.jaldarix.android.core.exceptions.AuthException
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.ChangePasswordRequest
import com.jaldarix.android.core.network.request.ChangePasswordUser
import com.jaldarix.android.core.network.request.Email2faLoginRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.UserActivityRepository
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus

/**
 * The error reporter is handed on to BaseViewModel. The analytics handler logs each tap and error
 * before its result is posted.
 */
class AuthViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    private val repository: UserActivityRepository,
    private val myMusicSyncRepository: MyMusicSyncRepository
) : BaseViewModel(errorReporter) {

    /**
     * Set to "google" or "facebook" when a social login starts. completeSignUpWithSocialProvider
     * and onCleared branch on it, and it stays null for username/password flows.
     */
    var socialIdentityProvider: String? = null

    /**
     * Starts as false and is set only through justLoggedIn and justLoggedOut. postValue lets those
     * be called off the main thread.
     */
    private val _justLoggedIn = MutableLiveData<Boolean>(false)
    val justLoggedIn: LiveData<Boolean>
        get() = _justLoggedIn

    val unreadMessagesCount = repository.unreadMessagesCount
    val unreadActivityInbox = repository.unreadActivityInbox

    val onRefreshRequired = repository.onRefreshRequired

    /**
     * A SharedFlow with no replay, so a launch event emitted while no collector is active is not
     * replayed to a later one.
     */
    private val _authEvents = MutableSharedFlow<AuthEvent>()
    val authEvents: SharedFlow<AuthEvent> = _authEvents.asSharedFlow()

    /**
     * LiveEvent is used rather than plain MutableLiveData so that one-shot outcomes, such as a
     * password-change error, are handed out as events.
     */
    private val _authState = LiveEvent<AuthState>()
    val authState: LiveData<AuthState>
        get() = _authState

    /**
     * Carried into social login events, social sign-up and the SessionChangedEvent posted after
     * 2FA. signIn and signUp take their own goToHome argument instead of this field.
     */
    var goToHome: Boolean = true

    // region 2FA
    private var username2fa = ""
    /**
     * Held only between a needs2fa callback and verifyCode. clean2fa resets them, as do a
     * successful verification and onCleared.
     */
    private var password2fa = ""
    private var secondFactorType = ""

    /**
     * Public so the 2FA screen can show the prompt text extracted in needs2fa.
     */
    var secondFactorMessage = ""
    //  endregion

    fun getUser(): User? {
        return DataProvider().currentUser()
    }

    /**
     * Builds a fresh DataProvider on each call, so the result reflects whatever user is stored at
     * that moment.
     */
    fun isLoggedIn(): Boolean {
        return DataProvider().currentUser().isNotNull()
    }

    fun resetAnalyticsIds() {
        analytics.resetAnalytics()
    }

    /**
     * Runs in viewModelScope, so the clearing is cancelled if the view model is cleared before it
     * finishes.
     */
    fun clearUserSession() {
        viewModelScope.launch {
            myMusicSyncRepository.clearUserSession()
        }
    }


    /**
     * The session clear is only launched and not awaited, so the flag can be posted before the
     * clearing completes.
     */
    fun justLoggedIn() {
        clearUserSession()
        _justLoggedIn.postValue(true)
    }

    fun justLoggedOut() {
        clearUserSession()
        _justLoggedIn.postValue(false)
    }

    /**
     * On success, the unread message and activity counts go into the repository and a refresh is
     * signalled. A null body changes nothing. Both failure paths are only reported.
     */
    fun refreshUser() {
        val userId = DataProvider().currentUser()?.id
        runRequestFromMain(
            task = { RestApis.suspendGeniusAPI.getUser(userId!!, "html,markdown") },
            networkResponse = object : NetworkResponse<User> {
                override suspend fun onSuccessResponse(data: User?) {
                    // A null response body skips all three repository updates, including the
                    // refresh signal.
                    data?.let {
                        repository.updateUnreadMessagesCount(it.unreadMessagesCount)
                        repository.updateUnreadActivityInbox(it.unreadMainActivityInboxCount)
                        repository.onRefresh()
                    }
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    ErrorReporter.report(AuthException("refreshUser - onErrorResponse - $errorMessage"))
                }

                override suspend fun onException(exception: Exception) {
                    ErrorReporter.report(AuthException("refreshUser - onException - ${exception.message}"))
                }
            }
        )
    }

    /**
     * A single listener instance is shared by every SessionCoordinator call in this class.
     * Whichever flow is running, its outcome lands on the same authState.
     */
    private val onSessionResponseListener = object :
        SessionCoordinator.OnSessionResponseListener {
        override fun onSuccess() {
            _authState.postValue(AuthState.Success)
        }

        override fun onAccountAvailable() {
            _authState.postValue(AuthState.OnAccountAvailable)
        }

        // The raw errorMessage goes to error reporting and analytics, while only
        // visibleErrorMessage reaches the UI.
        override fun onServerError(
            visibleErrorMessage: String,
            errorMessage: String
        ) {
            ErrorReporter.report(AuthException(errorMessage))
            analytics.reportAuthServerError(errorMessage)
            _authState.postValue(AuthState.Error(AuthError(visibleErrorMessage)))

        }

        override fun onValidationError(authErrors: AuthError) {
            analytics.reportAuthValidationError(authErrors.errorsToString())
            _authState.postValue(AuthState.Error(authErrors))
        }

        // Stores what verifyCode needs later. Any parse failure ends in a generic Error state
        // instead of Needs2FA, and nothing is stored for the fields after the failing step.
        override fun needs2fa(
            username: String,
            password: String,
            type: String,
            message: String
        ) {
            try {
                // type is expected to be a JSON array of strings. Anything else makes
                // decodeFromString throw, which the catch below handles.
                val types =
                    Json.decodeFromString<List<String>>(type)

                // Only the first listed factor is kept. For ["a","b"] it stores "a". An empty
                // array makes first() throw, which also lands in the catch.
                this@AuthViewModel.secondFactorType = types.first()
                // The readable text sits between '^' and the closing "}
                this@AuthViewModel.secondFactorMessage =
                    message
                        .substringAfter("^")
                        .substringBefore("\"}")
                this@AuthViewModel.username2fa = username
                this@AuthViewModel.password2fa = password

                // The state carries the raw JSON type string, not the single factor picked above.
                // The message is the extracted text, and for "{\"k\":\"x^Enter code\"}" it becomes
                // "Enter code". If '^' or the closing sequence is absent, substringAfter or
                // substringBefore returns its input unchanged.
                _authState.postValue(
                    AuthState.Needs2FA(
                        type,
                        this@AuthViewModel.secondFactorMessage
                    )
                )
            } catch (e: Exception) {
                // The original exception is not attached. Only a fixed message is reported.
                ErrorReporter.report(AuthException("Needs 2FA failing!"))
                _authState.postValue(AuthState.Error(AuthError("Something went wrong! Try again.")))
            }
        }
    }


    /**
     * The goToHome argument goes straight to the coordinator and does not update the goToHome
     * field.
     */
    fun signIn(context: Context, username: String, password: String, goToHome: Boolean) {
        analytics.reportSignInTapFromAuthPage()
        SessionCoordinator.getInstance()
            .loginWithUsernameAndPassword(
                context,
                username, password,
                goToHome,
                onSessionResponseListener,
            )
    }

    fun signUp(context: Context, username: String, email: String, password: String, goToHome: Boolean) {
        analytics.reportSignUpTapFromAuthPage()
        SessionCoordinator.getInstance()
            .signUp(
                context, username, email, password,
                onSessionResponseListener, goToHome
            )
    }

    /**
     * The UI collecting authEvents does the actual Google login, using the shared listener carried
     * in the event.
     */
    fun accessWithGoogle() {
        socialIdentityProvider = "google"
        analytics.reportSocialSignInFromAuthPage("google")
        viewModelScope.launch {
            _authEvents.emit(
                AuthEvent.LaunchGoogleLogin(goToHome, onSessionResponseListener)
            )
        }
    }

    fun accessWithFacebook() {
        socialIdentityProvider = "facebook"
        analytics.reportSocialSignInFromAuthPage("facebook")
        viewModelScope.launch {
            _authEvents.emit(
                AuthEvent.LaunchFacebookLogin(goToHome, onSessionResponseListener)
            )
        }
    }

    /**
     * Uses the provider recorded by accessWithGoogle or accessWithFacebook. If it is null or any
     * other value, nothing happens and no state is posted.
     */
    fun completeSignUpWithSocialProvider(context: Context, username: String) {
        when (socialIdentityProvider) {
            "google" ->

                SessionCoordinator.getInstance().signUpViaGoogle(
                    context,
                    username,
                    goToHome,
                    onSessionResponseListener
                )

            "facebook" -> SessionCoordinator.getInstance()
                .signUpViaFacebook(
                    context, username, goToHome, onSessionResponseListener
                )
        }
    }

    /**
     * Checks run in order, so two empty inputs yield ChangePasswordEmpty rather than
     * ChangePasswordDoNotMatch.
     */
    fun changePassword(newPassword: String, confirmPassword: String) {
        if (newPassword.isEmpty()) {
            _authState.postValue(AuthState.ChangePasswordEmpty)
            return
        }
        if (newPassword != confirmPassword) {
            _authState.postValue(AuthState.ChangePasswordDoNotMatch)
            return
        }
        // A missing user maps to 0, so both "not logged in" and an id of 0 end in
        // ChangePasswordUnrecoverableError before any request is made.
        val userId = getUser()?.id ?: 0L
        if (userId == 0L) {
            _authState.postValue(AuthState.ChangePasswordUnrecoverableError)
            return
        }
        // Only newPassword is sent. confirmPassword is used solely for the local match check
        // above.
        runRequestFromMain(
            task = {
                RestApis.suspendGeniusAPI.changePassword(
                    userId,
                    "html,markdown",
                    ChangePasswordRequest(
                        user = ChangePasswordUser(
                            newPassword
                        )
                    )
                )
            },
            networkResponse = object : NetworkResponse<User> {
                // Success is posted even if the returned User body is null.
                override suspend fun onSuccessResponse(data: User?) {
                    _authState.postValue(AuthState.ChangePasswordSuccess)
                }

                override suspend fun onErrorResponse(
                    errorMessage: String?,
                    errorMessages: List<String>?
                ) {
                    // Null server messages become an empty list and an empty string, so the state
                    // never holds nulls.
                    _authState.postValue(
                        AuthState.ChangePasswordError(
                            errorMessages?.toMutableList() ?: mutableListOf(),
                            errorMessage ?: ""
                        )
                    )
                }

                override suspend fun onException(exception: Exception) {
                    ErrorReporter.report(exception, exception.message ?: "")
                    _authState.postValue(
                        AuthState.ChangePasswordError(
                            mutableListOf(),
                            exception.message ?: ""
                        )
                    )
                }
            }
        )
    }


    fun resetPassword(context: Context, username: String) {
        SessionCoordinator.getInstance().resetPassword(
            context,
            username,
            onSessionResponseListener
        )
    }

    /**
     * Depends on needs2fa having stored the username, password and factor type. Without it, the
     * request goes out with empty strings.
     */
    fun verifyCode(
        context: Context,
        code: String
    ) {
        // Coroutine cancellation is rethrown below rather than reported. Every other exception
        // becomes a server-error state.
        viewModelScope.launch {
            try {
                val request = Email2faLoginRequest(
                    username = username2fa,
                    password = password2fa,
                    type = secondFactorType,
                    credential = code
                )

                // The network call runs on the IO dispatcher. The response is handled back in
                // viewModelScope's context.
                val response = withContext(Dispatchers.IO) {
                    RestApis.suspendGeniusAPI.submit2fa(request)
                }
                if (response.isSuccessful) {
                    val accessToken = response.body()
                    if (accessToken != null) {
                        // The token is set before refreshUser, so the user lookup runs with the
                        // new token.
                        SessionCoordinator.getInstance().setAccessToken(accessToken.accessToken)
                        SessionCoordinator.getInstance()
                            .refreshUser { user, error ->
                                if (user != null) {
                                    // The stored 2FA credentials are wiped only once a user is
                                    // confirmed. On failure they are kept, so the code can be
                                    // retried.
                                    clean2fa()
                                    SessionCoordinator.getInstance().clearSession()
                                    SessionCoordinator.getInstance().updateSession(user)
                                    _authState.postValue(AuthState.Success)
                                    // Posted sticky, so subscribers registering after this point
                                    // still receive the session change.
                                    EventBus.getDefault().postSticky(SessionChangedEvent(true, goToHome))
                                } else {
                                    ErrorReporter.report(
                                        AuthException("Submit 2FA failed, null user, error: $error")
                                    )
                                    _authState.postValue(AuthState.Error(AuthError(context.getString(R.string.server_error))))
                                }
                            }
                    } else {
                        ErrorReporter.report(AuthException("Submit 2FA failed, empty response"))
                        _authState.postValue(AuthState.Error(AuthError(context.getString(R.string.server_error))))
                    }
                } else {
                    // The presence of this header decides the message. Any value shows the
                    // invalid-code text, and its absence shows the generic server error.
                    val customOauthError = response.headers()["x-genius-custom-oauth-error"]
                    ErrorReporter.report(AuthException("verifyCode error ${response.code()}: $customOauthError"))
                    val msg = if (customOauthError != null)
                        context.getString(R.string.invalid_confirmation_code)
                    else
                        context.getString(R.string.server_error)
                    _authState.postValue(AuthState.Error(AuthError(msg)))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorReporter.report(AuthException("verifyCode exception: ${e.message}"))
                _authState.postValue(AuthState.Error(AuthError(context.getString(R.string.server_error))))
            }
        }
    }

    /**
     * Also resets secondFactorMessage, so the 2FA screen text does not carry over to a later
     * challenge.
     */
    fun clean2fa() {
        this@AuthViewModel.secondFactorType = ""
        this@AuthViewModel.secondFactorMessage = ""
        this@AuthViewModel.username2fa = ""
        this@AuthViewModel.password2fa = ""
    }

    /**
     * If the flow stopped at the account-available step after a Google login, the Google access is
     * revoked. The 2FA credentials are cleared before the base cleanup.
     */
    override fun onCleared() {
        if (authState.value == AuthState.OnAccountAvailable && socialIdentityProvider.equals(
                "google"
            )
        ) {
            SessionCoordinator.getInstance().revokeGoogleAccess()
        }

        clean2fa()

        super.onCleared()
    }
}
