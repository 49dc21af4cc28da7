/*
 * Shows a TinySong's art, title and primary artist name in the compact song layout. bind checks
 * the root tag, and the constructor maps the four views and marks the font setup as pending.
 * setSong stores the song and marks it dirty. executeBindings reads the title, the art URL and,
 * through the song's primary artist, the artist name, then writes them to the views. The font is
 * set on both text views only in the first pass. Pending work is kept as bits in mDirtyFlags,
 * guarded by the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.view.Bindings;

/**
 * CompactSong binding
 */
public final class ItemCompactSongBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * Every view is found by binding tag: the root in slot 0, the image in 1, the title in 2 and the
   * artist text in 3.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final RelativeLayout rootView;

  // views
  private final TextView artistText;
  public final ImageView image;
  public final TextView title;

  // variables
  private TinySong mSong;

  /**
   * Bit 0x1 marks a new song and bit 0x2 the one-time font setup on both text views.
   */
  private long mDirtyFlags = -1L;

  private ItemCompactSongBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.artistText = (TextView) bindings[3];
    this.artistText.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // The first pass sees 0x2, which also lies within the 0x3 mask, so it loads the image, sets
      // both texts and applies the fonts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The view is not updated here; the rebind this schedules reaches executeBindings later and
   * reads mSong then.
   */
  public void setSong(TinySong song) {
    this.mSong = song;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits in the same locked step as reading them means a setSong during this pass
    // is caught by another pass rather than dropped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TinyArtist songPrimaryArtist = null;
    String songPrimaryArtistName = null;
    TinySong song = this.mSong;
    String songTitle = null;
    String songSongArtImageUrl = null;

    if (((dirtyFlags & 0x3L) != 0)) {
      // With a null song, every value stays null: the image load gets a null URL and both texts
      // are set from null.
      if (song != null) {
        // read song.primaryArtist
        songPrimaryArtist = song.getPrimaryArtist();
        // read song.title
        songTitle = song.getTitle();
        // read song.songArtImageUrl
        songSongArtImageUrl = song.getSongArtImageUrl();
      }
      // Checked apart from the song, since a song may have no primary artist; then only the artist
      // text is set from null while the title and art still apply.
      if (songPrimaryArtist != null) {
        // read song.primaryArtist.name
        songPrimaryArtistName = songPrimaryArtist.getName();
      }
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      // Each load also gets a drawable converted from a color resource read through the image's
      // context.
      Bindings.loadFullBleedImage(this.image, songSongArtImageUrl,
              Converters.convertColorToDrawable(getColorFromResource(this.image, 2131099813)), null);
      TextViewBindingAdapter.setText(this.artistText, songPrimaryArtistName);
      TextViewBindingAdapter.setText(this.title, songTitle);
    }
    // Only the constructor sets 0x2, so both fonts are applied once for each binding instance.
    if (((dirtyFlags & 0x2L) != 0)) {
      Bindings.setFont(this.artistText, "programme");
      Bindings.setFont(this.title, "programme");
    }
  }

  public static ItemCompactSongBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root with no tag or another layout's tag fails here with a RuntimeException that shows the
    // tag it found.
    if (!"layout/item_compact_song_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCompactSongBinding(bindingComponent, view);
  }
}
