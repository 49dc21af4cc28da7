/*
 * Shows the contributors of one annotation on a Compose screen inside a view binding. onCreateView
 * reads the annotation id and the optional toolbar colors from the arguments that newInstance
 * writes, then gets the view model. onViewCreated starts the load, applies the colors and sets the
 * Compose content. While the view is at least started, it turns view model events into navigation
 * to a user.
 */
package com.jaldarix.android.flow.annotationcontributorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldarix.android.databinding.AnnotationContributorsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlinx.coroutines.launch

class AnnotationContributorListFragment : BaseFragment() {

    lateinit var viewModel: AnnotationContributorsViewModel

    private var _binding: AnnotationContributorsComposeViewBinding? = null
    /**
     * Throws if used before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    private var annotationId: Long = 0L
    private var primaryColor: Int? = null
    private var textColor: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
        annotationId = arguments?.getLong(ANNOTATION_ID) ?: 0L
        // Bundle.getInt returns 0 for a missing key, so the containsKey check keeps "not passed"
        // as null rather than the color 0.
        primaryColor = arguments?.takeIf { it.containsKey(PRIMARY_COLOR) }?.getInt(PRIMARY_COLOR)
        textColor = arguments?.takeIf { it.containsKey(TEXT_COLOR) }?.getInt(TEXT_COLOR)
        val activity = requireActivity()
        val viewModelFactoryCompat = ViewModelFactoryCompat(activity)
        // The provider is scoped to this fragment, so recreating the view reuses the same view
        // model instance.
        viewModel = ViewModelProvider(this, viewModelFactoryCompat.getViewModelFactory(realmOperations)).get(AnnotationContributorsViewModel::class.java)
        _binding = AnnotationContributorsComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view triggers a new load.
        viewModel.load(annotationId)

        // Local copies let the mutable properties be smart-cast to non-null below.
        val pc = primaryColor
        val tc = textColor
        // The toolbar is recolored only when both colors are given. If only one is given, the
        // Compose screen still receives that one.
        if (pc != null && tc != null) {
            toolbarManager?.setCustomToolbarColor(pc, tc)
        }

        binding.composeView.setContent {
            AnnotationContributorsScreen(
                annotationId = annotationId,
                singleClickHandler = singleClickHandler,
                viewModel = viewModel,
                onBackPressed = { NavigatorManager.goBack() },
                toolbarBackgroundColor = pc?.let { Color(it) },
                titleTextColor = tc?.let { Color(it) }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on its return, so no
            // navigation starts while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is AnnotationContributorsEvent.NavigateToUser -> {
                            NavigatorManager.navigateTo(
                                NavigatorManager.getRouteBuilder().userWithId(event.userId)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding, because the fragment can outlive its
        // view.
        _binding = null
    }

    companion object {
        private const val ANNOTATION_ID = "annotation_id"
        private const val PRIMARY_COLOR = "primary_color"
        private const val TEXT_COLOR = "text_color"

        fun newInstance(
            annotationId: Long,
            primaryColor: Int? = null,
            textColor: Int? = null
        ): AnnotationContributorListFragment {
            val fragment = AnnotationContributorListFragment()
            val args = Bundle()
            args.putLong(ANNOTATION_ID, annotationId)
            // A color that is left out leaves its key absent, which is what onCreateView checks
            // for.
            if (primaryColor != null) args.putInt(PRIMARY_COLOR, primaryColor)
            if (textColor != null) args.putInt(TEXT_COLOR, textColor)
            fragment.arguments = args
            return fragment
        }
    }
}
