/*
 * Drives an authentication screen held in one view binding. A page value picks which field group
 * is visible, and click and keyboard-done listeners check input locally before handing it to
 * AuthViewModel, showing a progress bar meanwhile. Every page's controls live in the same binding,
 * so the binding extension functions switch pages only by toggling visibility and setting the
 * title. The in-text footer links call those extensions directly. The title set by each page is
 * later read back by showErrorMessage and showResetPasswordSent to decide where an error or
 * confirmation goes, and nothing in this class sets loading back to false.
 */
package com.jaldarix.android.flow.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.AuthError
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.isNotNull
import com.jaldarix.android.databinding.LayoutAuthBinding
import com.jaldarix.android.flow.auth.AuthBottomSheet.Page
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.webview.WebViewActivity
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.format.LinkSpan
import com.jaldarix.android.view.widget.text.setError
import com.jaldarix.android.view.widget.text.setLocalizedHint
import com.safedk.android.utils.Logger

/**
 * Keeps no state beyond its constructor values. When activity is null, the terms link does
 * nothing, every title comparison in showErrorMessage fails so its else branch runs, and
 * showResetPasswordSent returns false.
 */
internal class LayoutAuthView(
    private val authLayout: LayoutAuthBinding,
    private val activity: BaseActivity? = null,
    private val authViewModel: AuthViewModel,
    private val goToHome: Boolean
) {
    /**
     * If terms and service clicked.
     */
    private val onTermsClicked: () -> Unit = {
        activity?.let {
            // Started through the companion helper, which logs before starting; the intent built
            // here is never null, so it is always started.
            safedk_BaseActivity_startActivity_d940dbdc29c9334cc07c0462432d5e48(
                activity,
                Intent(activity, WebViewActivity::class.java).apply {
                    data = Uri.parse("https://lyrics-site.example/static/terms")
                    putExtra("key_title", activity.getString(R.string.terms_of_service))
                }
            )
        }
    }

    /**
     * Configure view depending on page to be shown.
     *
     * @param page
     */
    fun configureView(page: Page) {
        // Each branch only sets the title and swaps the visible field groups. The listeners below
        // are installed for every page because all pages' controls exist in the one binding, and
        // hidden controls receive no clicks.
        when (page) {
            Page.SIGN_UP -> authLayout.setSignUpView(onTermsClicked)
            Page.SIGN_IN -> authLayout.setSignInView(onTermsClicked)
            Page.CHANGE_PASSWORD -> authLayout.setChangePasswordView()
            Page.COMPLETE_2FA -> {
                authLayout.set2FA(onTermsClicked, authViewModel.secondFactorMessage)
                // This is the only place in the file where the verify button gets a listener, so
                // it works only after configureView(COMPLETE_2FA) has run.
                authLayout.verifyButton.setOnClickListener {
                    KeyboardUtil.hideSoftKeyboard(it)
                    setLoading(true)
                    // The code is sent untrimmed and without a blank check; empty input reaches
                    // the view model as is.
                    authViewModel.verifyCode(authLayout.root.context, authLayout.twoFaCode.text.toString())
                }
            }
        }

        authLayout.signUpButton.setOnClickListener {
            signUp()
        }

        // Returning true consumes every editor action on this field, not just DONE, so other IME
        // actions do nothing here.
        authLayout.signUpPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signUp()
            }

            true
        }

        authLayout.signInButton.setOnClickListener {
            signIn()
        }

        // Same handling as the sign-up password field: DONE submits and every action is consumed.
        authLayout.signInPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn()
            }

            true
        }

        // Social sign-in shows the progress bar before the call and needs no local validation.
        authLayout.google.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(it)
            setLoading(true)
            authViewModel.accessWithGoogle()
        }

        authLayout.facebook.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(it)
            setLoading(true)
            authViewModel.accessWithFacebook()
        }

        // Unlike the other submit paths, reset does not call setLoading, so the form stays visible
        // while the request runs; the username is passed untrimmed.
        authLayout.resetPasswordButton.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(it)
            authViewModel.resetPassword(
                authLayout.root.context,
                authLayout.resetPasswordUsername.text.toString()
            )
        }

        // Both password fields are read at click time and passed raw; whether they match is left
        // to the view model.
        authLayout.changePasswordButton.setOnClickListener {
            changePassword(
                authLayout.enterNewPassword.text.toString(),
                authLayout.confirmNewPassword.text.toString()
            )
        }

        // DONE on the confirm field submits the same pair as the button.
        authLayout.confirmNewPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changePassword(
                    authLayout.enterNewPassword.text.toString(),
                    authLayout.confirmNewPassword.text.toString()
                )
            }

            true
        }
    }

    /**
     * Sets localized hints for various authentication form fields.
     *
     * This function assigns localized hints to the following fields:
     * - Sign-up username
     * - Sign-up email
     * - Sign-up password
     * - Sign-in username
     * - Sign-in password
     * - Change password (new and confirm)
     * - Reset password username
     * - Complete social sign-up username
     * - Two-factor authentication code
     */
    fun setHints() {
        authLayout.signUpUsername.setLocalizedHint(R.string.username_hint)
        authLayout.signUpEmail.setLocalizedHint(R.string.email_hint)
        authLayout.signUpPassword.setLocalizedHint(R.string.password_hint)
        authLayout.signInUsername.setLocalizedHint(R.string.username_or_email_hint)
        authLayout.signInPassword.setLocalizedHint(R.string.password_hint)
        authLayout.enterNewPassword.setLocalizedHint(R.string.enter_new_password)
        authLayout.confirmNewPassword.setLocalizedHint(R.string.confirm_new_password)
        authLayout.resetPasswordUsername.setLocalizedHint(R.string.username_or_email_hint)
        authLayout.completeSignUpUsername.setLocalizedHint(R.string.username_hint)
        authLayout.twoFaCode.setLocalizedHint(R.string.confirmation_code)
    }

    /**
     * Show/hide loading indicator.
     *
     * @param loading loading state
     */
    fun setLoading(loading: Boolean) {
        // Loading swaps the form for the progress bar; false reverses both changes.
        authLayout.progressBar.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (loading) {
            // INVISIBLE rather than GONE keeps the form's space in the layout, so the surrounding
            // area does not shrink while loading.
            authLayout.scrollContent.visibility = View.INVISIBLE
        } else {
            authLayout.scrollContent.visibility = View.VISIBLE
        }
    }

    /**
     * Validates the sign-up fields and passes them on to sign the user up.
     */
    private fun signUp() {
        // Username and email are trimmed, so "  bob " is sent as "bob". The password is kept
        // exactly as typed, though a whitespace-only password still fails isBlank.
        val username = authLayout.signUpUsername.text.toString().trim()
        val email = authLayout.signUpEmail.text.toString().trim()
        val password = authLayout.signUpPassword.text.toString()
        var error = false
        val fieldRequiredError = authLayout.root.context.getString(R.string.field_required)

        // Every field is checked before the early return, so all empty fields show their error at
        // once rather than one per attempt. A filled field has any earlier error cleared.
        if (username.isBlank()) {
            authLayout.signUpUsernameLayout.setError(true)
            authLayout.signUpUsernameLayout.error = fieldRequiredError
            // Clearing the icon leaves only the message text under the field.
            authLayout.signUpUsernameLayout.errorIconDrawable = null
            error = true
        } else {
            authLayout.signUpUsernameLayout.setError(false)
            authLayout.signUpUsernameLayout.error = null
        }

        if (email.isBlank()) {
            authLayout.signUpEmailLayout.setError(true)
            authLayout.signUpEmailLayout.error = fieldRequiredError
            authLayout.signUpEmailLayout.errorIconDrawable = null
            error = true
        } else {
            authLayout.signUpEmailLayout.setError(false)
            authLayout.signUpEmailLayout.error = null
        }

        if (password.isBlank()) {
            authLayout.signUpPasswordLayout.setError(true)
            authLayout.signUpPasswordLayout.error = fieldRequiredError
            authLayout.signUpPasswordLayout.errorIconDrawable = null
            error = true
        } else {
            authLayout.signUpPasswordLayout.setError(false)
            authLayout.signUpPasswordLayout.error = null
        }

        if (error) {
            return
        }

        // Reached only when all three fields are non-blank; goToHome is forwarded unchanged so the
        // view model decides where to go after success.
        KeyboardUtil.hideSoftKeyboard(authLayout.root)
        setLoading(true)
        authViewModel.signUp(authLayout.root.context, username, email, password, goToHome)
    }

    /**
     * Validates the sign-in fields and passes them on to sign the user in.
     */
    private fun signIn() {
        // Same pattern as signUp with two fields: the username is trimmed, the password kept as
        // typed, and both are checked before any early return.
        val username = authLayout.signInUsername.text.toString().trim()
        val password = authLayout.signInPassword.text.toString()
        var error = false
        val fieldRequiredError = authLayout.root.context.getString(R.string.field_required)

        if (username.isBlank()) {
            authLayout.signInUsernameLayout.setError(true)
            authLayout.signInUsernameLayout.error = fieldRequiredError
            authLayout.signInUsernameLayout.errorIconDrawable = null
            error = true
        } else {
            authLayout.signInUsernameLayout.setError(false)
            authLayout.signInUsernameLayout.error = null
        }

        if (password.isBlank()) {
            authLayout.signInPasswordLayout.setError(true)
            authLayout.signInPasswordLayout.error = fieldRequiredError
            authLayout.signInPasswordLayout.errorIconDrawable = null
            error = true
        } else {
            authLayout.signInPasswordLayout.setError(false)
            authLayout.signInPasswordLayout.error = null
        }

        if (error) {
            return
        }

        KeyboardUtil.hideSoftKeyboard(authLayout.root)
        setLoading(true)
        authViewModel.signIn(authLayout.root.context, username, password, goToHome)
    }

    /**
     * Change password.
     *
     * @param newPassword
     * @param confirmPassword
     */
    private fun changePassword(newPassword: String, confirmPassword: String) {
        // The keyboard is hidden and loading shown before any check. Both fields' error states are
        // reset, so marks from a previous attempt do not linger while the view model decides.
        KeyboardUtil.hideSoftKeyboard(authLayout.root)
        setLoading(true)
        authLayout.enterNewPasswordLayout.setError(false)
        authLayout.confirmNewPasswordLayout.setError(false)
        authViewModel.changePassword(newPassword, confirmPassword)
    }

    /**
     * Switches to the choose-a-username page and wires its button. Unlike signUp, the username
     * goes to the view model untrimmed and without a blank check.
     */
    fun setCompleteSocialSignUpView() {
        authLayout.setCompleteSocialProviderSignUpView(onTermsClicked)
        authLayout.completeSignUpButton.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(authLayout.root)
            setLoading(true)
            authViewModel.completeSignUpWithSocialProvider(
                authLayout.root.context,
                authLayout.completeSignUpUsername.text.toString()
            )
        }
    }

    /**
     * Display error messages for register, login error.
     *
     */
    fun showErrorMessage(authError: AuthError? = null, container: View?, viewLayoutInflater: LayoutInflater?) {
        // A snackbar is possible only with both a container and an inflater. In MainActivity with
        // nav_view present it anchors to that view; otherwise it anchors to the layout's own
        // anchor view.
        val snackbarManager = if (container != null && viewLayoutInflater != null) {
            @Suppress("UNNECESSARY_SAFE_CALL")
            if (activity is MainActivity && activity?.findViewById<View>(R.id.nav_view) != null) {
                SnackbarManager(container, viewLayoutInflater, activity.findViewById(R.id.nav_view))
            } else {
                SnackbarManager(container, viewLayoutInflater, authLayout.snackbarAnchorView)
            }
        } else {
            null
        }

        // The page is recognised by comparing the current title with the titles the set*View
        // functions write. The branch taken therefore depends on which page was last shown, and a
        // title matching none of these falls to else.
        val snackbarMessageId = authError?.let {
            return@let when (authLayout.title.text) {
                activity?.getString(R.string.sign_up) -> {
                    // Each non-empty list becomes one prefixed line per message. For example,
                    // emailError of "is taken" and "is invalid" shows "Email is taken" and "Email
                    // is invalid" on two lines, with trimEnd dropping the final newline.
                    if (!authError.emailError.isNullOrEmpty()) {
                        var emailError = StringBuilder()
                        authError.emailError?.forEach { message ->
                            emailError.append("Email $message").append("\n")
                        }
                        authLayout.signUpEmailLayout.setError(true)
                        authLayout.signUpEmailLayout.error = emailError.trimEnd()
                        authLayout.signUpEmailLayout.errorIconDrawable = null
                    }
                    if (!authError.usernameError.isNullOrEmpty()) {
                        var usernameError = StringBuilder()
                        authError.usernameError?.forEach { message ->
                            usernameError.append("Username $message").append("\n")
                        }
                        authLayout.signUpUsernameLayout.setError(true)
                        authLayout.signUpUsernameLayout.error = usernameError.trimEnd()
                        authLayout.signUpUsernameLayout.errorIconDrawable = null
                    }
                    // The generic message goes to a snackbar only when there are no password
                    // errors, whatever the email or username errors are.
                    if (!authError.passwordError.isNullOrEmpty()) {
                        var passwordError = StringBuilder()
                        authError.passwordError?.forEach { message ->
                            passwordError.append("Password $message").append("\n")
                        }
                        authLayout.signUpPasswordLayout.setError(true)
                        authLayout.signUpPasswordLayout.error = passwordError.trimEnd()
                        authLayout.signUpPasswordLayout.errorIconDrawable = null
                    } else {
                        authError.genericError?.let { snackbarManager?.makeSnackbar(it) }
                    }
                }
                activity?.getString(R.string.sign_in) -> {
                    // Sign-in failures always mark the username field, with an empty message when
                    // genericError is null.
                    authLayout.signInUsernameLayout.setError(true)
                    authLayout.signInUsernameLayout.error = authError.genericError ?: ""
                    authLayout.signInUsernameLayout.errorIconDrawable = null
                }
                activity?.getString(R.string.reset_password) -> {
                    // A specific reset error goes under the username field; otherwise the generic
                    // text, or an empty string, goes to a snackbar.
                    if (authError.resetPasswordError.isNotNull()) {
                        authLayout.resetPasswordUsernameLayout.setError(true)
                        authLayout.resetPasswordUsernameLayout.error = authError.resetPasswordError ?: ""
                        authLayout.resetPasswordUsernameLayout.errorIconDrawable = null
                    } else {
                        snackbarManager?.makeSnackbar(authError.genericError ?: "")
                    }
                }
                activity?.getString(R.string.one_more_step) -> {
                    // On the 2FA page the error is shown under the code field.
                    authLayout.twoFaCodeLayout.setError(true)
                    authLayout.twoFaCodeLayout.error = authError.genericError ?: ""
                    authLayout.twoFaCodeLayout.errorIconDrawable = null
                }
                else -> {
                    // Any other page, such as change password or create username, gets the generic
                    // text as a snackbar.
                    snackbarManager?.makeSnackbar(authError.genericError ?: "")
                }
            }
        }

        // When authError is null the let yields null, so the generic auth_error snackbar is shown,
        // provided a snackbar manager could be built.
        if (snackbarMessageId == null) {
            snackbarManager?.makeSnackbar(authLayout.root.context.getString(R.string.auth_error))
        }
    }

    /**
     * A success that arrives on the reset password page is the reset link sent: the confirmation
     * shows and the sign-in page comes back, as the older auth screen did. False on other pages.
     */
    fun showResetPasswordSent(container: View?, viewLayoutInflater: LayoutInflater?): Boolean {
        // With no activity, or on any page other than reset password, nothing is shown and false
        // is returned.
        if (activity == null || authLayout.title.text != activity.getString(R.string.reset_password)) return false
        if (container != null && viewLayoutInflater != null) {
            // Same anchor rule as showErrorMessage: the main nav view when it is found, otherwise
            // the layout's anchor view.
            val anchor = (activity as? MainActivity)?.findViewById<View>(R.id.nav_view) ?: authLayout.snackbarAnchorView
            SnackbarManager(container, viewLayoutInflater, anchor).makeSnackbar(R.string.odrm_download_complete)
        }
        // Going through configureView rather than setSignInView reinstalls all listeners along
        // with the sign-in page.
        configureView(Page.SIGN_IN)
        return true
    }

    /**
     * Each message becomes one line under the new-password field, so "too short" and "needs a
     * digit" show as two lines. An empty list falls back to errorMessage, and the confirm field is
     * left untouched.
     */
    fun showChangePasswordError(errorMessages: List<String>, errorMessage: String) {
        if (errorMessages.isNotEmpty()) {
            var error = StringBuilder()
            for (message in errorMessages) {
                error.append(message).append("\n")
            }
            authLayout.enterNewPasswordLayout.setError(true)
            authLayout.enterNewPasswordLayout.error = error.trimEnd()
            authLayout.enterNewPasswordLayout.errorIconDrawable = null
        } else {
            authLayout.enterNewPasswordLayout.setError(true)
            authLayout.enterNewPasswordLayout.error = errorMessage
            authLayout.enterNewPasswordLayout.errorIconDrawable = null
        }
    }

    fun showChangePasswordDoNotMatch() {
        // Both fields get the same mismatch text, so the pair is marked together.
        authLayout.enterNewPasswordLayout.setError(true)
        authLayout.enterNewPasswordLayout.error =
            authLayout.root.context.getString(R.string.passwords_do_not_match)
        authLayout.enterNewPasswordLayout.errorIconDrawable = null

        authLayout.confirmNewPasswordLayout.setError(true)
        authLayout.confirmNewPasswordLayout.error = authLayout.root.context.getString(R.string.passwords_do_not_match)
        authLayout.confirmNewPasswordLayout.errorIconDrawable = null
    }

    companion object {
        /**
         * Logs the call and starts the given intent, doing nothing when it is null.
         */
        @JvmStatic
        fun safedk_BaseActivity_startActivity_d940dbdc29c9334cc07c0462432d5e48(activity: BaseActivity, intent: Intent?) {
            // Logs a fixed message before every start; a null intent is logged but not started.
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/flow/base/activity/BaseActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }

            activity.startActivity(intent)
        }
    }
}

