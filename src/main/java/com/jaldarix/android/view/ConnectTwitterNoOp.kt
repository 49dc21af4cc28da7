/*
 * Zero-argument function object that does nothing when invoked and returns Unit.
 */
package com.jaldarix.android.view

object ConnectTwitterNoOp : () -> Unit {
    override fun invoke() = Unit
}
