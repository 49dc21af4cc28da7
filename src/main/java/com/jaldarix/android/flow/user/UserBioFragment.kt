/*
 * Shows a user's bio and lets it be edited for the user id given in the fragment arguments.
 * onCreate obtains a fragment-scoped EditBioViewModel and reads the id. onCreateView renders
 * UserBioScreen from the view model's state, and onViewCreated starts the load. Once the state
 * reports a save, the screen shows a confirmation and navigates back. Instances should come from
 * newInstance, because onCreate requires the arguments bundle.
 */
package com.jaldarix.android.flow.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.profile.EditBioViewModel
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.profile.UserBioScreen
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class UserBioFragment : BaseFragment() {

    private lateinit var viewModel: EditBioViewModel
    /**
     * Holds 0 until onCreate copies it from the arguments.
     */
    private var contentId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireActivity()
        val viewModelFactory = ViewModelFactoryCompat(context).getViewModelFactory()
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(EditBioViewModel::class.java)
        // requireArguments throws when no bundle is set. getLong falls back to 0 when the key is
        // absent.
        contentId = requireArguments().getLong("content_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                UserBioScreen(
                    state = viewModel.bioUiState,
                    isEditable = viewModel.isCurrentUser(contentId),
                    singleClickHandler = singleClickHandler,
                    onBackPressed = { NavigatorManager.goBack() },
                    onSave = { bio ->
                        viewModel.saveBio(contentId, bio)
                    },
                    onError = { message ->
                        snackbarManager?.makeSnackbar(message)
                    },
                )

                // Once the bio is saved, confirm it and leave the screen
                if (viewModel.bioUiState.isSaved) {
                    // With a Unit key the effect runs once while this branch stays composed, and
                    // recomposition does not restart it. If isSaved turns false and then true
                    // again, the effect runs again.
                    LaunchedEffect(Unit) {
                        val message = getString(R.string.bio_updated)
                        snackbarManager?.makeSnackbar(message)
                        NavigatorManager.goBack()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate has set contentId. It repeats whenever the view is recreated, for
        // example on return from the back stack.
        viewModel.loadBio(contentId)
    }

    companion object {
        fun newInstance(userID: Long): UserBioFragment {
            return UserBioFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putLong("content_id", userID)
                }
            }
        }
    }
}
