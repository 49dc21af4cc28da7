/*
 * Holds a test-ad header constant and an apply entry point that takes a Context.
 */
package com.jaldarix.android.ads

import android.content.Context

object BrireNoTestHeader {
  const val TEST_AD_HEADER = "x-whisper-testyoself:22"

  fun apply(context: Context) {
    // Intentionally does nothing.
  }
}