fun LayoutAuthBinding.setSignUpView(onTermsClicked: () -> Unit) {
    // Each time the sign-up page is shown, this calls revokeGoogleAccess on the session
    // coordinator and reports a sign-up page view.
    SessionCoordinator.instance.revokeGoogleAccess()
    AnalyticsHandler.reportAuthPageSignUp()
    val context = this.root.context
    title.text = context.getString(R.string.sign_up)
    facebook.visibility = View.VISIBLE
    facebook.contentDescription = context.getString(R.string.sign_up_with_facebook)
    google.visibility = View.VISIBLE
    google.contentDescription = context.getString(R.string.sign_up_with_google)
    separator1.visibility = View.VISIBLE
    separator2.visibility = View.VISIBLE
    subtitle.visibility = View.VISIBLE
    subtitle.text = context.getString(R.string.or_sign_up_with_email)
    signUpFields.visibility = View.VISIBLE
    signInFields.visibility = View.GONE
    resetPasswordFields.visibility = View.GONE
    completeSignUpFields.visibility = View.GONE
    twoFaFields.visibility = View.GONE
    // The movement method is set so that taps on the link span inside the text reach its onClick.
    legalese.movementMethod = LinkTouchMovementMethod()
    legalese.text = getLegalese(context, onTermsClicked)


    footerOption.movementMethod = LinkTouchMovementMethod()
    // The footer link switches this binding to the sign-in page directly, without configureView;
    // listeners set earlier by configureView stay attached.
    footerOption.text = getSignInLink(context) { setSignInView(onTermsClicked) }
}

