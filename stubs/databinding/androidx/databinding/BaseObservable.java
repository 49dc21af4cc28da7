/*
 * Stand-in for the androidx.databinding runtime's BaseObservable: not the real library.
 * Keeps the callbacks and tells each of them about a changed property (0 = all of them).
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new ArrayList<>();
            }
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /** Every property of this object may have changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** @param fieldId the BR id of the property that changed */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            // A callback may add or remove callbacks while it runs.
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
