/*
 * Turns a parsed Node tree into an ordered list of message segments.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.model.node.Node

interface MessageBodyFormatter {
    fun format(dom: Node): List<MessageSegment>
}
