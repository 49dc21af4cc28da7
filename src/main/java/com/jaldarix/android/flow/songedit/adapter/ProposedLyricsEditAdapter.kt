/*
 * Binds each proposed lyrics edit to a list row showing the user, time, avatar, an optional role
 * badge, a styled diff of the lyrics change and accept/reject buttons. The adapter holds the edit
 * list, a listener, a flag saying whether accepting is allowed, and a Context used for strings,
 * colors and image loading. onCreateViewHolder inflates the row, and LyricEditsViewHolder looks up
 * its views once. onBindViewHolder first resets the text, enabled state and visibility of both
 * buttons, then applies the item's permissions. Clicks are forwarded to LyricsEditListener with
 * the edit's id.
 */
package com.jaldarix.android.flow.songedit.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jaldarix.android.R
import com.jaldarix.android.core.model.LyricsEditItem
import com.jaldarix.android.core.model.Operation
import com.jaldarix.android.core.util.RoleUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.view.format.AnnotationSpan
import com.jaldarix.android.view.widget.AnnotatableTextView
import com.jaldarix.android.view.widget.BezelImageView
import com.jaldarix.android.view.widget.button.GeniusButtonV7

/**
 * acceptLyricsEnabled only matters for items whose canAccept is true; when it is false, those rows
 * show the overlay instead of wiring the accept button.
 */
