/*
 * Drives a photo editor through a small state machine. A picked image moves the state from Hidden
 * to Editing, saving moves it to Uploading, and the outcome ends in Hidden or Error. saveImage
 * uploads the cropped file through the repository, then persist sends the returned URL to the
 * profile-photo endpoint for the current user. photoApplied emits the cropped URI only after that
 * call succeeds; each failure keeps the source image in an Error state so the editor can show it
 * again.
 */
package com.jaldarix.android.flow.webview

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.request.UpdateProfilePhotoRequest
import com.jaldarix.android.core.network.request.UpdateProfilePhotoUser
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.ImageUploadRepository
import com.jaldarix.android.core.repository.ImageUploadResult
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.flow.profile.ImageEditTarget
import com.jaldarix.android.flow.profile.ImageEditUiState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Backs the profile photo editor. Uploading goes through [imageUploadRepository] and the
 * result is persisted with the `updateProfilePhoto` call.
 */
class AddSongViewModel(
    private val errorReporter: ErrorReporter,
    private val imageUploadRepository: ImageUploadRepository,
) : BaseViewModel(errorReporter) {

    private val _imageEdit = MutableStateFlow<ImageEditUiState>(ImageEditUiState.Hidden)
    val imageEdit: StateFlow<ImageEditUiState> = _imageEdit.asStateFlow()

    /**
     * The finished photo URI, emitted once it has been persisted.
     */
    private val _photoApplied = MutableSharedFlow<Uri>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * With replay 0, an emission made while nothing is collecting is lost. The one-slot
     * DROP_OLDEST buffer lets tryEmit succeed without suspending.
     */
    val photoApplied: SharedFlow<Uri> = _photoApplied.asSharedFlow()

    /** A photo was picked — open the editor. Nothing is persisted yet. */
    fun onImagePicked(uri: Uri) {
        _imageEdit.value = ImageEditUiState.Editing(
            target = ImageEditTarget.PROFILE_PHOTO,
            sourceUri = uri,
        )
    }

    fun cancelImageEdit() {
        _imageEdit.value = ImageEditUiState.Hidden
    }

    /**
     * Save the cropped [finalUri]: upload it, then persist it as the user's profile photo. On
     * failure, the editor shows an error over the source image.
     */
    fun saveImage(context: Context, finalUri: Uri) {
        // Keeps the original picked image across retries: Editing, Uploading and Error all carry
        // it forward, so a retry after an error still shows the source rather than the crop.
        val sourceUri = when (val current = _imageEdit.value) {
            is ImageEditUiState.Editing -> current.sourceUri
            is ImageEditUiState.Uploading -> current.sourceUri
            is ImageEditUiState.Error -> current.sourceUri
            // When the editor was never opened, the cropped URI doubles as the source shown on
            // error.
            ImageEditUiState.Hidden -> finalUri
        }
        // With no signed-in user there is nothing to attach the photo to, so the method fails fast
        // before any upload starts.
        val userId = DataProvider().currentUser()?.id
        if (userId == null) {
            _imageEdit.value = ImageEditUiState.Error(
                target = ImageEditTarget.PROFILE_PHOTO,
                sourceUri = sourceUri,
                message = GENERIC_ERROR,
            )
            return
        }
        // Set before launching so the UI shows progress right away; the launched coroutine
        // replaces this state with Hidden or Error.
        _imageEdit.value = ImageEditUiState.Uploading(
            target = ImageEditTarget.PROFILE_PHOTO,
            sourceUri = sourceUri,
        )
        viewModelScope.launch {
            // The upload runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            when (val result = imageUploadRepository.upload(context, finalUri)) {
                is ImageUploadResult.Success -> persist(userId, result.url, sourceUri, finalUri)
                is ImageUploadResult.Failure -> {
                    _imageEdit.value = ImageEditUiState.Error(
                        target = ImageEditTarget.PROFILE_PHOTO,
                        sourceUri = sourceUri,
                        message = result.message,
                    )
                }
            }
        }
    }

    private suspend fun persist(userId: Long, url: String, sourceUri: Uri, finalUri: Uri) {
        // A thrown exception is reported and becomes null, so it reaches the same Error branch as
        // a non-successful HTTP response.
        val response = runCatching {
            RestApis.suspendGeniusAPI.updateProfilePhoto(userId, UpdateProfilePhotoRequest(UpdateProfilePhotoUser(url)))
        }.onFailure(ErrorReporter::report).getOrNull()

        if (response != null && response.isSuccessful) {
            _imageEdit.value = ImageEditUiState.Hidden
            // Hidden is set first so the editor closes before listeners react to the new photo.
            _photoApplied.tryEmit(finalUri)
        } else {
            _imageEdit.value = ImageEditUiState.Error(
                target = ImageEditTarget.PROFILE_PHOTO,
                sourceUri = sourceUri,
                message = GENERIC_ERROR,
            )
        }
    }

    companion object {
        private const val GENERIC_ERROR = "Could not save the image"
    }
}
