/*
 * Extension helpers for Material text fields. One turns a TextInputLayout's error state on or off
 * and, when turning it on, restyles the error area. The other sets an edit text's hint from a
 * string resource.
 */
package com.jaldarix.android.view.widget.text

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setError(enabled: Boolean) {
    this.isErrorEnabled = enabled
    if (enabled) {
        // Exceptions from resource lookups are swallowed, so isErrorEnabled keeps its new value
        // even if the styling is only partly applied.
        try {
            // Only run if the error view was inflated:
            if (childCount == 2) {
                // The error area is taken to be the second child; any child that is not a
                // LinearLayout gives null, and the null-safe calls below then skip all styling.
                val errorLayout = getChildAt(1) as? LinearLayout
                errorLayout?.minimumHeight =
                    resources.getDimensionPixelSize(R.dimen.genius_text_field_error_height)
                errorLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.warning_rubine_red
                    )
                )
                // The horizontal padding uses spacing_small and the vertical padding uses
                // spacing_half.
                errorLayout?.setPadding(
                    resources.getDimensionPixelSize(R.dimen.spacing_small),
                    resources.getDimensionPixelSize(R.dimen.spacing_half),
                    resources.getDimensionPixelSize(R.dimen.spacing_small),
                    resources.getDimensionPixelSize(R.dimen.spacing_half)
                )
            }
        } catch (_: Exception) {
            // Styling failures are ignored.
        }
    }
}

fun TextInputEditText.setLocalizedHint(stringRes: Int) {
    this.hint = this.context.getString(stringRes)
}
