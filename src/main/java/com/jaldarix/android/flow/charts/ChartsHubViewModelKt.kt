package com.jaldarix.android.flow.charts

/**
 * Together with MAX_PAGES, caps a chart at 20 × 5 = 100 entries.
 */
private const val PER_PAGE = 20

private const val MAX_PAGES = 5
