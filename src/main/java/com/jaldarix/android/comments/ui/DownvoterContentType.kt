/*
 * Turns a list index into its voter's content type via the given function.
 */
package com.jaldarix.android.comments.ui

import com.jaldarix.android.comments.Voter

class DownvoterContentType(
  private val contentType: (Voter) -> Any?,
  private val items: List<Voter>
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
