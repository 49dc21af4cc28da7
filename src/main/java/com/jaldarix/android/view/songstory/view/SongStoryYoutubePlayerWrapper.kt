/*
 * A FrameLayout that serves as the container for the player fragment. It starts hidden and scaled
 * to zero, and passes play and pause actions to that fragment. setupYoutubePlayer has to run
 * before render; until then render has no fragment to act on. The layout never takes touches, so
 * no touch reaches the player.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.jaldarix.android.view.songstory.SongStoryYoutubePlayerAction

class SongStoryYoutubePlayerWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var youtubePlayer: SongStoryYoutubePlayerFragment? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Nothing in this class restores scale or alpha, so code outside it has to change them to
        // show the player.
        scaleY = 0f
        scaleX = 0f
        alpha = 0f
    }

    fun setupYoutubePlayer(fragmentManager: FragmentManager, youtubeVideoID: String, startTime: Int) {
        val youtubePlayer = SongStoryYoutubePlayerFragment.newInstance(youtubeVideoID, startTime)
        // The wrapper's own id is the container, so it needs an id; replace removes any earlier
        // fragment there, and commit runs later, not at once.
        fragmentManager.beginTransaction().replace(id, youtubePlayer).commit()
        this.youtubePlayer = youtubePlayer
    }

    fun render(action: SongStoryYoutubePlayerAction) {
        when (action) {
            is SongStoryYoutubePlayerAction.TogglePlay -> youtubePlayer?.togglePlay(action.play)
        }
    }

    // underlying childs should not handle touch events
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false without calling super stops any touch from reaching child views or this
     * layout.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
