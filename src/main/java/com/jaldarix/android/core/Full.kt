/*
 * Generic contract for a type that holds a mutable `tiny` value.
 */
package com.jaldarix.android.core

interface Full<T : Tiny> {
    var tiny: T
}
