/*
 * Declares Realm's accessor pairs for a tree node. It holds a tag string, linked Data and
 * Attributes objects, a last-write timestamp, and children as a RealmList of Child entries.
 */
package io.realm;

import com.jaldarix.android.core.model.node.Attributes;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Data;

import java.util.Date;

public interface com_jaldarix_android_core_model_node_NodeRealmProxyInterface {
    public Data realmGet$data();
    public void realmSet$data(Data value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public Attributes realmGet$attributes();
    public void realmSet$attributes(Attributes value);
    /**
     * Each Child links to a Node in turn, so the tree nests as Node, children, Child, then Node
     * again.
     */
    public RealmList<Child> realmGet$children();
    public void realmSet$children(RealmList<Child> value);
}
