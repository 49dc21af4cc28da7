package com.jaldarix.android.view.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemMessageButtonV7Binding

class MessageButtonV7 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {

  enum class STATE {
    MESSAGE, MESSAGES, EMPTY
  }

  private var viewBinding: ItemMessageButtonV7Binding?
  private var state = STATE.MESSAGE

  init {

    viewBinding = ItemMessageButtonV7Binding.bind(LayoutInflater.from(context).inflate(R.layout.item_message_button_v7, this, true))
    clipToPadding = false
    clipChildren = false

    viewBinding?.let {
      if (isInEditMode) it.button.text = "Messages"

      // The inner button takes no clicks or focus, so touches fall through to this layout.
      it.button.isClickable = false
      it.button.isFocusable = false
      it.button.background = null
      it.button.setPadding(0, 0, 0, 0)
      it.button.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.base_messages_16))
    }

    // Setting a listener makes this layout clickable, so the ripple layer reacts to touches.
    setOnClickListener {}

    configureRippleBorderEffect(ContextCompat.getDrawable(getContext(), R.drawable.button_v7_normal_border))
  }

  private fun configureRippleBorderEffect(buttonBackground: Drawable?) {
    // Layers draw in array order, so the ripple is drawn over the border.
    background = LayerDrawable(arrayOf(buttonBackground, ContextCompat.getDrawable(getContext(), R.drawable.button_v7_ripple_border)))
  }

  private fun setMessage() {
    state = STATE.MESSAGE
    viewBinding?.button?.setText(getContext().getString(R.string.send_message))
  }

  private fun setMessages() {
    state = STATE.MESSAGES
    viewBinding?.button?.setText(getContext().getString(R.string.messages))
  }

  private fun setEmpty() {
    state = STATE.EMPTY
    viewBinding?.container?.visibility = GONE
  }

  fun setMessagesCount(count: Int) {
    // Counts are ignored unless the state is MESSAGES, so setState(MESSAGES) has to come first.
    if (state != STATE.MESSAGES) return
    // Counts above 999 show as "+999". A count of zero or less changes nothing, so the badge keeps
    // its earlier text and visibility.
    if (count > 999) {
      viewBinding?.let {
        it.messagesCount.text = "+999"
        it.messagesCount.visibility = VISIBLE
      }
    } else if (count > 0) {
      viewBinding?.let {
        it.messagesCount.text = count.toString()
        it.messagesCount.visibility = VISIBLE
      }
    }
  }

  fun setState(state: STATE) {
    when (state) {
      STATE.MESSAGE -> setMessage()
      STATE.MESSAGES -> setMessages()
      STATE.EMPTY -> setEmpty()
    }
  }
}
