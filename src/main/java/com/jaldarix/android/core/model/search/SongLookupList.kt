/*
 * A named ArrayList of SongLookup entries, giving this list type its own class.
 */
package com.jaldarix.android.core.model.search

import java.util.ArrayList

class SongLookupList : ArrayList<SongLookup>()