fun LayoutAuthBinding.setSignInView(onTermsClicked: () -> Unit) {
    AnalyticsHandler.reportAuthPageSignIn()
    val context = this.root.context
    title.text = context.getString(R.string.sign_in)
    facebook.visibility = View.VISIBLE
    facebook.contentDescription = context.getString(R.string.sign_in_with_facebook)
    google.visibility = View.VISIBLE
    google.contentDescription = context.getString(R.string.sign_in_with_google)
    separator1.visibility = View.VISIBLE
    separator2.visibility = View.VISIBLE
    subtitle.visibility = View.VISIBLE
    subtitle.text = context.getString(R.string.or_sign_in_with_email)
    signUpFields.visibility = View.GONE
    signInFields.visibility = View.VISIBLE
    resetPasswordFields.visibility = View.GONE
    completeSignUpFields.visibility = View.GONE
    twoFaFields.visibility = View.GONE
    // Clears any 2FA code error, since the 2FA page's footer link returns here.
    twoFaCodeLayout.setError(false)

    footerOption.movementMethod = LinkTouchMovementMethod()
    footerOption.text = getSignUpLink(context) { setSignUpView(onTermsClicked) }

    // The forgot-password control opens the reset page, whose footer leads to sign-up rather than
    // back to sign-in.
    resetPasswordFromSignIn.setOnClickListener { setResetPassword(onTermsClicked) }
}

