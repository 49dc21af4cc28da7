/*
 * Shows a message conversation. The fragment gets a ConversationViewModel, gives it a formatter
 * that splits a message's node tree into text, embed and image segments, and renders
 * ConversationScreen inside a ComposeView. newInstance stores the conversation and partner details
 * as arguments, and onViewCreated passes them to load. While the view is at least STARTED, one-off
 * events from the view model trigger navigation, a badge refresh or snackbars, and each UI state
 * copies its conversation id into a companion field that outlives the instance.
 */
package com.jaldarix.android.flow.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldarix.android.R
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.util.TextUtil
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.LinkTouchMovementMethod
import com.jaldarix.android.view.format.EmbedPlaceholderSpan
import com.jaldarix.android.view.format.ImagePlaceholderSpan
import com.jaldarix.android.view.format.PlaceholderSpan
import com.jaldarix.android.view.format.TableCellSpan
import com.jaldarix.android.view.format.TextFormatter
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat
import kotlinx.coroutines.launch

class ConversationFragment : BaseFragment() {

    override var shouldShowBottomNavigation: Boolean = false
    lateinit var viewModel: ConversationViewModel
    private val linkTouchMovementMethod = LinkTouchMovementMethod()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModelFactory = ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        // The provider is keyed to this fragment, so each fragment instance gets its own
        // ConversationViewModel, which is reused whenever onCreateView runs again for that
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[ConversationViewModel::class.java]
        return ComposeView(requireContext()).apply {
            id = R.id.compose_screen_view
            // Ties disposal of the composition to the view tree's lifecycle, which for a fragment
            // is its view lifecycle, so the composition ends at onDestroyView rather than only
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, or when a key is absent, both ids become 0L and the partner name and
        // avatar become null.
        val conversationId = arguments?.getLong(CONTENT_ID_KEY) ?: 0L
        val partnerId = arguments?.getLong(BUNDLE_KEY_PARTNER_ID, 0L) ?: 0L
        val partnerName = arguments?.getString(PARAM_PARTNER_NAME)
        val partnerAvatar = arguments?.getString(PARAM_PARTNER_AVATAR)

        val textFormatter = TextFormatter(
            requireContext(),
            DataProvider().currentUser(),
            conversationId
        )
        // The lambda keeps textFormatter and, through it, the fragment's context; onDestroyView
        // passes null so the view model no longer holds that reference.
        viewModel.setBodyFormatter { dom -> splitIntoSegments(textFormatter, dom) }
        viewModel.load(conversationId, partnerId, partnerName, partnerAvatar)

        (view as ComposeView).setContent {
            ConversationScreen(
                singleClickHandler,
                viewModel,
                { NavigatorManager.goBack() },
                linkTouchMovementMethod,
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so events arriving in between are not handled here until collection
            // resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is ConversationEvent.NavigateToUser -> NavigatorManager.navigateTo(
                                NavigatorManager.getRouteBuilder().userWithId(event.userId)
                            )
                            is ConversationEvent.OpenLink -> NavigatorManager.onLinkClicked(event.linkNode, 0L)
                            // The safe cast skips the refresh when the host activity is not a
                            // MainActivity.
                            ConversationEvent.RefreshBadges -> (activity as? MainActivity)?.refreshUser()
                            ConversationEvent.ShowSendError -> makeSnackbar(getString(R.string.send_message_error))
                            ConversationEvent.ShowLoadMoreError -> makeSnackbar(getString(R.string.load_messages_error))
                        }
                    }
                }
                launch {
                    viewModel.uiStateStream.collect {
                        // This writes a companion field, so the last collected id stays readable
                        // after this fragment is gone.
                        ConversationFragment.conversationId = it.conversationId
                    }
                }
            }
        }

        // Only an explicit true triggers a refresh; null and false are ignored.
        viewModel.onRefreshRequired.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                viewModel.refreshFromPush()
            }
        }
    }

    override fun onResume() {
        toolbarManager?.showUpButton()
        // The companion flag is true only between onResume and onPause; onDestroyView clears it
        // again.
        isCurrentlyVisible = true
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        isCurrentlyVisible = false
        KeyboardUtil.hideSoftKeyboard(view)
    }

    override fun onDestroyView() {
        viewModel.setBodyFormatter(null)
        isCurrentlyVisible = false
        super.onDestroyView()
    }

    private fun splitIntoSegments(textFormatter: TextFormatter, dom: Node): List<MessageSegment> {
        val spannedContent = textFormatter.getSpannedContent(dom)
        // TableCellSpan is excluded although it is a PlaceholderSpan, so its range stays in the
        // surrounding text. Sorting by start puts the spans in the order they appear in the text.
        val spans = spannedContent.getSpans(0, spannedContent.length, PlaceholderSpan::class.java)
            .filter { it !is TableCellSpan }
            .sortedBy { spannedContent.getSpanStart(it) }

        val segments = mutableListOf<MessageSegment>()
        var lastEnd = 0
        for (span in spans) {
            val start = spannedContent.getSpanStart(span)
            val end = spannedContent.getSpanEnd(span)
            // Text pieces run between spans: with spans at 5..6 and 10..11 in 15 characters, the
            // pieces are 0..5, 6..10 and 11..15. Spans must not overlap, because subSequence
            // throws if start is less than lastEnd.
            val textBefore = TextUtil.trimWhiteSpace(spannedContent.subSequence(lastEnd, start))
            if (textBefore.isNotEmpty()) {
                segments.add(MessageSegment.Text(textBefore))
            }
            // A placeholder that is neither an embed nor an image adds no segment. lastEnd still
            // moves past it, so its range is dropped from the text.
            when (span) {
                is EmbedPlaceholderSpan -> segments.add(MessageSegment.Embed(span.linkNode.url))
                is ImagePlaceholderSpan -> segments.add(
                    MessageSegment.Image(
                        span.imageNode?.image?.url ?: "",
                        span.linkNode
                    )
                )
            }
            lastEnd = end
        }
        val textAfter = TextUtil.trimWhiteSpace(spannedContent.subSequence(lastEnd, spannedContent.length))
        if (textAfter.isNotEmpty()) {
            segments.add(MessageSegment.Text(textAfter))
        }
        return segments
    }

    companion object {
        private const val CONTENT_ID_KEY = "content_id"
        const val BUNDLE_KEY_PARTNER_ID = "partner_id"
        const val PARAM_PARTNER_NAME = "partner_name"
        const val PARAM_PARTNER_AVATAR = "partner_avatar"
        /**
         * Stays 0 until a UI state has been collected.
         */
        var conversationId = 0L
        var isCurrentlyVisible = false

        @JvmStatic
        fun newInstance(
            id: Long?,
            partnerId: Long? = null,
            partnerName: String? = null,
            partnerAvatarUrl: String? = null,
        ): ConversationFragment {
            val fragment = ConversationFragment()
            val args = Bundle()
            // A null id is stored as 0, the same value onViewCreated reads when the key is
            // missing. Null partner values are left out, so they are read back as 0L or null.
            args.putLong(CONTENT_ID_KEY, id ?: 0)
            partnerId?.let { args.putLong(BUNDLE_KEY_PARTNER_ID, it) }
            partnerName?.let { args.putString(PARAM_PARTNER_NAME, it) }
            partnerAvatarUrl?.let { args.putString(PARAM_PARTNER_AVATAR, it) }
            fragment.arguments = args
            return fragment
        }
    }
}
