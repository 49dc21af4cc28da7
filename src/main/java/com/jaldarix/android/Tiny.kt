/*
 * Marker interface with no members, used as Full's type bound.
 */
package com.jaldarix.android

interface Tiny
