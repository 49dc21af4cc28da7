/*
 * Wraps a nullable MusicKitTokenResponse under a single response property.
 */
package com.jaldarix.android.core.network.response

class MusicKitTokenEnvelope(val response: MusicKitTokenResponse?)
