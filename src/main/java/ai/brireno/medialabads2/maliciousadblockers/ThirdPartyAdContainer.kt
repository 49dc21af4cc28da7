package ai.brireno.medialabads2.maliciousadblockers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps third-party ad views so that a finger lift inside tells the blocker an ad was clicked.
 */
open class ThirdPartyAdContainer : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    fun notifyAdClicked() {
        // notify the blocker
        RedirectBlocker.getInstance()?.notifyThirdPartyAdClicked()
    }

    //keeping the object of MotionEvent in ev and checking if the MotionEvent is equivalent to the ACTION_UP or not.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if(ev != null && ev.action == MotionEvent.ACTION_UP){
            notifyAdClicked()
        }
        // Never intercepts, so the children still get the whole gesture and handle the click
        // themselves.
        return false
    }

}
