/*
 * Shows a song's contributors in two sections, transcribers and IQ earners, fed by a
 * SongContributorsViewModel. onCreate builds the sections and a load-more footer and gets the view
 * model. onViewCreated collects the view model's UI state for as long as the view lives and asks
 * it to load the song's contributors. Each emitted state goes through handleUiState, which fills
 * both sections, shows or removes the footer and shows errors.
 */
package com.jaldarix.android.flow.song

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.view.list.item.AuthorItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.LoadMoreButtonSection
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.xwray.groupie.Section
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SongContributorListFragment : RecyclerViewFragment() {

    private lateinit var transcribersSection: Section
    private lateinit var iqEarnersSection: Section
    private lateinit var loadMoreButton: LoadMoreButtonSection

    private lateinit var viewModel: SongContributorsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transcribersSection = Section()
        iqEarnersSection = Section()
        // A tap shows the footer's spinner and asks the view model for more IQ earners. Using
        // loadMoreButton inside its own lambda works because the property is assigned before any
        // tap can happen.
        loadMoreButton = LoadMoreButtonSection {
            loadMoreButton.showLoading(true)
            viewModel.loadMoreIqEarners()
        }
        // The footer is attached from the start; handleUiState later removes it or puts it back
        // based on showLoadMoreButton.
        iqEarnersSection.setFooter(loadMoreButton)

        val factory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(SongContributorsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM)
        toolbarManager?.showUpButton()
        // The collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.songContributorsUiState.collectLatest { uiState ->
                handleUiState(uiState)
            }
        }
        loadContributors()
        isRefreshEnabled = false
    }

    override fun onRefresh() {
        reload()
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        toolbarManager?.setTitle(getString(R.string.contributors))
    }

    private fun loadContributors() {
        val songId = arguments?.getLong(SONG_ID, 0) ?: 0
        // The sections are added to the adapter and the loading state is set only when the view
        // model returns true; on false neither happens.
        if (viewModel.loadContributors(songId)) {
            contentAdapter?.add(transcribersSection)
            contentAdapter?.add(iqEarnersSection)
            setLoading()
        }
    }

    private fun reload() {
        val songId = arguments?.getLong(SONG_ID, 0) ?: 0
        // The sections are not added again here, because they are expected to be in the adapter
        // already from loadContributors.
        viewModel.reload(songId)
        setLoading()
    }

    internal fun handleUiState(uiState: SongContributorsUiState) {
        // The screen is set to shown before the loading check. A loading state therefore keeps the
        // current list visible and shows only the footer spinner.
        setShown()
        if (uiState.isLoading) {
            loadMoreButton.showLoading(true)
            return
        }

        showTranscribers(uiState.transcribers)

        showIqEarners(uiState.iqEarners, uiState.iqEarnersTotal)

        loadMoreButton.showLoading(false)

        // An error shows the error view with a retry that calls onRefresh, which reloads. With no
        // error, a screen left in the error state goes back to shown.
        when {
            uiState.error != null -> setErrorAndRetry(uiState.error) { onRefresh() }
            state == STATE.ERROR -> setShown()
        }

        if (uiState.showLoadMoreButton) {
            iqEarnersSection.setFooter(loadMoreButton)
        } else {
            iqEarnersSection.removeFooter()
        }
    }

    private fun showTranscribers(authors: List<AuthorItem>) {
        // An empty list leaves the section's header and rows unchanged, so any transcribers shown
        // before stay on screen.
        if (authors.isNotEmpty()) {
            val transcribersCount = authors.size
            // The plural form follows the count: 1 picks the singular string, and 3 picks the
            // plural string with 3 in it.
            transcribersSection.setHeader(HeaderItem(context?.resources?.getQuantityString(R.plurals.transcribed_by, transcribersCount, transcribersCount)))
            transcribersSection.update(authors)
        }
    }

    private fun showIqEarners(authors: List<AuthorItem>, total: Int) {
        // The header counts the total, not the loaded rows. If 10 of 25 earners are loaded, the
        // header still says 25. A total of 0 leaves the section unchanged.
        if (total > 0) {
            iqEarnersSection.setHeader(HeaderItem(context?.resources?.getQuantityString(R.plurals.annotated_by, total, total)))
            iqEarnersSection.update(authors)
            loadMoreButton.showLoading(false)
        }
    }

    companion object {
        private const val SONG_ID = "song_id"
        fun newInstance(songId: Long) = SongContributorListFragment().apply {
            arguments = Bundle().apply {
                putLong(SONG_ID, songId)
            }
        }
    }
}
