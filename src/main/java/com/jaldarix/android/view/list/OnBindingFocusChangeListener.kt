/*
 * Focus callback that also carries the login state.
 */
package com.jaldarix.android.view.list

import android.view.View

interface OnBindingFocusChangeListener {
    fun onFocusChange(view: View, hasFocus: Boolean, isLoggedIn: Boolean)
}
