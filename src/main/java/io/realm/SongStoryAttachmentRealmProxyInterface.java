/*
 * Accessor pairs for a song story attachment: string type, id, resource path, cta and html url
 * fields, plus a single link to its resources object.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryAttachmentResources;

import java.util.Date;

public interface SongStoryAttachmentRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The id here is a String, unlike the long ids of records such as Song and Saved.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public SongStoryAttachmentResources realmGet$resource();
    public void realmSet$resource(SongStoryAttachmentResources value);
    public String realmGet$resourcePath();
    public void realmSet$resourcePath(String value);
    public String realmGet$cta();
    public void realmSet$cta(String value);
    public String realmGet$htmlUrl();
    public void realmSet$htmlUrl(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
