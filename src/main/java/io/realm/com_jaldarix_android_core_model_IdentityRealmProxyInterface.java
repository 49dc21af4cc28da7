/*
 * Declares a realmGet$/realmSet$ pair for each of four fields, id, provider, name and
 * lastWriteDate, in the same accessor shape the Image proxy uses.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_IdentityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
