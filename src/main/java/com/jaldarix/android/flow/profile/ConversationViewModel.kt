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
import com.hadilq.liveevent.LiveEvent

class ConversationViewModel(
    private val errorReporter: ErrorReporter,
    private val analytics: AnalyticsHandler,
    repository: CurrentConversationRepository
) : BaseViewModel(errorReporter) {

    companion object {
        const val FIRST_PAGE = 1
    }

    private var analyticsReported = false

    var conversationId: Long = 0

    var partner: TinyUser? = null
    var partnerId: Long = 0

    var reset = false

    val onRefreshRequired = repository.onRefreshRequired

    /**
     * Plain LiveData keeps the last partner for observers that subscribe later.
     */
    private val _partnerResult = MutableLiveData<TinyUser>()
    val partnerResult: LiveData<TinyUser> = _partnerResult

    /**
     * LiveEvent hands each result to observers once, so a re-subscribing screen does not replay an
     * old page or failure.
     */
    private val _messageListResult = LiveEvent<Resource<MessageList>>()
    val messageListResult: LiveData<Resource<MessageList>> = _messageListResult

    private val _messageSentResult = LiveEvent<Resource<Message>>()
    val messageSentResult: LiveData<Resource<Message>> = _messageSentResult

    fun fetchConversation() {
        if (partnerId != 0L) {
            partner = DataProvider().findOrCreateTinyUser(partnerId)
            partner?.let { _partnerResult.postValue(it) }
        }
        // A conversation is looked up by user only when its id is still unset (0) and a partner id
        // is known. Otherwise the caller must call getMessages itself.
        if (conversationId == 0L && partnerId != 0L) {
            getConversationByUser(partnerId)
        }
    }

    fun getMessages(page: Int) {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.getMessages(
                id = conversationId,
                page = page
            )
        }, networkResponse = object : NetworkResponse<MessageList> {
            override suspend fun onSuccessResponse(response: MessageList?) {
                response?.let {
                    // A partner from fetchConversation is kept; it is derived from messages only
                    // when still unknown.
                    if (partner == null) {
                        getPartnerFromMessages(it)
                    }
                    _messageListResult.postValue(Resource.Success(it))
                } ?: run {
                    // A success without a body is reported and treated as a failure.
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
                // A non-local return ends the whole method at the first match; if nothing matches,
                // partner stays null.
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
                    conversationId = it.id
                    // A conversation resolved from the partner makes the next updateConversation
                    // call pass reset = true to the stored messages.
                    reset = true
                    getMessages(FIRST_PAGE)
                } ?: run {
                    errorReporter.report(EmptyBodyException())
                    // Failing to resolve the conversation is posted on the message list stream, so
                    // observers handle it like a failed page load.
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

    fun markMessagesRead(activity: MainActivity) {
        runRequestFromMain(task = {
            RestApis.suspendGeniusAPI.markMessagesRead(
                id = conversationId
            )
        }, networkResponse = object : NetworkResponse<Void> {
            override suspend fun onSuccessResponse(response: Void?) {
                // The user is refreshed only when the server accepts the read mark.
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
        // With no partner the send is silently dropped and no result is posted. The local copy
        // pins the partner at call time, so later changes to the property do not affect this
        // request.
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
                    // updateConversation call; an empty success body posts nothing.
                    reset = true
                    _messageSentResult.postValue(Resource.Success(it))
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
        // At most one report per ViewModel instance.
        if (!analyticsReported) {
            analytics.reportConversationOpened(userID = userId)
            analyticsReported = true
        }
    }

    override fun onCleared() {
        // Clearing the id lets a later fetchConversation look the conversation up again.
        conversationId = 0
        analyticsReported = false
        super.onCleared()
    }
}
