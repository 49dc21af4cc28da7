package com.jaldarix.android.viewmodel

/** The status of a [Resource] object
 *  */
enum class Status {
    /** Represents success data*/
    SUCCESS,

    /** Represents an error */
    ERROR,

    /** Represents a loading state of the service*/
    LOADING
}
