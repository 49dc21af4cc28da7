/*
 * Declares get and set accessor pairs for a video series: a numeric id, a slug, a title, a
 * description, a logo URL, a web URL, a flag for showing dates and a last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface VideoSeriesRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$seriesDescription();
    public void realmSet$seriesDescription(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * showDates is a primitive boolean, so an unset value reads as false rather than null.
     */
    public boolean realmGet$showDates();
    public void realmSet$showDates(boolean value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
