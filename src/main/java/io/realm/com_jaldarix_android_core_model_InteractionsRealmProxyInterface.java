/*
 * Declares paired realmGet$ and realmSet$ accessors for an interactions record: its last write
 * date, its cosign and following flags, and its vote, held as a String.
 */
package io.realm;

import java.util.Date;

public interface com_jaldarix_android_core_model_InteractionsRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public boolean realmGet$cosign();
    public void realmSet$cosign(boolean value);
    public String realmGet$vote();
    public void realmSet$vote(String value);
    public boolean realmGet$following();
    public void realmSet$following(boolean value);
}
