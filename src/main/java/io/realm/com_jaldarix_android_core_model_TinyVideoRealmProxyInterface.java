/*
 * Declares Realm getter and setter pairs for a compact video record. It holds a long id, strings
 * for titles, description, URLs, provider and relevance, a publishedAt long, a TinyUser author
 * link, RealmLists of DFPKV and ProviderParams, and a last-write Date.
 */
package io.realm;

import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_TinyVideoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$shortTitle();
    public void realmSet$shortTitle(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public long realmGet$publishedAt();
    public void realmSet$publishedAt(long value);
    public TinyUser realmGet$author();
    public void realmSet$author(TinyUser value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$posterUrl();
    public void realmSet$posterUrl(String value);
    public RealmList<DFPKV> realmGet$dfpkvs();
    public void realmSet$dfpkvs(RealmList<DFPKV> value);
    /**
     * provider and providerId are plain Strings, and providerParams is a separate list. The
     * interface does not tie the params to any particular provider value.
     */
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$providerId();
    public void realmSet$providerId(String value);
    public RealmList<ProviderParams> realmGet$providerParams();
    public void realmSet$providerParams(RealmList<ProviderParams> value);
    public String realmGet$relevance();
    public void realmSet$relevance(String value);
    /**
     * articleURL ends in capital URL, unlike url and posterUrl, so its accessor names must be used
     * exactly as declared.
     */
    public String realmGet$articleURL();
    public void realmSet$articleURL(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
