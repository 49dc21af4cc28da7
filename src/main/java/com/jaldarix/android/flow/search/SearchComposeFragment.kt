/*
 * Hosts the Compose search screen in a fragment: it inflates a view binding, gets a
 * SearchViewModel scoped to this fragment, and passes it and an optional query from the arguments
 * to SearchComposable. Back and route callbacks go through NavigatorManager. Each resume attaches
 * the view model's search-history observer, reloads content and reports a page view, and each
 * pause detaches the observer.
 */
package com.jaldarix.android.flow.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.databinding.SearchComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.composables.search.SearchComposable
import com.jaldarix.android.view.navigation.RouteContext
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

/**
 * Compose-based search tab host for SearchComposable.
 */
class SearchComposeFragment : BaseFragment() {

    private var _binding: SearchComposeViewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var searchViewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
        _binding = SearchComposeViewBinding.inflate(inflater, container, false)

        // The owner is this fragment, so the instance survives configuration changes but not
        // removal of the fragment.
        searchViewModel = ViewModelProvider(
            this,
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        )[SearchViewModel::class.java]

        // Null when the fragment came from the no-argument newInstance, since no arguments bundle
        // is set then.
        val navigationQuery = arguments?.getString(EXTRA_QUERY)

        binding.composeView.setContent {
            SearchComposable(
                searchViewModel = searchViewModel,
                singleClickHandler = SingleClickHandler(),
                initialQuery = navigationQuery,
                onBackPressed = { NavigatorManager.goBack() },
                onNavigateTo = { route ->
                    NavigatorManager.navigateTo(route, RouteContext.topLevel())
                }
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_search)
        searchViewModel.setSearchHistoryObserver()
        searchViewModel.loadContent()
        searchViewModel.reportSearchPageView()
    }

    override fun onPause() {
        super.onPause()
        searchViewModel.removeSearchHistoryObserver()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_QUERY = "extra_query"

        fun newInstance(): SearchComposeFragment = SearchComposeFragment()

        /**
         * Stores the query under EXTRA_QUERY, which onCreateView reads back as the composable's
         * initial query.
         */
        fun newInstance(query: String): SearchComposeFragment = SearchComposeFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_QUERY, query) }
        }
    }
}
