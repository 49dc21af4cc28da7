/*
 * Shows the message thread with one partner and sends new messages to them. onCreate reads the
 * partner id and builds the single MessagesSection that makes up the list; onViewCreated wires the
 * input box, the send button and a reversed list with a paginating scroll listener. Pages are
 * fetched only through scrollListener.onLoadMore, and each result is merged by
 * ConversationDataProvider into content. A send posts a MessageRequest; on success the returned
 * conversation id becomes contentId and pagination restarts from page one. contentId is the shared
 * switch (hasConversation) that decides between the section's sending indicator and the
 * whole-fragment loading state.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.databinding.FragmentConversationBinding
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.MessageList
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.MessageRequest
import com.jaldarix.android.network.response.MessageResponse
import com.jaldarix.android.persistence.DataProvider
import com.jaldarix.android.persistence.provider.ConversationDataProvider
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.view.list.MessagesSection
import com.jaldarix.android.view.widget.PaginatedOnScrollListener
import retrofit2.Call
import retrofit2.Response

/**
 * Its content is a Conversation, and contentId is that conversation's id, or 0 when no thread
 * exists yet.
 */
class ConversationFragment : ContentFragment<Conversation>() {

    /**
     * Assigned only in onCreateView, so the listeners and network callbacks that touch it rely on
     * the view already existing.
     */
    private lateinit var binding: FragmentConversationBinding
    internal lateinit var messagesSection: MessagesSection

    /**
     * ID of the conversation partner, read from the fragment arguments
     */
    private var partnerId: Long = 0

    /**
     * The `TinyUser` instance corresponding to [partnerId], used as the
     * recipient when the current Conversation has no contacts
     */
    private var partner: TinyUser? = null

    /**
     * Text of the most recent message passed to the send request, put back in the box if it fails
     */
    private var lastMessageText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument or key yields 0, which onViewCreated treats as "no partner".
        partnerId = arguments?.getLong(BUNDLE_KEY_PARTNER_ID, 0L) ?: 0L

