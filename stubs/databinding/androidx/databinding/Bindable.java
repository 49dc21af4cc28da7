/*
 * Stand-in for the androidx.databinding runtime's @Bindable: not the real library.
 * Marks a getter or field of an Observable whose changes are announced with a BR id.
 */
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    /** Names of the properties this one is computed from. */
    String[] value() default {};
}
