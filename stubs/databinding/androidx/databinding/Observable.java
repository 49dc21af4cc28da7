/*
 * Stand-in for the androidx.databinding runtime's Observable: not the real library.
 * An object whose bindable properties announce their changes to registered callbacks.
 */
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /**
         * @param propertyId the BR id of the changed property, or 0 when every property may have
         *                   changed
         */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
