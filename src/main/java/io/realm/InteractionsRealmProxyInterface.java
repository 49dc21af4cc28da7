/*
 * Accessor contract for a Realm record that keeps a vote as a String and cosign as a primitive
 * boolean.
 */
package io.realm;

import java.util.Date;

public interface InteractionsRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$vote();
    public void realmSet$vote(String value);
    public boolean realmGet$cosign();
    public void realmSet$cosign(boolean value);
}
