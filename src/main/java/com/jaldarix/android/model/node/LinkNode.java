/*
 * Models an a (link) node of the parsed content tree, filled by Gson from its href and class
 * attributes and a data block. Its queries classify the link: an annotation when data has a
 * positive id, internal when data has an api_path, and video when the href host ends with a listed
 * host. Data also maps its classification string to Referent.CLASSIFICATION for the verified,
 * unreviewed and cosigned checks.
 */
package com.jaldarix.android.model.node;

import com.jaldarix.android.model.Referent;
import com.jaldarix.android.util.EnumUtil;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;

public class LinkNode extends Node {

  private Attributes attributes;
  private Data data;

  private final String[] VIDEO_HOSTS = {"youtube.com", "vidyard.com", "instagram.com"};

  public LinkNode() {
    super("a");
  }

  public boolean isAnnotation() {
    // Absent data, or an id of 0 or below, means not an annotation; Gson leaves a missing id at 0.
    return data != null && data.getId() > 0;
  }

  public boolean isInternalLink() {
    return data != null && data.apiPath != null;
  }

  public boolean isVideoLink() {
    return doesHostNameMatch(VIDEO_HOSTS);
  }

  public boolean doesHostNameMatch(String... hostNames) {
    String host;
    // An href that java.net.URL cannot parse, such as one with no protocol, makes the method
    // return false rather than throw.
    try {
      URL link = new URL(attributes.href);
      host = link.getHost();
    } catch (MalformedURLException e) {
      return false;
    }

    for (String hostName : hostNames) {
      if (host.endsWith(hostName)) {
        return true;
      }
    }

    return false;
  }

  public boolean isEmbeddedVideoLink() {
    // Embedded means the first child equals the href, so the visible link text is the bare URL.
    // equals compares the href String with the child object, so only a String child can match.
    return isVideoLink() && this.attributes.href.equals(this.getChildren().get(0));
  }

  public String getUrl() {
    return attributes.href;
  }

  public Data getData() {
    return data;
  }

  public Attributes getAttributes() {
    return attributes;
  }

  public class Attributes {
    String href;
    @SerializedName("class")
    String classes;

    public String getHref() {
      return href;
    }
  }

  public class Data {
    @SerializedName("api_path")
    String apiPath;
    long id;
    String classification;
    @SerializedName("editorial-state")
    String editorialState;

    public long getId() {
      return id;
    }

    /**
     * The raw classification string goes through EnumUtil. Any result other than the constant
     * being compared makes that check below false.
     */
    private Referent.CLASSIFICATION getClassification() {
      return EnumUtil.getEnumFromString(Referent.CLASSIFICATION.class, classification);
    }

    public boolean isVerified() {
      return getClassification() == Referent.CLASSIFICATION.VERIFIED;
    }

    public boolean isUnreviewed() {
      return getClassification() == Referent.CLASSIFICATION.UNREVIEWED;
    }

    public String getApiPath() {
      return apiPath;
    }

    public boolean isCosigned() {
      return getClassification() == Referent.CLASSIFICATION.COSIGNED;
    }
  }

  /**
   * A static nested holder, so callers read these as LinkNode.API_PATH.SONG and so on.
   */
  public static final class API_PATH {
    public static final String ANNOTATION = "referents";
    public static final String SONG = "songs";
    public static final String ARTIST = "artists";
  }
}
