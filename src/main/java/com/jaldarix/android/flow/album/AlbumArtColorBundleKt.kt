/*
 * Normalizes a '#'-prefixed color string to six-digit form, returning an empty string for any
 * other length or prefix.
 */
@file:JvmName("AlbumArtColorBundleKt")

package com.jaldarix.android.flow.album

fun validateHexColor(stringColor: String): String {
    //make sure we have a hex code
    if(!stringColor.startsWith("#")) {
        return ""
    }
    val code = stringColor.substring(1)
    when (code.length) {
        // Each digit is doubled, so "#f0a" becomes "#ff00aa".
        3 -> return "#${code[0]}${code[0]}${code[1]}${code[1]}${code[2]}${code[2]}"
        6 -> return stringColor
    }
    return ""
}
