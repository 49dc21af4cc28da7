/*
 * Declares Realm's accessor pairs for node data. It holds a long id, a last-write timestamp, an
 * animated flag, a linked Image thumbnail, and strings for classification, API path and editorial
 * state.
 */
package io.realm;

import com.jaldarix.android.core.model.Image;

import java.util.Date;

public interface com_jaldarix_android_core_model_node_DataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * animated is a primitive boolean and reads as false when never set.
     */
    public boolean realmGet$animated();
    public void realmSet$animated(boolean value);
    public Image realmGet$thumbnail();
    public void realmSet$thumbnail(Image value);
    public String realmGet$classification();
    public void realmSet$classification(String value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$editorialState();
    public void realmSet$editorialState(String value);
}
