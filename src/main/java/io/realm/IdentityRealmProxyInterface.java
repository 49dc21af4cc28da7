/*
 * Accessor contract for a Realm identity record with an int id, a name and a provider string, plus
 * a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface IdentityRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
}
