/*
 * Tracks which step of the sign-up or sign-in flow the screen is in and derives from that step,
 * through data-binding getters, which string resources to show and which controls are visible.
 * Callers move between steps with setState, by enum or by raw int. It assigns currentState and
 * then fires property-change notifications so bound views re-read the derived getters. isLoading
 * notifies on its own setter, while name and email send no notification, so the title only
 * reflects them when a later notification fires.
 */
package com.jaldarix.android.flow.auth

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.jaldarix.android.R
import com.jaldarix.android.flow.auth.AuthFragmentViewModel.AuthState.*

class AuthFragmentViewModel : BaseObservable() {

    // Raw values 0 to 5 identify the states when they are passed around as plain ints, such as
    // through the setState(Int) overload.
    enum class AuthState(val rawValue: Int) {
        SIGN_UP(0),
        PICK_USERNAME(1),
        PICK_USERNAME_AND_EMAIL(2),
        LINK_ACCOUNT(3),
        SIGN_IN(4),
        FORGOT_PASSWORD(5);

        companion object {
            @JvmStatic
            fun from(rawValue: Int) : AuthState {
                // Matches on rawValue, and any value outside 0 to 5 falls back to SIGN_IN instead
                // of throwing, so from(7) returns SIGN_IN.
                return when(rawValue) {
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
    }

    @get:Bindable
    var isLoading: Boolean = false
        set(value) {
            field = value
            // Fires on every assignment, even when the value has not changed.
            notifyPropertyChanged(92)
        }

    var name: String? = null
    var email: String? = null
    // Starts at SIGN_UP and changes only through setState.
    private var currentState: AuthState = SIGN_UP

    @get:Bindable
    val title: Int
        get() {
            return when (currentState) {
                // The SIGN_UP title switches resources when isConversion is true, meaning both
                // name and email are set.
                SIGN_UP -> if (isConversion()) { R.string.samples } else { R.string.search }
                PICK_USERNAME, PICK_USERNAME_AND_EMAIL -> R.string.al_exo_controls_fullscreen_exit_description
                LINK_ACCOUNT -> R.string.item_view_role_description
                SIGN_IN -> R.string.save_empty
                FORGOT_PASSWORD -> R.string.exo_controls_settings_description
            }
        }

    @get:Bindable
    val socialButtonsVisible: Boolean
        get() = currentState == SIGN_UP || currentState == SIGN_IN

    // PICK_USERNAME_AND_EMAIL shows the email input, but PICK_USERNAME hides it.
    @get:Bindable
    val emailVisible: Boolean
        get() = currentState == SIGN_UP || currentState == PICK_USERNAME_AND_EMAIL

    // Hidden only in the username-picking states and FORGOT_PASSWORD.
    @get:Bindable
    val passwordVisible: Boolean
        get() = currentState == LINK_ACCOUNT || currentState == SIGN_IN || currentState == SIGN_UP

    @get:Bindable
    val legaleseVisible: Boolean
        get() = currentState == SIGN_UP || currentState == PICK_USERNAME

    @get:Bindable
    val submitButtonText: Int
        get() = when (currentState) {
            // The fallback text covers SIGN_UP and both username-picking states.
            LINK_ACCOUNT, SIGN_IN -> R.string.sampled_in
            FORGOT_PASSWORD -> R.string.search_url
            else -> R.string.saving
        }

    @get:Bindable
    val switchStateButtonText: Int
        get() = when (currentState) {
            LINK_ACCOUNT, SIGN_IN -> R.string.exo_controls_settings_description
            FORGOT_PASSWORD -> R.string.sampled_in
            else -> R.string.al_exo_controls_hide
        }

    @get:Bindable
    val switchStateButtonVisible: Boolean
        get() = currentState != FORGOT_PASSWORD

    @get:Bindable
    val successMessage: Int
        get() = when (currentState) {
            LINK_ACCOUNT -> R.string.key_permission_prompt_dismissed
            SIGN_IN -> R.string.save
            FORGOT_PASSWORD -> R.string.odrm_download_complete
            else -> R.string.screen_name
        }

    // Only reports the next step and does not change currentState, so callers pass the result to
    // setState. It chains SIGN_UP to SIGN_IN, SIGN_IN to FORGOT_PASSWORD, and LINK_ACCOUNT and
    // FORGOT_PASSWORD both to FORGOT_PASSWORD.
    fun getNextState(): AuthState {
        return when (currentState) {
            PICK_USERNAME, PICK_USERNAME_AND_EMAIL -> LINK_ACCOUNT
            SIGN_UP -> SIGN_IN
            else -> FORGOT_PASSWORD
        }
    }

    // False for FORGOT_PASSWORD and PICK_USERNAME, even though getNextState still returns a value
    // for both.
    @get:Bindable
    val hasNextState: Boolean
        get() = currentState != FORGOT_PASSWORD && currentState != PICK_USERNAME

    fun setState(rawValue: Int) {
        // Goes through AuthState.from, so an unknown raw value lands on SIGN_IN.
        return setState(AuthState.from(rawValue))
    }

    fun setState(authState: AuthState) {
        // Assigned before the notifications so bound getters read the new state when views react.
        currentState = authState

        // Refresh every data-binding field that depends on the state
        notifyPropertyChanged(56)
        notifyPropertyChanged(153)
        notifyPropertyChanged(155)
        notifyPropertyChanged(154)
        notifyPropertyChanged(111)
        notifyPropertyChanged(149)
        notifyPropertyChanged(89)
        notifyPropertyChanged(48)
        notifyPropertyChanged(140)
        notifyPropertyChanged(161)
    }

    fun getState(): AuthState {
        return currentState
    }

    fun isConversion(): Boolean {
        // Only nullness is checked, so empty strings still count as a conversion.
        return name != null && email != null
    }
}
