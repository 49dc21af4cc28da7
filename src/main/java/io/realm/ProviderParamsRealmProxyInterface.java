/*
 * Declares getter and setter pairs for three fields, a name, a last-write date and a value, in
 * Realm's proxy accessor form.
 */
package io.realm;

import java.util.Date;

public interface ProviderParamsRealmProxyInterface {
    public String realmGet$name();

    public void realmSet$name(String value);

    public Date realmGet$lastWriteDate();

    public void realmSet$lastWriteDate(Date value);

    public String realmGet$value();

    public void realmSet$value(String value);

}
