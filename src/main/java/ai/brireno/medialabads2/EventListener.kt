/*
 * Receives named events with an optional properties Bundle, null by default.
 */
package ai.brireno.medialabads2

import android.os.Bundle

interface EventListener {

    fun onEvent(event: String, properties: Bundle? = null)
}
