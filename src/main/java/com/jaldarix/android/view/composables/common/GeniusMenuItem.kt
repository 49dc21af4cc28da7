package com.jaldarix.android.view.composables.common

/** A menu entry: a label and what happens when it's tapped. */
data class GeniusMenuItem(val label: String, val onClick: () -> Unit)
