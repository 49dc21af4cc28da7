package com.jaldarix.android.accessibility

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jaldarix.android.core.util.AccessibilityUtils

class AccessibleWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Enlarge the touch target of the first child once it has been laid out
        post {
            getChildAt(0)?.let {
                AccessibilityUtils.increaseTouchTargetSize(it)
            }
        }
    }
}
