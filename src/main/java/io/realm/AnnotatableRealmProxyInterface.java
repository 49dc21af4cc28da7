/*
 * Accessor contract for a Realm record whose stored fields are all scalars: six strings, a long id
 * and a last-write Date, with no link to another model object.
 */
package io.realm;

import java.util.Date;

public interface AnnotatableRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$context();
    public void realmSet$context(String value);
    public String realmGet$linkTitle();
    public void realmSet$linkTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Unlike the String id in the attributes record, id here is a primitive long.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
}
