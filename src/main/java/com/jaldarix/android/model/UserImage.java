/*
 * Describes a user image by its URL and a nested bounding box that gives its pixel width and
 * height, all filled from deserialized data.
 */
package com.jaldarix.android.model;

public class UserImage {
  private String url;
  private BoundingBox boundingBox;

  public String getUrl() {
    return url;
  }

  public BoundingBox getBoundingBox() {
    return boundingBox;
  }

  public class BoundingBox {
    private int width;
    private int height;

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }
  }
}
