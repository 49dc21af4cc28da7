/*
 * Shows a song's contributors in a Compose screen inside a view-binding layout, configured by a
 * song id and an optional color pair from the fragment arguments written by newInstance.
 * onCreateView reads those arguments, gets the view model and inflates the binding. onViewCreated
 * then starts loading, tints the toolbar, sets the Compose content and collects view-model events
 * to navigate to a user.
 */
package com.jaldarix.android.flow.songcontributorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldarix.android.databinding.SongContributorsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlinx.coroutines.launch

class SongContributorListFragment : BaseFragment() {

  lateinit var viewModel: SongContributorsViewModel

  private var _binding: SongContributorsComposeViewBinding? = null
  /**
   * Throws if read before onCreateView inflates the layout or after onDestroyView clears it.
   */
  private val binding get() = checkNotNull(_binding)

  private var songId: Long = 0

  // Optional theme colors passed as fragment arguments.
  private var primaryColor: Int? = null
  private var textColor: Int? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    screenTheme = ToolbarManager.ToolbarStyle.CUSTOM

    // A missing key or missing arguments both yield 0.
    songId = arguments?.getLong(SONG_ID) ?: 0
    // The containsKey check keeps null meaning "not passed", since getInt alone returns 0 for an
    // absent key and 0 is a valid color int.
    primaryColor = arguments?.takeIf { it.containsKey(PRIMARY_COLOR) }?.getInt(PRIMARY_COLOR)
    textColor = arguments?.takeIf { it.containsKey(TEXT_COLOR) }?.getInt(TEXT_COLOR)

    viewModel = ViewModelProvider(
      this,
      ViewModelFactoryCompat(requireActivity()).getViewModelFactory(),
    ).get(SongContributorsViewModel::class.java)

    _binding = SongContributorsComposeViewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.load(songId)

    // The toolbar is tinted only when both colors are given; with just one, the toolbar keeps its
    // style but the Compose screen still gets that color.
    if (primaryColor != null && textColor != null) {
      toolbarManager?.setCustomToolbarColor(primaryColor!!, textColor!!)
    }

    binding.composeView.setContent {
      SongContributorsScreen(
        singleClickHandler = singleClickHandler,
        viewModel = viewModel,
        onBackPressed = { NavigatorManager.goBack() },
        overlapBackgroundColor = primaryColor?.let { Color(it) },
        onOverlapBackgroundColor = textColor?.let { Color(it) },
      )
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts on the next start.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            is SongContributorsEvent.NavigateToUser ->
              NavigatorManager.navigateTo(
                NavigatorManager.getRouteBuilder().userWithId(event.userId),
              )
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  companion object {
    private const val PRIMARY_COLOR = "primary_color"
    private const val SONG_ID = "song_id"
    private const val TEXT_COLOR = "text_color"

    /**
     * @param primaryColor Integer color value for the screen's primary color, or null.
     * @param textColor Integer color value for the screen's text, or null.
     */
    fun newInstance(
      songId: Long,
      primaryColor: Int? = null,
      textColor: Int? = null,
    ): SongContributorListFragment =
      SongContributorListFragment().apply {
        arguments = Bundle().apply {
          putLong(SONG_ID, songId)
          // Null colors are left out of the bundle, so onCreateView reads them back as null.
          primaryColor?.let { putInt(PRIMARY_COLOR, it) }
          textColor?.let { putInt(TEXT_COLOR, it) }
        }
      }
  }
}
