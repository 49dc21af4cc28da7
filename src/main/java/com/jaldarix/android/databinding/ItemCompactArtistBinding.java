/*
 * Shows a TinyArtist's name and image in the compact artist layout, with the image held in a
 * BezelImageView. bind checks the root's tag and builds the binding, and the constructor marks the
 * font setup as pending. setArtist stores the artist and marks it dirty. executeBindings then
 * turns those marks into a text update, an image load and a single font call. The marks sit in
 * mDirtyFlags and are only read or changed under the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.BezelImageView;

/**
 * CompactArtist binding
 */
public final class ItemCompactArtistBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * All three views are found by binding tag rather than id: the root in slot 0, the image in slot
   * 1 and the artist text in slot 2.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final RelativeLayout rootView;

  // views
  public final TextView artist;
  public final BezelImageView image;

  // variables
  private TinyArtist mArtist;

  /**
   * Bit 0x1 records a new artist and bit 0x2 the pending one-time font setup.
   */
  private long mDirtyFlags = -1L;

  private ItemCompactArtistBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
    this.artist = (TextView) bindings[2];
    this.artist.setTag(null);
    this.image = (BezelImageView) bindings[1];
    this.image.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // With 0x2 set, the first pass applies the font and, through the 0x3 mask, also the text and
      // image, even if no artist was set.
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
   * The value is stored before the bit is set, so any pass that sees bit 0x1 also reads the new
   * artist.
   */
  public void setArtist(TinyArtist artist) {
    this.mArtist = artist;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
    // Taking and zeroing the bits in one locked step means a setArtist racing with this pass sets
    // 0x1 again and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String artistName = null;
    TinyArtist artist = this.mArtist;
    String artistImageUrl = null;

    if (((dirtyFlags & 0x3L) != 0)) {
      // A null artist leaves both the name and the image URL null, so the text is set from null
      // and the image load gets a null URL.
      if (artist != null) {
        // read artist.name
        artistName = artist.getName();
        // read artist.imageUrl
        artistImageUrl = artist.getImageUrl();
      }
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.artist, artistName);
      // Each load also passes a drawable made from a color resource on the image's context.
      Bindings.loadFullBleedImage(this.image, artistImageUrl,
              Converters.convertColorToDrawable(getColorFromResource(this.image, 2131099813)), null);
    }
    if (((dirtyFlags & 0x2L) != 0)) {
      // Only the constructor sets 0x2, so the font is set once for each binding instance.
      Bindings.setFont(this.artist, "programme");
    }
  }

  public static ItemCompactArtistBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any other tag, including none, ends in a RuntimeException that shows the tag found.
    if (!"layout/item_compact_artist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCompactArtistBinding(bindingComponent, view);
  }
}
