/*
 * Stand-in for Firebase App Indexing (firebase-appindexing, not served by the registry): not the real library.
 * Only the members this app calls. Nothing is sent to an index: started actions are kept in memory.
 */
package com.google.firebase.appindexing;

/** A user action on a piece of content: a type, a title and the content's URL. */
public final class Action {
    private final String type;
    private final String name;
    private final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Action)) {
            return false;
        }
        Action a = (Action) o;
        return type.equals(a.type) && String.valueOf(name).equals(String.valueOf(a.name))
                && String.valueOf(url).equals(String.valueOf(a.url));
    }

    @Override
    public int hashCode() {
        return (type + "|" + name + "|" + url).hashCode();
    }

    @Override
    public String toString() {
        return type + " '" + name + "' " + url;
    }
}
