package com.jaldarix.android

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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
