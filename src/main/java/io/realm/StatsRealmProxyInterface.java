/*
 * Declares get and set accessor pairs for a set of counters: a hot flag, pageview, contributor and
 * concurrent counts, and a last-write timestamp.
 */
package io.realm;

import java.util.Date;

public interface StatsRealmProxyInterface {
    public boolean realmGet$hot();
    public void realmSet$hot(boolean value);
    /**
     * The three counts are primitive ints, so they cannot be null and cannot go above
     * Integer.MAX_VALUE.
     */
    public int realmGet$pageviews();
    public void realmSet$pageviews(int value);
    public int realmGet$contributors();
    public void realmSet$contributors(int value);
    public int realmGet$concurrents();
    public void realmSet$concurrents(int value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
