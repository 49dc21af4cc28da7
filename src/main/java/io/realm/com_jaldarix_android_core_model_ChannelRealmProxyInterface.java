/*
 * Declares accessor pairs for a channel: an int id, primaryColor and name as Strings, and a write
 * date.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_ChannelRealmProxyInterface {

    /**
     * id is an int here, unlike the long ids of the other interfaces in this package that have an
     * id.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
