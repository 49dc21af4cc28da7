/*
 * Collects analytics events, stamps each with a shared set of super properties (device, app,
 * screen, Wi-Fi state, user id) and sends them in batches through AnalyticsApi as a Base64-encoded
 * JSON array. Public entry points mostly post their work to the worker handler, so the queue,
 * super properties, pending events and failure counters are normally changed on that one thread in
 * posting order. Events tracked before the user id is applied are held in pendingEvents and
 * replayed once applyUserId runs. A flush happens when five or more events are queued, on a
 * 10-second timer while the process is in the foreground, and on pause. Heartbeat receives a fresh
 * copy of the super properties after every change to them.
 */
package ai.brireno.medialabanalytics

import ai.brireno.medialabanalytics.util.Base64EncoderUtil
import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Named
import org.json.JSONObject

/**
 * Owns no threads of its own; all deferred work goes through the injected worker handler, and
 * initialize must run once before events leave the pending buffer.
 */
internal open class Datametrical(
    private val context: Context,
    @param:Named("worker")
    private val handler: Handler,
    private val analyticsApi: AnalyticsApi,
    private val heartbeat: Heartbeat,
    private val processLifecycle: Lifecycle,
    private val logger: Logger,
    val uidPreferences: UidPreferences,
) {

    /**
     * Unbounded deque trimmed by hand to QUEUE_CAPACITY in trackEventOnWorker, oldest events
     * dropped first; it is cleared only after a successful post or an HTTP 400.
     */
    private val eventQueue = ArrayDeque<JsonObject>()
    /**
     * Base properties merged under each event's own properties; only deep copies are handed to
     * Heartbeat, so later edits here do not leak into it.
     */
    private val superPropertiesJson = JsonObject()
    /**
     * Copy-on-write lets listeners be added or removed from any thread while the worker iterates
     * the set.
     */
    private val eventListeners: MutableSet<EventListener> = CopyOnWriteArraySet()
    /**
     * A single shared instance, so removeCallbacks can cancel an already scheduled timed flush
     * before a new one is posted.
     */
    private val flushQueueRunnable = FlushQueueRunnable()

    /**
     * Volatile because initialize and lifecycle callbacks write these while the worker reads them.
     */
    @Volatile
    private var screenOrientation: ScreenOrientation = ScreenOrientation.UNKNOWN
    @Volatile
    private var inForeground: Boolean = false
    private var wifiConnected: Boolean = false

    /**
     * Stays null until applyUserId runs; flushEvents passes it to trackEvents even when it is
     * still null.
     */
    private var userId: String? = null

    /**
     * Failure and exception counters cap self-reported error events at FAILURE_LIMIT per streak;
     * both reset to zero after a successful post.
     */
    private var failureCount = 0
    private var exceptionCount = 0

    /**
     * Each read calls uidPreferences.getUid; the callback passed to it tracks UID_CREATED_EVENT
     * whenever UidPreferences chooses to invoke it.
     */
    internal val uid: String
        get() = uidPreferences.getUid { uid ->
            trackEvent(UID_CREATED_EVENT)
        }

    internal fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    internal fun addHeartbeatListener(listener: HeartbeatListener) {
        heartbeat.addHeartbeatListener(listener)
    }

    internal open fun addSuperProperties(properties: Map<String, Any?>) {
        handler.post { postSuperProperties(properties) }
    }

    /**
     * Removing first keeps a delayed flush from also running later; the flush itself reschedules
     * the timer if the app is still in the foreground.
     */
    internal fun flushEventsQueue() {
        handler.removeCallbacks(flushQueueRunnable)
        handler.post(flushQueueRunnable)
    }

    /**
     * Set to true only by applyUserId; until then trackEventOnWorker buffers events instead of
     * building them.
     */
    private var trackingReady = false
    // Event name and properties tracked before the user id is set.
    private val pendingEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    /**
     * Resume starts the 10-second flush timer; pause sends the queue at once, and because
     * inForeground is already false that flush does not reschedule itself.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            logger.v(TAG, "resume")
            inForeground = true
            handler.postDelayed(flushQueueRunnable, MAX_FLUSH_FREQUENCY_MS)
        }

        override fun onPause(owner: LifecycleOwner) {
            logger.v(TAG, "pause")
            inForeground = false
            flushEventsQueue()
        }
    }

    private val initialized = AtomicBoolean(false)
    /**
     * The compareAndSet makes repeat calls log and return. Base properties, the orientation
     * property and the user id are posted in that order, so the handler applies them FIFO and
     * pending events replay against complete super properties.
     */
    internal fun initialize() {
        if (initialized.compareAndSet(false, true)) {
            processLifecycle.addObserver(lifecycleObserver)

            // Registering a network callback needs ACCESS_NETWORK_STATE; without it the Wi-Fi
            // property stays at its initial false.
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val service =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    if (service != null) {
                        val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                postWifiState(true)
                            }

                            override fun onLost(network: Network) {
                                postWifiState(false)
                            }
                        }
                        // The request is limited to Wi-Fi transports, so onAvailable and onLost
                        // track Wi-Fi networks only; their results are posted to the worker rather
                        // than applied on the callback thread.
                        service.registerNetworkCallback(
                            NetworkRequest.Builder()
                                .addTransportType(TRANSPORT_WIFI).build(), connectivityCallback
                        )
                    }
                } catch (e: Exception) {
                    logger.e(TAG, "registerForWifiConnectivityChanges ex: $e")
                }
            }

            inForeground = true
            handler.postDelayed(flushQueueRunnable, MAX_FLUSH_FREQUENCY_MS)

            postBaseEventProperties(context)

            screenOrientation = ScreenOrientation.fromAndroidOrientation(context.resources.configuration.orientation)
            addSuperProperties(mapOf(Pair(PROP_SCREEN_ORIENTATION, screenOrientation.toString())))

            // Read once so applyUserId and heartbeat.initialize get the same value from a single
            // getUid call.
            val uid = uid
            handler.post { applyUserId(uid) }

            heartbeat.initialize(uid)

            logger.v(TAG, "Initialized")
        } else {
            logger.v(TAG, "Already initialized")
        }
    }

    internal fun removeEventListener(listener: EventListener) {
        eventListeners.remove(listener)
    }

    internal fun removeHeartbeatListener(listener: HeartbeatListener) {
        heartbeat.removeHeartbeatListener(listener)
    }

    internal open fun removeSuperProperties(properties: List<String>) {
        handler.post { applyRemovedSuperProperties(properties) }
    }

    /**
     * Callable from any thread; the event is built later on the handler, so properties are read at
     * that time, not at call time.
     */
    internal open fun trackEvent(eventName: String, properties: Map<String, Any?>? = null) {
        handler.post { trackEventOnWorker(properties, eventName) }
    }

    private fun trackEventOnWorker(
        properties: Map<String, Any?>?,
        eventName: String
    ) {
        // Before the user id is applied, the name and the caller's map are stored as given (the
        // map is not copied) and replayed by applyUserId.
        if (trackingReady) {
            // Check for a screen orientation change.
            val orientation =
                ScreenOrientation.fromAndroidOrientation(context.resources.configuration.orientation)

            // Orientation is checked lazily, once per tracked event; the super property is updated
            // before merging, so this event already carries the new value, while the change event
            // is posted and lands in the queue after it.
            if (screenOrientation != orientation) {
                logger.v(
                    TAG,
                    "updateScreenOrientation - old: $screenOrientation new: $orientation"
                )
                screenOrientation = orientation
                updateSuperProperties(
                    mapOf(
                        Pair(
                            PROP_SCREEN_ORIENTATION,
                            screenOrientation.toString()
                        )
                    )
                )

                trackEvent(
                    EVENT_SCREEN_ORIENTATION_CHANGED,
                    mapOf(Pair(PROP_EXTRA, screenOrientation.toString()))
                )
            }

            // Convert the user arg properties into Json.
            val eventProperties = JsonObject()
            // A null value asks addPropertyValue to remove the key from this fresh object, which
            // has no effect, so a null event property cannot clear a super property.
            properties?.entries?.forEach { (key, value) ->
                addPropertyValue(eventProperties, key, value)
            }

            // Event properties win over super properties on equal keys; nested objects are merged
            // key by key rather than replaced.
            val mergedProperties: JsonObject = mergeProperties(
                superPropertiesJson,
                eventProperties
            )

            // Added after merging, so it overwrites any "time" supplied by the caller or the super
            // properties.
            mergedProperties.addProperty(PROP_TIME, System.currentTimeMillis())

            // Add standard fields.
            val eventJson = JsonObject()
            eventJson.addProperty("event", eventName)
            eventJson.add("properties", mergedProperties)

            logger.v(TAG, "trackEvent: $eventJson")

            // Listeners get the event's own properties only, without super properties or time,
            // before the event is queued.
            for (eventListener in eventListeners) {
                eventListener.onEvent(eventName, eventProperties)
            }

            // Now manage the Queue - trimming the front of the Queue if full.
            eventQueue.addLast(eventJson)
            // The loop drops from the front until the size fits; for example, the 201st event
            // evicts the single oldest entry.
            if (eventQueue.size > QUEUE_CAPACITY) {
                logger.v(TAG, "trimQueue - Queue at capacity. Dropping events.")
                while (eventQueue.size > QUEUE_CAPACITY) {
                    val droppedEvent = eventQueue.removeFirst()
                    val droppedEventName = droppedEvent["event"]?.asString
                    logger.v(TAG, "Dropped event - $droppedEventName")
                }
            }

            logger.v(TAG, "flushQueueIfNecessary - size: ${eventQueue.size}")
            // With QUEUE_FLUSH_SIZE 5, the fifth queued event triggers an immediate synchronous
            // flush on the worker and cancels the pending timed one.
            if (eventQueue.size >= QUEUE_FLUSH_SIZE) {
                handler.removeCallbacks(flushQueueRunnable) // clear any outstanding scheduled flush.
                flushEvents()
            }
        } else {
            pendingEvents.add(Pair(eventName, properties))
        }
    }

    /**
     * Returns a deep copy of the first object with the second layered on top; for example
     * {a:{x:1,y:2}} merged with {a:{y:3}} gives {a:{x:1,y:3}}. If the first value at a key is not
     * an object, getAsJsonObject throws, the error is logged, and that key keeps the first value.
     */
    private fun mergeProperties(
        firstProperties: JsonObject,
        secondProperties: JsonObject
    ): JsonObject {

        // Merges Json objects across multiple levels.
        val mergedProperties: JsonObject = firstProperties.deepCopy()
        for (key: String in secondProperties.keySet()) {
            val secondProperty = secondProperties.get(key)
            try {
                if (mergedProperties.has(key)) {
                    // We have already set this key when defaulting to the firstProperties.
                    if (secondProperty is JsonObject) {
                        // here we recurse
                        val firstProperty: JsonObject = firstProperties.getAsJsonObject(key)
                        mergedProperties.add(
                            key, mergeProperties(
                                firstProperty, secondProperty
                            )
                        )
                    } else {
                        // Just replace the original key
                        mergedProperties.add(key, secondProperty)
                    }
                } else {
                    mergedProperties.add(key, secondProperty)
                }
            } catch (e: Exception) {
                logger.e(TAG, "mergeProperties ex: $e")
            }
        }
        return mergedProperties
    }

    // BEGIN BASE EVENT PROPERTIES FOR SUPER
    private fun postBaseEventProperties(context: Context) {
        handler.post { populateBaseEventProperties(context) }
    }

    private fun populateBaseEventProperties(context: Context) {
        // userId is still null when initialize posts this, so the key holds a JSON null until
        // applyUserId overwrites it.
        superPropertiesJson.addProperty("distinct_id", userId)

        superPropertiesJson.addProperty("app_id", context.packageName)
        superPropertiesJson.addProperty(PROP_MP_LIB, "android")

        // OS
        superPropertiesJson.addProperty("\$os", "Android")
        superPropertiesJson.addProperty("\$os_version", Build.VERSION.RELEASE ?: "UNKNOWN")

        // Manufacturer
        superPropertiesJson.addProperty("\$manufacturer", Build.MANUFACTURER ?: "UNKNOWN")
        superPropertiesJson.addProperty("\$brand", Build.BRAND ?: "UNKNOWN")
        superPropertiesJson.addProperty("\$model", Build.MODEL ?: "UNKNOWN")

        // Screen
        val configuration = context.resources.configuration
        val screenDpi: Int = configuration.densityDpi
        var screenHeight = 0
        var screenWidth = 0

        // API 30 and later read the current window bounds; older versions use the default
        // display's metrics. If no WindowManager or display is found, height and width are
        // reported as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics =
                (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.currentWindowMetrics
            if (windowMetrics != null) {
                screenWidth = windowMetrics.bounds.width()
                screenHeight = windowMetrics.bounds.height()
            }
        } else {
            val metrics = DisplayMetrics()
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (windowManager != null) {
                val defaultDisplay = windowManager.defaultDisplay
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(metrics)
                    screenWidth = metrics.widthPixels
                    screenHeight = metrics.heightPixels
                }
            }
        }
        superPropertiesJson.addProperty("\$screen_dpi", screenDpi)
        superPropertiesJson.addProperty("\$screen_height", screenHeight)
        superPropertiesJson.addProperty("\$screen_width", screenWidth)

        // App version
        try {
            // When versionName is null the $app_version key is simply left out.
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            if (info?.versionName != null) {
                superPropertiesJson.addProperty("\$app_version", info.versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.e(
                TAG,
                "System information constructed with a context that apparently doesn't exist."
            )
        }

        // Any exception from the telephony service is logged, and the carrier key is then omitted.
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val carrier = telephonyManager?.networkOperatorName
            if (carrier != null) {
                superPropertiesJson.addProperty("\$carrier", carrier)
            }
        } catch (e: Exception) {
            logger.e(
                TAG,
                "createBaseEventProperties ex: $e"
            )
        }

        // Records the Wi-Fi state known at this moment; later network callbacks update it through
        // applyWifiState.
        superPropertiesJson.addProperty(
            PROP_WIFI, wifiConnected
        )
    }

    internal fun postWifiState(connected: Boolean) {
        handler.post { applyWifiState(connected) }
    }

    private fun applyWifiState(connected: Boolean) {
        wifiConnected = connected
        updateSuperProperties(mapOf(Pair(PROP_WIFI, connected)))
    }

    // END BASE EVENT PROPERTIES FOR SUPER
    private fun addPropertyValue(json: JsonObject, key: String, value: Any?) {
        // Conversion rules: org.json objects are re-parsed into a Gson tree, Gson elements are
        // added as given without copying, numbers, booleans and chars become primitives, null
        // removes the key, and anything else becomes its toString, so a List [1, 2] is stored as
        // the string "[1, 2]".
        when (value) {
            is JSONObject -> {
                val parser = JsonParser()
                val parsed = parser.parse(value.toString())
                json.add(key, parsed)
            }
            is JsonObject -> json.add(key, value)
            is JsonArray -> json.add(key, value)
            is JsonElement -> json.add(key, value)
            is Number -> json.addProperty(key, value)
            is Boolean -> json.addProperty(key, value)
            is Char -> json.addProperty(key, value)
            null -> {
                json.remove(key)
            }
            else -> {
                json.addProperty(key, value.toString())
            }
        }
    }

    private inner class FlushQueueRunnable : Runnable {
        override fun run() {
            flushEvents()
        }
    }

    /**
     * Runs on whatever thread calls it and blocks on the network call. The queue is cleared only
     * on success or HTTP 400; other failures and IO errors keep it for the next attempt. Error
     * events are posted through trackEvent, so they join the queue after this flush.
     */
    fun flushEvents() {
        logger.v(TAG, "flushEvents - size: ${eventQueue.size}")

        if (eventQueue.size > 0) {
            val array = JsonArray(eventQueue.size)
            eventQueue.forEach { array.add(it) }

            val eventJson = array.toString()
            val encoded = Base64EncoderUtil.encode(eventJson)
            val call = analyticsApi.trackEvents(userId, encoded)

            val startTimeMs = SystemClock.elapsedRealtime()
            try {
                val response = call.execute() // execute synchronously
                if (response.isSuccessful) {
                    logger.v(
                        TAG,
                        "Successfully posted " + eventQueue.size + " events"
                    )
                    exceptionCount = 0
                    failureCount = 0
                    eventQueue.clear()
                } else {
                    val duration = SystemClock.elapsedRealtime() - startTimeMs
                    val code = response.code()
                    val message = response.message()
                    logger.e(
                        TAG,
                        "Failed to post events. code: " + code + ", duration: " + duration + ", message: " + message
                    )

                    // Post-increment makes this true for counts 0 and 1, so two failure events are
                    // reported per streak, then none until a success resets the count.
                    if (failureCount++ < FAILURE_LIMIT) {
                        trackEvent(
                            EVENT_DATAMETRICAL_FAILURE, mapOf(
                                Pair(PROP_OBJECT_TYPE, code),
                                Pair(PROP_OBJECT_ID, message),
                                Pair(PROP_DURATION, duration)
                            )
                        )
                    }

                    if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                        logger.e(
                            TAG,
                            "Received 400. Dropping events"
                        )
                        eventQueue.clear()
                    }
                }
            } catch (e: IOException) {
                val duration = SystemClock.elapsedRealtime() - startTimeMs
                logger.e(
                    TAG,
                    "Exception while posting events. duration: " + duration + ", ex: " + e
                )

                // Skip reporting unknown host failures, and report only with a valid user.
                if (e !is UnknownHostException && exceptionCount++ < FAILURE_LIMIT) {
                    val uid = userId
                    if (uid != null && uid.isNotBlank()) {
                        trackEvent(
                            EVENT_DATAMETRICAL_EXCEPTION, mapOf(
                                Pair(PROP_OBJECT_TYPE, e.javaClass.name),
                                Pair(PROP_OBJECT_ID, e.message),
                                Pair(PROP_DURATION, duration)
                            )
                        )
                    }
                }
            }
        }

        // Each flush schedules the next, forming a 10-second loop while in the foreground; the
        // loop ends after the first flush that runs when inForeground is false.
        if (inForeground) {
            handler.postDelayed(flushQueueRunnable, MAX_FLUSH_FREQUENCY_MS)
        }
    }

    /**
     * Writes the id under both "uid" and "distinct_id", then marks tracking ready. Pending events
     * are re-posted through trackEvent, so they run after this task in their original order, now
     * taking the built path.
     */
    private fun applyUserId(uid: String) {
        logger.v(TAG, "setUserId: $uid")
        userId = uid
        updateSuperProperties(
            mapOf(
                Pair(PROP_DISTINCT_ID_OLD, uid),
                Pair(PROP_DISTINCT_ID, userId)
            )
        )

        trackingReady = true
        for (userArgs in pendingEvents) {
            logger.v(TAG, "Tracking pre init event: " + userArgs.first)
            trackEvent(userArgs.first, userArgs.second)
        }
        pendingEvents.clear()
    }

    /**
     * Changes the map directly without posting, so callers are expected to be on the worker; a
     * null value removes that super property.
     */
    internal fun updateSuperProperties(properties: Map<String, Any?>) {
        properties.entries.forEach { (key, value) ->
            addPropertyValue(superPropertiesJson, key, value)
        }

        // Now tell the heart beat about it.
        val copy = superPropertiesJson.deepCopy()
        heartbeat.setSuperProperties(copy)
    }

    /**
     * Keys not present are ignored by remove; Heartbeat still receives a fresh copy afterwards.
     */
    private fun applyRemovedSuperProperties(properties: List<String>) {
        properties.forEach { key ->
            superPropertiesJson.remove(key)
        }

        // Now tell the heart beat about it.
        val copy = superPropertiesJson.deepCopy()
        heartbeat.setSuperProperties(copy)
    }

    /**
     * Runs on the worker as the posted half of addSuperProperties.
     */
    private fun postSuperProperties(properties: Map<String, Any?>) {
        updateSuperProperties(properties)
    }

    internal enum class ScreenOrientation {
        UNKNOWN, PORTRAIT, LANDSCAPE;

        /**
         * Lowercases the constant name, so PORTRAIT is reported as "portrait".
         */
        override fun toString(): String {
            return super.toString().lowercase(Locale.ROOT)
        }

        companion object {
            /**
             * Any value other than landscape or portrait, such as undefined or square, maps to
             * UNKNOWN.
             */
            fun fromAndroidOrientation(orientation: Int): ScreenOrientation {
                return when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> LANDSCAPE
                    Configuration.ORIENTATION_PORTRAIT -> PORTRAIT
                    else -> UNKNOWN
                }
            }
        }
    }

    companion object {
        private const val TAG = "Datametrical"
        /**
         * Delay of the timed flush loop; QUEUE_CAPACITY limits buffered events, and
         * QUEUE_FLUSH_SIZE sets when a size-based flush starts.
         */
        private const val MAX_FLUSH_FREQUENCY_MS = 10000L
        private const val QUEUE_CAPACITY = 200
        private const val QUEUE_FLUSH_SIZE = 5
        private const val FAILURE_LIMIT = 2

        private const val EVENT_SCREEN_ORIENTATION_CHANGED = "Screen Orientation Changed"
        private const val EVENT_DATAMETRICAL_FAILURE = "Datametrical Failure"
        private const val EVENT_DATAMETRICAL_EXCEPTION = "Datametrical Exception"

        private const val PROP_SCREEN_ORIENTATION = "screen_orientation"
        private const val PROP_EXTRA = "extra"
        private const val PROP_TIME = "time"
        private const val PROP_MP_LIB = "mp_lib"
        private const val PROP_WIFI = "\$wifi"
        private const val PROP_DISTINCT_ID = "distinct_id"
        private const val PROP_DISTINCT_ID_OLD = "uid"
        private const val PROP_OBJECT_TYPE = "object_type"
        private const val PROP_OBJECT_ID = "object_id"
        private const val PROP_DURATION = "duration"

        private val uidCreatedEvent = "User Created"
        /**
         * Exposed as a getter over the private value so the uid callback and outside code share
         * one event name.
         */
        internal val UID_CREATED_EVENT
            get() = uidCreatedEvent
    }
}
