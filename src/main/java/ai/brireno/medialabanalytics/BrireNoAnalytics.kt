/*
 * Provides one shared analytics object that forwards each call to an injected Datametrical. Public
 * calls are posted to the main looper and run only once initialized; otherwise they log an error
 * and are dropped. initialize builds and injects the component, starts datametrical, sets the
 * flag, then answers the uid requests that were buffered before the uid was available.
 */
package ai.brireno.medialabanalytics

import ai.brireno.medialabanalytics.di.Dagger
import ai.brireno.medialabanalytics.di.DaggerSdkComponent
import ai.brireno.medialabanalytics.di.SdkModule

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair

import javax.inject.Inject

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

open class BrireNoAnalytics {

  companion object {
    /**
     * Created eagerly, so getInstance always returns this object and its flag, listener list and
     * injected field are shared process-wide.
     */
    private val sharedInstance = BrireNoAnalytics()

    @JvmStatic
    fun getInstance(): BrireNoAnalytics = sharedInstance
  }

  /**
   * Assigned only by the inject call in initialize; reading it earlier throws, which is why every
   * use sits behind the initialized check.
   */
  @Inject internal lateinit var datametrical: Datametrical

  private val mainHandler = Handler(Looper.getMainLooper())

  /**
   * Volatile because getUid reads it on the caller's thread while initialize writes it on the main
   * thread.
   */
  @Volatile
  private var initialized = false

  private var uidListeners: MutableList<UidListener> = mutableListOf()

  open fun addEventListener(listener: EventListener) {
    // A call posted before initialize's own task runs finds the flag false and is dropped with a
    // log.
    mainHandler.post {
      if (isInitialized()) {
        datametrical.addEventListener(listener)
      }
    }
  }

  open fun addHeartbeatListener(listener: HeartbeatListener) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.addHeartbeatListener(listener)
      }
    }
  }

  open fun addSuperProperties(properties: Map<String, Any>) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.addSuperProperties(properties)
      }
    }
  }

  open fun flushEventsQueue() {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.flushEventsQueue()
      }
    }
  }

  internal fun getHandlerForTests(): Handler = mainHandler

  /**
   * The listener is queued first, so a call made before initialization logs an error now and is
   * answered later by initialize; afterwards it is answered at once on the calling thread.
   */
  fun getUid(uidListener: UidListener) {
    synchronized(this) {
      uidListeners.add(uidListener)
    }
    if (isInitialized()) {
      notifyUidListeners()
    }
  }

  internal fun initializeForTests() { initialized = true }

  open fun initialize(context: Context) {
    mainHandler.post {
      // Repeated initialize calls do nothing, and the context passed to them is ignored.
      if (!initialized) {
        val appContext = context.applicationContext
        val module = SdkModule(appContext)
        val component = DaggerSdkComponent.builder()
            .sdkModule(module)
            .build()
        Dagger.sdkComponent = component
        Dagger.sdkComponent.inject(this)

        datametrical.initialize()
        // Set only after injection and datametrical.initialize, so queued tasks that pass the
        // check can use datametrical.
        initialized = true
        notifyUidListeners()
      }
    }
  }

  open fun removeEventListener(listener: EventListener) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.removeEventListener(listener)
      }
    }
  }

  open fun removeHeartbeatListener(listener: HeartbeatListener) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.removeHeartbeatListener(listener)
      }
    }
  }

  open fun removeSuperProperties(vararg properties: String) {
    removeSuperProperties(properties.toList())
  }

  open fun trackEvent(eventName: String, properties: Map<String, Any?>? = null) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.trackEvent(eventName, properties)
      }
    }
  }

  private fun isInitialized(): Boolean {
    if (initialized) return true
    else {
      Log.e("BrireNoAnalytics", "Must call initialize first")
      return false
    }
  }

  private fun notifyUidListeners() {
    // Each listener is called once and then removed; holding the lock stops getUid from adding a
    // listener between the loop and the clear.
    synchronized(this) {
      val uid = datametrical.uid
      uidListeners.forEach { it.onUidReady(uid) }
      uidListeners.clear()
    }
  }

  open fun removeSuperProperties(properties: List<String>) {
    mainHandler.post {
      if (isInitialized()) {
        datametrical.removeSuperProperties(properties)
      }
    }
  }

  @Deprecated(
      replaceWith = ReplaceWith("addSuperProperties(properties: Map<String, Any>)"),
      level = DeprecationLevel.WARNING,
      message = "This method is here for compatibility with old Java clients"
  )
  open fun addSuperProperties(vararg properties: Pair<String, Any>) {
    // With duplicate keys associate keeps the last value, so (a,1),(a,2) gives a=2.
    addSuperProperties(properties.associate { it.first to it.second })
  }

  @Deprecated(
      replaceWith = ReplaceWith("trackEvent(eventName: String, properties: Map<String, Any> = null)"),
      level = DeprecationLevel.WARNING,
      message = "This method is here for compatibility with old Java clients"
  )
  open fun trackEvent(eventName: String, vararg properties: Pair<String, Any?>) {
    trackEvent(eventName, properties.associate { it.first to it.second })
  }
}
