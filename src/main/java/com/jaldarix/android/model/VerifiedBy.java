/*
 * Holds a verifier's details and gives its display name: the linked artist's name when the role
 * marks a verified artist, otherwise its own name field.
 */
package com.jaldarix.android.model;

import com.google.gson.a.c;

public class VerifiedBy {
  private static final String VERIFIED_ARTIST = "verified_artist";

  private Artist artist;
  private int id;
  private Avatar avatar;

  @c(a = "api_path")
  private String apiPath;
  private int iq;
  private String login;

  public String getName() {
    return isVerifiedArtist() ? artist.getName() : name;
  }

  private String name;

  @c(a = "role_for_display")
  private String roleForDisplay;

  public boolean isVerifiedArtist() {
    // A null role counts as not verified; the match is exact and case-sensitive.
    return roleForDisplay != null && roleForDisplay.equals(VERIFIED_ARTIST);
  }

  public Artist getArtist() {
    return artist;
  }

  public Avatar getAvatar() {
    return avatar;
  }

  public String getApiPath() {
    return apiPath;
  }
}
