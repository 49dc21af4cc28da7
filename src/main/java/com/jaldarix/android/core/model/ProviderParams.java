/*
 * Realm-persisted name/value string pair, stamped with its creation time. isPolicyKey checks
 * whether the name equals "policy_key". On a freshly built instance both strings are non-null.
 * After that they change through setName and setValue, which route through the realmSet$ accessors
 * so a Realm proxy sees the writes.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_ProviderParamsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProviderParams extends RealmObject implements Persisted, com_jaldarix_android_core_model_ProviderParamsRealmProxyInterface {
    private String name;
    private String value;

    @Exclude
    private Date lastWriteDate;

    public ProviderParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
        // Assigning both strings here means getName, getValue and isPolicyKey see non-null values
        // on an instance whose fields were never filled in.
        setName("");
        setValue("");
    }

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Exact, case-sensitive match: a name of "policy_key" gives true and "Policy_Key" gives false.
     * A name set to null would make equals throw.
     */
    public boolean isPolicyKey() {
        return realmGet$name().equals("policy_key");
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<>();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    // region getters/setters
    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
    // endregion
}
