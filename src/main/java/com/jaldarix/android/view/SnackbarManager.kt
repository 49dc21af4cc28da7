/*
 * Builds and shows styled snackbars, using the view, inflater and optional anchor given to the
 * constructor. Each instance overload hands its arguments to the companion makeSnackbar. That
 * method sets up a GeniusSnackbar.Builder, tries to attach the anchor, logs the message through
 * ErrorReporter and returns what show gives back. The overloads that take resource ids first look
 * up their strings in the view's context. If a resource is missing, they report the error and
 * return null instead of throwing.
 */
package com.jaldarix.android.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.manager.GeniusSnackbar
import com.google.android.material.snackbar.Snackbar

class SnackbarManager(private val visibleFragment: View,
                      private val layoutInflater: LayoutInflater,
                      private val anchorView: View?) {

    /**
     * The action and listener are null, so only the message is shown. anchorView has to be passed
     * by name because the defaulted length comes before it.
     */
    fun makeSnackbar(string: String) = makeSnackbar(visibleFragment, layoutInflater, string, null, null,
            anchorView = anchorView)

    fun makeSnackbar(string: String, action: String?, actionOnClickListener: View.OnClickListener?, length: Int = Snackbar.LENGTH_LONG) =
            makeSnackbar(visibleFragment, layoutInflater, string, action, actionOnClickListener, length, anchorView)

    fun makeSnackbar(@StringRes stringResId: Int): Snackbar? {
        return try {
            // A missing string id is caught below, so the caller gets null instead of a crash.
            makeSnackbar(visibleFragment, layoutInflater, visibleFragment.context.getString(stringResId), null, null, anchorView = anchorView)
        } catch (error: Resources.NotFoundException) {
            ErrorReporter.report(error, "Resource not found: $stringResId")
            null
        }
    }

    /**
     * If actionResId is null, the snackbar has no action text. Its listener is still passed on as
     * given.
     */
    fun makeSnackbar(@StringRes stringResId: Int, @StringRes actionResId: Int?, actionOnClickListener: View.OnClickListener?, length: Int = Snackbar.LENGTH_LONG): Snackbar? {
        return try {
            makeSnackbar(visibleFragment, layoutInflater, visibleFragment.context.getString(stringResId),
                    actionResId?.let { visibleFragment.context.getString(it) },
                    actionOnClickListener, length, anchorView)
        } catch (error: Resources.NotFoundException) {
            ErrorReporter.report(error, "Resource not found: $stringResId")
            null
        }
    }

    /**
     * Makes a Geniusified snackbar
     */
    fun makeSnackbar(text: String, action: String? = null, actionOnClickListener: View.OnClickListener? = null, length: Int = Snackbar.LENGTH_LONG, style: GeniusSnackbar.SnackbarStyle, icon: GeniusSnackbar.SnackbarIcon) =
            makeSnackbar(visibleFragment, layoutInflater, text, action, actionOnClickListener, length, anchorView, style, icon)

    companion object {
        // Every snackbar this class makes is built here. When style and icon are left out, the
        // snackbar uses the DEFAULT style and no icon.
        fun makeSnackbar(visibleFragment: View,
                         layoutInflater: LayoutInflater,
                         message: String,
                         action: String?,
                         actionOnClickListener: View.OnClickListener?,
                         length: Int = Snackbar.LENGTH_LONG,
                         anchorView: View?,
                         style: GeniusSnackbar.SnackbarStyle = GeniusSnackbar.SnackbarStyle.DEFAULT,
                         icon: GeniusSnackbar.SnackbarIcon = GeniusSnackbar.SnackbarIcon.NO_ICON
        ): Snackbar? {
            val snackbarBuilder = GeniusSnackbar.Builder(visibleFragment, layoutInflater)
                    .text(message)
                    .actionText(action)
                    .action(actionOnClickListener)
                    .length(length)
                    .style(style)
                    .icon(icon)

            // If attaching the anchor throws, the error is reported and not rethrown, so the
            // snackbar is still shown without the anchor.
            anchorView?.let {
                try {
                    snackbarBuilder.anchorView(it)
                } catch (error: Exception) {
                    ErrorReporter.report(error)
                }
            }

            // Each message is logged just before the snackbar is shown.
            ErrorReporter.log("Snackbar: $message")
            // The result is whatever the builder's show returns, which may be null.
            return snackbarBuilder.show()
        }
    }
}
