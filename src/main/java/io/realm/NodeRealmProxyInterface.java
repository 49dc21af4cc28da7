/*
 * Accessor contract for a Realm tree node: a tag string, single links to Attributes and Data
 * records, and a list of Child records. Each Child can link back to another Node, which gives a
 * nested structure.
 */
package io.realm;

import com.jaldarix.android.model.node.Attributes;
import com.jaldarix.android.model.node.Child;
import com.jaldarix.android.model.node.Data;

import java.util.Date;

public interface NodeRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public Attributes realmGet$attributes();
    public void realmSet$attributes(Attributes value);
    public Data realmGet$data();
    public void realmSet$data(Data value);
    public RealmList<Child> realmGet$children();
    public void realmSet$children(RealmList<Child> value);
}
