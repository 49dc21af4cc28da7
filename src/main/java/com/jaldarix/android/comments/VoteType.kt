/*
 * Three vote states, with NONE standing for no vote cast.
 */
package com.jaldarix.android.comments

enum class VoteType {
    UP,
    DOWN,
    NONE,
}
