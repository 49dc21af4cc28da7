/*
 * Declares Realm's accessor pairs for a node child: a linked Node, a plain string field and a
 * last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.core.model.node.Node;

import java.util.Date;

public interface com_jaldarix_android_core_model_node_ChildRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Node realmGet$node();
    public void realmSet$node(Node value);
    public String realmGet$string();
    public void realmSet$string(String value);
}
