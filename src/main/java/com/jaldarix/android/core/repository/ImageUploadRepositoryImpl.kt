package com.jaldarix.android.core.repository

import android.content.Context
import android.net.Uri
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.response.FilepickerWriteParams
import com.jaldarix.android.core.persistence.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.dralalin.Client
import org.dralalin.Config
import org.dralalin.StorageOptions
import org.json.JSONObject
import java.io.ByteArrayInputStream

/**
 * Reads image bytes from a content [Uri] and uploads them through the Filestack client SDK using
 * one set of write params from the backend. The result carries the CDN URL of the stored file.
 */
class ImageUploadRepositoryImpl(
    private val http: OkHttpClient = OkHttpClient(),
) : ImageUploadRepository {

    override suspend fun upload(context: Context, uri: Uri): ImageUploadResult =
        withContext(Dispatchers.IO) {
            // Every later step needs these write params. A thrown error and a null body both end
            // here as a Failure, before the image is read.
            val params = runCatching { RestApis.suspendGeniusAPI.getFilepickerWriteParams().body() }
                .getOrNull() ?: return@withContext ImageUploadResult.Failure("Could not get upload permission")

            val bytes = runCatching {
                // openInputStream can return null. That, or a read error, gives the read Failure.
                // The whole image is held in memory for the upload.
                context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            }.getOrNull() ?: return@withContext ImageUploadResult.Failure("Could not read the selected image")

            val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
            // The extension follows the MIME suffix. Anything other than png or webp, including
            // the image/jpeg fallback, becomes "jpg".
            val extension = when {
                mime.endsWith("png") -> "png"
                mime.endsWith("webp") -> "webp"
                else -> "jpg"
            }
            val filename = "android_${System.currentTimeMillis()}.$extension"

            val config = Config(params.apiKey, params.policy, params.signature)
            val client = Client(config, Prefs.getUploadBaseUrl())
            // The trailing slash makes params.path a folder, so the file is stored under
            // path/filename.
            val options = StorageOptions.Builder()
                .mimeType(mime)
                .filename(filename)
                .path("${params.path}/")
                .build()

            val handle = runCatching {
                client.upload(ByteArrayInputStream(bytes), bytes.size, false, options).handle
            }.getOrElse { return@withContext ImageUploadResult.Failure("Upload failed: ${it.message}") }

            // The CDN URL is built from the stored path, not the handle. If no path is found, the
            // result is a Failure even though the upload itself returned.
            val storedPath = resolveStoredKey(params, handle)
                ?: return@withContext ImageUploadResult.Failure("Could not resolve the uploaded image")
            ImageUploadResult.Success("https://${params.cdnDomain}/$storedPath")
        }

    /** The Filestack SDK hands back a bare handle; the stored file's path is read from its
     * metadata. Returns null when the request fails or no path is present. */
    private fun resolveStoredKey(params: FilepickerWriteParams, handle: String): String? {
        return runCatching {
            val url = "${Prefs.getUploadBaseUrl()}$handle/metadata" +
                "?path=true&policy=${params.policy}&signature=${params.signature}"
            // execute() blocks, and this runs inside upload's Dispatchers.IO context.
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@runCatching null
                val body = JSONObject(response.body?.string() ?: "{}")
                body.optString("path").takeIf { it.isNotBlank() }
            }
        }.getOrNull()
    }
}
