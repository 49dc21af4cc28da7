/*
 * Gives each bindable property a fixed int id, so binding code refers to properties by number
 * rather than by string. Each field is a static final int set to a literal, so the Java compiler
 * copies the number into every class that reads it. A renumbering reaches a caller only once that
 * caller is recompiled.
 */
package com.brireno.core;

/**
 * Integer ids for bindable properties, looked up by name. Zero is reserved for _all. The rest run
 * from 1 in alphabetical order of their names, so adding a name shifts every id after it. Code
 * should use these constants, never the raw numbers. The list matches com.brireno.dynamic.BR
 * entry for entry, and an id from either class names the same property only while the two lists
 * stay identical.
 */
public class BR {
  /**
   * _all sits outside the alphabetical run at 0. The DataBinderMapperImpl in this package maps
   * only 0 back to a name, so its convertBrIdToString returns "_all" for 0 and null for every id
   * from 1 to 91.
   */
  public static final int _all = 0;
  public static final int accessoryImage = 1;
  public static final int accessoryVisible = 2;
  public static final int album = 3;
  public static final int annotation = 4;
  public static final int artist = 5;
  public static final int artistName = 6;
  public static final int artworkImageUrl = 7;
  public static final int author = 8;
  public static final int avatarLeftVisibility = 9;
  public static final int avatarRightVisibility = 10;
  public static final int avatarUrl = 11;
  public static final int background = 12;
  public static final int backgroundColor = 13;
  public static final int badgeDrawable = 14;
  public static final int bindable = 15;
  /**
   * Example of the shift: a new name such as caption sorts after bindable and before
   * chevronVisible. It would take 16, chevronVisible would become 17, and each later id would rise
   * by one, leaving warningText at 92.
   */
  public static final int chevronVisible = 16;
  public static final int concurrent = 17;
  public static final int concurrents = 18;
  /**
   * Names that look alike still get separate ids, such as dark at 19 and isDark at 45, or
   * concurrent and concurrents at 17 and 18, so the exact name matters.
   */
  public static final int dark = 19;
  public static final int date = 20;
  public static final int digits = 21;
  public static final int displayName = 22;
  public static final int displayRole = 23;
  public static final int displayStyle = 24;
  public static final int editing = 25;
  public static final int editingInline = 26;
  public static final int embedUrl = 27;
  public static final int enabled = 28;
  public static final int facebookVisible = 29;
  public static final int hasImage = 30;
  public static final int hasSong = 31;
  public static final int headerText = 32;
  public static final int height = 33;
  public static final int hot = 34;
  public static final int icon = 35;
  public static final int iconColor = 36;
  public static final int iconUrl = 37;
  public static final int id = 38;
  public static final int imageUrl = 39;
  public static final int imageVisible = 40;
  public static final int index = 41;
  public static final int instagramVisible = 42;
  public static final int iq = 43;
  public static final int iqText = 44;
  public static final int isDark = 45;
  public static final int isLoading = 46;
  public static final int isPlaying = 47;
  public static final int isSponsored = 48;
  public static final int isVideo = 49;
  public static final int locked = 50;
  public static final int lyrics = 51;
  public static final int marginEnd = 52;
  public static final int marginStart = 53;
  public static final int messagePreview = 54;
  public static final int name = 55;
  public static final int number = 56;
  public static final int obj = 57;
  public static final int pageviews = 58;
  public static final int placeholder = 59;
  public static final int primaryArtist = 60;
  public static final int rank = 61;
  public static final int releaseYear = 62;
  public static final int result = 63;
  public static final int shouldShowConcurrent = 64;
  public static final int shouldShowNumber = 65;
  public static final int shouldShowViews = 66;
  public static final int showIndex = 67;
  public static final int showSeparator = 68;
  public static final int showStats = 69;
  public static final int showTime = 70;
  public static final int songArtImageUrl = 71;
  public static final int songId = 72;
  public static final int sponsorshipInfo = 73;
  public static final int subtitle = 74;
  public static final int subtitleTextColor = 75;
  public static final int text = 76;
  public static final int textColor = 77;
  public static final int textColorSecondary = 78;
  public static final int timeText = 79;
  public static final int tinySong = 80;
  public static final int title = 81;
  public static final int track = 82;
  public static final int twitterVisible = 83;
  public static final int type = 84;
  public static final int unread = 85;
  public static final int user = 86;
  public static final int value = 87;
  public static final int verified = 88;
  public static final int views = 89;
  public static final int voteable = 90;
  /**
   * warningText has the highest id, so the values fill 0 through 91 with no gaps, 92 in all.
   */
  public static final int warningText = 91;
}
