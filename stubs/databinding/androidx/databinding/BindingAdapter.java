/*
 * Stand-in for the androidx.databinding runtime's @BindingAdapter: not the real library.
 * Marks a static method that sets a layout attribute; the generated bindings call such methods
 * directly, so nothing reads this annotation at run time.
 */
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    /** The attributes the method sets. */
    String[] value();

    /** False when the method may be called with only some of its attributes set. */
    boolean requireAll() default true;
}
