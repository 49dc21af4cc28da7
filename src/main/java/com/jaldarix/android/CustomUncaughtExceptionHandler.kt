package com.jaldarix.android

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A custom exception handler that swallows exceptions which should be absorbed,
 * and saves all other crashes to a file before passing them on to the wrapped handler.
 */
class CustomUncaughtExceptionHandler(
    private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Absorbed exceptions return here, so they are never written to the crash file, never
        // logged and never reach the wrapped handler.
        if (shouldAbsorb(exception)) {
            return
        }

        // Save the crash to a file before crashing
        saveCrashToFile(exception)

        Timber.tag("LOG-ExceptionHandler").e(exception)

        // Pass on crashes that shouldn't be absorbed
        uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    private fun saveCrashToFile(e: Throwable) {
        try {
            // Nothing is written until init has run.
            val context = appContext ?: return
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            pw.println("Crash at ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())}")
            pw.println()
            e.printStackTrace(pw)
            
            // writeText overwrites the file, so only the most recent crash is kept.
            val logFile = File(context.filesDir, CRASH_FILE_NAME)
            logFile.writeText(sw.toString())
        } catch (ex: Exception) {
            // Ignore errors when saving crash log
        }
    }

    private fun shouldAbsorb(throwable: Throwable): Boolean {
        // Matching is by simple name, so a class with that name in any package matches, and
        // subclasses with other names do not.
        val throwableSimpleName = throwable::class.simpleName

        return when (throwableSimpleName) {
            "CannotDeliverBroadcastException" -> true
            else -> false
        }
    }

    companion object {
        const val CRASH_FILE_NAME = "last_crash.txt"
        private var appContext: Context? = null
        
        fun init(context: Context) {
            // Only the application context is kept, so this static field does not hold on to an
            // activity.
            appContext = context.applicationContext
        }
        
        /**
         * Returns null if no crash has been saved. The file is not deleted here, so each call
         * returns the same crash.
         */
        fun getLastCrash(context: Context): String? {
            val logFile = File(context.filesDir, CRASH_FILE_NAME)
            return if (logFile.exists()) logFile.readText() else null
        }
    }
}
