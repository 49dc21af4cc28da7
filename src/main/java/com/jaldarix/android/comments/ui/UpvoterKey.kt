/*
 * Turns a list index into a key by applying the function to its voter.
 */
package com.jaldarix.android.comments.ui

import com.jaldarix.android.comments.Voter

class UpvoterKey(
  private val key: (Voter) -> Any,
  private val items: List<Voter>
) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
