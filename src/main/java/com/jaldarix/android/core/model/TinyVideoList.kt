/*
 * Gives lists of TinyVideo items their own class by extending ArrayList, adding nothing.
 */
package com.jaldarix.android.core.model

class TinyVideoList : ArrayList<TinyVideo>() {
}
