/*
 * Accessor pairs for rich text: a single Node link holding its document tree, plus a last-write
 * date.
 */
package io.realm;

import com.jaldarix.android.model.node.Node;

import java.util.Date;

public interface RichTextRealmProxyInterface {
    public Node realmGet$dom();
    public void realmSet$dom(Node value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
