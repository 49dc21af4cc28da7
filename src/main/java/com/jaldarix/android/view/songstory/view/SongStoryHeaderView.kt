/*
 * Header bar for a song-story card, showing the card position as text, a mute toggle and a close
 * button. The owner drives it through `render` with `SongStoryHeaderAction` values, and receives
 * clicks through `eventListener` as `CLOSE` or `MUTE_TOGGLE`. The child views are looked up on
 * every access, so they are only usable after `init` has inflated the layout.
 */
package com.jaldarix.android.view.songstory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldarix.android.R
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.view.songstory.SongStoryHeaderAction
import com.jaldarix.android.view.typeface.FontCache

internal class SongStoryHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  enum class Event {
    CLOSE, MUTE_TOGGLE
  }
  private val currentCardText: TextView
    get() = findViewById(R.id.clear)
  private val muteToggle: ImageView
    get() = findViewById(R.id.menu_button)
  private val close: ImageView
    get() = findViewById(R.id.browser_actions_menu_view)
  /**
   * Defaults to a no-op until the owner replaces it. It is read at click time, so replacing it
   * later still takes effect.
   */
  var eventListener: (Event) -> Unit = { _ -> }

  init {
    LayoutInflater.from(context).inflate(R.layout.item_story_card_header, this, true)
  }

  /**
   * Android calls `onFinishInflate` only when this view is itself inflated from XML, so the
   * typeface and click listeners are set up only in that case.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    currentCardText.typeface = FontCache.getTypeface(context, context.getString(R.string.odrm_error_too_many_redirects))
    setupListeners()
  }

  /**
   * The `when` handles all three action kinds. `HideMuteButton` is matched by identity, while the
   * other two are matched by type so that their fields can be read.
   */
  fun render(action: SongStoryHeaderAction) {
    when (action) {
      is SongStoryHeaderAction.UpdateCardInfo -> updateCardInfo(action.cardIndex, action.total)
      is SongStoryHeaderAction.UpdateMuteButton -> updateMuteButton(action.isMuted)
      SongStoryHeaderAction.HideMuteButton -> hideMuteButton()
    }
  }

  private fun hideMuteButton() {
    muteToggle.visibility = View.GONE
  }

  /**
   * Only the right padding changes between the two states: 8 dp when muted and 12 dp when not. The
   * other three paddings are kept.
   */
  private fun updateMuteButton(isMuted: Boolean) {
    if (isMuted) {
      val m = DisplayUtil.dpToPx(8)
      muteToggle.setPadding(muteToggle.paddingLeft, muteToggle.paddingTop, m, muteToggle.paddingBottom)
      muteToggle.setImageResource(R.drawable.exo_icon_repeat_off)
    } else {
      val m = DisplayUtil.dpToPx(12)
      muteToggle.setPadding(muteToggle.paddingLeft, muteToggle.paddingTop, m, muteToggle.paddingBottom)
      muteToggle.setImageResource(R.drawable.exo_icon_repeat_all)
    }
  }

  private fun updateCardInfo(cardIndex: Int, total: Int) {
    // `cardIndex` is zero-based, so index 0 of 5 cards shows "1 / 5".
    currentCardText.text = "${cardIndex + 1} / ${total}"
  }

  private fun setupListeners() {
    close.setOnClickListener {
      eventListener(SongStoryHeaderView.Event.CLOSE)
    }
    muteToggle.setOnClickListener {
      eventListener(SongStoryHeaderView.Event.MUTE_TOGGLE)
    }
  }
}
