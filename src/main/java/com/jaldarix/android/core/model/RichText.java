/*
 * Keeps one piece of text in four forms, a node tree, plain text, Markdown and HTML, as a Realm
 * object stamped with its creation time. The public API only reads: values are written through the
 * realmSet$ accessors, which a Realm proxy subclass overrides along with the realmGet$ ones that
 * every getter calls. The node tree is the one child object it reports.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_RichTextRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RichText extends RealmObject implements Persisted,
    com_jaldarix_android_core_model_RichTextRealmProxyInterface {
  /**
   * The only field reported by getChildRealmObjects; the three strings are separate fields and
   * nothing keeps them in step with the tree.
   */
  private Node dom;
  private String plain;
  private String markdown;
  private String html;

  @Exclude private Date lastWriteDate;

  public RichText() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$lastWriteDate(new Date());
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    List<Persisted> childRealmObjects = new ArrayList<>();
    // The list always holds exactly one entry; when no tree was set that entry is null, so callers
    // walking the children must allow for a null element.
    childRealmObjects.add(realmGet$dom());
    return childRealmObjects;
  }

  @Override
  public Date getLastWriteDate() {
    return realmGet$lastWriteDate();
  }

  public Node getDom() {
    return realmGet$dom();
  }

  public String getPlain() {
    return realmGet$plain();
  }

  public String getMarkdown() {
    return realmGet$markdown();
  }

  public String getHtml() {
    return realmGet$html();
  }

  @Override
  public Node realmGet$dom() {
    return dom;
  }

  @Override
  public String realmGet$html() {
    return html;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public String realmGet$markdown() {
    return markdown;
  }

  @Override
  public String realmGet$plain() {
    return plain;
  }

  @Override
  public void realmSet$dom(Node dom) {
    this.dom = dom;
  }

  @Override
  public void realmSet$html(String html) {
    this.html = html;
  }

  @Override
  public void realmSet$lastWriteDate(Date lastWriteDate) {
    this.lastWriteDate = lastWriteDate;
  }

  @Override
  public void realmSet$markdown(String markdown) {
    this.markdown = markdown;
  }

  @Override
  public void realmSet$plain(String plain) {
    this.plain = plain;
  }
}
