/*
 * Shows the manage-lyrics button, set up for managing when logged in and for proposing otherwise.
 * The last bound binding is kept so setEditsCount can update the button after binding, while the
 * stored count is reapplied on later binds.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.databinding.ItemManageLyricsBinding
import com.xwray.groupie.databinding.BindableItem

class ManageLyricsItem(
    private val isLoggedIn: Boolean,
): BindableItem<ItemManageLyricsBinding>() {

    val view: ItemManageLyricsBinding ?
        get() = viewBinding

    private var viewBinding: ItemManageLyricsBinding?=null
    private var editsCount: Int = 0
    private var onClick: (() -> Unit)? = null
    private var randomId: Int = 1000

    override fun bind(viewBinding: ItemManageLyricsBinding, position: Int) {
        this.viewBinding = viewBinding
        if (isLoggedIn)
            viewBinding.manageLyricsButton.setManageLyrics()
        else
            viewBinding.manageLyricsButton.setProposeLyrics()
        // The listener reads onClick at click time, so setOnClick takes effect whether called
        // before or after bind.
        viewBinding.manageLyricsButton.setOnClickListener { onClick?.invoke() }

        // A zero count is not pushed to the button on bind.
        if (editsCount != 0)
            setEditsCount(editsCount)
        AccessibilityUtils.increaseTouchTargetSize(viewBinding.manageLyricsButton)
    }

    override fun getViewType(): Int {
        return randomId
    }

    override fun getLayout(): Int {
        return R.layout.item_manage_lyrics
    }

    override fun getId(): Long {
        return 0L
    }

    /**
     * Works before bind too: the count is stored and the button update is skipped while
     * viewBinding is null.
     */
    fun setEditsCount(editsCount: Int) {
        this.editsCount = editsCount
        viewBinding?.manageLyricsButton?.setEditsCount(this.editsCount)
    }

    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

}