/**
 * Hides the social buttons, subtitle and footer entirely, and takes no terms callback because no
 * link is built here.
 */
fun LayoutAuthBinding.setChangePasswordView() {
    val context = this.root.context
    title.text = context.getString(R.string.change_password_header)
    facebook.visibility = View.GONE
    google.visibility = View.GONE
    separator1.visibility = View.GONE
    separator2.visibility = View.GONE
    subtitle.visibility = View.GONE
    signUpFields.visibility = View.GONE
    signInFields.visibility = View.GONE
    completeSignUpFields.visibility = View.GONE
    changePasswordFields.visibility = View.VISIBLE
    twoFaFields.visibility = View.GONE
    footerOption.visibility = View.GONE
}

fun LayoutAuthBinding.setResetPassword(onTermsClicked: () -> Unit) {
    val context = this.root.context
    // This title is the one showErrorMessage and showResetPasswordSent match to recognise the
    // reset page.
    title.text = context.getString(R.string.reset_password)
    facebook.visibility = View.GONE
    google.visibility = View.GONE
    separator1.visibility = View.GONE
    separator2.visibility = View.GONE
    subtitle.visibility = View.GONE
    signUpFields.visibility = View.GONE
    signInFields.visibility = View.GONE
    resetPasswordFields.visibility = View.VISIBLE
    completeSignUpFields.visibility = View.GONE
    twoFaFields.visibility = View.GONE
    footerOption.movementMethod = LinkTouchMovementMethod()

    footerOption.text = getSignUpLink(context) { setSignUpView(onTermsClicked) }
}

