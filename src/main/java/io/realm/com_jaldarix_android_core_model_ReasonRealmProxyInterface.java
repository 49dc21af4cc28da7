/*
 * Declares the accessor pairs through which a Reason's nine stored fields are read and written: an
 * int id, six strings, a boxed Boolean that can hold null, and a Date for the last write.
 */
package io.realm;

import java.util.Date;

/**
 * Field accessors for Reason; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_ReasonRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$handle();
    public void realmSet$handle(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * The wrapper type Boolean lets requiresBody be null; an unboxed boolean could not.
     */
    public Boolean realmGet$requiresBody();
    public void realmSet$requiresBody(Boolean value);
    public String realmGet$contextUrl();
    public void realmSet$contextUrl(String value);
    public String realmGet$rawName();
    public void realmSet$rawName(String value);
    public String realmGet$displayCharacter();
    public void realmSet$displayCharacter(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
