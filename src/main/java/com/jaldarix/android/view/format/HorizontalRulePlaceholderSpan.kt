package com.jaldarix.android.view.format

/**
 * Field-less PlaceholderSpan; instances are told apart only by their type.
 */
internal class HorizontalRulePlaceholderSpan : PlaceholderSpan