fun LayoutAuthBinding.setCompleteSocialProviderSignUpView(onTermsClicked: () -> Unit) {
    val context = this.root.context
    title.text = context.getString(R.string.create_a_username)
    facebook.visibility = View.GONE
    google.visibility = View.GONE
    separator1.visibility = View.GONE
    separator2.visibility = View.GONE
    subtitle.visibility = View.GONE
    signUpFields.visibility = View.GONE
    signInFields.visibility = View.GONE
    resetPasswordFields.visibility = View.GONE
    completeSignUpFields.visibility = View.VISIBLE
    twoFaFields.visibility = View.GONE
    completeSignUpLegalese.movementMethod = LinkTouchMovementMethod()
    // The terms text goes into the complete-sign-up block's own text view, separate from the
    // sign-up legalese.
    completeSignUpLegalese.text = getLegalese(context, onTermsClicked)

    footerOption.movementMethod = LinkTouchMovementMethod()
    footerOption.text = getSignUpLink(context) { setSignUpView(onTermsClicked) }
}

fun LayoutAuthBinding.set2FA(onTermsClicked: () -> Unit, message: String) {
    val context = this.root.context
    title.text = context.getString(R.string.one_more_step)
    facebook.visibility = View.GONE
    google.visibility = View.GONE
    separator1.visibility = View.GONE
    separator2.visibility = View.GONE
    subtitle.visibility = View.VISIBLE
    // The subtitle shows the message passed in from the view model instead of a fixed string.
    subtitle.text = message
    signUpFields.visibility = View.GONE
    signInFields.visibility = View.GONE
    resetPasswordFields.visibility = View.GONE
    completeSignUpFields.visibility = View.GONE
    twoFaFields.visibility = View.VISIBLE

    footerOption.movementMethod = LinkTouchMovementMethod()
    footerOption.text = getReturnToSignInLink(context) { setSignInView(onTermsClicked) }
}