class ProposedLyricsEditAdapter(
    private val lyricEdits: List<LyricsEditItem>,
    private val listener: LyricsEditListener,
    private val acceptLyricsEnabled: Boolean,
    private val context: Context
) : RecyclerView.Adapter<ProposedLyricsEditAdapter.LyricEditsViewHolder>() {

    override fun getItemCount(): Int = lyricEdits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LyricEditsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_proposed_lyrics_edit, parent, false)
        return LyricEditsViewHolder(view)
    }

    override fun onBindViewHolder(holder: LyricEditsViewHolder, position: Int) {
        val lyricsEditItem = lyricEdits[position]
        // Set user information.
        holder.user.text = lyricsEditItem.username
        holder.time.text = lyricsEditItem.formattedTime

        // Configure accept button.
        holder.acceptButton.text = context.getString(R.string.accept_iq, lyricsEditItem.acceptReward.toString())
        // Both buttons are re-enabled and made visible on every bind because the branches below
        // may disable or hide them, and a recycled holder would otherwise carry that state over to
        // a different edit.
        holder.acceptButton.enable(true)

        // Configure reject button.
        holder.rejectButton.text = context.getString(R.string.reject_iq, lyricsEditItem.rejectReward.toString())
        holder.rejectButton.enable(true)
        holder.acceptButton.visibility = View.VISIBLE
        holder.rejectButton.visibility = View.VISIBLE

        // Load avatar from Glide.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // If the load fails, the avatar falls back to the baby drawable, and
        // DiskCacheStrategy.RESOURCE caches the decoded image on disk rather than the raw
        // download.
        Glide.with(context).load(lyricsEditItem.avatarUrl).apply(options).error(R.drawable.baby)
            .into(holder.avatar)

        // Set role image if one exists.
        val roleDrawableResource = RoleUtil.getBadgeDrawableFromKey(lyricsEditItem.role)
        // A resource id of zero means the role key has no badge; clearing the drawable keeps a
        // recycled row from showing the previous user's badge.
        if (roleDrawableResource != 0) {
            holder.role.setImageResource(roleDrawableResource)
        } else {
            holder.role.setImageDrawable(null)
        }

        // Build lyrics diff and change styling.
        val spannableStringBuilder = SpannableStringBuilder()
        // Chunks are appended in order, and each span range is computed after the append as
        // [length - text.length, length), covering exactly the chunk just added; for example,
        // appending "hello" after 12 characters gives start 12 and end 17.
        lyricsEditItem.changesDiff.forEach {
            when (it.operation) {
                // Deleted text stays in the output, but it is struck through and annotated with
                // the removal color.
                Operation.DELETE -> {
                    spannableStringBuilder.append(it.text)
                    val start = spannableStringBuilder.length - it.text.length
                    val end = spannableStringBuilder.length
                    spannableStringBuilder.setSpan(
                        StrikethroughSpan(),
                        start,
                        end,
                        0
                    )
                    spannableStringBuilder.setSpan(
                        AnnotationSpan(ContextCompat.getColor(context, R.color.diff_remove)),
                        start,
                        end,
                        0
                    )
                }
                // Unchanged text is appended with no span.
                Operation.TEXT -> spannableStringBuilder.append(it.text)
                // Inserted text only gets an AnnotationSpan in the addition color, with no
                // strikethrough.
                Operation.INSERT -> {
                    spannableStringBuilder.append(it.text)
                    val start = spannableStringBuilder.length - it.text.length
                    val end = spannableStringBuilder.length
                    val color = ContextCompat.getColor(context, R.color.diff_add)
                    spannableStringBuilder.setSpan(AnnotationSpan(color), start, end, 0)
                }
                // Markers for omitted lines above or below the change are bold, use the theme's
                // secondary text color and are drawn at 78% size.
                Operation.MORE_LINES_TOP, Operation.MORE_LINES_BOTTOM -> {
                    spannableStringBuilder.append(it.text)
                    val start = spannableStringBuilder.length - it.text.length
                    val end = spannableStringBuilder.length

                    // Style the more-lines marker.
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val colorSpan = ForegroundColorSpan(
                        ThemeUtil.getColor(
                            context,
                            android.R.attr.textColorSecondary
                        )
                    )
                    spannableStringBuilder.setSpan(boldSpan, start, end, 0)
                    spannableStringBuilder.setSpan(colorSpan, start, end, 0)

                    // Add line spacing above the marker on SDK 29 and up.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // This converts 10 dp to pixels; at a density of 2.0 it gives 20 px.
                        val lineSpacingExtra =
                            (10 * context.resources.displayMetrics.density).toInt()
                        // LineHeightSpan.Standard is only available from API 29, which is why the
                        // version check is needed, and its range starts one character into the
                        // chunk, so the first character is left out.
                        val lineSpacingSpan = LineHeightSpan.Standard(lineSpacingExtra)
                        spannableStringBuilder.setSpan(lineSpacingSpan, start + 1, end, 0)
                    }

                    // Make the text smaller.
                    val sizeSpan = RelativeSizeSpan(0.78f)
                    spannableStringBuilder.setSpan(sizeSpan, start, end, 0)
                }
            }
        }

        // Since the last item adds extra lines, drop the trailing line breaks: one after text, two
        // after the "more lines" marker.
        if (spannableStringBuilder.last() == '\n') {
            // trimEnd removes every trailing line break, however many there are, and returns a
            // subsequence of the builder, so the spans set above stay on the remaining text.
            holder.lyrics.text = spannableStringBuilder.trimEnd('\n')
        } else {
            holder.lyrics.text = spannableStringBuilder
        }
        // Set up the click handlers.
        if (lyricsEditItem.canAccept) {
            // When accepting is turned off, the overlay takes the tap and reports
            // onDisabledClicked, while the accept button underneath it is disabled.
            if (acceptLyricsEnabled) {
                // The overlay is hidden so that taps reach the accept button itself.
                holder.acceptButtonOverlay.visibility = View.GONE
                holder.acceptButton.setOnClickListener {
                    listener.onAcceptClicked(lyricsEditItem.id)
                }
            } else {
                holder.acceptButtonOverlay.visibility = View.VISIBLE
                holder.acceptButtonOverlay.setOnClickListener {
                    listener.onDisabledClicked()
                }
                holder.acceptButton.enable(false)
            }
        } else if (lyricsEditItem.canReject) {
            // In this case the user may reject but not accept: the button shows plain "accept"
            // with no reward, and a tap sets the need-permissions tooltip and then performs a long
            // click, which is how a view displays its tooltip.
            holder.acceptButton.enable(true)
            holder.acceptButton.text = context.getString(R.string.accept)
            holder.acceptButtonOverlay.visibility = View.GONE
            holder.acceptButton.setOnClickListener {
                holder.acceptButton.tooltipText = context.getString(R.string.need_permissions)
                holder.acceptButton.performLongClick()
            }
        } else {
            // With neither permission, the accept button is hidden.
            holder.acceptButton.visibility = View.GONE
        }
        // Reject visibility is decided independently of the accept branches above.
        if (lyricsEditItem.canReject) {
            holder.rejectButton.setOnClickListener {
                listener.onRejectClicked(lyricsEditItem.id)
            }
        } else {
            holder.rejectButton.visibility = View.GONE
        }
        // A tap anywhere else on the row reports the edit's id as a body click.
        holder.itemView.setOnClickListener {
            listener.onBodyClicked(lyricsEditItem.id)
        }
    }

    /**
     * The first three callbacks receive the edit's id; onDisabledClicked takes none because it
     * only reports a tap on the overlay shown when accepting is turned off.
     */
    interface LyricsEditListener {

        fun onAcceptClicked(lyricsEditId: Long)

        fun onRejectClicked(lyricsEditId: Long)

        fun onBodyClicked(lyricsEditId: Long)

        fun onDisabledClicked()
    }

    inner class LyricEditsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: BezelImageView = itemView.findViewById(R.id.avatar_image_view)
        val user: TextView = itemView.findViewById(R.id.user)
        val role: ImageView = itemView.findViewById(R.id.role)
        val time: TextView = itemView.findViewById(R.id.time)
        val lyrics: AnnotatableTextView = itemView.findViewById(R.id.lyrics_text_view)
        val acceptButtonOverlay: View = itemView.findViewById(R.id.accept_button_overlay)
        val acceptButton: GeniusButtonV7 = itemView.findViewById(R.id.accept_button)
        val rejectButton: GeniusButtonV7 = itemView.findViewById(R.id.reject_button)
    }
}
