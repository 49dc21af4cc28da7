/*
 * Stand-in for the androidx.databinding runtime's DataBindingComponent: not the real library.
 * The data-binding compiler would generate this interface with one getter per class that holds
 * instance binding adapters. The app's adapters (view.Bindings and kin) are all static, so it
 * has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
