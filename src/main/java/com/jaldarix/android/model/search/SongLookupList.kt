/*
 * Concrete ArrayList subclass whose superclass signature records SongLookup as its element type
 * for reflection.
 */
package com.jaldarix.android.model.search

class SongLookupList : ArrayList<SongLookup>()
