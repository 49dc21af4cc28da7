/*
 * Holds the bio editing screen's state in a Compose mutable state and updates it from two network
 * calls. loadBio and saveBio first mark the state busy and clear any error. They then hand a
 * suspend request and a NetworkResponse callback to runRequestFromMain. Each callback replaces the
 * state with a copy, so every update keeps the fields it does not name. Error responses and
 * exceptions are both sent to errorReporter before a message, or a fixed fallback, is stored in
 * the state. isCurrentUser is a separate check against the stored current user.
 */
package com.jaldarix.android.flow.profile

import androidx.compose.runtime.mutableStateOf

import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.NetworkResponse
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.UpdateBioRequest
import com.jaldarix.android.core.network.request.UpdateBioUser
import com.jaldarix.android.core.network.runRequestFromMain
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel

class EditBioViewModel(private val errorReporter: ErrorReporter) : BaseViewModel(errorReporter) {

    /**
     * Backing state for bioUiState; Compose observes reads through the getter, and writes go only
     * through setBioUiState.
     */
    private val bioUiStateState = mutableStateOf(BioUiState())
    val bioUiState: BioUiState
        get() = bioUiStateState.value

    private fun setBioUiState(state: BioUiState) {
        bioUiStateState.value = state
    }

    fun isCurrentUser(userId: Long): Boolean {
        // An id of 0 always gives false without reading DataProvider. Otherwise the result is true
        // only when a current user is stored and its id matches, e.g. 42 against stored user 42
        // gives true.
        if (userId != 0L) {
            val currentUser = DataProvider().currentUser()
            if (currentUser != null && userId == currentUser.id) {
                return true
            }
        }
        return false
    }

    fun loadBio(userId: Long) {
        // Clearing error here drops any message left by an earlier failed load or save.
        setBioUiState(bioUiState.copy(isLoading = true, error = null))

        runRequestFromMain({
            RestApis.suspendGeniusAPI.getUser(userId, "dom,markdown")
        }, object : NetworkResponse<User> {
            override suspend fun onSuccessResponse(response: User?) {
                // A null response leaves the state untouched.
                response?.let {
                    // A missing markdown body becomes the empty string, and the same value fills
                    // both bioMarkdown and initialBioMarkdown, so the two start equal after each
                    // load.
                    val markdown = response.aboutMeMarkdown ?: ""
                    setBioUiState(bioUiState.copy(
                        userName = response.name ?: "",
                        bioMarkdown = markdown,
                        initialBioMarkdown = markdown,
                        aboutMeDom = response.aboutMe?.dom,
                        isLoading = false
                    ))
                }
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                // errorMessage may be null; an exception is still built and reported, and the
                // fallback text only affects the state.
                errorReporter.report(Exception(errorMessage))
                setBioUiState(bioUiState.copy(
                    isLoading = false,
                    error = errorMessage ?: "Error loading bio"
                ))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(exception)
                setBioUiState(bioUiState.copy(
                    isLoading = false,
                    error = exception.message ?: "An unexpected error occurred"
                ))
            }
        })
    }

    fun saveBio(userId: Long, text: String) {
        setBioUiState(bioUiState.copy(isSaving = true, error = null))

        // The whole edited text is sent as aboutMe, wrapped in UpdateBioUser inside
        // UpdateBioRequest.
        val request = UpdateBioRequest(
            UpdateBioUser(aboutMe = text)
        )

        runRequestFromMain({
            RestApis.suspendGeniusAPI.updateBio(userId, "markdown", request)
        }, object : NetworkResponse<User> {
            override suspend fun onSuccessResponse(response: User?) {
                // Only isSaved changes here, and the returned User is not read.
                setBioUiState(bioUiState.copy(isSaved = true))
            }

            override suspend fun onErrorResponse(errorMessage: String?, errorMessages: List<String>?) {
                errorReporter.report(Exception(errorMessage))
                setBioUiState(bioUiState.copy(
                    isSaving = false,
                    error = errorMessage ?: "Error saving bio"
                ))
            }

            override suspend fun onException(exception: Exception) {
                errorReporter.report(exception)
                setBioUiState(bioUiState.copy(
                    isSaving = false,
                    error = exception.message ?: "An unexpected error occurred"
                ))
            }
        })
    }
}
