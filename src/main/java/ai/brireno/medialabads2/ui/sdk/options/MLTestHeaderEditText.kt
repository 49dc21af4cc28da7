/*
 * Subclass of MLEditText for the test-header field that adds only constructors, with the
 * two-argument form using the editTextStyle theme attribute as its default style.
 */
package ai.brireno.medialabads2.ui.sdk.options

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R

open class MLTestHeaderEditText : MLEditText {
    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attributeSet: AttributeSet?) : this(ctx, attributeSet, R.attr.editTextStyle)
    constructor(ctx: Context, attributeSet: AttributeSet?, defStyle: Int) : super(ctx, attributeSet, defStyle)
}
