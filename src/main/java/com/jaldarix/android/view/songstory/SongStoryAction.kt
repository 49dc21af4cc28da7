package com.jaldarix.android.view.songstory

/**
 * Base of every action the song story controllers send to the views. Not sealed: a receiver
 * handles the kinds it knows and drops the rest.
 */
abstract class SongStoryAction
