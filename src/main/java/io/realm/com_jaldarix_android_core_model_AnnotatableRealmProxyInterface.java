/*
 * Declares accessor pairs for an annotatable item: String fields describing it, a primitive id and
 * a Date write time.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_AnnotatableRealmProxyInterface {

    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * id is a primitive long and cannot be null. Every other field here is an object type that
     * can.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$linkTitle();
    public void realmSet$linkTitle(String value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
