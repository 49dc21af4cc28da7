/*
 * Models an img node of the parsed content tree. The Node constructor gets the tag "img", while
 * Gson fills the source, size and alt text, plus a thumbnail and an animated flag.
 */
package com.jaldarix.android.model.node;

public class ImageNode extends Node {
  /**
   * Named attributes to match the JSON key, even though callers reach it through getImage().
   */
  Image attributes;
  Data data;

  public ImageNode() {
    super("img");
  }

  public Image getImage() {
    return attributes;
  }

  public Data getData() {
    return data;
  }

  public class Image {
    private String src;
    private int width;
    private String alt;
    private int height;

    public String getSrc() {
      return src;
    }

    public int getWidth() {
      return width;
    }

    public String getAlt() {
      return alt;
    }

    public int getHeight() {
      return height;
    }
  }

  public class Data {
    Image thumbnail;
    boolean animated;

    public Image getThumbnail() {
      return thumbnail;
    }
  }

}
