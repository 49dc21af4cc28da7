/*
 * Row with edit and delete buttons for an annotation. bind styles both as small outlined buttons
 * and shows each only when the current user holds the matching "edit" or "destroy" permission. It
 * routes taps to the given callbacks. hasAnyPermission repeats the same checks and is true when at
 * least one button would be visible.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.databinding.ItemAnnotationEditDeleteButtonsBinding
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.xwray.groupie.databinding.BindableItem

class AnnotationEditDeleteItem(
        private val annotation: Annotation,
        private val onEdit: () -> Unit,
        private val onDelete: () -> Unit
) : BindableItem<ItemAnnotationEditDeleteButtonsBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_annotation_edit_delete_buttons
    }

    override fun bind(viewBinding: ItemAnnotationEditDeleteButtonsBinding, position: Int) {
        // Missing user metadata counts as no permission, since a null result is not equal to true.
        val canEdit = annotation.currentUserMetadata?.hasPermission("edit") == true
        val canDelete = annotation.currentUserMetadata?.hasPermission("destroy") == true

        viewBinding.let { viewBinding ->
            viewBinding.editButton.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.NORMAL)
            viewBinding.deleteButton.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.NORMAL)
            viewBinding.editButton.setText(viewBinding.root.context.getString(R.string.edit))
            viewBinding.deleteButton.setText(viewBinding.root.context.getString(R.string.delete))
            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            viewBinding.editButton.visibility = if (canEdit) View.VISIBLE else View.GONE
            viewBinding.deleteButton.visibility = if (canDelete) View.VISIBLE else View.GONE
            // Each tap calls the callback passed at construction; the item itself keeps no state
            // about the action.
            viewBinding.editButton.setOnClickListener { onEdit() }
            viewBinding.deleteButton.setOnClickListener { onDelete() }
        }
    }

    fun hasAnyPermission(): Boolean {
        val canEdit = annotation.currentUserMetadata?.hasPermission("edit") == true
        val canDelete = annotation.currentUserMetadata?.hasPermission("destroy") == true

        return canEdit || canDelete
    }
}
