/*
 * A list row that acts as a dropdown for picking a song relationship section. Tapping the row
 * opens a labeled popup. The chosen index is used to look up both the section and its label. The
 * choice is stored in `selected`, written into the binding's `value`, and passed to the listener.
 * `labels` and `sections` are parallel lists, so index i of one must match index i of the other.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.core.model.editing.SongCreditsSection
import com.jaldarix.android.databinding.ItemSongRelationshipDropdownBinding
import com.jaldarix.android.view.widget.dropdown.showLabeledDropdownPopup
import com.xwray.groupie.databinding.BindableItem

class SongRelationshipDropdownItem(
    private val labels: List<String>,
    private val sections: List<SongCreditsSection>,
    initialSelection: SongCreditsSection?,
    private val placeholder: String,
    private val listener: OnRelationshipSelectedListener?
) : BindableItem<ItemSongRelationshipDropdownBinding>() {

    fun interface OnRelationshipSelectedListener {
        fun onRelationshipSelected(section: SongCreditsSection)
    }

    /**
     * This can only be changed by a popup pick. It survives rebinds, so a recycled row shows the
     * last choice again.
     */
    var selected: SongCreditsSection? = initialSelection
        private set

    override fun bind(viewBinding: ItemSongRelationshipDropdownBinding, position: Int) {
        viewBinding.value = currentLabel()
        viewBinding.songRelationshipDropdown.setOnClickListener { anchor ->
            showLabeledDropdownPopup(
                anchor,
                anchor.context.getString(R.string.add_song_relationship),
                labels
            ) { which ->
                val section = sections[which]
                selected = section
                viewBinding.value = labels[which]
                listener?.onRelationshipSelected(section)
            }
        }
    }

    /**
     * Maps the current selection back to its label by position. For example, with sections [A, B]
     * and labels ["x", "y"], a selection of B gives index 1, which returns "y". When nothing is
     * selected, or the selection is not in `sections`, the placeholder is returned.
     */
    private fun currentLabel(): String {
        val sel = selected ?: return placeholder
        val idx = sections.indexOf(sel)
        return if (idx >= 0) labels[idx] else placeholder
    }

    override fun getLayout(): Int = R.layout.item_song_relationship_dropdown
}
