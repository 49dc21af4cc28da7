/*
 * Declares get and set accessor pairs for a compact video record: a numeric id, provider name and
 * id, titles, a description, provider parameters, an article URL, a list of DFPKV entries, a
 * poster URL, a relevance string and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.DFPKV;
import com.jaldarix.android.model.ProviderParams;

import java.util.Date;

public interface TinyVideoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$providerId();
    public void realmSet$providerId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$shortTitle();
    public void realmSet$shortTitle(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * providerParams and dfpkvs are both RealmLists, so each video holds ordered links to
     * ProviderParams and DFPKV objects rather than embedded values.
     */
    public RealmList<ProviderParams> realmGet$providerParams();
    public void realmSet$providerParams(RealmList<ProviderParams> value);
    public String realmGet$articleURL();
    public void realmSet$articleURL(String value);
    public RealmList<DFPKV> realmGet$dfpkvs();
    public void realmSet$dfpkvs(RealmList<DFPKV> value);
    public String realmGet$posterUrl();
    public void realmSet$posterUrl(String value);
    /**
     * Relevance is kept as a String, so any ordering by relevance has to parse or compare it as
     * text.
     */
    public String realmGet$relevance();
    public void realmSet$relevance(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
