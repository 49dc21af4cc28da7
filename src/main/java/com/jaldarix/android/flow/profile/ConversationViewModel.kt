/*
 * Drives a conversation screen: it fetches message pages over the REST API, merges them into one
 * in-memory list, publishes that list as UI state, sends messages and works out who the partner
 * is. Network callbacks do not change the UI state directly; they post Resource results to
 * LiveData, and observers attached with observeForever in init turn those results into
 * ConversationUiState updates and one-off ConversationEvents. The message list, the paging fields
 * and imageLinks are shared between these paths. load is the entry point; retry resolves the
 * partner and, if no conversation id is known yet, looks one up by partner before any page is
 * requested.
 */
package com.jaldarix.android.flow.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.core.exceptions.ConversationException
import com.jaldarix.android.core.exceptions.EmptyBodyException
import com.jaldarix.android.core.model.Conversation
import com.jaldarix.android.core.model.Message
import com.jaldarix.android.core.model.MessageList
import com.jaldarix.android.core.model.TinyUser
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.request.MessageRequest
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.provider.ConversationDataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.CurrentConversationRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.core.model.node.Node
import com.jaldarix.android.flow.song.extractYouTubeVideoId
import com.hadilq.liveevent.LiveEvent
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The three LiveData results are public, but this class also consumes them through its own
 * observers, which fold them into the StateFlow and SharedFlow declared below.
 */
class ConversationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    repository: CurrentConversationRepository
) : BaseViewModel(errorReporter), ConversationViewModelContract {

    companion object {
        /**
         * Pages are counted from 1; a loadedPage of 0 means no page has been applied yet.
         */
        const val FIRST_PAGE = 1
    }

    private var analyticsReported = false

    /**
     * 0 means no conversation is known yet; retry, refreshFromPush and loadMore then skip the
     * message request, and getConversationByUser fills the id in.
     */
    var conversationId: Long = 0

    var partner: TinyUser? = null
    /**
     * 0 means no partner id, so fetchConversation neither loads a local user nor looks the
     * conversation up by user.
     */
    var partnerId: Long = 0

    /**
     * Passed as shouldReset to ConversationDataProvider.updateMessages; set true when a
     * conversation is found by user or a message is sent.
     */
    var reset = false

    val onRefreshRequired = repository.onRefreshRequired

    private val _partnerResult = MutableLiveData<TinyUser>()
    val partnerResult: LiveData<TinyUser> = _partnerResult

    private val _messageListResult = LiveEvent<Resource<MessageList>>()
    val messageListResult: LiveData<Resource<MessageList>> = _messageListResult

    private val _messageSentResult = LiveEvent<Resource<Message>>()
    val messageSentResult: LiveData<Resource<Message>> = _messageSentResult

    private val _uiState = MutableStateFlow(ConversationUiState())
    override val conversationUiState: StateFlow<ConversationUiState> = _uiState
    /**
     * The same flow as conversationUiState, under a second name.
     */
    val uiStateStream: StateFlow<ConversationUiState> = _uiState

    /**
     * With 16 extra buffer slots, tryEmit succeeds without suspending while subscribers lag by up
     * to 16 events; with no subscriber at all, a SharedFlow without replay drops the event.
     */
    private val _events = MutableSharedFlow<ConversationEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<ConversationEvent> = _events

    /**
     * Set by setBodyFormatter; while null, toSegments shows plain text.
     */
    private var bodyFormatter: ((Node) -> List<MessageSegment>)? = null
    private val messages = mutableListOf<Message>()
    /**
     * Maps "<message id>-<segment index>" to an image segment's link node; for example, an image
     * at index 3 of message 42 is stored under "42-3". Rebuilt on every publishMessages.
     */
    private val imageLinks = mutableMapOf<String, Node>()
    /**
     * page is the page of the latest request, loadedPage the last page whose result was applied,
     * and lastPageReached turns true once a page comes back empty, which stops loadMore.
     */
    private var page = FIRST_PAGE
    private var loadedPage = 0
    private var lastPageReached = false

    private val messageListObserver = Observer<Resource<MessageList>> { result ->
        val requestedPage = page
        when (result) {
            is Resource.Success -> {
                // A first-page result replaces the list, so after a refresh only page 1 is kept
                // and loadedPage drops back to 1.
                if (requestedPage == FIRST_PAGE) messages.clear()
                // Skips messages whose id is already held: with ids 1 and 2 loaded and a page
                // holding 2 and 3, only 3 is added.
                messages.addAll(result.data.filter { m -> messages.none { it.id == m.id } })
                loadedPage = requestedPage
                // Any empty page marks the end, including an empty first page, which also skips
                // markRead.
                lastPageReached = result.data.isEmpty()
                // Loading the first page marks the messages as read, so the badges are refreshed.
                if (requestedPage == FIRST_PAGE && !lastPageReached) markRead()
                _uiState.value = _uiState.value.copy(conversationId = conversationId, isLoadingMore = false)
                publishMessages()
            }
            is Resource.Failure -> if (requestedPage == FIRST_PAGE && messages.isEmpty()) {
                _uiState.value = _uiState.value.copy(contentState = ConversationContentState.Error, isLoadingMore = false)
            } else {
                _uiState.value = _uiState.value.copy(isLoadingMore = false)
                _events.tryEmit(ConversationEvent.ShowLoadMoreError)
            }
            else -> Unit
        }
    }

    /**
     * On success the input is cleared and page 1 is reloaded; on failure the text stays in the
     * input for another try.
     */
    private val messageSentObserver = Observer<Resource<Message>> { result ->
        when (result) {
            is Resource.Success -> {
                _uiState.value = _uiState.value.copy(inputText = "", isSending = false, inputEnabled = true)
                refreshFromPush()
            }
            is Resource.Failure -> {
                _uiState.value = _uiState.value.copy(isSending = false, inputEnabled = true)
                _events.tryEmit(ConversationEvent.ShowSendError)
            }
            else -> Unit
        }
    }

    /**
     * Fields the user object leaves null keep the values already shown, such as the name passed to
     * load.
     */
    private val partnerObserver = Observer<TinyUser> { user ->
        _uiState.value = _uiState.value.copy(
            partnerName = user.name ?: _uiState.value.partnerName,
            partnerAvatarUrl = user.avatar?.thumb?.url ?: _uiState.value.partnerAvatarUrl
        )
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay attached until onCleared
     * removes them; postValue delivers on the main thread, where the observers update the state.
     */
    init {
        messageListResult.observeForever(messageListObserver)
        messageSentResult.observeForever(messageSentObserver)
        partnerResult.observeForever(partnerObserver)
    }

    /**
     * Turns a message body into segments; null (the screen is gone) falls back to plain text.
     */
    fun setBodyFormatter(formatter: ((Node) -> List<MessageSegment>)?) {
        bodyFormatter = formatter
        // Republishes only when a formatter is given and messages are held; clearing the formatter
        // leaves the shown segments until the next publish.
        if (formatter != null && messages.isNotEmpty()) publishMessages()
    }

    /**
     * Starts the screen for a conversation id, or for a partner when the id is 0. A second call
     * for the same conversation keeps what is loaded.
     */
    fun load(conversationId: Long, partnerId: Long, partnerName: String?, partnerAvatar: String?) {
        // Returns early only when not Loading and both ids match; a call while still Loading, or
        // with other ids, starts over.
        if (_uiState.value.contentState !is ConversationContentState.Loading &&
            this.conversationId == conversationId && this.partnerId == partnerId) return
        this.conversationId = conversationId
        this.partnerId = partnerId
        _uiState.value = _uiState.value.copy(
            conversationId = conversationId,
            partnerName = partnerName ?: _uiState.value.partnerName,
            partnerAvatarUrl = partnerAvatar ?: _uiState.value.partnerAvatarUrl
        )
        retry()
    }

    override fun retry() {
        // page is reset before any request, so the result counts as page 1 and replaces the list.
        _uiState.value = _uiState.value.copy(contentState = ConversationContentState.Loading)
        page = FIRST_PAGE
        fetchConversation()
        // With no id yet, the lookup by user in fetchConversation requests the first page once the
        // id arrives.
        if (conversationId != 0L) getMessages(FIRST_PAGE)
    }

    fun refreshFromPush() {
        if (conversationId == 0L) return
        page = FIRST_PAGE
        getMessages(FIRST_PAGE)
    }

    override fun loadMore() {
        val state = _uiState.value
        // Skips the request when there is no conversation, the end is reached, a load is already
        // running or no content is shown yet.
        if (conversationId == 0L || lastPageReached || state.isLoadingMore ||
            state.contentState !is ConversationContentState.Content) return
        // Built from the last applied page: with loadedPage 2 this asks for page 3, even if an
        // earlier page-3 request failed.
        page = loadedPage + 1
        _uiState.value = state.copy(isLoadingMore = true)
        getMessages(page)
    }

    override fun onHeaderClick() {
        // Prefers the resolved partner's id, which may come from the messages, over the id given
        // to load.
        val userId = partner?.id ?: partnerId
        if (userId != 0L) _events.tryEmit(ConversationEvent.NavigateToUser(userId))
    }

    override fun onImageClick(linkKey: String?) {
        // A null key, or one with no stored link, does nothing.
        imageLinks[linkKey ?: return]?.let { _events.tryEmit(ConversationEvent.OpenLink(it)) }
    }

    override fun onInputChanged(text: String) {
        _uiState.value = _uiState.value.copy(inputText = text)
    }

    override fun sendMessage() {
        val text = _uiState.value.inputText.trim()
        // Blank text, a send already in flight or an unknown partner ends here without touching
        // the state.
        if (text.isEmpty() || _uiState.value.isSending || partner == null) return
        _uiState.value = _uiState.value.copy(isSending = true, inputEnabled = false)
        // Calls the overload that takes the text; isSending stays true until messageSentObserver
        // gets a result.
        sendMessage(text)
    }

    /**
     * Success emits RefreshBadges; failures are only reported.
     */
    private fun markRead() {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.markMessagesRead(id = conversationId)
        }, networkResponse = object : NetworkResponse<Void> {
            override suspend fun onSuccessResponse(response: Void?) {
                _events.tryEmit(ConversationEvent.RefreshBadges)
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                errorReporter.report(ConversationException(errorMessage))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ConversationException(exception.message))
            }
        })
    }

    // Newest first, as the screen lays the list out from the bottom.
    private fun publishMessages() {
        val currentUserId = DataProvider().currentUser()?.id
        // Cleared because toSegments refills it for the messages about to be shown, dropping keys
        // of messages no longer held.
        imageLinks.clear()
        val groups = messages.sortedByDescending { it.sentAt }.map { message ->
            val sender = message.sender
            // The message id serves as the group key and as the prefix of image link keys.
            val key = message.id.toString()
            MessageGroupUi(
                key = key,
                isSelf = sender != null && sender.id == currentUserId,
                sentAt = message.sentAt,
                avatarUrl = sender?.avatar?.thumb?.url,
                senderName = sender?.name.orEmpty(),
                segments = toSegments(key, message)
            )
        }
        // Even an empty list is published as Content, so an empty conversation leaves Loading.
        _uiState.value = _uiState.value.copy(contentState = ConversationContentState.Content(groups))
    }

    private fun toSegments(key: String, message: Message): List<MessageSegmentUi> {
        // Without a parsed body or a formatter, the text comes from the plain body, then the
        // preview, then an empty string.
        val dom = message.body?.dom
        val formatter = bodyFormatter
        if (dom == null || formatter == null) {
            return listOf(MessageSegmentUi.Text(message.body?.plain ?: message.bodyPreview.orEmpty()))
        }
        return formatter(dom).mapIndexed { i, segment ->
            when (segment) {
                is MessageSegment.Text -> MessageSegmentUi.Text(segment.body)
                is MessageSegment.Embed -> extractYouTubeVideoId(segment.url)
                    ?.let { MessageSegmentUi.YouTube(it) } ?: MessageSegmentUi.Embed(segment.url)
                is MessageSegment.Image -> {
                    // Only images with a link node get a key for onImageClick; i counts all
                    // segments of the message, not only images.
                    val linkKey = segment.linkNode?.let { "$key-$i" }
                    segment.linkNode?.let { imageLinks["$key-$i"] = it }
                    MessageSegmentUi.Image(segment.imageUrl, linkKey)
                }
            }
        }
    }

    /**
     * The partner is loaded locally by id and posted so partnerObserver can fill the header;
     * without a partner id it stays unset until getPartnerFromMessages finds one.
     */
    fun fetchConversation() {
        if (partnerId != 0L) {
            partner = DataProvider().findOrCreateTinyUser(partnerId)
            partner?.let { _partnerResult.postValue(it) }
        }
        // Lookup by user happens only when there is a partner id but no conversation id.
        if (conversationId == 0L && partnerId != 0L) {
            getConversationByUser(partnerId)
        }
    }

    /**
     * The parameter goes to the API; the observer uses the page field instead when the result
     * comes back.
     */
    fun getMessages(page: Int) {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.getMessages(
                id = conversationId,
                page = page
            )
        }, networkResponse = object : NetworkResponse<MessageList> {
            override suspend fun onSuccessResponse(response: MessageList?) {
                response?.let {
                    // The partner is set before the list is posted, so sendMessage can use it once
                    // the messages show.
                    if (partner == null) {
                        getPartnerFromMessages(it)
                    }
                    _messageListResult.postValue(Resource.Success(it))
                } ?: run {
                    errorReporter.report(EmptyBodyException())
                    _messageListResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?,
                errorMessages: List<String>?
            ) {
                errorReporter.report(ConversationException(errorMessage))
                _messageListResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ConversationException(exception.message))
                _messageListResult.postValue(Resource.Failure())
            }
        })
    }

    fun updateConversation(messageList: List<Message>) {
        ConversationDataProvider.updateMessages(
            id = conversationId,
            messages = messageList,
            shouldReset = reset
        )
    }

    // The partner is the first sender who is not the current user.
    private fun getPartnerFromMessages(messageList: MessageList) {
        messageList.forEach { message ->
            if (message.sender?.id != null && message.sender?.id != DataProvider().currentUser()?.id) {
                partner = message.sender
                partner?.let { _partnerResult.postValue(it) }
                // forEach is inline, so this return leaves getPartnerFromMessages at the first
                // match.
                return
            }
        }
    }

    private fun getConversationByUser(userId: Long) {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.getMessagesByUserId(
                userId = userId
            )
        }, networkResponse = object : NetworkResponse<Conversation> {
            override suspend fun onSuccessResponse(response: Conversation?) {
                response?.let {
                    // retry set page to FIRST_PAGE before calling fetchConversation, so the
                    // observer treats this result as the first page.
                    conversationId = it.id
                    reset = true
                    getMessages(FIRST_PAGE)
                } ?: run {
                    errorReporter.report(EmptyBodyException())
                    // Each failure here posts a message-list Failure; with nothing loaded, that
                    // puts the screen into Error.
                    _messageListResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?,
                errorMessages: List<String>?
            ) {
                errorReporter.report(ConversationException(errorMessage))
                _messageListResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ConversationException(exception.message))
                _messageListResult.postValue(Resource.Failure())
            }
        })
    }

    /**
     * The same request as markRead, but success makes the given activity refresh its user instead
     * of emitting an event.
     */
    fun markMessagesRead(activity: MainActivity) {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.markMessagesRead(
                id = conversationId
            )
        }, networkResponse = object : NetworkResponse<Void> {
            override suspend fun onSuccessResponse(response: Void?) {
                activity.refreshUser()
            }

            override suspend fun onErrorResponse(
                errorMessage: String?,
                errorMessages: List<String>?
            ) {
                errorReporter.report(ConversationException(errorMessage))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ConversationException(exception.message))
            }
        })
    }

    fun sendMessage(message: String) {
        // A local copy, so the request lambda keeps a non-null partner even if the property
        // changes before it runs.
        val partner = partner ?: return
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.sendMessage(
                body = MessageRequest(
                    recepient = partner.login!!,
                    body = message
                )
            )
        }, networkResponse = object : NetworkResponse<Message> {
            override suspend fun onSuccessResponse(response: Message?) {
                response?.let {
                    // Like a fresh conversation, a sent message sets reset for the next
                    // updateConversation call; an empty success body posts a failure.
                    reset = true
                    _messageSentResult.postValue(Resource.Success(it))
                } ?: run {
                    errorReporter.report(EmptyBodyException())
                    _messageSentResult.postValue(Resource.Failure())
                }
            }

            override suspend fun onErrorResponse(
                errorMessage: String?,
                errorMessages: List<String>?
            ) {
                errorReporter.report(ConversationException(errorMessage))
                _messageSentResult.postValue(Resource.Failure())
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ConversationException(exception.message))
                _messageSentResult.postValue(Resource.Failure())
            }
        })
    }

    fun reportAnalytics(userId: Long) {
        // Reports at most once until onCleared resets the flag.
        if (!analyticsReported) {
            analytics.reportConversationOpened(userID = userId)
            analyticsReported = true
        }
    }

    override fun onCleared() {
        // observeForever would otherwise keep these observers, and this ViewModel, referenced
        // after clearing.
        messageListResult.removeObserver(messageListObserver)
        messageSentResult.removeObserver(messageSentObserver)
        partnerResult.removeObserver(partnerObserver)
        conversationId = 0
        analyticsReported = false
        super.onCleared()
    }
}
