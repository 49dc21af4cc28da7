/*
 * Draws a square lyric card onto the view's canvas. The optional background bitmap is stretched
 * over the whole view. A black band covers the bottom 15%, with a white line on its top edge, a
 * white-tinted icon at its right and a black border around the card. Up to five lyric lines are
 * drawn, each on its own white box, with the artist text in the band. The setters store state and
 * invalidate, so onDraw repaints from those fields. getBitmap replays the same drawing into a new
 * bitmap of the current size.
 */
package com.jaldarix.android.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.jaldarix.android.R
import com.jaldarix.android.util.toPx

class LyricCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SquareView(context, attrs, defStyleAttr) {

    /**
     * When lyrics is empty, onDraw skips both the lyric lines and the artist text, so artist alone
     * never appears.
     */
    private var lyrics: String = ""
    private var artist: String = ""

    private var backgroundBitmap: Bitmap? = null
    private var canvas: Canvas? = null
    /**
     * When this is null, the paints that use it fall back to the default typeface.
     */
    private val customTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.programme_regular)

    /**
     * Each setter only stores its value and calls invalidate; the change appears on the next
     * onDraw pass.
     */
    fun setBackground(backgroundBitmap: Bitmap) {
        this.backgroundBitmap = backgroundBitmap
        this.invalidate()
    }

    fun updateLyrics(lyrics: String) {
        this.lyrics = lyrics
        this.invalidate()
    }

    fun updateArtists(artist: String) {
        this.artist = artist
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The order of the draw calls sets the stacking: background first, then the band, icon and
        // border over it, and the lyric boxes and artist text last so they stay on top.
        backgroundBitmap?.also {
            drawBackgroundImage(canvas, it)
        }

        drawBottomLayout(canvas)
        drawGeniusLogo(canvas)
        drawBorderline(canvas)

        if (lyrics.isNotEmpty()) {
            drawTextLines(canvas, lyrics)
            // The artist baseline sits at 93.5% of the height, inside the black band that starts
            // at 85%, so its white text shows against black.
            drawArtists(canvas, width * 0.06f, height * 0.935f, artist)
        }

        this.canvas = canvas
    }

    private fun drawBackgroundImage(canvas: Canvas, backgroundBitmap: Bitmap) {
        val destinationRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // A null source rect takes the whole bitmap, which is scaled to the view bounds without
        // keeping its aspect ratio.
        canvas.drawBitmap(backgroundBitmap, null, destinationRect, null)
    }

    private fun drawBorderline(canvas: Canvas) {
        val boundsRect = Rect(0, 0, canvas.width, canvas.height)
        val paint = Paint().apply {
            this.color = Color.BLACK
            this.style = Paint.Style.STROKE
            this.strokeWidth = 2.toPx().toFloat()
        }
        canvas.drawRect(boundsRect, paint)
    }

    // Lines are stacked upwards from the bottom line, up to five lines
    private fun drawTextLines(canvas: Canvas, text: String) {
        // Runs of newlines collapse to one, so blank lines do not count; the line count is the
        // number of newlines plus one. Example: "a\n\nb" becomes "a\nb", which gives 2 lines.
        val sanitizedText = text.replace("\n+".toRegex(), "\n")

        var numLines = 0
        for (i in sanitizedText.indices) {
            if (sanitizedText[i] == '\n') {
                numLines += 1
            }
        }
        numLines += 1

        val x = width * 0.08f

        // The last line's baseline is always at 75% of the height, and earlier lines step up by 8%
        // each. Example: with height 1000 and five lines, the baselines are 430, 510, 590, 670 and
        // 750.
        when (numLines) {
            1 -> {
                val y = height * 0.75f
                drawTextLine(canvas, x, y, getLineFromText(text, 1) ?: "")
            }
            2 -> {
                var y = height * 0.67f
                drawTextLine(canvas, x, y, getLineFromText(text, 1) ?: "")

                y = height * 0.75f
                drawTextLine(canvas, x, y, getLineFromText(text, 2) ?: "")
            }
            3 -> {
                var y = height * (0.75f - 0.08f * 2)
                drawTextLine(canvas, x, y, getLineFromText(text, 1) ?: "")

                y = height * 0.67f
                drawTextLine(canvas, x, y, getLineFromText(text, 2) ?: "")

                y = height * 0.75f
                drawTextLine(canvas, x, y, getLineFromText(text, 3) ?: "")
            }
            4 -> {
                var y = height * (0.75f - 0.08f * 3)
                drawTextLine(canvas, x, y, getLineFromText(text, 1) ?: "")

                y = height * (0.75f - 0.08f * 2)
                drawTextLine(canvas, x, y, getLineFromText(text, 2) ?: "")

                y = height * 0.67f
                drawTextLine(canvas, x, y, getLineFromText(text, 3) ?: "")

                y = height * 0.75f
                drawTextLine(canvas, x, y, getLineFromText(text, 4) ?: "")
            }
            else -> {
                var y = height * (0.75f - 0.08f * 4)
                drawTextLine(canvas, x, y, getLineFromText(text, 1) ?: "")

                y = height * (0.75f - 0.08f * 3)
                drawTextLine(canvas, x, y, getLineFromText(text, 2) ?: "")

                y = height * (0.75f - 0.08f * 2)
                drawTextLine(canvas, x, y, getLineFromText(text, 3) ?: "")

                y = height * 0.67f
                drawTextLine(canvas, x, y, getLineFromText(text, 4) ?: "")

                y = height * 0.75f
                drawTextLine(canvas, x, y, getLineFromText(text, 5) ?: "")
            }
        }
    }

    /**
     * Splits on the same newline-run pattern used for counting, so line numbers match the count;
     * getOrNull yields null past the end, and callers map that to "".
     */
    private fun getLineFromText(text: String, line: Int): String? =
        text.split("\n+".toRegex()).getOrNull(line - 1)?.trim()

    private fun drawTextLine(canvas: Canvas, positionX: Float, positionY: Float, text: String) {
        val textPaint = TextPaint().apply {
            this.color = Color.BLACK
            this.textSize = 14.toPx().toFloat()
            this.typeface = customTypeface
        }
        val textBounds = Rect()
            .also { textPaint.getTextBounds(text, 0, text.length, it) }
        // The white box pads the text by 4.toPx() left and right and below the baseline, and by
        // half of that above the glyph bounds. The division is integer, so an odd value is
        // truncated.
        val textRect = Rect(
            positionX.toInt() - 4.toPx(),
            positionY.toInt() - textBounds.height() - 4.toPx() / 2,
            (positionX + textPaint.measureText(text)).toInt() + 4.toPx(),
            positionY.toInt() + 4.toPx()
        )
        val paint = Paint().apply {
            this.color = Color.WHITE
        }
        canvas.drawRect(textRect, paint)
        canvas.drawText(text, positionX, positionY, textPaint)
    }

    private fun drawBottomLayout(canvas: Canvas) {
        // The band spans from 85% of the canvas height to the bottom edge.
        val boundsRect =
            Rect(0, (canvas.height * 0.85F).toInt(), canvas.width, canvas.height)

        val backgroundPaint = Paint().apply {
            this.color = Color.BLACK
            this.style = Paint.Style.FILL
        }

        canvas.drawRect(boundsRect, backgroundPaint)

        val paint = Paint().apply {
            this.color = Color.WHITE
            this.strokeWidth = 2.toPx().toFloat()
        }

        // Despite its name, this value is a y coordinate: the white line is drawn across the
        // band's top edge.
        val x = canvas.height * 0.85F
        canvas.drawLine(0F, x, canvas.width.toFloat(), x, paint)
    }

    private fun drawGeniusLogo(canvas: Canvas) {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_m3_chip_checked_circle)

        drawable?.also {
            val iconHeight = 10.toPx()
            // Integer math keeps the drawable's aspect ratio at the fixed icon height; a 24x24
            // drawable gets a width equal to iconHeight.
            val iconWidth = iconHeight * it.intrinsicWidth / it.intrinsicHeight
            val xPos = (canvas.width * 0.05f).toInt()
            val yPos = (canvas.height * 0.063f).toInt()
            // The icon is anchored bottom-right with margins of 5% of the width and 6.3% of the
            // height. Example: on a 1000x1000 canvas with a 30x30 icon, it starts at (920, 907).
            val startXPos: Int = canvas.width - iconWidth - xPos
            val startYPos: Int = canvas.height - iconHeight - yPos
            it.setBounds(startXPos, startYPos, startXPos + iconWidth, startYPos + iconHeight)
            // The tint is white so the icon contrasts with the black band beneath it.
            it.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            it.draw(canvas)
        }
    }

    private fun drawArtists(canvas: Canvas, positionX: Float, positionY: Float, text: String) {
        val paint = Paint().apply {
            this.color = Color.WHITE
            this.textSize = 10.toPx().toFloat()
            this.typeface = customTypeface
        }
        canvas.drawText(text, positionX, positionY, paint)
    }

    fun getBitmap(): Bitmap {
        // Renders through draw, so the whole onDraw sequence runs on the bitmap's canvas. The view
        // must be laid out, because createBitmap rejects a zero width or height.
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        this.draw(c)
        return b

    }
}
