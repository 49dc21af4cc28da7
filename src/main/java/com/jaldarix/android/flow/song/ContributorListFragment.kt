/*
 * Shows the authors of one annotation in a list. The annotation id travels in the fragment
 * arguments set by newInstance. Both view creation and refresh call loadAuthors, which reads a
 * copy of the annotation from local storage and builds one AuthorItem per author. All items share
 * one click callback that reports the tap to analytics and then navigates to that user. If no
 * annotation is found, a snackbar is shown and the screen switches to its error state.
 */
package com.jaldarix.android.flow.song

import android.os.Bundle
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.item.AuthorItem

class ContributorListFragment : RecyclerViewFragment() {

    companion object {
        private const val ANNOTATION_ID = "annotation_id"

        /**
         * The id goes into the arguments bundle, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(annotationId: Long): ContributorListFragment {
            return ContributorListFragment().apply {
                arguments = Bundle().also {
                    it.putLong(ANNOTATION_ID, annotationId)
                }
            }
        }
    }

    //region Lifecycle ............................................................................

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM)

        toolbarManager?.showUpButton()
        toolbarManager?.title = getString(R.string.contributors)

        loadAuthors()
    }

    //endregion

    //region Refresh ..............................................................................

    override fun onRefresh() {
        loadAuthors()
    }

    //endregion

    //region Data .................................................................................

    private fun loadAuthors() {
        // A missing bundle or key gives id 0. If no annotation has that key, the lookup returns
        // null and the error branch runs.
        val annotationId = arguments?.getLong(ANNOTATION_ID, 0) ?: 0
        val annotation = realmOperations.getAsCopyByPrimaryKey(Annotation::class.java, annotationId)

        if (annotation != null) {
            var items = ArrayList<AuthorItem>()
            val authors = annotation.authors
            var i = 0
            // One callback instance serves every item. It captures the annotation so the analytics
            // event pairs the annotation id with the tapped author.
            val itemInterface = object : AuthorItem.AuthorItemInterface {
                override fun onAuthorClicked(authorId: Long) {
                    AnalyticsHandler.reportContributorTap(annotation.id, authorId)
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(authorId))
                }
            }
            while (i < authors.size) {
                // Each item gets its index and a last-item flag. For 3 authors the indices are 0,
                // 1 and 2, and only index 2 is flagged last.
                items.add(AuthorItem(authors[i], i, i == authors.lastIndex, itemInterface))
                ++i
            }
            (recyclerView?.adapter as GeniusGroupAdapter).addAll(items)

            state = STATE.SHOWN
            refreshViewForState()
            isRefreshEnabled = false
        } else {
            // The error branch leaves refresh enabled, so onRefresh can retry the load.
            makeSnackbar(getString(R.string.generic_error))
            state = STATE.ERROR
            refreshViewForState()
        }
    }

    //endregion

}
