/*
 * Builds a playground screen for design-system widgets, where each control is wired up in
 * onViewCreated to exercise one widget behaviour. A test button steps through ten button
 * configurations on each click, wrapping back to the first. A counter button raises its edits
 * count by one per click. Two buttons open bottom sheets, and onResume sets the toolbar title and
 * up button each time the screen comes back to the foreground.
 */
package com.jaldarix.android.flow.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentGeniusDesignSystemBinding
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7
import com.jaldarix.android.view.widget.button.GeniusButtonV7
import com.jaldarix.android.view.widget.text.setError

class DesignSystemDebug : BaseFragment() {

    /**
     * Assigned in onCreateView before onViewCreated reads it; inflated without a parent container.
     */
    private lateinit var binding: FragmentGeniusDesignSystemBinding

    /**
     * Ten configurations in the order the test button cycles through them: three small, then
     * normal in NORMAL, SUCCESS and ALERT styles.
     */
    private val stylesList = listOf(
        GeniusButtonV7.Config(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.NORMAL),
        GeniusButtonV7.Config(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.NORMAL),
        GeniusButtonV7.Config(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.BORDERLESS, GeniusButtonV7.Style.NORMAL),

        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.NORMAL),
        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.NORMAL),
        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.BORDERLESS, GeniusButtonV7.Style.NORMAL),

        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.SUCCESS),
        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.SUCCESS),

        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.OUTLINED, GeniusButtonV7.Style.ALERT),
        GeniusButtonV7.Config(GeniusButtonV7.Size.NORMAL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ALERT),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeniusDesignSystemBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggles the error state: an active error is turned off, otherwise the error is enabled
        // with text and its trailing icon removed.
        binding.testEditTextError.setOnClickListener {
            if(binding.emailEt.isErrorEnabled) {
                binding.emailEt.isErrorEnabled = false
            } else {
                binding.emailEt.setError(true)
                binding.emailEt.error = "Error!"
                binding.emailEt.errorIconDrawable = null
            }
        }

        binding.enablerButton.setOnClickListener {
            // Flips the test button between enabled and disabled on each press.
            binding.testButton.enable(!binding.testButton.isEnabled)
        }

        // Local counter captured by the click listener; it keeps its value across clicks but
        // restarts at 0 when the view is created again.
        var index = 0
        binding.testButton.setOnClickListener {
            // Starts at 0, so the first click applies index 1 (small, filled); after index 9 it
            // wraps to 0.
            index = if (index == stylesList.lastIndex){
                0
            } else {
                index + 1
            }
            stylesList[index].also { config ->
                binding.testButton.configure(size = config.size, type = config.type, style = config.style)
            }
        }

        binding.proposeLyricsEdit.setProposeLyrics()
        binding.manageLyricsButton.setManageLyrics()
        binding.manageLyricsButtonEditsCount.setManageLyrics()
        // Starts at 10; each click adds one and redraws, giving 11, 12 and so on.
        var editsCount = 10
        binding.manageLyricsButtonEditsCount.setEditsCount(editsCount)
        binding.manageLyricsButtonEditsCount.setOnClickListener {
            editsCount++
            binding.manageLyricsButtonEditsCount.setEditsCount(editsCount)
        }

        // Disabled once at setup and never re-enabled here.
        binding.imageButtonToDisable.disable()
        binding.openBottomSheet.setOnClickListener {
            // A new dialog is built on every click; both button callbacks only dismiss it.
            val v = BottomSheetDialogV7()
            v.configure(
                getString(R.string.pref_enable_music_permission_title),
                getString(R.string.pref_enable_music_permission_summary),
                "Continue",
                "Cancel",
                {
                    v.dismiss()
                },
               {
                   v.dismiss()
               }
            )
            v.show(parentFragmentManager, "TEST")
        }

        binding.openAuthBottomSheet.setOnClickListener {
            // Shown under its own tag, separate from the other sheet's tag.
            val sheet = AuthBottomSheet()
            sheet.show(parentFragmentManager, "TEST_AUTH")
        }
    }

    override fun onResume() {
        super.onResume()
        // Safe calls skip both steps when toolbarManager is null.
        toolbarManager?.setTitle("Design System")
        toolbarManager?.showUpButton()
    }
}
