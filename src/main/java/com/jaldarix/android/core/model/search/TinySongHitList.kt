/*
 * A named ArrayList of Hit entries, each wrapping a TinySong.
 */
package com.jaldarix.android.core.model.search

import com.jaldarix.android.core.model.TinySong

import java.util.ArrayList

class TinySongHitList : ArrayList<Hit<TinySong>>()
