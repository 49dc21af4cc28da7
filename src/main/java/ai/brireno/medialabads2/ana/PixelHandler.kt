/*
 * Fires tracking pixels and reports each outcome to analytics. Each URL becomes its own
 * asynchronous OkHttp request, and requests whose URL cannot be parsed are skipped. Every result,
 * whether it is an invalid URL, a network error or a response, goes through trackEvent. trackEvent
 * also reports slow pixels by time band.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AnaBid
import android.os.SystemClock
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class PixelHandler(
  private val analytics: Analytics,
  private val httpClient: OkHttpClient
) {

  /**
   * Each URL gets its own start time and enqueued call. The calls run concurrently, so their
   * callbacks can finish in any order and on OkHttp's dispatcher threads.
   */
  internal fun firePixels(adUnitId: String, bid: AnaBid, urls: ArrayList<String>) {
    for (url in urls) {
      val start = SystemClock.uptimeMillis()

      val request =
        try {
          Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
          trackEvent("ANA Invalid Pixel", adUnitId, bid)
          continue
        }

      httpClient
        .newCall(request)
        .enqueue(
          object : Callback {
            override fun onFailure(call: Call, e: IOException) {
              trackEvent(
                event = "ANA Pixel Error",
                adUnitId = adUnitId,
                bid = bid,
                extra = "$url\n${e.message}",
                duration = SystemClock.uptimeMillis() - start
              )
            }

            override fun onResponse(call: Call, response: Response) {
              @Suppress("NAME_SHADOWING")
              response.use {
                trackEvent(
                  event = "ANA Pixel Fired",
                  adUnitId = adUnitId,
                  bid = bid,
                  extra = "$url\n${it.body?.string()}",
                  duration = SystemClock.uptimeMillis() - start
                )
              }
            }
          }
        )
    }
  }

  /**
   * Always sends one event with source "ANA". A second "ANA Slow Pixel" event is sent only when a
   * duration is given and it is above 4000 ms.
   */
  internal fun trackEvent(
    event: String,
    adUnitId: String,
    bid: AnaBid,
    extra: String? = null,
    duration: Long? = null
  ) {
    analytics.track(
      event = event,
      adUnitId = adUnitId,
      reason = extra,
      source = "ANA",
      bidId = bid.id,
      bidder = bid.bidderName,
      originAdUnitId = bid.placementId
    )

    duration?.let {
      // Maps the duration to the lower bound of its band. For example, 9500 ms maps to 8000 and
      // 25000 ms maps to 20000. Exactly 4000 ms maps to 0 because the checks are strict
      // greater-than.
      val number =
        when {
          it > 20000 -> 20000
          it > 15000 -> 15000
          it > 10000 -> 10000
          it > 8000 -> 8000
          it > 6000 -> 6000
          it > 4000 -> 4000
          else -> 0
        }
      if (number > 0) {
        analytics.track(
          event = "ANA Slow Pixel",
          adUnitId = adUnitId,
          reason = extra,
          source = number.toString(),
          bidId = bid.id,
          bidder = bid.bidderName,
          originAdUnitId = bid.placementId
        )
      }
    }
  }

  companion object {

    const val HTTP_TIMEOUT_MILLIS = 20000L
  }
}
