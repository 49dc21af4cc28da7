/*
 * Gives an implementer a mutable tiny property bounded by Tiny.
 */
package com.jaldarix.android

interface Full<T : Tiny> {

    var tiny: T

}
