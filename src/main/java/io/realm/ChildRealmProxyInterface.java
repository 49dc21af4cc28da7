/*
 * Accessor contract for a Realm child record that holds a Node link and a string. The node record
 * keeps a list of these, so Node and Child form a recursive tree.
 */
package io.realm;

import com.jaldarix.android.model.node.Node;

import java.util.Date;

public interface ChildRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    public Node realmGet$node();
    public void realmSet$node(Node value);
    public String realmGet$string();
    public void realmSet$string(String value);
}
