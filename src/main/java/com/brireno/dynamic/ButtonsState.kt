/*
 * Which swipe button, if any, a row currently holds open.
 */
package com.brireno.dynamic

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE;
}
