/*
 * A sliding panel that holds a SongStoryAttachmentView, hides it below the screen, slides it up
 * into a peeking position and then nudges it. After inflation it sets a 75dp bottom offset, makes
 * the attachment's web view the scroll target and wires up the parent's scroll and state
 * callbacks. The render method drives it: a reset disables and hides the panel, and an animate
 * action enables it and starts a slide-up followed by a nudge. Any change of panel state cancels
 * both animators and is reported to eventListener.
 */
package com.jaldarix.android.view.songstory.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.webkit.WebView
import com.jaldarix.android.R
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.songstory.SongStorySlidingPanelAction
import com.jaldarix.android.view.songstory.slidingpanel.SlidingPanel

class SongStoryAttachmentSlidingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingPanel(context, attrs, defStyleAttr) {

    enum class Event {
        DRAGGING,
        OPENED,
        CLOSED
    }

    /**
     * Each of these positions is computed once, on first read, and then kept. Because visibleY
     * depends on bottomOffset, it must not be read before setupScrolling sets that offset. For
     * example, a 2000px screen and a 150px offset give a visibleY of 1850.
     */
    private val navbarHeight by lazy { rootWindowInsets.systemWindowInsetBottom.toFloat() }
    private val screenHeight by lazy { DisplayUtil.getCurrentScreenHeight(context).toFloat() }
    private val hiddenY: Float by lazy { screenHeight + navbarHeight }
    private val visibleY: Float by lazy { screenHeight - bottomOffset }

    private var slideUpAnimator: ObjectAnimator? = null
    private var nudgeAnimator: ObjectAnimator? = null
    var eventListener: (event: Event) -> Unit = { _ -> }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupScrolling()
        setupListener()
    }

    private val attachmentView: SongStoryAttachmentView
        get() = findViewById(R.id.al_exo_position)

    private val attachmentWebview: WebView
        get() = attachmentView.findViewById(R.id.view_tree_saved_state_registry_owner)

    private fun setupScrolling() {
        bottomOffset = DisplayUtil.dpToPx(75)
        scrollableView = attachmentWebview
    }

    private fun setupListener() {
        scrollListener = { slideOffset ->
            attachmentView.handlePanelSlide(slideOffset)
        }

        panelStateChangeListener = { newState ->
            cancelAnimation()
            when (newState) {
                SlidingPanel.PanelState.DRAGGING -> eventListener.invoke(Event.DRAGGING)
                SlidingPanel.PanelState.COLLAPSED -> eventListener.invoke(Event.CLOSED)
                SlidingPanel.PanelState.EXPANDED -> eventListener.invoke(Event.OPENED)
                else -> {
                }
            }
        }
    }

    fun render(action: SongStorySlidingPanelAction) {
        when (action) {
            SongStorySlidingPanelAction.ResetSlidingPanel -> handleResetPanel()
            SongStorySlidingPanelAction.AnimatePanel -> handleAnimatePanel()
        }
    }

    private fun handleResetPanel() {
        isEnabled = false
        cancelAnimation()
        panelView.y = hiddenY
    }

    override fun handleDrag(distanceY: Float) {
        // Drags with a positive distanceY are refused while the panel sits lower than its peeking
        // position. All other drags go on to SlidingPanel.
        if (panelView.y > visibleY && distanceY > 0) {
            return
        }

        super.handleDrag(distanceY)
    }

    private fun cancelAnimation() {
        slideUpAnimator?.cancel()
        nudgeAnimator?.cancel()
    }

    private fun handleAnimatePanel() {
        isEnabled = true
        // After a one-second delay, the panel starts from below the screen, overshoots slightly
        // past visibleY and settles there.
        slideUpAnimator = ObjectAnimator.ofFloat(panelView, "y", hiddenY, visibleY).apply {
            interpolator = OvershootInterpolator(1.1f)
            startDelay = 1000
            addEndListener { animateNudge() }
            start()
        }
    }

    private fun animateNudge() {
        val y = panelView.y
        // After a three-second pause, the panel moves 50px toward the top and back to the captured
        // y, for example from 1850 to 1800 and back to 1850.
        nudgeAnimator = ObjectAnimator.ofFloat(panelView, "y", y, y - 50, y).apply {
            startDelay = 3000
            duration = 700
            start()
        }
    }
}
