/*
 * Getter and setter pairs through which Realm proxy code reads and writes PlainText's two fields.
 */
package io.realm;

import java.util.Date;

public interface PlainTextRealmProxyInterface {
    public Date realmGet$lastWriteDate();

    public void realmSet$lastWriteDate(Date value);

    public String realmGet$plain();

    public void realmSet$plain(String value);

}
