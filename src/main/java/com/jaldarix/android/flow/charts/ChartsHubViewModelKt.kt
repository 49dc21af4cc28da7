/*
 * Page size for each chart request and the last page that is loaded.
 */
package com.jaldarix.android.flow.charts

internal const val PER_PAGE = 20

internal const val MAX_PAGES = 5