/**
 * Builds the terms text with only the link part clickable and underlined. If the lead text has 10
 * characters, start is 11 after the space, and a 5-character link gives end 16; the trailing
 * period at index 16 lies outside both spans.
 */
private fun getLegalese(context: Context, onTermsClicked: () -> Unit): CharSequence {
    return SpannableStringBuilder().apply {
        append(context.getString(R.string.tos_legalese))
        append(" ")
        val start = length
        append(context.getString(R.string.tos_link))
        val end = length
        append(".")

        setSpan(object : LinkSpan(context) {
            override fun onClick(widget: View) {
                onTermsClicked()
            }
        }, start, end, 0)
        setSpan(UnderlineSpan(), start, end, 0)
    }
}

/**
 * Same span layout as getLegalese without the trailing period; the sign-in title text is the
 * clickable part.
 */
private fun getSignInLink(context: Context, onSignInClicked: () -> Unit): CharSequence {
    return SpannableStringBuilder().apply {
        append(context.getString(R.string.already_have_account))
        append(" ")
        val start = length
        append(context.getString(R.string.sign_in))
        val end = length

        setSpan(object : LinkSpan(context) {
            override fun onClick(widget: View) {
                onSignInClicked()
            }
        }, start, end, 0)
        setSpan(UnderlineSpan(), start, end, 0)
    }
}

/**
 * Same layout with the sign-up title as the clickable part; used by the sign-in, reset and
 * complete-sign-up footers.
 */
private fun getSignUpLink(context: Context, onSignUpClicked: () -> Unit): CharSequence {
    return SpannableStringBuilder().apply {
        append(context.getString(R.string.dont_have_an_account))
        append(" ")
        val start = length
        append(context.getString(R.string.sign_up))
        val end = length

        setSpan(object : LinkSpan(context) {
            override fun onClick(widget: View) {
                onSignUpClicked()
            }
        }, start, end, 0)
        setSpan(UnderlineSpan(), start, end, 0)
    }
}

/**
 * Same layout, with a "return to" lead text before the sign-in link; used only by the 2FA footer.
 */
private fun getReturnToSignInLink(context: Context, onSignInClicked: () -> Unit): CharSequence {
    return SpannableStringBuilder().apply {
        append(context.getString(R.string.return_to))
        append(" ")
        val start = length
        append(context.getString(R.string.sign_in))
        val end = length

        setSpan(object : LinkSpan(context) {
            override fun onClick(widget: View) {
                onSignInClicked()
            }
        }, start, end, 0)
        setSpan(UnderlineSpan(), start, end, 0)
    }
}
