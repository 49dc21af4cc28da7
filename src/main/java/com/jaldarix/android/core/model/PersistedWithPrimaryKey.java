/*
 * Persisted model that adds a long id and a list of class/field-name pairs.
 */
package com.jaldarix.android.core.model;

public interface PersistedWithPrimaryKey extends Persisted {
    long getId();

    ReferringClasses getReferringClasses();
}
