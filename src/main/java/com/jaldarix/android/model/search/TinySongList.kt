/*
 * Concrete ArrayList subclass whose superclass signature records TinySong as its element type for
 * reflection.
 */
package com.jaldarix.android.model.search

import com.jaldarix.android.model.TinySong

class TinySongList : ArrayList<TinySong>()
