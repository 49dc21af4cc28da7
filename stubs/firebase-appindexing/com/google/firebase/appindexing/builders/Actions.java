/*
 * Stand-in for Firebase App Indexing (firebase-appindexing, not served by the registry): not the real library.
 * Only the members this app calls.
 */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
