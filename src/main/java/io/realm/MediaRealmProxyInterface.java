/*
 * Accessor contract for a Realm media record of type, provider and url strings plus a last-write
 * Date; the article record keeps a list of these.
 */
package io.realm;

import java.util.Date;

public interface MediaRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
