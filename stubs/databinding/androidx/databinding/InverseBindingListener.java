/*
 * Stand-in for the androidx.databinding runtime's InverseBindingListener: not the real library.
 * Told by a view when a two-way bound attribute changed, so the binding writes it back.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
