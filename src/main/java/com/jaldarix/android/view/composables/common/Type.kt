/*
 * Declares an enum with exactly two values, Primary and Secondary.
 */
package com.jaldarix.android.view.composables.common

enum class Type { Primary, Secondary }
