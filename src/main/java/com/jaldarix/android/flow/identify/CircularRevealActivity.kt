/*
 * Base activity that expands its screen as a growing circle from a point stored in the launching
 * intent, and shrinks it back to that point before closing. A launcher calls setInitialView to put
 * the center and starting radius into the intent. onCreate reads them only on first creation, and
 * turns the animation off when the intent has no extras. The subclass supplies the animated root
 * through setTargetView, which onCreate calls, so that view must already exist. The animate flag
 * then decides how back presses close the screen and whether the system exit transition is
 * suppressed.
 */
package com.jaldarix.android.flow.identify

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that has "circular reveal from center point" animation on its first opening and "circular
 * hide to the center point" when closing itself.
 */
abstract class CircularRevealActivity : AppCompatActivity() {

    abstract val layout: Int

    /**
     * Read from the intent extras only when savedInstanceState is null; Bundle.getInt returns 0
     * for a missing key, so the elvis fallbacks never take effect.
     */
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var radius: Int = 0

    protected var targetView: View? = null
    /**
     * Set to false only when the intent has no extras; read by the back callback and by finish.
     */
    private var animate: Boolean = true


    abstract fun setTargetView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBackPressedCallback()

        if (savedInstanceState == null) {
            // Returning here also skips setTargetView, so targetView stays null for the life of
            // this instance.
            if (intent == null || intent.extras == null) {
                animate = false
                return
            }

            val extras = intent?.extras
            centerX = extras?.getInt(KEY_CENTER_X) ?: 0
            centerY = extras?.getInt(KEY_CENTER_Y) ?: 0
            radius = extras?.getInt(KEY_RADIUS) ?: 0
        }

        targetView = setTargetView()
        if (savedInstanceState == null && animate) {
            // The pre-draw listener waits until the view has been measured, so width and height
            // are real when the reveal starts. It removes itself on the first call so the reveal
            // plays once, and returning true lets that frame draw.
            targetView!!.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val viewRoot: View = targetView!!
                    viewRoot.viewTreeObserver.removeOnPreDrawListener(this)
                    animateRevealShow(viewRoot)
                    return true
                }
            })
        }
    }

    private fun animateRevealShow(viewRoot: View) {
        // The circle grows to the larger side of the view; for a 1080×1920 root it ends at radius
        // 1920.
        val finalRadius = maxOf(viewRoot.width, viewRoot.height)
        val anim = ViewAnimationUtils.createCircularReveal(
            viewRoot,
            centerX,
            centerY,
            radius.toFloat(),
            finalRadius.toFloat()
        )
        viewRoot.visibility = View.VISIBLE
        anim.duration = ANIM_DURATION
        anim.start()
    }

    protected fun animateRevealHide(viewRoot: View?) {
        if (viewRoot == null) return
        // Starts at the view's width and shrinks to 0 at the stored center; a 1080-wide root
        // starts at radius 1080.
        val initialRadius = viewRoot.width
        val anim = ViewAnimationUtils.createCircularReveal(
            viewRoot,
            centerX,
            centerY,
            initialRadius.toFloat(),
            0f
        )
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Keeps the view hidden once the circle reaches zero, so it does not reappear at
                // full size before the activity closes.
                viewRoot.visibility = View.INVISIBLE
                finish()
            }
        })
        anim.duration = ANIM_DURATION
        anim.start()
    }

    private fun setupBackPressedCallback() {
        // Registered inside super.onCreate, so subclass callbacks added later run before this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (animate) {
                    animateRevealHide(targetView)
                } else {
                    finish()
                }
            }
        })
    }

    override fun finish() {
        super.finish()
        if (animate) {
            // A zero-resource transition replaces the system exit animation, so only the circular
            // hide is seen.
            overridePendingTransition(0, 0)
        }
    }

    companion object {
        private const val ANIM_DURATION: Long = 300
        const val KEY_CENTER_X = "key_center_x"
        const val KEY_CENTER_Y = "key_center_y"
        const val KEY_RADIUS = "key_radius"

        /**
         * Pass center point coordinates by setting an intent extra with [KEY_CENTER_X] respectively [KEY_CENTER_Y]
         * and a radius using [KEY_RADIUS]
         *
         * @param intent      intent that needs center point set
         * @param initialView view which will be the origin of the reveal animation
         */
        fun setInitialView(intent: Intent, initialView: View) {
            // Center is the midpoint of the view's bounds in its parent's coordinates; left 100
            // and right 300 give 200.
            intent.putExtra(
                KEY_CENTER_X, ((initialView.left + initialView.right) / 2.0).toInt()
            )
            intent.putExtra(
                KEY_CENTER_Y, ((initialView.top + initialView.bottom) / 2.0).toInt()
            )
            // The starting radius is the full width, so a 200-wide view starts as a circle 400
            // wide.
            intent.putExtra(KEY_RADIUS, initialView.width)
        }
    }
}
