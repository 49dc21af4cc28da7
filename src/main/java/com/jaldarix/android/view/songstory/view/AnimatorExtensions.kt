package com.jaldarix.android.view.songstory.view

import android.animation.Animator
import com.jaldarix.android.view.songstory.util.SimpleAnimatorListener

/**
 * Runs [action] when the animation ends (also after a cancel, as Android ends it then too).
 */
fun Animator.addEndListener(action: () -> Unit) {
    addListener(object : SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            action()
        }
    })
}
