/*
 * Sends a periodic heartbeat event while the app process is resumed and groups those heartbeats
 * into sessions. initialize stores the uid on the handler and registers a process lifecycle
 * observer. Each resume posts sendHeartbeat, which builds the event from the super properties plus
 * session fields and sends it Base64-encoded; the callback then schedules the next run after the
 * server's back-off. A pause cancels the pending run and bumps a generation counter, so in-flight
 * callbacks stop rescheduling. A resume after at least three minutes paused starts a new session
 * id and duration.
 */
package ai.brireno.medialabanalytics

import ai.brireno.medialabanalytics.util.Base64EncoderUtil
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.util.Pair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
internal class Heartbeat @Inject constructor(
    @param:Named("main")
    private val handler: Handler,
    private val processLifecycle: Lifecycle,
    private val analyticsApi: AnalyticsApi,
    private val elapsedTimeClock: ElapsedTimeClock,
    private val currentTime: CurrentTime,
    private val logger: Logger,
    private val appContext: Context
) {
    /**
     * Elapsed-clock time when the current session began; the duration in each heartbeat is
     * measured from it.
     */
    private var sessionStartMs = 0L
    /**
     * Elapsed-clock time of the last pause; stays 0 until the first pause, so the first resume
     * compares against 0.
     */
    private var pausedAtMs = 0L
    /**
     * The same instance is posted and removed, which lets removeCallbacks cancel a pending
     * heartbeat.
     */
    private val heartbeatRunnable = Runnable { sendHeartbeat() }
    /**
     * Incremented on every pause; each request captures it so that callbacks from before a pause
     * do not schedule another run.
     */
    private var loopGeneration = 0

    private var sessionId: UUID = UUID.randomUUID()
    private lateinit var uid: String
    private var superProperties: JsonObject = JsonObject()
    private val listeners = CopyOnWriteArraySet<HeartbeatListener>()

    /**
     * Runs startSession on the handler, so the uid and observer are set on that handler's thread;
     * only the first call's uid is kept.
     */
    internal fun initialize(uid: String) {
        handler.post {
            startSession(uid)
        }
    }

    internal fun addHeartbeatListener(listener: HeartbeatListener) {
        listeners.add(listener)
    }

    internal fun removeHeartbeatListener(listener: HeartbeatListener) {
        listeners.remove(listener)
    }

    /**
     * The object is kept as given, and sendHeartbeat later adds its own keys into it.
     */
    internal fun setSuperProperties(superPropertiesJson: JsonObject) {
        handler.post { applySuperProperties(superPropertiesJson) }
    }

    private fun startSession(uid: String) {
        if (!::uid.isInitialized) {
            logger.d(TAG, "Not initialized yet")
            sessionStartMs = elapsedTimeClock.elapsedTimeMs()
            this.uid = uid
            // Adding the observer while the process is already resumed delivers onResume at once,
            // which starts the loop, so the uid must be set before this.
            processLifecycle.addObserver(lifecycleObserver)
        }
    }

    private fun applySuperProperties(superPropertiesJson: JsonObject) {
        superProperties = superPropertiesJson
    }

    private fun sendHeartbeat() {
        // do not send heartbeat if app is not resumed
        if (processLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            listeners.forEach { it.onHeartbeat() }
            logger.v(TAG, "trackHeartbeat")
            val jsonObject = JsonObject()

            // Example: a session started at 50000 with now at 80000 gives a duration of 30000 ms.
            val elapsedTime = elapsedTimeClock.elapsedTimeMs() - sessionStartMs
            logger.v(TAG, "SessionID: $sessionId duration: $elapsedTime")
            // Keys are written into the shared superProperties object, overwriting the values from
            // the previous heartbeat.
            superProperties.addProperty("time", currentTime.currentEpochTimeMs())
            superProperties.addProperty("session_id", sessionId.toString())
            superProperties.addProperty("duration", elapsedTime)
            superProperties.addProperty("uid", uid)
            superProperties.addProperty("distinct_id", uid)

            val dataJsonExtra = JsonObject()
            // If the service lookup fails, playing_audio is added as a JSON null.
            val audioManager = try {
                appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            } catch (e: Exception) {
                null
            }
            dataJsonExtra.addProperty("playing_audio", audioManager?.isMusicActive)
            val extra = dataJsonExtra.toString()
            superProperties.addProperty("extra_json", extra)

            jsonObject.addProperty("event", "heartbeat")
            jsonObject.add("properties", superProperties)

            logger.v(TAG, "Heartbeat with UID = ${superProperties["uid"]}")

            val payload = jsonObject.toString()
            // Captured so the callback can tell whether a pause happened while the request was in
            // flight.
            val generation = loopGeneration
            analyticsApi.trackHeartbeat(uid, Base64EncoderUtil.encode(payload)).enqueue(object : Callback<HeartbeatResponse> {
                override fun onFailure(call: Call<HeartbeatResponse>, t: Throwable) {
                    // Reschedules only if no pause intervened and the app is still resumed;
                    // failures always retry after 20 seconds.
                    if (generation == loopGeneration && processLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        handler.postDelayed(heartbeatRunnable, 20 * 1000L)
                    }
                    BrireNoAnalytics.getInstance().trackEvent("Heartbeat Failed", Pair<String, Any?>("extra", -1))
                    logger.v(TAG, "onFailure - t: $t")
                    listeners.forEach { it.onHeartbeatCompleted(false, superProperties) }
                }

                override fun onResponse(
                    call: Call<HeartbeatResponse>,
                    response: Response<HeartbeatResponse>
                ) {
                    val heartbeatResponse = response.body()
                    // A missing body, as on error responses, falls back to 20 seconds; a back-off
                    // of 30 gives a 30000 ms delay.
                    val backOffSeconds = heartbeatResponse?.backOffSeconds ?: 20
                    if (generation == loopGeneration && processLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        handler.postDelayed(heartbeatRunnable, backOffSeconds * 1000L)
                    }
                    if (!response.isSuccessful) {
                        BrireNoAnalytics.getInstance().trackEvent("Heartbeat Failed", Pair<String, Any?>("extra", response.code()))
                    }
                    logger.v(TAG, "onResponse - code: ${response.code()}")
                    listeners.forEach { it.onHeartbeatCompleted(response.isSuccessful, superProperties) }
                }

            })
        } else {
            logger.e(TAG, "Heartbeat attempted while not resumed")
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            logger.v(TAG, "resume at ${elapsedTimeClock.elapsedTimeMs()}")
            if (!::uid.isInitialized) {
                logger.d(TAG, "Not initialized yet")
            } else {
                val nowMs = elapsedTimeClock.elapsedTimeMs()
                // Example: paused at 100000 and resumed at 250000 gives 150000, which keeps the
                // session; resuming at 300000 gives 200000 and starts a new one.
                val timeDiffMs = nowMs - pausedAtMs
                // create new session if paused for at least 3 mins
                if (timeDiffMs >= THREE_MINUTES_MS) {
                    sessionId = UUID.randomUUID()
                    sessionStartMs = nowMs
                    logger.v(TAG, "updateSessionID: $sessionId timeDiff (sec): ${timeDiffMs / 1000}")
                    BrireNoAnalytics.getInstance().trackEvent("Heartbeat Session")
                }
                // Removing first leaves only one pending heartbeat if resume fires again before it
                // runs; the post then sends immediately.
                handler.removeCallbacks(heartbeatRunnable)
                handler.post(heartbeatRunnable)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            logger.v(TAG, "pause at ${elapsedTimeClock.elapsedTimeMs()}")
            pausedAtMs = elapsedTimeClock.elapsedTimeMs()
            handler.removeCallbacks(heartbeatRunnable)
            loopGeneration++
        }
    }

    companion object {
        private const val TAG = "Heartbeat"
        private const val THREE_MINUTES_MS = 180000
    }
}
