/*
 * Sends the user's downloaded song ids to the follow endpoint in pages of 500 and reports
 * analytics for each page. doWork gathers the ids, or a random test set when that preference is
 * on, and splits them into numbered pages. It calls the repository for each page in order, then
 * marks bulk follow as completed in Prefs.
 */
package com.jaldarix.android.flow.mymusiconboarding.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.DownloadedSongsRepositoryImpl
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.RepositoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.ceil
import kotlin.random.Random

private const val LOG_BULK_FOLLOW = "LOG-BULK-FOLLOW"
private const val BULK_FOLLOW_PAGE_SIZE = 500

class BulkFollowWorker(
        appContext: Context,
        workerParams: WorkerParameters
): CoroutineWorker(
        appContext,
        workerParams
) {

    companion object {
        const val WORK_NAME = "BulkFollowWork"
        const val KEY_PROGRESS = "progress"
    }

    private val downloadedSongsRepository: DownloadedSongsRepository = DownloadedSongsRepositoryImpl
    private val myMusicRepository: MyMusicRepository = RepositoryProvider.getMyMusicRepository()

    override suspend fun doWork(): Result {
        Timber.tag(LOG_BULK_FOLLOW).d("BulkFollowWorker started")
        // nextInt(4001) yields 0 to 4000, so the ids span 4001 values and the 2000 picks can
        // repeat.
        val songIds = if (Prefs.bulkFollowTest2000IdsEnabled) {
            // Test mode: 2000 random song ids instead of the downloaded songs
            val MIN_ID = 8678450L
            (1..2000).map { MIN_ID + Random.nextInt(4001) }
        } else {
            withContext(Dispatchers.Main) {
                downloadedSongsRepository.getDownloadedSongs().map { it.id }
            }
        }
        // Rounds up, so 1234 ids give ceil(2.468) = 3 pages. With 0 ids the total is 0 and the
        // loop below never runs.
        val total = ceil(songIds.size.toDouble().div(BULK_FOLLOW_PAGE_SIZE)).toInt()
        // Pages are full 500-id batches with a shorter last one, such as 500, 500, 234, and page
        // numbers start at 1.
        songIds.chunked(BULK_FOLLOW_PAGE_SIZE).forEachIndexed { index, batch ->
            val page = index + 1
            val bulkFollowResponse = myMusicRepository.bulkFollow(batch, page, total)
            if (bulkFollowResponse.data != null) {
                Timber.tag(LOG_BULK_FOLLOW).d("Bulk follow completed for page $page of $total")
                // Ids missing from followedIds count as errors, and a null list counts the whole
                // batch as errors.
                val followedCount = bulkFollowResponse.data!!.followedIds?.count() ?: 0
                AnalyticsHandler.reportMyMusicBulkFollowSuccess(
                    successCount = followedCount,
                    errorCount = batch.size - followedCount
                )
            } else {
                Timber.tag(LOG_BULK_FOLLOW).d("Error: ${bulkFollowResponse.errorMessage}")
                // The failure reason is taken from errorMessage, then the exception message, then
                // a fixed text.
                AnalyticsHandler.reportMyMusicBulkFollowFailure(
                    batch.size,
                    bulkFollowResponse.errorMessage
                        ?: bulkFollowResponse.exception?.message
                        ?: "Bulk Follow Error"
                )
                bulkFollowResponse.exception?.let { ErrorReporter.report(it) }
            }
        }
        // Reached after every page is tried, whether or not any page failed.
        Prefs.setBulkFollowCompleted(true)
        Timber.tag(LOG_BULK_FOLLOW).d("BulkFollowWorker completed successfully")
        return Result.success()
    }

}
