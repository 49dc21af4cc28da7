/*
 * Marker placeholder span that carries an ad node alongside the text.
 */
package com.jaldarix.android.view.format

import com.jaldarix.android.core.model.node.Node

internal class AdPlaceholderSpan(val adNode: Node) : PlaceholderSpan
