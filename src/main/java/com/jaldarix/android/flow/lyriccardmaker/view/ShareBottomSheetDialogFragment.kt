/*
 * Shows a bottom sheet for sharing the lyric card image whose Uri the view model holds. It offers
 * up to four direct share targets, a "More" system chooser and a "Save Image" action. The view
 * model is scoped to the activity, so the sheet reads and writes the same state as the screen that
 * opened it. Every click records its option on the view model before it shares or saves. Calling
 * setListener is optional: without it, saving still runs on the view model side.
 */
package com.jaldarix.android.flow.lyriccardmaker.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.databinding.LayoutBottomSheetShareBinding
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerViewModel
import com.jaldarix.android.flow.lyriccardmaker.LyricCardShareFragment
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ShareBottomSheetDialogFragment"
    }

    private lateinit var viewModel: LyricCardMakerViewModel
    /**
     * Nullable because onDestroyView clears it, so the sheet does not keep views alive once they
     * are torn down.
     */
    private var binding: LayoutBottomSheetShareBinding? = null
    /**
     * A plain field that is not written to the saved state, so after the fragment is recreated it
     * stays null until setListener is called again.
     */
    private var listener: LyricCardShareFragment.ShareBottomSheetListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses requireActivity() as the owner, so this fragment gets the same
        // LyricCardMakerViewModel instance as other users in that activity, including imageUri.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[LyricCardMakerViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 0.4f dims the content behind the sheet partway rather than fully.
        dialog.window?.setDimAmount(0.4f)
        // Runs on show, when the dialog's views exist; if the view is missing or is not a
        // FrameLayout, the safe cast gives null and nothing changes.
        dialog.setOnShowListener {
            val parentLayout = dialog.findViewById<View>(R.id.decor_content_parent) as? FrameLayout
            parentLayout?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomSheetShareBinding.bind(inflater.inflate(R.layout.layout_bottom_sheet_share, container))
        val shareableApps = viewModel.getShareableApps(requireActivity().packageManager)
        // A slot is filled only if the list has an entry at that index and the entry has a
        // drawable. For example, with two apps, slots 2 and 3 keep their layout visibility, and
        // entries past index 3 are never shown.
        if (shareableApps.getOrNull(0)?.drawable != null) {
            binding?.apply {
                app0.isVisible = true
                app0Icon.setImageDrawable(shareableApps[0].drawable)
                app0Label.text = shareableApps[0].name
                app0.setOnClickListener {
                    onShareOptionSelected(shareableApps[0].name)
                    // setPackage sends the image straight to that app with no chooser; unlike More
                    // and Save Image, this path does not dismiss the sheet.
                    startActivity(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                            setPackage(shareableApps[0].packageName)
                        }
                    )
                }
            }
        }
        // Same as slot 0, for index 1.
        if (shareableApps.getOrNull(1)?.drawable != null) {
            binding?.apply {
                app1.isVisible = true
                app1Icon.setImageDrawable(shareableApps[1].drawable)
                app1Label.text = shareableApps[1].name
                app1.setOnClickListener {
                    onShareOptionSelected(shareableApps[1].name)
                    startActivity(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                            setPackage(shareableApps[1].packageName)
                        }
                    )
                }
            }
        }
        // Same as slot 0, for index 2.
        if (shareableApps.getOrNull(2)?.drawable != null) {
            binding?.apply {
                app2.isVisible = true
                app2Icon.setImageDrawable(shareableApps[2].drawable)
                app2Label.text = shareableApps[2].name
                app2.setOnClickListener {
                    onShareOptionSelected(shareableApps[2].name)
                    startActivity(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                            setPackage(shareableApps[2].packageName)
                        }
                    )
                }
            }
        }
        // Same as slot 0, for index 3.
        if (shareableApps.getOrNull(3)?.drawable != null) {
            binding?.apply {
                app3.isVisible = true
                app3Icon.setImageDrawable(shareableApps[3].drawable)
                app3Label.text = shareableApps[3].name
                app3.setOnClickListener {
                    onShareOptionSelected(shareableApps[3].name)
                    startActivity(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                            setPackage(shareableApps[3].packageName)
                        }
                    )
                }
            }
        }
        // Falls back to the system chooser for any app that accepts images.
        binding?.more?.setOnClickListener {
            onShareOptionSelected("More")
            sharedShareIntent()
        }
        binding?.saveImage?.setOnClickListener {
            onShareOptionSelected("Save Image")
            // The sheet is dismissed before the listener and the gallery save run.
            dismiss()
            onSaveImageOptionSelected()
        }
        // Safe to force-unwrap because binding was assigned at the start of this method.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setListener(listener: LyricCardShareFragment.ShareBottomSheetListener) {
        this.listener = listener
    }

    private fun onShareOptionSelected(option: String) {
        viewModel.selectedOption(option)
        // Every option, Save Image included, marks the card as shared.
        viewModel.isShared = true
    }

    private fun onSaveImageOptionSelected() {
        listener?.onSaveImageOptionSelected()
        viewModel.saveToGallery()
        viewModel.isSaved = true
    }

    private fun sharedShareIntent() {
        ShareCompat.IntentBuilder(requireActivity())
            .setType("image/*")
            .setStream(viewModel.imageUri)
            .setChooserTitle(getString(R.string.share_lyric_card_picker_title))
            .createChooserIntent()
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .also {
                startActivity(it)
            }
        dismiss()
    }

}
