package com.jaldarix.android.flow.home

/** How many leaderboard scholars show in the home section. */
private const val HOME_LEADERBOARD_SIZE = 5

/** How many Latest stories show on home. */
private const val LATEST_STORIES_ON_HOME = 3
