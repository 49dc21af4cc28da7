/*
 * Accessor contract for a Realm record of two strings, artist and title, plus a last-write Date.
 */
package io.realm;

import java.util.Date;

public interface MediaItemRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$artist();
    public void realmSet$artist(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
