/*
 * Captures a view as a bitmap and saves bitmaps to the app cache for sharing. The callback form of
 * createFromView copies the view's window region with PixelCopy on API 26 and later. On older
 * versions, on a failed copy or on any exception, it falls back to the drawing-cache capture of
 * the root view. writeToCache then writes a PNG and returns a FileProvider uri.
 */
package com.jaldarix.android.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import androidx.core.content.FileProvider
import com.jaldarix.android.core.reporting.Analytics
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.Date

object BitmapUtil {

    fun createFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        activity.window?.let { window ->
            try {
                val bitmap = Bitmap.createBitmap(
                    view.width, view.height, Bitmap.Config.ARGB_8888)
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // PixelCopy needs a rectangle in window coordinates, so a 1080x600 view at window
                // position (0, 200) gives the rect (0, 200, 1080, 800).
                val locationOfViewInWindow = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The result listener runs on a Handler bound to the calling thread's looper,
                    // so the callback arrives on that thread.
                    PixelCopy.request(window, locationOfViewInWindow, bitmap, { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            callback.invoke(bitmap)
                        } else {
                            Timber.e("PixelCopy failure!")
                            Analytics.getInstance().reportNonFatalMessage("Error creating bitmap from view: PixelCopy failure")
                            callback.invoke(createFromView(view))
                        }
                    }, Handler())
                } else {
                    callback.invoke(createFromView(view))
                }
            } catch (e: Exception) {
                Timber.e(e)
                Analytics.getInstance().reportNonFatalMessage("Error creating bitmap from view: $e")
                callback.invoke(createFromView(view))
            }
        }
    }

    @Deprecated("Use createFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit)")
    fun createFromView(view: View): Bitmap {
        Timber.w("Using deprecated bitmap rendering")
        Analytics.getInstance().reportNonFatalMessage("Using deprecated bitmap rendering")
        // This fallback captures the whole root view, not only the given view.
        val rootView = view.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return bitmap
    }

    fun writeToCache(context: Context, bitmap: Bitmap, prefix: String = "genius", isUnique: Boolean = true): Uri {
        val tmpDir = File(context.cacheDir, "tmp")
        tmpDir.mkdirs()
        // With isUnique the name includes the current time in milliseconds, so each call makes a
        // new file; otherwise each call overwrites the same file.
        val file = if (isUnique) File(tmpDir, "${prefix}_${Date().time}_img.png") else File(tmpDir, "${prefix}_img.png")
        file.createNewFile()
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()

        return FileProvider.getUriForFile(context, "com.jaldarix.android.provider", file)
    }
}
