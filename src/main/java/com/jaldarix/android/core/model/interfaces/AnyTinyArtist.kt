package com.jaldarix.android.core.model.interfaces

/**
 * interface for small artist parts.
 */
interface AnyTinyArtist{

    /**
     * Every text field may be null; only id and isVerified are non-null.
     */
    val name: String?
    val imageUrl: String?
    val url : String?
    val id : Long

    val isVerified: Boolean
}
