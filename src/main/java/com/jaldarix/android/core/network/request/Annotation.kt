/*
 * Wraps one Body so that it serializes as a body field.
 */
package com.jaldarix.android.core.network.request

class Annotation(
    val body: Body
)
