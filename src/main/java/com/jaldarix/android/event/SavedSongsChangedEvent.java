/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.jaldarix.android.event;

public class SavedSongsChangedEvent {

}
