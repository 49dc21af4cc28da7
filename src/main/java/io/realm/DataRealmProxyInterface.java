/*
 * Accessor contract for a Realm record with a long id, an api path, classification and
 * editorial-state strings, an animated flag and one thumbnail Image link.
 */
package io.realm;

import com.jaldarix.android.model.Image;

import java.util.Date;

public interface DataRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * animated is a primitive boolean, so it cannot hold null.
     */
    public boolean realmGet$animated();
    public void realmSet$animated(boolean value);
    public String realmGet$classification();
    public void realmSet$classification(String value);
    public String realmGet$editorialState();
    public void realmSet$editorialState(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public Image realmGet$thumbnail();
    public void realmSet$thumbnail(Image value);
}
