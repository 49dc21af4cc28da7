/*
 * Callback that receives the uid string once it is available.
 */
package ai.brireno.medialabanalytics

interface UidListener {
  fun onUidReady(uid: String)
}
