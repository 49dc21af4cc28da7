/*
 * Binds each proposed lyrics edit to a row showing the author, the time, accept and reject buttons
 * with their rewards, and the edit's diff rendered as one styled text. The diff entries are
 * appended in order to a single SpannableStringBuilder, and each inserted, deleted or
 * collapsed-lines piece gets spans over exactly its own range. Clicks go back through
 * LyricsEditListener with the edit's id. Rows are recycled, so every bind first resets the buttons
 * to visible and enabled, and then hides or disables them per edit.
 */
package com.jaldarix.android.flow.song.edit.adapter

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
import com.jaldarix.android.flow.song.edit.ManageProposedEditsViewModel.Operation
import com.jaldarix.android.core.model.LyricsEditItem
import com.jaldarix.android.util.RoleUtil
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.format.AnnotationSpan
import com.jaldarix.android.view.widget.AnnotatableTextView
import com.jaldarix.android.view.widget.BezelImageView
import com.jaldarix.android.view.widget.button.GeniusButtonV7

/**
 * acceptLyricsEnabled decides, for edits that can be accepted, whether accept works or sits
 * disabled under a clickable overlay.
 */
class ProposedLyricsEditAdapter(
    private val lyricEdits: List<LyricsEditItem>,
    private val listener: LyricsEditListener,
    private val acceptLyricsEnabled: Boolean,
    private val context: Context
) : RecyclerView.Adapter<ProposedLyricsEditAdapter.LyricEditsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LyricEditsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_proposed_lyrics_edit, parent, false)
        return LyricEditsViewHolder(itemView)
    }

    override fun getItemCount() = lyricEdits.size

    override fun onBindViewHolder(holder: LyricEditsViewHolder, position: Int) {
        val edits = lyricEdits[position]

        holder.user.text = edits.username
        holder.time.text = edits.formattedTime

        // This reset has to come first because the branches further down only ever disable, hide
        // or relabel the buttons. Without it, a recycled holder would keep the state left by the
        // previous row.
        holder.acceptButton.setText(context.getString(R.string.accept_iq, edits.acceptReward.toString()))
        holder.acceptButton.enable(true)
        holder.acceptButton.visibility = View.VISIBLE
        holder.rejectButton.setText(context.getString(R.string.reject_iq, edits.rejectReward.toString()))
        holder.rejectButton.enable(true)
        holder.rejectButton.visibility = View.VISIBLE

        // RESOURCE stores the decoded image on disk rather than the original download, and the
        // error drawable replaces a failed avatar load.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(context)
            .load(edits.avatarUrl)
            .apply(requestOptions)
            .error(R.drawable.baby)
            .into(holder.avatar)

        // A badge of 0 means no badge for the role. The image is cleared in that case so a
        // recycled row does not keep another user's badge.
        val badge = RoleUtil.getBadgeDrawableFromKey(edits.role)
        if ((badge != 0)) {
            holder.role.setImageResource(badge)
        } else {
            holder.role.setImageDrawable(null)
        }

        val lyricsEditsWithFormatting = SpannableStringBuilder()

        edits.changesDiff.forEach { diff ->
            when (diff.operation) {
                Operation.TEXT -> {
                    lyricsEditsWithFormatting.append(diff.text)
                }
                Operation.INSERT -> {
                    lyricsEditsWithFormatting.append(diff.text)
                    // The range is worked out after appending. For example, with 10 characters
                    // already in the builder, appending "abc" gives start 10 and end 13, so the
                    // span covers only the new text.
                    val start = lyricsEditsWithFormatting.length - diff.text.length
                    val end = lyricsEditsWithFormatting.length
                    lyricsEditsWithFormatting.setSpan(AnnotationSpan(
                        ContextCompat.getColor(context, R.color.diff_add)),
                        start,
                        end,
                        0
                    )

                }
                Operation.DELETE -> {
                    lyricsEditsWithFormatting.append(diff.text)
                    val start = lyricsEditsWithFormatting.length - diff.text.length
                    val end = lyricsEditsWithFormatting.length
                    // Deleted text stays in the output, struck through and tinted with the remove
                    // color, so the reader sees both the old and the new words.
                    lyricsEditsWithFormatting.setSpan(StrikethroughSpan(), start, end, 0)
                    lyricsEditsWithFormatting.setSpan(AnnotationSpan(
                        ContextCompat.getColor(context, R.color.diff_remove)), start, end, 0)
                }
                // Both collapsed-lines markers get the same styling: bold, the theme's secondary
                // text color and a smaller size.
                Operation.MORE_LINES_TOP, Operation.MORE_LINES_BOTTOM -> {
                    lyricsEditsWithFormatting.append(diff.text)
                    val start = lyricsEditsWithFormatting.length - diff.text.length
                    val end = lyricsEditsWithFormatting.length
                    lyricsEditsWithFormatting.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                    lyricsEditsWithFormatting.setSpan(ForegroundColorSpan(ThemeUtil.getColor(context, android.R.attr.textColorSecondary)), start, end, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The height is 10 dp converted to pixels. For example, a density of 2.0
                        // gives 20 px.
                        val densityHeight = LineHeightSpan.Standard((10 * context.resources.displayMetrics.density).toInt())
                        // LineHeightSpan.Standard exists only from API 29, so older devices keep
                        // the default line height. This span starts one character after the
                        // marker's start.
                        lyricsEditsWithFormatting.setSpan(densityHeight, start + 1, end, 0)
                    }
                    // The marker is drawn at 0.78 of the normal text size.
                    lyricsEditsWithFormatting.setSpan(RelativeSizeSpan(0.78f), start, end, 0)
                }
                else -> {}
            }
        }

        // Drops the trailing newlines: one after text, two after the "more lines" marker. last()
        // throws on an empty builder, so changesDiff must add some text.
        if (lyricsEditsWithFormatting.last() == '\n') {
            // trimEnd returns a subSequence of the builder, which keeps the spans set above.
            holder.lyrics.text = lyricsEditsWithFormatting.trimEnd('\n')
        }
        else {
            holder.lyrics.text = lyricsEditsWithFormatting
        }

        // There are three cases for accept: the edit is acceptable, it is only rejectable (accept
        // is shown but explains the missing permission), or neither (accept is hidden).
        if (edits.canAccept) {
            if (acceptLyricsEnabled) {
                holder.acceptButtonOverlay.visibility = View.GONE
                holder.acceptButton.setOnClickListener { listener.onAcceptClicked(edits.id) }
            }
            else {
                holder.acceptButtonOverlay.visibility = View.VISIBLE
                // The overlay takes the click because a disabled button would not report it.
                // onDisabledClicked carries no id.
                holder.acceptButtonOverlay.setOnClickListener { listener.onDisabledClicked() }
                holder.acceptButton.enable(false)
            }
        }
        else if (edits.canReject) {
            // Here accept is re-enabled and relabelled without a reward, but the click never
            // reaches the listener. It sets the tooltip and shows it through a long click.
            holder.acceptButton.enable(true)
            holder.acceptButton.setText(context.getString(R.string.accept))
            holder.acceptButtonOverlay.visibility = View.GONE
            holder.acceptButton.setOnClickListener {
                holder.acceptButton.tooltipText = context.getString(R.string.need_permissions)
                holder.acceptButton.performLongClick()
            }
        }
        else {
            holder.acceptButton.visibility = View.GONE
        }

        // Reject is decided on its own. It is visible with a listener only when canReject is true,
        // whatever happened to accept.
        if (edits.canReject) {
            holder.rejectButton.setOnClickListener { listener.onRejectClicked(edits.id) }
        }
        else {
            holder.rejectButton.visibility = View.GONE
        }

        // The row click is set on every bind, so it always carries the id of the edit currently
        // shown.
        holder.itemView.setOnClickListener { listener.onBodyClicked(edits.id) }
    }

    /**
     * The child views are looked up once, when the row is inflated, and reused on each rebind.
     */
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

    /**
     * Implemented by the screen hosting the list. The id passed in each callback is the bound
     * LyricsEditItem's id.
     */
    interface LyricsEditListener {
        fun onAcceptClicked(lyricsEditId: Long)
        fun onRejectClicked(lyricsEditId: Long)
        fun onBodyClicked(lyricsEditId: Long)
        fun onDisabledClicked()
    }
}
