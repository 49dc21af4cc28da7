/*
 * Concrete ArrayList subclass whose superclass signature records Hit<TinySong> as its element type
 * for reflection.
 */
package com.jaldarix.android.model.search

import com.jaldarix.android.model.TinySong

class TinySongHitList : ArrayList<Hit<TinySong>>()
