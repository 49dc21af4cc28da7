/*
 * Shows a bottom sheet with a title, a message and up to two buttons, hiding each one whose text
 * is empty. configure() stores the texts and click callbacks in fields, and onCreateView copies
 * them into the inflated layout, so configure() must run before show(). show() only logs when
 * configure() was skipped, then passes through the parent's guard, which drops the call while
 * another sheet is showing. Once the dialog appears, it dims the screen, makes the sheet
 * background transparent and opens it fully expanded.
 */
package com.jaldarix.android.view.widget.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.jaldarix.android.R
import com.jaldarix.android.databinding.LayoutBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

import timber.log.Timber

class BottomSheetDialogV7 : GeniusBottomSheetDialog() {

    private var title: String = ""
    private var message: String = ""
    private var primaryButton: String = ""
    private var secondaryButton: String = ""

    /**
     * Only show() reads this, and only to log; it never stops the sheet from showing.
     */
    private var configured = false

    private var primaryButtonListener: (() -> Unit)? = null
    private var secondaryButtonListener: (() -> Unit)? = null

    private var binding: LayoutBottomSheetBinding? = null

    /**
     * Returns this so the call can be chained into show(). A second call overwrites all six
     * fields, but views already created keep the old texts, because the fields are read only in
     * onCreateView.
     */
    fun configure(
        title: String,
        message: String,
        primaryButton: String,
        secondaryButton: String,
        primaryButtonListener: () -> Unit,
        secondaryButtonListener: () -> Unit
    ): BottomSheetDialogV7 {
        this.apply {
            this.title = title
            this.message = message
            this.primaryButton = primaryButton
            this.secondaryButton = secondaryButton
            this.primaryButtonListener = primaryButtonListener
            this.secondaryButtonListener = secondaryButtonListener
            configured = true
        }
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!configured)
            // Without configure() every text is empty, so onCreateView hides all four views and
            // the sheet has no visible content.
            Timber.e("BottomSheetDialogV7 - call configure() before launch it.")

        super.show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        dialog.setOnShowListener { di ->
            val layout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            layout.setBackgroundResource(android.R.color.transparent)
            val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging the expanded sheet down dismisses it instead of
            // stopping at the collapsed height.
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomSheetBinding.bind(
            inflater.inflate(R.layout.layout_bottom_sheet, container)
        )

        binding?.title?.text = title
        binding?.message?.text = message
        binding?.primaryButton?.text = primaryButton
        binding?.secondaryButton?.text = secondaryButton
        binding?.secondaryButton?.setUnderlinedText()

        // GONE frees the view's space, so an empty secondaryButton leaves only the primary button
        // in place.
        binding?.title?.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding?.message?.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        binding?.primaryButton?.visibility =
            if (primaryButton.isNotEmpty()) View.VISIBLE else View.GONE
        binding?.secondaryButton?.visibility =
            if (secondaryButton.isNotEmpty()) View.VISIBLE else View.GONE

        // A click does not dismiss the sheet; only the stored callback runs, and a null callback
        // does nothing.
        binding?.primaryButton?.setOnClickListener {
            primaryButtonListener?.invoke()
        }
        binding?.secondaryButton?.setOnClickListener {
            secondaryButtonListener?.invoke()
        }

        return binding!!.root
    }
}
