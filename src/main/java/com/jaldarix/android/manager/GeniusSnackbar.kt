/*
 * Shows a Material Snackbar whose built-in content is swapped for a custom inflated layout.
 * Builder collects body text, an optional action, duration, anchor, style and icon through chained
 * setters, each returning the same builder. show() reads those settings once: it fills the layout,
 * picks the background and text color from the style, and shows or hides the icon. An empty body
 * text shows nothing and returns null.
 */
package com.jaldarix.android.manager

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.google.android.material.snackbar.Snackbar

class GeniusSnackbar {
    /**
     * Chooses both the container background drawable and the body text color in show().
     */
    enum class SnackbarStyle {
        DEFAULT,
        GREEN,
        RED,
    }

    /**
     * NO_ICON hides the icon view; the others set its drawable and make it visible.
     */
    enum class SnackbarIcon {
        NO_ICON,
        CHECK,
        ERROR,
    }

    /**
     * view is passed to Snackbar.make to find the parent; layoutInflater inflates the custom
     * layout.
     */
    class Builder(
        private val view: View,
        private val layoutInflater: LayoutInflater,
    ) {
        /**
         * The default duration is Snackbar.LENGTH_LONG. Any other value is passed straight to
         * Snackbar.make.
         */
        private var length = Snackbar.LENGTH_LONG
        /**
         * Must be set through text(); while empty, show() returns null without creating a
         * snackbar.
         */
        private var bodyText = ""
        /**
         * Null or empty hides the action button and allows the body up to three lines.
         */
        private var actionText: String? = null
        /**
         * Attached only when actionText is non-empty; otherwise it is ignored.
         */
        private var actionOnClickListener: View.OnClickListener? = null
        private var anchorView: View? = null
        private var style: SnackbarStyle = SnackbarStyle.DEFAULT
        private var icon: SnackbarIcon = SnackbarIcon.NO_ICON

        fun text(string: String): Builder {
            bodyText = string
            return this
        }

        fun actionText(string: String?): Builder {
            actionText = string
            return this
        }

        fun action(actionOnClickListener: View.OnClickListener?): Builder {
            this.actionOnClickListener = actionOnClickListener
            return this
        }

        fun length(length: Int): Builder {
            this.length = length
            return this
        }

        fun anchorView(view: View): Builder {
            this.anchorView = view
            return this
        }

        fun style(snackbarStyle: SnackbarStyle): Builder {
            style = snackbarStyle
            return this
        }

        fun icon(icon: SnackbarIcon): Builder {
            this.icon = icon
            return this
        }

        /**
         * Each call builds and shows a new snackbar from the current settings, so one builder can
         * show several.
         */
        fun show(): Snackbar? {
            if (bodyText.isEmpty()) {
                return null
            }
            // Snackbar's own text stays empty because its default child views are removed below.
            val snackbar = Snackbar.make(view, "", length)
            // Transparent so that only the custom container's drawable is seen as the background.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)

            val customView =
                layoutInflater.inflate(R.layout.snackbar_genius, null)

            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            val textView = customView.findViewById<TextView>(R.id.snackbar_text)
            textView.text = bodyText

            val button = customView.findViewById<Button>(R.id.snackbar_action)
            // The three-line limit applies only when there is no button; with a button the
            // layout's own line limit stays.
            if (actionText == null || actionText!!.isEmpty()) {
                button.visibility = View.GONE
                textView.maxLines = 3
            } else {
                button.text = actionText
                button.setOnClickListener(actionOnClickListener)
            }

            val container = customView.findViewById<ConstraintLayout>(R.id.snackbar_container)
            when (style) {
                SnackbarStyle.DEFAULT -> {
                    container.background = ContextCompat.getDrawable(container.context, R.drawable.button_square)
                    textView.setTextColor(ThemeUtil.getColor(container.context, android.R.attr.textColorPrimary))
                }
                SnackbarStyle.GREEN -> {
                    container.background = ContextCompat.getDrawable(container.context, R.drawable.button_square_green)
                    textView.setTextColor(ContextCompat.getColor(container.context, R.color.success_green))
                }
                SnackbarStyle.RED -> {
                    container.background = ContextCompat.getDrawable(container.context, R.drawable.button_square_red)
                    textView.setTextColor(ContextCompat.getColor(container.context, R.color.alert_red))
                }
            }

            when (icon) {
                SnackbarIcon.NO_ICON -> customView.findViewById<View>(R.id.icon).visibility = View.GONE

                SnackbarIcon.CHECK -> {
                    val iconView = customView.findViewById<ImageView>(R.id.icon)
                    iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, R.drawable.ic_checkmark))
                    iconView.visibility = View.VISIBLE
                }

                SnackbarIcon.ERROR -> {
                    val iconView = customView.findViewById<ImageView>(R.id.icon)
                    iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, R.drawable.ic_error_red))
                    iconView.visibility = View.VISIBLE
                }
            }

            // Clears the stock message and action views so the custom view is the only content.
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(customView, 0)

            // When set, the snackbar is placed above this view instead of at the bottom of the
            // parent.
            anchorView?.let {
                snackbar.anchorView = it
            }

            // Stretches the snackbar across its parent's full width.
            snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            snackbar.show()
            // Returned so callers can dismiss it or add callbacks.
            return snackbar
        }
    }
}