        // Built in onCreate rather than with the view, so the same section survives view
        // recreation and is the only item makeInitialListContent returns.
        messagesSection = MessagesSection(listItemFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conversation,
            container,
            /* attachToRoot = */ false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextMessage.addTextChangedListener(textWatcher)
        // The banner is hidden while the box has focus, which is while typing, and shown again
        // when focus leaves.
        binding.editTextMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
            } else {
                mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
            }
        }
        binding.editTextMessage.requestFocus()
        KeyboardUtil.forceShowKeyboard(context)

        binding.buttonSend.setOnClickListener {
            // Empty text is filtered out in sendMessage, and the text watcher also keeps the
            // button disabled while the box is empty.
            sendMessage(binding.editTextMessage.text.toString())
        }

        // With reverseLayout, position 0 sits at the bottom edge, which is why sendMessage scrolls
        // to position 0 after a send.
        layoutManager.reverseLayout = true
        scrollListener.setLinearLayoutManager(layoutManager)
        scrollListener.attachToRecyclerView(recyclerView)

        if (partnerId > 0L) {
            // Fills the header from the partner before any conversation is loaded;
            // onInitialListContentReady later overrides it with the conversation's first contact.
            partner = DataProvider().findOrCreateTinyUser(partnerId)
            partner?.let {
                updateUser(it)
            }
        }

        // onLoadMore never fetches without a conversation id, so a new thread is shown right away
        // with an empty list.
        if (!hasConversation) {
            setShown()
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideSoftKeyboard(view)
    }

    override fun onDestroy() {
        super.onDestroy()

        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun loadInitialContentFromNetwork() {
        // Nothing to load here, messages are
        // loaded through the scroll listener's
        // pagination
    }

    override fun loadInitialContentFromDatabase() {
        if (hasConversation) {
            // Conversation data is taken from the database only when it already holds at least one
            // message; otherwise content stays unset.
            val conversation = ConversationDataProvider.findOrCreateConversation(contentId)
            if (conversation.messages.isNotEmpty()) {
                content = conversation
            }
        }
    }

    override fun makeInitialListContent(): List<Any> {
        return mutableListOf(messagesSection)
    }

    override fun onInitialListContentReady(content: List<Any>) {
        super.onInitialListContentReady(content)

        // this.content is the Conversation, not the list items passed in as the parameter of the
        // same name.
        this.content?.let { conversation ->
            messagesSection.update(conversation.messages)
            conversation.contacts.firstOrNull()?.let {
                updateUser(it)
            }
        }
    }

    override fun reportAnalytics() {
    }

    private fun updateUser(recipient: TinyUser) {
        // A null login gives a header with an empty name.
        binding.headerText = getString(R.string.conversation_header, recipient.login ?: "")
        // If any link of the avatar chain is null, the method returns before assigning, so the
        // previously bound avatar URL stays.
        binding.avatarUrl = recipient.avatar?.medium?.url ?: return
    }

    /**
     * Whether this fragment has a Conversation ID
     */
    internal val hasConversation: Boolean
        get() = contentId > 0L

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // Any character, whitespace included, enables the button.
            binding.buttonSend.isEnabled = (text?.length ?: 0) > 0
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun sendMessage(messageText: String) {
        if (messageText.isEmpty()) {
            return
        }

        // The first contact of the loaded conversation is preferred and the partner is the
        // fallback; with neither, the send is dropped before the box is cleared.
        val recipient = content?.contacts?.firstOrNull() ?: partner ?: return

        // Saved before the box is cleared so that onError can put the text back.
        lastMessageText = messageText

        binding.editTextMessage.setText("")

        // An existing thread shows a sending row inside the list, while a new thread has no list
        // yet and puts the whole fragment into its loading state.
        if (hasConversation) {
            messagesSection.setSending(true)
        } else {
            setLoading()
        }

        recyclerView.scrollToPosition(0)
        val geniusAPI = RestApis.geniusAPI

        val request = MessageRequest(recipient.login, messageText)
        val call = geniusAPI.sendMessage(request)
        call.enqueue(sendMessageCallback)
    }

    private val sendMessageCallback =
        object : GuardedFragmentCallback<MessageResponse>() {
            override fun onSuccess(messageResponse: MessageResponse?) {
                messageResponse?.let {
                    // For a new thread this makes hasConversation true, so the pagination reset
                    // below can actually fetch messages.
                    contentId = it.conversationId
                }

                // Reloads page one, which also clears the sending row through
                // onLoadingStateChanged(false).
                scrollListener.resetPagination(/* includeInitialLoad = */ true)
            }

            override fun onError(call: Call<MessageResponse>, response: Response<MessageResponse>) {
                super.onError(call, response)
                // Undoes whichever state sendMessage chose, then restores the unsent text.
                if (hasConversation) {
                    messagesSection.setSending(false)
                } else {
                    setShown()
                }
                binding.editTextMessage.setText(lastMessageText)
                (context as? MainActivity)?.makeSnackbar(R.string.send_message_error)
            }
        }

    internal val scrollListener: PaginatedOnScrollListener<Int> =
        object : PaginatedOnScrollListener<Int>(FIRST_PAGE) {
            override fun onLoadMore(nextPage: Int?) {
                if (hasConversation) {
                    RestApis
                        .geniusAPI
                        .getMessages(contentId, nextPage ?: 1)
                        .enqueue(makeGetMessagesCallback())
                }
            }

            override fun onLoadingStateChanged(isLoading: Boolean) {
                if (isLoading) {
                    messagesSection.setLoading(true)
                } else {
                    messagesSection.setLoading(false)
                    // The sending row is also cleared when loading ends, so the reload after a
                    // successful send removes it.
                    messagesSection.setSending(false)
                }
            }
        }

    /**
     * A function rather than a field, so each request gets its own callback object.
     */
    internal fun makeGetMessagesCallback() =
        object : GuardedFragmentCallback<MessageList>() {
            override fun onSuccess(messageList: MessageList?) {
                if (messageList != null) {
                    if (messageList.isEmpty()) {
                        // An empty page, like a null body below, ends pagination.
                        scrollListener.onEndReached()
                    } else {
                        // Compares the page just requested with FIRST_PAGE, for example
                        // currentPage 1 means the first page.
                        val firstPage = scrollListener.currentPage == FIRST_PAGE
                        if (firstPage) {
                            // loading the first page marks the messages as read
                            RestApis.geniusAPI
                                .markMessagesRead(contentId)
                                .enqueue(noopCallback)
                        }

                        content = ConversationDataProvider.updateMessages(
                            contentId,
                            messageList,
                            dropExistingMessages = firstPage
                        )

                        // A current page of 1 sets the next page to 2, and a null page also gives
                        // 2.
                        scrollListener.setNextPage((scrollListener.currentPage ?: 1) + 1)
                    }
                } else {
                    scrollListener.onEndReached()
                }
            }

            override fun onError(call: Call<MessageList>, response: Response<MessageList>) {
                super.onError(call, response)
                (context as? MainActivity)?.makeSnackbar(R.string.load_messages_error)
            }
        }

    /**
     * Used for the mark-read request, whose result is ignored.
     */
    internal val noopCallback = object : GuardedFragmentCallback<Void>() {
        override fun onSuccess(content: Void?) {
        }
    }

    companion object {
        const val BUNDLE_KEY_PARTNER_ID = "partner_id"

        const val FIRST_PAGE = 1

        /**
         * @param id ID of an **existing** [Conversation] that will be opened using this instance of this content fragment. Use null or 0 if opening a **new** Conversation
         * @param partnerId ID of the recipient
         */
        @JvmStatic
        fun newInstance(id: Long?, partnerId: Long? = null) = ConversationFragment()
            .apply {
                // A null id becomes 0, which marks a new conversation; the partner id is only
                // stored when given, so onCreate otherwise reads 0.
                val fragmentId = id ?: 0L
                setArguments(this, fragmentId, Bundle().apply {
                    partnerId?.let {
                        putLong(BUNDLE_KEY_PARTNER_ID, it)
                    }
                })
            }
    }
}
