/*
 * Forwards pause, resume and destroy events to a SelfAwareListener. It does this by registering an
 * observer on the view tree's lifecycle owner the first time a view is attached to a window.
 * Detaching changes nothing, and the observer stays registered until the owner is destroyed.
 */
package ai.brireno.medialabads2.banners.listener

import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

class AttachChangeListener(private val view: SelfAwareListener) : View.OnAttachStateChangeListener {

    companion object

    /**
     * Set on the first attach and never cleared, so the observer is added at most once per
     * listener, even across detach and reattach.
     */
    private var attached = false

    override fun onViewAttachedToWindow(v: View) {
        Log.i("AttachChangeListener", "onViewAttachedToWindow $v")
        if(!attached) {
            attached = true
            val lifecycleOwner = v.findViewTreeLifecycleOwner()
            // If the view tree has no lifecycle owner, no observer is added, yet attached stays
            // true, so later attaches do not try again.
            lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        Log.i("AttachChangeListener", "onViewDetachedFromWindow $v")
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            Log.d("AttachChangeListener", "<< onDestroyOwner for $view")
            // The observer unregisters itself before notifying the view, so the destroyed owner's
            // lifecycle no longer references it.
            owner.lifecycle.removeObserver(this)
            view.onDestroy()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            Log.d("AttachChangeListener", "<< onPauseOwner for $view")
            view.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            Log.d("AttachChangeListener", "<< onResumeOwner for $view")
            view.onResume()
        }
    }

}
