/*
 * Shows a bottom-sheet dialog that offers ways to share or save the lyric card image held by an
 * activity-scoped LyricCardMakerViewModel. onCreate obtains the shared view model, onCreateDialog
 * styles the sheet, and onCreateView fills up to four app slots from the view model's
 * shareable-app list and wires the More and Save Image buttons. Every button click goes through
 * onShareOptionSelected, which records the choice and marks the card as shared in the view model.
 * Save Image also notifies an optional listener and asks the view model to save to the gallery.
 */
package com.jaldarix.android.view.widget.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider

import com.jaldarix.android.R
import com.jaldarix.android.databinding.LayoutBottomSheetShareBinding
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerViewModel
import com.jaldarix.android.flow.lyriccardmaker.LyricCardShareFragment
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.safedk.android.utils.Logger

class ShareBottomSheetDialogFragment : GeniusBottomSheetDialog() {

    /**
     * Scoped to the activity rather than this fragment, so imageUri and the isShared/isSaved flags
     * are the same instance other fragments of that activity see when they use the same factory.
     */
    private lateinit var viewModel: LyricCardMakerViewModel
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LayoutBottomSheetShareBinding? = null
    /**
     * Optional; when unset, Save Image still saves through the view model but notifies no one.
     */
    private var listener: LyricCardShareFragment.ShareBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here because onCreateView reads the lateinit viewModel, and onCreate always
        // precedes it.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(LyricCardMakerViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        // The sheet's container view is looked up only once the dialog is shown; making it
        // transparent leaves only the inflated layout's own background visible.
        dialog.setOnShowListener {
            val bottomSheetView: View? = dialog.findViewById(R.id.design_bottom_sheet)
            (bottomSheetView as FrameLayout).setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBottomSheetShareBinding.bind(
            inflater.inflate(
                R.layout.layout_bottom_sheet_share,
                container
            )
        )
        val packageManager = requireActivity().packageManager
        // Only the first four entries are used, each in a fixed slot app0 to app3; a slot is made
        // visible only if its entry exists and has a drawable. For example, a two-entry list
        // reveals app0 and app1, and later entries are ignored.
        val shareableList = viewModel.getShareableApps(packageManager)
        if(shareableList.getOrNull(0)?.drawable != null) {
            binding?.app0?.let {
                it.visibility = View.VISIBLE
                binding?.app0Icon?.setImageDrawable(shareableList[0].drawable)
                binding?.app0Label?.text = shareableList[0].name
                // Sends the image straight to that one package with ACTION_SEND, so no chooser
                // appears; imageUri is read at click time, and unlike More this does not dismiss
                // the sheet.
                binding?.app0?.setOnClickListener {
                    onShareOptionSelected(shareableList[0].name)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                    intent.setPackage(shareableList[0].packageName)
                    safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(this, intent)
                }
            }
        }
        if(shareableList.getOrNull(1)?.drawable != null) {
            binding?.app1?.let {
                it.visibility = View.VISIBLE
                binding?.app1Icon?.setImageDrawable(shareableList[1].drawable)
                binding?.app1Label?.text = shareableList[1].name
                binding?.app1?.setOnClickListener {
                    onShareOptionSelected(shareableList[1].name)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                    intent.setPackage(shareableList[1].packageName)
                    safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(this, intent)
                }
            }
        }
        if(shareableList.getOrNull(2)?.drawable != null) {
            binding?.app2?.let {
                it.visibility = View.VISIBLE
                binding?.app2Icon?.setImageDrawable(shareableList[2].drawable)
                binding?.app2Label?.text = shareableList[2].name
                binding?.app2?.setOnClickListener {
                    onShareOptionSelected(shareableList[2].name)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                    intent.setPackage(shareableList[2].packageName)
                    safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(this, intent)
                }
            }
        }
        if(shareableList.getOrNull(3)?.drawable != null) {
            binding?.app3?.let {
                it.visibility = View.VISIBLE
                binding?.app3Icon?.setImageDrawable(shareableList[3].drawable)
                binding?.app3Label?.text = shareableList[3].name
                binding?.app3?.setOnClickListener {
                    onShareOptionSelected(shareableList[3].name)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, viewModel.imageUri)
                    intent.setPackage(shareableList[3].packageName)
                    safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(this, intent)
                }
            }
        }
        binding?.more?.setOnClickListener {
            onShareOptionSelected("More")
            val intent = ShareCompat.IntentBuilder(requireActivity())
                .setType("image/*")
                .setStream(viewModel.imageUri)
                .setChooserTitle(getString(R.string.share))
                .createChooserIntent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(this, intent)
            dismiss()
        }
        // The sheet is dismissed before the listener is called and the save is requested;
        // viewModel stays assigned, so the save still runs.
        binding?.saveImage?.setOnClickListener {
            onShareOptionSelected("Save Image")
            dismiss()
            onSaveImageOptionSelected()
        }
        // Safe to force here because binding was assigned a few lines above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by this
        // fragment.
        binding = null
    }

    /**
     * Call before the user can pick Save Image; only the latest listener is kept.
     */
    fun setListener(listener: LyricCardShareFragment.ShareBottomSheetListener) {
        this.listener = listener
    }

    /**
     * Shared by all options, so even Save Image sets isShared to true.
     */
    private fun onShareOptionSelected(option: String) {
        viewModel.selectedOption(option)
        viewModel.isShared = true
    }

    /**
     * Order is listener first, then the gallery save, then the isSaved flag.
     */
    private fun onSaveImageOptionSelected() {
        listener?.onSaveImageOptionSelected()
        viewModel.saveToGallery()
        viewModel.isSaved = true
    }

    companion object {
        /**
         * Plain string tag for this fragment.
         */
        const val TAG = "ShareBottomSheetDialogFragment"

        // Logs the launch, then starts the activity; a null intent is ignored.
        @JvmStatic
        fun safedk_ShareBottomSheetDialogFragment_startActivity_ca85db9d6f85bb665e86471fd9fe7862(
            fragment: ShareBottomSheetDialogFragment,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/view/widget/bottomsheet/ShareBottomSheetDialogFragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Uses the fragment's own startActivity, so the fragment must still be attached when a
            // click arrives.
            fragment.startActivity(intent)
        }
    }
}
