/*
 * Accessor contract for a Realm record holding a PlainText body link, with a long version number
 * beside it and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.model.PlainText;

import java.util.Date;

public interface EditableLyricsRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public long realmGet$version();
    public void realmSet$version(long value);
    public PlainText realmGet$body();
    public void realmSet$body(PlainText value);
}
