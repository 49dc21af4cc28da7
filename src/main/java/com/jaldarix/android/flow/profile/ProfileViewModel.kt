/*
 * Loads a user profile for a screen. getUser fetches the user from the API, saves it through
 * realmOperations and posts it to userResult. It then requests the accomplishments and, for a
 * verified user with an artist, the artist. Results reach the screen as one-shot LiveEvent values
 * wrapped in Resource.Success or Resource.Failure, while content, contentId and artist hold the
 * latest state for the synchronous getters. Each request failure is also sent to errorReporter as
 * a ProfileException, and getUserFromDb reads a stored user without a request.
 */
package com.jaldarix.android.flow.profile

import androidx.lifecycle.LiveData
import com.jaldarix.android.core.exceptions.ProfileException
import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.core.model.Artist
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.UserActivityRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.hadilq.liveevent.LiveEvent

class ProfileViewModel internal constructor(
    val errorReporter: ErrorReporter,
    val realmOperations: RealmOperations,
    val analytics: AnalyticsHandler,
    repository: UserActivityRepository
) : BaseViewModel(errorReporter) {

    /**
     * Zero means no profile has been requested yet; getUser sets it before its request starts.
     */
    var contentId: Long = 0L
    var content: User? = null
    var lastOffset: Int = 0
    var artist: Artist? = null
    val unreadMessagesCount = repository.getUnreadMessagesCount()

    private val _userResult = LiveEvent<Resource<User>>()
    val userResult: LiveData<Resource<User>> = _userResult

    private val _userAccomplishmentsResult = LiveEvent<Resource<AccomplishmentList>>()
    val userAccomplishmentsResult: LiveData<Resource<AccomplishmentList>> = _userAccomplishmentsResult

    val isCurrentUserProfile: Boolean
        get() {
            // While contentId is still 0 the answer is false without asking DataProvider, so a
            // screen checked before getUser never counts as the current user's own profile.
            if (contentId != 0L) {
                val user = DataProvider().currentUser()
                return user != null && contentId == user.id
            }
            return false
        }

    val userName: String?
        get() = content?.name

    fun canSendMessageToThisUser(): Boolean =
        content?.metadata?.hasPermission("send_message") == true


    fun getUserFromDb(contentId: Long): User? {
        // The copy is returned only while it reports isValid; an invalid record and an absent one
        // both give null.
        return realmOperations.getAsCopyByPrimaryKey(User::class.java, contentId)?.let {
            if (it.isValid) {
                it
            } else {
                null
            }
        }
    }

    fun getUser(contentId: Long) {
        // Set before the request so isCurrentUserProfile already answers for this id while the
        // call is in flight.
        this.contentId = contentId
        runRequestFromMain({ RestApis.suspendGeniusAPI.getUser(contentId) },
        object : NetworkResponse<User> {
            override suspend fun onSuccessResponse(response: User?) {
                // A null body posts nothing, so userResult observers then receive neither a
                // success nor a failure.
                response?.let {
                    this@ProfileViewModel.content = it
                    // The user is written between beginTransaction and commitTransaction before
                    // the success is posted, so the write is committed by the time observers are
                    // told.
                    realmOperations.beginTransaction()
                    realmOperations.copyOrUpdate(it)
                    realmOperations.commitTransaction()
                    _userResult.postValue(Resource.Success(it))
                    // Runs only after a successful, non-null user load, using the same id the
                    // caller passed.
                    getAccomplishments(contentId)
                    // Unverified users, and verified ones without an artist, skip the artist
                    // request, and the artist field keeps its previous value.
                    if (it.isVerified && it.artist != null) {
                        getArtist(it.artist!!.id)
                    }
                }
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                errorReporter.report(ProfileException(errorMessage))
                // A null errorMessage becomes an empty string in the failure.
                _userResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ProfileException(exception.message))
                _userResult.postValue(Resource.Failure(exception = exception))
            }
        })
    }


    fun getAccomplishments(contentId: Long) {
        runRequestFromMain({ RestApis.suspendGeniusAPI.getAccomplishments(contentId) },
        object : NetworkResponse<AccomplishmentList> {
            override suspend fun onSuccessResponse(response: AccomplishmentList?) {
                response?.let {
                    _userAccomplishmentsResult.postValue(Resource.Success(it))
                }
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                errorReporter.report(ProfileException(errorMessage))
                _userAccomplishmentsResult.postValue(Resource.Failure(message = errorMessage.orEmpty()))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ProfileException(exception.message))
                _userAccomplishmentsResult.postValue(Resource.Failure(exception = exception))
            }
        })
    }

    fun getArtist(artistId: Long) {
        runRequestFromMain({ RestApis.suspendGeniusAPI.getArtist(artistId) },
        object : NetworkResponse<Artist> {
            override suspend fun onSuccessResponse(response: Artist?) {
                // Artist results go to no LiveData, so callers must read this field, which is null
                // when the body is null. The failure handlers below only report and leave artist
                // unchanged.
                artist = response
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                errorReporter.report(ProfileException(errorMessage))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(ProfileException(exception.message))
            }
        })
    }

    fun reportAnalytics(userId: Long) {
        analytics.reportUserProfile(userId)
    }
}
