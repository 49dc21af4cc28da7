/*
 * Declares the get and set accessor pair for a text field named plain and for a last-write
 * timestamp.
 */
package io.realm;

import java.util.Date;

public interface SongStoryForegroundContentRealmProxyInterface {
    public String realmGet$plain();
    public void realmSet$plain(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
