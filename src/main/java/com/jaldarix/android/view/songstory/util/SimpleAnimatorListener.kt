package com.jaldarix.android.view.songstory.util

import android.animation.Animator

/**
 * Default [Animator.AnimatorListener] that will allow you to override more specific animation events.
 */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    /**
     * Every callback is a no-op, so subclasses override only the events they need.
     */
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
