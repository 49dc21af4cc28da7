/*
 * An ArrayList of nullable CustomPerformanceRole entries whose overrides only forward to
 * ArrayList. Their nullable parameter types let contains, indexOf, lastIndexOf and remove accept
 * null elements.
 */
package com.jaldarix.android.core.model

class CustomPerformanceRoleList : ArrayList<CustomPerformanceRole?>() {
    override operator fun contains(element: CustomPerformanceRole?) = super.contains(element)

    override fun indexOf(element: CustomPerformanceRole?) = super.indexOf(element)

    override fun lastIndexOf(element: CustomPerformanceRole?) = super.lastIndexOf(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override val size: Int get() = super.size

    override fun remove(element: CustomPerformanceRole?) = super.remove(element)
}
