/*
 * Stand-in for Firebase App Indexing (firebase-appindexing, not served by the registry): not the real library.
 * Only the members this app calls. Nothing is sent to an index: started actions are kept in memory until ended.
 */
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private final Set<Action> started = new HashSet<>();

    private FirebaseUserActions() {
    }

    public static FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Task<Void> start(Action action) {
        started.add(action);
        return Tasks.forResult(null);
    }

    /** Ending an action that was never started fails the task. */
    public synchronized Task<Void> end(Action action) {
        if (!started.remove(action)) {
            return Tasks.forException(new IllegalStateException("Action was not started: " + action));
        }
        return Tasks.forResult(null);
    }
}
