package com.jaldarix.android.flow.auth

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.databinding.LayoutAuthBinding
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.format.LinkSpan
import com.jaldarix.android.view.widget.text.setError

/**
 * The screens share one binding, so each setter sets every field group it touches. A group it
 * leaves alone keeps the visibility from the previous screen.
 */
fun LayoutAuthBinding.setSignUpView(onTermsClicked: () -> Unit) {
    // This runs every time sign-up is shown, including when the footer link on sign-in is tapped.
    SessionCoordinator.instance.revokeGoogleAccess()
    // This is reported on every entry, so toggling between sign-in and sign-up counts each switch.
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
    // Without this movement method, taps on the LinkSpan in the legal text would not reach its
    // onClick.
    legalese.movementMethod = LinkTouchMovementMethod()
    legalese.text = getLegalese(context, onTermsClicked)


    footerOption.movementMethod = LinkTouchMovementMethod()
    // onTermsClicked is captured and passed on, so the legal link still works after any number of
    // sign-in/sign-up toggles. Each toggle rebuilds the spans.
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
    // This clears an error left on the code field when the 2FA footer returns here.
    twoFaCodeLayout.setError(false)

    footerOption.movementMethod = LinkTouchMovementMethod()
    footerOption.text = getSignUpLink(context) { setSignUpView(onTermsClicked) }

    // The listener is reassigned on each entry, replacing the previous one rather than stacking.
    resetPasswordFromSignIn.setOnClickListener { setResetPassword(onTermsClicked) }
}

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
    completeSignUpLegalese.text = getLegalese(context, onTermsClicked)

    footerOption.movementMethod = LinkTouchMovementMethod()
    footerOption.text = getSignUpLink(context) { setSignUpView(onTermsClicked) }
}

/**
 * message is shown verbatim as the subtitle. No resource string is used for it.
 */
fun LayoutAuthBinding.set2FA(onTermsClicked: () -> Unit, message: String) {
    val context = this.root.context
    title.text = context.getString(R.string.one_more_step)
    facebook.visibility = View.GONE
    google.visibility = View.GONE
    separator1.visibility = View.GONE
    separator2.visibility = View.GONE
    subtitle.visibility = View.VISIBLE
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
 * The span covers only the link words, not the lead-in text, the space or the final period. For
 * example, a 20-char lead-in gives start 21, and a 16-char link gives end 37. The "." at index 37
 * stays plain.
 */
private fun getLegalese(context: Context, onTermsClicked: () -> Unit): CharSequence {
    return SpannableStringBuilder().apply {
        append(context.getString(R.string.tos_legalese))
        append(" ")
        // This is read after the space is appended, so the space stays outside the span.
        val start = length
        append(context.getString(R.string.tos_link))
        val end = length
        append(".")

        // The click span and the underline use the same range, so the underline marks exactly what
        // is tappable.
        setSpan(object : LinkSpan(context) {
            override fun onClick(widget: View) {
                onTermsClicked()
            }
        }, start, end, 0)
        setSpan(UnderlineSpan(), start, end, 0)
    }
}

/**
 * This follows the same layout as getLegalese, without a trailing period: the lead-in, a space,
 * then the link word as the clickable span.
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
 * This is used from the 2FA screen. The link reuses the sign_in string with a different lead-in.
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
