/*
 * Shows the vote and share buttons under an annotation. bind stores the view binding, gives the
 * annotation to the vote buttons and wires the share tap. The stored binding lets onVotableChanged
 * push the base class's current voteable into the buttons after a vote changes it.
 */
package com.jaldarix.android.view.list.item

import android.content.Intent
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.databinding.ItemAnnotationButtonsBinding
import com.jaldarix.android.view.SnackbarManager

/**
 * Vote buttons and a share button under an annotation.
 */
class AnnotationButtonsItem(private val annotation: Annotation,
                            snackbarManager: SnackbarManager?) : VoteableItem<ItemAnnotationButtonsBinding, Annotation>(annotation, snackbarManager) {

    /**
     * Kept from the last bind so onVotableChanged can refresh the vote buttons.
     */
    private var binding: ItemAnnotationButtonsBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_annotation_buttons
    }

    /**
     * The binding is stored before anything else, so a later onVotableChanged reaches the view
     * that was bound last.
     */
    override fun bind(viewBinding: ItemAnnotationButtonsBinding, position: Int) {
        binding = viewBinding
        viewBinding.voteButtons.voteable = annotation
        bindVoteButtons(viewBinding.voteButtons)
        // A tap sends the annotation's share url as plain text through an ACTION_SEND intent,
        // started from the tapped view's context.
        viewBinding.share.setOnClickListener { view ->
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, annotation.shareUrl)
            sendIntent.type = "text/plain"
            view.context.startActivity(sendIntent)
            // The share is reported to analytics only after startActivity returns.
            AnalyticsHandler.reportAnnotationShare(annotation)
        }
    }

    /**
     * Before the first bind the binding is null, and the safe calls make this a no-op.
     */
    override fun onVotableChanged() {
        binding?.voteButtons?.voteable = voteable
    }
}
