/*
 * Observable data-binding model for an authentication screen driven by a single AuthState. The
 * state setter notifies every state-derived bindable property, and each getter maps the current
 * state to a visibility flag or an integer constant. nextState gives the state a switch action
 * moves to. isConversion, derived from name and email, changes only the SIGN_UP title.
 */
package com.jaldarix.android.flow.auth

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AuthFragmentBindable : BaseObservable() {
    /**
     * rawValue is the integer form used by from and setState, numbered 0 to 5 in declaration
     * order.
     */
    enum class AuthState(open val rawValue: Int) {
        SIGN_UP(0),
        PICK_USERNAME(1),
        PICK_USERNAME_AND_EMAIL(2),
        LINK_ACCOUNT(3),
        SIGN_IN(4),
        FORGOT_PASSWORD(5);

        companion object {
            @JvmStatic
            fun from(rawValue: Int) = when (rawValue) {
                SIGN_IN.rawValue -> SIGN_IN
                PICK_USERNAME.rawValue -> PICK_USERNAME
                PICK_USERNAME_AND_EMAIL.rawValue -> PICK_USERNAME_AND_EMAIL
                LINK_ACCOUNT.rawValue -> LINK_ACCOUNT
                SIGN_UP.rawValue -> SIGN_UP
                FORGOT_PASSWORD.rawValue -> FORGOT_PASSWORD
                else -> SIGN_IN
            }
        }
    }

    var name: String? = null
    var email: String? = null
    /**
     * Each assignment notifies BR.loading, even when the value is unchanged.
     */
    @get:Bindable
    var isLoading = false
        set(loading) {
            field = loading
            notifyPropertyChanged(com.jaldarix.android.BR.loading)
        }
    /**
     * Notifies ten derived properties; any new state-dependent bindable getter must be added to
     * this list, or bound views will not refresh.
     */
    var state: AuthState = AuthState.SIGN_UP
        set(value) {
            field = value
            notifyPropertyChanged(com.jaldarix.android.BR.successMessage)
            notifyPropertyChanged(com.jaldarix.android.BR.switchStateButtonVisible)
            notifyPropertyChanged(com.jaldarix.android.BR.switchStateButtonText)
            notifyPropertyChanged(com.jaldarix.android.BR.passwordVisible)
            notifyPropertyChanged(com.jaldarix.android.BR.submitButtonText)
            notifyPropertyChanged(com.jaldarix.android.BR.legaleseVisible)
            notifyPropertyChanged(com.jaldarix.android.BR.emailVisible)
            notifyPropertyChanged(com.jaldarix.android.BR.socialButtonsVisible)
            notifyPropertyChanged(com.jaldarix.android.BR.title)
            notifyPropertyChanged(com.jaldarix.android.BR.createAccountButtonVisible)
        }

    @Bindable
    fun getTitle() = when (state) {
        AuthState.PICK_USERNAME  -> 2131951731
        AuthState.PICK_USERNAME_AND_EMAIL  -> 2131951731
        AuthState.LINK_ACCOUNT   -> 2131952042
        AuthState.SIGN_IN -> 2131952328
        AuthState.FORGOT_PASSWORD -> 2131951965
        else -> if (isConversion) 2131952326 else 2131952333
    }

    @Bindable
    fun getSocialButtonsVisible() = state == AuthState.SIGN_UP || state == AuthState.SIGN_IN

    @Bindable
    fun getEmailVisible() = state == AuthState.SIGN_UP || state == AuthState.PICK_USERNAME_AND_EMAIL

    @Bindable
    fun getPasswordVisible() = state == AuthState.LINK_ACCOUNT || state == AuthState.SIGN_IN || state == AuthState.SIGN_UP

    @Bindable
    fun getLegaleseVisible() = state == AuthState.SIGN_UP || state == AuthState.PICK_USERNAME

    @Bindable
    fun getSubmitButtonText(): Int {
        return when (state) {
            AuthState.LINK_ACCOUNT,AuthState.SIGN_IN -> {
                2131952325
            }
            AuthState.FORGOT_PASSWORD -> {
                2131952342
            }
            else -> {
                2131952331
            }
        }
    }

    /**
     * True only when both fields are non-null, so empty strings still count.
     */
    val isConversion: Boolean
        get() = name != null && email != null

    @Bindable
    fun getSwitchStateButtonText() = when (state) {
        AuthState.PICK_USERNAME -> 2131951790
        AuthState.LINK_ACCOUNT  -> 2131951965
        AuthState.SIGN_IN -> 2131951965
        AuthState.FORGOT_PASSWORD -> 2131951790
        else -> 2131951732
    }

    @Bindable
    fun getSuccessMessage(): Int {
        return when (state) {
            AuthState.LINK_ACCOUNT  -> 2131952043
            AuthState.SIGN_IN -> 2131952327
            AuthState.FORGOT_PASSWORD -> 2131952230
            else -> 2131952332
        }
    }

    /**
     * Goes through AuthState.from, so an out-of-range value sets SIGN_IN and still fires all
     * notifications.
     */
    fun setState(rawValue: Int) {
        state = AuthState.from(rawValue)
    }

    /**
     * SIGN_IN and FORGOT_PASSWORD toggle between each other, and LINK_ACCOUNT reaches the else
     * branch, giving FORGOT_PASSWORD.
     */
    val nextState: AuthState
        get() = when (state) {
            AuthState.PICK_USERNAME -> AuthState.SIGN_UP
            AuthState.PICK_USERNAME_AND_EMAIL -> AuthState.LINK_ACCOUNT
            AuthState.SIGN_IN -> AuthState.FORGOT_PASSWORD
            AuthState.FORGOT_PASSWORD -> AuthState.SIGN_IN
            AuthState.SIGN_UP -> AuthState.SIGN_IN
            else -> AuthState.FORGOT_PASSWORD
        }

    /**
     * Visible in every state except FORGOT_PASSWORD.
     */
    @Bindable
    fun getSwitchStateButtonVisible() = state != AuthState.FORGOT_PASSWORD

    @Bindable
    fun getCreateAccountButtonVisible() = state == AuthState.SIGN_IN
}
