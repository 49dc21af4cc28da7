package com.jaldarix.android.core.repository

import android.content.Context
import android.net.Uri

/**
 * Results come back as ImageUploadResult, not as ResponseData.
 */
interface ImageUploadRepository {
    /**
     * Uploads the image at [uri].
     */
    suspend fun upload(context: Context, uri: Uri): ImageUploadResult
}
