/*
 * Hosts the Compose contributors screen for one question inside a view-based fragment.
 * onCreateView reads the question id and optional toolbar colors from the arguments that
 * newInstance writes, then builds the view model. onViewCreated starts the load, recolors the
 * toolbar, sets the Compose content and collects the view model's one-shot events to navigate to a
 * user. The binding exists only between onCreateView and onDestroyView.
 */
package com.jaldarix.android.flow.questioncontributorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.jaldarix.android.databinding.QuestionContributorsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

import kotlinx.coroutines.launch

class QuestionContributorListFragment : BaseFragment() {
    /**
     * These keys must match the literal strings that newInstance writes into the arguments Bundle.
     */
    private val QUESTION_ID = "question_id"
    private val PRIMARY_COLOR = "primary_color"
    private val TEXT_COLOR = "text_color"

    private var _binding: QuestionContributorsComposeViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    private var questionId: Long = 0L
    private var primaryColor: Int? = null
    private var textColor: Int? = null

    private lateinit var viewModel: QuestionContributorsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

        // Missing arguments and a missing key both yield 0, because Bundle.getLong returns 0 for
        // an absent key.
        questionId = arguments?.getLong(QUESTION_ID) ?: 0L
        // The containsKey check keeps an absent color null, since getInt alone would return 0 and
        // it would be treated as a real color.
        primaryColor = arguments?.takeIf { it.containsKey(PRIMARY_COLOR) }?.getInt(PRIMARY_COLOR)
        textColor = arguments?.takeIf { it.containsKey(TEXT_COLOR) }?.getInt(TEXT_COLOR)

        val viewModelFactoryCompat = ViewModelFactoryCompat(requireActivity())
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryCompat.getViewModelFactory(realmOperations = realmOperations)
        )[QuestionContributorsViewModel::class.java]

        _binding = QuestionContributorsComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.load(questionId)

        // Local copies allow smart casts of the mutable properties and fix the values that the
        // Compose lambda captures.
        val primaryColor = primaryColor
        val textColor = textColor
        // The toolbar is recolored only when both colors were supplied, but the Compose screen
        // still receives either color on its own.
        if (primaryColor != null && textColor != null) {
            toolbarManager?.setCustomToolbarColor(primaryColor, textColor)
        }

        binding.composeView.setContent {
            QuestionContributorsScreen(
                questionId = questionId,
                singleClickHandler = singleClickHandler,
                viewModel = viewModel,
                onBackPressed = { NavigatorManager.goBack() },
                toolbarContainerColor = primaryColor?.let { Color(it) },
                toolbarContentColor = textColor?.let { Color(it) },
            )
        }

        // Events are collected only while the view is at least STARTED; collection is cancelled on
        // stop and restarts on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is QuestionContributorsEvent.NavigateToUser -> {
                            NavigatorManager.navigateTo(
                                NavigatorManager.routeBuilder.userWithId(
                                    event.userId
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed hierarchy alive.
        _binding = null
    }

    companion object {
        fun newInstance(
            questionId: Long,
            primaryColor: Int? = null,
            textColor: Int? = null,
        ): QuestionContributorListFragment {
            // Colors are put only when non-null, so onCreateView can use containsKey to tell that
            // a color is absent.
            return QuestionContributorListFragment().apply {
                arguments = Bundle().apply {
                    putLong("question_id", questionId)
                    if (primaryColor != null) {
                        putInt("primary_color", primaryColor)
                    }
                    if (textColor != null) {
                        putInt("text_color", textColor)
                    }
                }
            }
        }
    }
}
