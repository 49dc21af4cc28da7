/*
 * Lets RecyclerView rows be reordered by long-press drag and swiped sideways. A swipe released
 * beyond buttonWidth holds the row open over a drawn EDIT or DELETE button instead of dismissing
 * it. ItemTouchHelper drives onChildDraw, which clamps an open row's offset and otherwise installs
 * a touch listener on the RecyclerView. That listener is replaced in turn by swipe tracking, then
 * waiting for a touch down, then waiting for the release that closes the row and may fire a button
 * callback, then ignoring touches. onDraw must be called with the recycler's canvas for the
 * buttons to appear.
 */
package com.brireno.dynamic

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Receives the adapter positions of the dragged row and of the row it moved over.
 */
typealias OnPositionChanged = (originalPos: Int, newPos: Int) -> Unit
/**
 * Receives the adapter position of the row acted on.
 */
typealias OnPositionClicked = (pos: Int) -> Unit

class RecyclerMovementHelper(
    private val onRowMoved: OnPositionChanged,
    private val onRowSwiped: OnPositionClicked,
    private val onLeftClicked: OnPositionClicked,
    private val onRightClicked: OnPositionClicked
) : ItemTouchHelper.Callback() {

    /**
     * The last row passed to onChildDraw. Its bounds place the drawn buttons, and it is cleared
     * when an open row is released.
     */
    private var currentViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Set when the finger lifts or the touch is cancelled during a swipe. While it is true,
     * convertToAbsoluteDirection reports no swipe direction.
     */
    private var isSwipeActive = false
    private var buttonsState = ButtonsState.GONE
    /**
     * In raw pixels, this is the width of each button, the offset a swipe must pass to open one,
     * and the smallest shift an open row keeps.
     */
    private val buttonWidth = 300f
    /**
     * Converted with the system density and truncated, so 4 × 2.75 gives 11 px.
     */
    private val verticalInset = 4.px
    /**
     * Hit area of the open button. It is set on each drawButtons call and tested when the finger
     * lifts.
     */
    private var visibleButtonRect: RectF? = null

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Up and down movement is a drag, and left and right movement is a swipe.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true makes ItemTouchHelper treat the move as done, so onRowMoved has to
        // reorder the data.
        onRowMoved.invoke(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onRowSwiped.invoke(viewHolder.bindingAdapterPosition)
    }

    // region override onChildDraw to viewHolder translationX
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // No direction while the finger is up, so a row with visible buttons is not swiped away.
        if (isSwipeActive) {
            // The flag stays set only while a button is open, so later releases keep reporting no
            // direction until the row closes.
            isSwipeActive = buttonsState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        rowDx: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var dX = rowDx
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // With no button open, the swipe listener is attached again on each frame, so it holds
            // the latest dX for onSwipeTouch to judge on release.
            if (buttonsState != ButtonsState.GONE) {
                // An open row cannot slide back over its button. With LEFT_VISIBLE an offset of
                // 120 becomes 300 while 450 stays 450, and RIGHT_VISIBLE does the same with -300.
                if (buttonsState == ButtonsState.LEFT_VISIBLE) dX = max(dX, buttonWidth)
                if (buttonsState == ButtonsState.RIGHT_VISIBLE) dX = min(dX, -buttonWidth)
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else
            attachSwipeTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        }
        // With no button open, the default translation is applied with the unclamped dX, for drags
        // as well as swipes.
        if (buttonsState == ButtonsState.GONE) super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        // Kept so that onDraw can paint the buttons for this row.
        currentViewHolder = viewHolder
    }
    // endregion

    // region touch handling

    private fun attachButtonTouchListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {
                // Once a button is open, the next touch down switches to the release listener.
                recyclerView.setOnTouchListener { v, event ->
                    onTouchDown(
                        c, recyclerView, viewHolder,
                        dY,actionState, isCurrentlyActive, v, event
                    )
                }

    }

    private fun attachSwipeTouchListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {
                // Captures this frame's dX, and the next onChildDraw replaces the listener with a
                // fresh one.
                recyclerView.setOnTouchListener { v, event ->
                    onSwipeTouch(
                        dX, c, recyclerView, viewHolder,
                        dY,actionState, isCurrentlyActive, v, event
                    )
                }
          }

    private fun attachReleaseListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {
        // Waits for the lift that closes the open row.
        recyclerView.setOnTouchListener { v, event->
            onReleaseTouch(
                c, recyclerView,
                viewHolder,dY,
                actionState,
                isCurrentlyActive,
                v,event)
        }
    }

    private fun onReleaseTouch(
        c: Canvas, recycler: RecyclerView, current: RecyclerView.ViewHolder,
        dY: Float, actionState: Int, isCurrentlyActive: Boolean,
        view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Draws the row back at zero offset, which closes it.
            super.onChildDraw(
                c, recycler, current, 0f, dY,
                actionState, isCurrentlyActive
            )
            // Further touches pass through until a new swipe attaches another listener.
            recycler.setOnTouchListener{v, touchEvent -> ignoreTouch(v,touchEvent)}
            setChildrenClickable(recycler, true)
            isSwipeActive = false
            // A lift counts as a button press only when it lands inside the open button's
            // rectangle.
            if (visibleButtonRect?.contains(event.x, event.y) == true) {
                when (buttonsState) {
                    ButtonsState.LEFT_VISIBLE -> onLeftClicked(current.bindingAdapterPosition)
                    ButtonsState.RIGHT_VISIBLE -> onRightClicked(current.bindingAdapterPosition)
                    else -> Unit
                }
            }
            buttonsState = ButtonsState.GONE
            currentViewHolder = null
        }
        // Returning false leaves the event to the RecyclerView's normal handling.
        return false
    }

    private fun onTouchDown(
        c: Canvas, recycler: RecyclerView, current: RecyclerView.ViewHolder,
        dY: Float, actionState: Int, isCurrentlyActive: Boolean,
        view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            attachReleaseListener(c,recycler, current, dY, actionState, isCurrentlyActive)
        }
        return false
    }

    private fun onSwipeTouch(
        dX: Float, c: Canvas, recycler: RecyclerView,
        current: RecyclerView.ViewHolder, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean,
        view: View, event: MotionEvent): Boolean {
        // Only a lift or a cancel decides the outcome, and move events keep the flag false.
        isSwipeActive = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
        if (isSwipeActive){
            // dX is the offset captured when the listener was attached. For example, -350 opens
            // the right button and 350 opens the left, while any offset within ±300 leaves the
            // state unchanged.
            if (dX < -buttonWidth) buttonsState = ButtonsState.RIGHT_VISIBLE
            else if (dX > buttonWidth) buttonsState = ButtonsState.LEFT_VISIBLE
            if (buttonsState != ButtonsState.GONE) {
                attachButtonTouchListener(
                    c, recycler, current, dY,
                    actionState, isCurrentlyActive)

                // Rows stop accepting clicks while a button is open, and onReleaseTouch makes them
                // clickable again.
                setChildrenClickable(recycler, false)
            }

        }
        return false
    }

    // endregion


    fun onDraw(canvas: Canvas) {
        // Nothing is drawn until onChildDraw has recorded a row.
        if (currentViewHolder != null) drawButtons(canvas, currentViewHolder!!)
    }

    // region drawing
    private fun drawButtons(canvas: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val buttonWidthWithoutPadding = buttonWidth - 0
        val corners = 0f
        val itemView = viewHolder.itemView
        val p = Paint()
        // Both buttons are always painted with square corners at the row's full height less
        // verticalInset top and bottom, one at each edge.
        val leftButton = RectF(
            itemView.left.toFloat(),
            itemView.top + verticalInset.toFloat(),
            itemView.left + buttonWidthWithoutPadding, itemView.bottom - verticalInset.toFloat())
        p.color = Color.BLUE
        canvas.drawRoundRect(leftButton, corners, corners, p)
        drawButtonText("EDIT", canvas, leftButton, p)
        val rightButton = RectF(
            itemView.right - buttonWidthWithoutPadding,
            itemView.top + verticalInset.toFloat(),
            itemView.right.toFloat(), itemView.bottom - verticalInset.toFloat())
        p.color = Color.RED
        canvas.drawRoundRect(rightButton, corners, corners, p)
        drawButtonText("DELETE", canvas, rightButton, p)
        println(buttonsState)
        // Only the open side's rectangle becomes the hit area. With no button open it stays null,
        // so no tap can fire a button callback.
        visibleButtonRect = null
        if (buttonsState == ButtonsState.LEFT_VISIBLE) visibleButtonRect = leftButton
        else if (buttonsState == ButtonsState.RIGHT_VISIBLE) visibleButtonRect = rightButton
    }

    /**
     * Multiplies by the system density and truncates the result.
     */
    val Int.px: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The reverse conversion, so 11 at density 2.75 gives 4.
     */
    val Int.dp: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()
    // endregion

    // region utils
    private fun setChildrenClickable(recycler: RecyclerView, isClickable: Boolean) {
        // Only rows currently attached as children are changed, and rows bound later keep their
        // own clickability.
        var i = 0
        val n = recycler.childCount
        while (i < n) {
            recycler.getChildAt(i).isClickable = isClickable
            i++
        }
    }

    private fun drawButtonText(text:String, canvas: Canvas, button: RectF, p: Paint) {
        // Sizes are in raw pixels. The text is centred by its measured width, so a width of 120
        // starts 60 left of the centre. Adding half the text size to centerY roughly centres the
        // baseline, and the paint's colour is overwritten here.
        val textSize = 60f
        p.color = Color.WHITE
        p.isAntiAlias = true
        p.textSize = textSize
        val textWidth = p.measureText(text)
        canvas.drawText(text, button.centerX() - textWidth / 2, button.centerY() + textSize / 2, p)
    }

    companion object {
        /**
         * Used once a row closes, and it never consumes a touch.
         */
        private fun ignoreTouch(view: View, event: MotionEvent) = false
    }
    // endregion
}
