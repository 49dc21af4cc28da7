/*
 * Shows an update prompt whose Compose screen renders the shared view model's UI state and passes
 * update and skip clicks back to it. The view model answers with one-off events. These are
 * collected only while the view is started, and each one either opens the store listing or
 * navigates back. The view model is scoped to the activity, so the fragment sets
 * isUpdateScreenShown in onCreate and clears it in onDestroy, just after calling skipUpdate.
 */
package com.jaldarix.android.flow.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldarix.android.databinding.UpdateAvailableComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

class UpdateAvailableFragment : BaseFragment() {

    private var _binding: UpdateAvailableComposeViewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding: UpdateAvailableComposeViewBinding
        get() = checkNotNull(_binding)

    internal lateinit var viewModel: UpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner, so this instance is shared with the activity and outlives
        // this fragment.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[UpdateViewModel::class.java]
        viewModel.isUpdateScreenShown = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.YELLOW
        _binding = UpdateAvailableComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarManager?.enableUpButton(false)

        // Called ahead of the isForcedUpdate check below.
        viewModel.isForcedUpdateEnabled()
        // The bottom navigation is hidden only for a forced update, and only when the host is
        // MainActivity.
        if (viewModel.isForcedUpdate && activity is MainActivity) {
            (activity as MainActivity).hideBottomNav()
        }

        binding.composeView.setContent {
            // Recomposes the screen each time updateUiState emits a new value.
            val state by viewModel.updateUiState.collectAsState()
            UpdateAvailableScreen(
                uiState = state,
                singleClickHandler = singleClickHandler,
                onUpdateClick = { viewModel.onUpdateClicked() },
                onSkipClick = { viewModel.onSkipClicked() },
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no events are handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        UpdateEvent.OpenPlayStore -> openPlayStore()
                        UpdateEvent.Dismiss -> NavigatorManager.goBack()
                    }
                }
            }
        }
    }

    internal fun openPlayStore() {
        // Does nothing when the fragment has no context, such as after it is detached.
        context?.let { ctx ->
            val appPackageName = ctx.packageName.replace(".debug", "")
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            ).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
            }
            // Goes through the helper, so a missing handler for market links is logged instead of
            // thrown.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(ctx, intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the
        // destroyed view tree.
        _binding = null
    }

    override fun onDestroy() {
        // Runs on every destruction of the fragment, whichever action closed it, and before the
        // shown flag is cleared.
        viewModel.skipUpdate()
        viewModel.isUpdateScreenShown = false
        super.onDestroy()
    }

    companion object {
        // Logs the call, then starts the activity only when an intent is given.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged above but never started.
            if (intent == null) {
                return
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.d("No activity found to handle the intent")
            }
        }
    }
}
