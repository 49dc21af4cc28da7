/*
 * Shows the contributors of one annotation as a list. newInstance stores the annotation id in the
 * fragment arguments. onViewCreated sets up the toolbar and calls loadAuthors, and so does
 * onRefresh. loadAuthors reads a copy of the annotation from the local database by that id, makes
 * one row per author with a shared click handler, and then moves the screen to the shown or error
 * state.
 */
package com.jaldarix.android.flow.song

import android.os.Bundle
import android.view.View
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.fragment.RecyclerViewFragment
import com.jaldarix.android.manager.NavigatorManager
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.view.list.GeniusGroupAdapter
import com.jaldarix.android.view.list.item.AuthorItem

class AnnotationContributorListFragment : RecyclerViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM)
        toolbarManager?.showUpButton()
        toolbarManager?.setTitle(getString(R.string.contributors))
        loadAuthors()
    }

    override fun onRefresh() {
        loadAuthors()
    }

    private fun loadAuthors() {
        (this.recyclerView?.adapter as GeniusGroupAdapter).clear()
        val annotation =
            realmOperations.getAsCopyByPrimaryKey(Annotation::class.java, arguments?.getLong(ANNOTATION_ID, 0) ?: 0)
        if (annotation != null) {
            val adapterList = mutableListOf<com.jaldarix.android.view.list.item.AuthorItem>()

            val authors = annotation.authors
            // All rows share this one handler: a tap reports the annotation id and the author id,
            // then opens that user's page.
            val viewInterface = object : com.jaldarix.android.view.list.item.AuthorItem.AuthorItemInterface {
                override fun onAuthorClicked(authorId: Long) {
                    AnalyticsHandler.reportContributorTap(annotation.id, authorId)
                    NavigatorManager.navigateTo(NavigatorManager.getRouteBuilder().userWithId(authorId))
                }
            }
            // Each row gets its index and a last-row flag: with 3 authors the indexes are 0, 1 and
            // 2, and only index 2 is flagged as last.
            for (i in 0 until authors.size) {
                adapterList.add(
                    AuthorItem(
                        authors[i]!!,
                        i,
                        i == authors.size - 1,
                        viewInterface
                                                   )
                )
            }
            val recyclerViewAdapter = this.recyclerView?.adapter as GeniusGroupAdapter
            recyclerViewAdapter.addAll(adapterList)
            this.state = STATE.SHOWN
            this.refreshViewForState()
            // Pull-to-refresh is turned off only after a successful load; the error branch leaves
            // it as it was.
            this.isRefreshEnabled = false
        } else {
            // No annotation with that id in the database leads here, with a generic error message
            // and the error state.
            makeSnackbar(getString(R.string.generic_error))
            this.state = STATE.ERROR
            this.refreshViewForState()
        }
    }

    companion object {
        private const val ANNOTATION_ID = "annotation_id"
        fun newInstance(annotationId: Long) = AnnotationContributorListFragment().apply {
            arguments = Bundle().apply {
                putLong(ANNOTATION_ID, annotationId)
            }
        }
    }
}
