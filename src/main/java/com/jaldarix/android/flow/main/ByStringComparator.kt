/*
 * Orders strings naturally, with null sorting before any non-null string.
 */
package com.jaldarix.android.flow.main

import kotlin.comparisons.compareValues

class ByStringComparator: Comparator<String>{
    override fun compare(o1: String?, o2: String?) = compareValues(o1, o2)
}
