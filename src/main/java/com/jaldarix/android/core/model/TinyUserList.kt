/*
 * Gives lists of TinyUser items their own class by extending ArrayList, adding nothing.
 */
package com.jaldarix.android.core.model

class TinyUserList : ArrayList<TinyUser>() {
}
