package com.jaldarix.android

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** Lets the main looper's time pass (the window is laid out, Compose recomposes) while the stand-in answers. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end && !condition()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    assertTrue(condition())
}

/** The colour drawn behind [view]: the background of its nearest ancestor that has one. */
fun backdrop(view: View): Int {
    var v: View? = view
    while (v != null && v.background !is ColorDrawable) v = v.parent as? View
    return (v?.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
}

/** Runs [block] with the app's API pointed at a local server that answers each request with [status] and no body. */
fun withApiAnswering(status: Int, onRequest: () -> Unit = {}, block: () -> Unit) {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        onRequest()
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }
    server.start()
    try {
        Prefs.setBaseUrl("http://127.0.0.1:${server.address.port}/")
        RestApis.reset()
        block()
    } finally {
        server.stop(0)
    }
}
