package com.jaldarix.android.core.repository

/**
 * The outcome of one image upload: the stored file's CDN URL, or a message saying why it failed.
 */
sealed class ImageUploadResult {
    data class Success(val url: String) : ImageUploadResult()
    data class Failure(val message: String) : ImageUploadResult()
}
