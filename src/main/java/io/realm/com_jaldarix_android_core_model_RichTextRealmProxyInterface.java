/*
 * Declares one get/set pair for each of the five stored RichText fields (a Node, three strings and
 * a Date), so code that casts a RichText to this interface reads and writes each one by name.
 */
package io.realm;

import com.jaldarix.android.core.model.node.Node;

import java.util.Date;

/**
 * Field accessors for RichText; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_RichTextRealmProxyInterface {
    public Node realmGet$dom();
    public void realmSet$dom(Node value);
    public String realmGet$plain();
    public void realmSet$plain(String value);
    public String realmGet$markdown();
    public void realmSet$markdown(String value);
    public String realmGet$html();
    public void realmSet$html(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
