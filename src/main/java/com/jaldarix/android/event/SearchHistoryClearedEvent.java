/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.jaldarix.android.event;

public class SearchHistoryClearedEvent {
}
