/*
 * A named ArrayList of TinySong values that adds no behavior of its own.
 */
package com.jaldarix.android.core.model.search

import com.jaldarix.android.core.model.TinySong

import java.util.ArrayList

class TinySongList : ArrayList<TinySong>()
