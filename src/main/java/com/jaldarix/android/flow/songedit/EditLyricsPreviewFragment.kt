/*
 * Shows the difference between the lyrics before and after editing, with the toolbar tinted in the
 * current song's colors. The two texts are assigned to fields by newInstance instead of being put
 * in an arguments bundle. retainInstance keeps those fields across configuration changes, and
 * onResume rebuilds the diff from them each time.
 */
package com.jaldarix.android.flow.songedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.util.DiffStringBuilder
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class EditLyricsPreviewFragment : BaseFragment() {

    private lateinit var songViewModel: SongViewModel

    private var beforeLyrics: String? = null
    private var afterLyrics: String? = null
    override var shouldShowBottomNavigation: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keeps the instance, and with it beforeLyrics and afterLyrics, when the activity is
        // recreated for a configuration change.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_lyrics_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        songViewModel = ViewModelProvider(requireActivity(), ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)).get(SongViewModel::class.java)

        toolbarManager?.setTitle(getString(R.string.preview))
        toolbarManager?.showUpButton()

        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        val colors = songViewModel.getColors(requireContext())
        toolbarManager?.setCustomToolbarColor(colors.primaryColor, colors.textColor)

        requireActivity().invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // Skips the work if the fragment has no view.
        view ?: return

        // The diff is rebuilt on every resume from the stored texts, either of which may be null.
        val diffString = DiffStringBuilder()
                .setBefore(beforeLyrics)
                .setAfter(afterLyrics)
                .build(requireContext())

        val lyricsTextView = requireView().findViewById<TextView>(R.id.lyrics_text_view)
        lyricsTextView.text = diffString
    }

    companion object {
        /**
         * Both texts are assigned straight to the new instance's fields rather than put into an
         * arguments bundle.
         */
        fun newInstance(beforeLyrics: String, afterLyrics: String): EditLyricsPreviewFragment {
            return EditLyricsPreviewFragment().apply {
                this.beforeLyrics = beforeLyrics
                this.afterLyrics = afterLyrics
            }
        }
    }
}
