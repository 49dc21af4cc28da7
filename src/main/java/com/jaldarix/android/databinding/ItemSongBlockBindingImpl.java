/*
 * Binds five values into a song block item, with one dirty bit per value and a sixth bit, 0x20,
 * for a full refresh. Each setter stores its value, sets its bit, notifies listeners with its
 * property id and requests a rebind. executeBindings then takes and clears the mask under the
 * instance lock and tests it against a per-view mask, so a change updates only the views that
 * depend on it. The fonts and the ic_volume_up drawable are applied only on a full refresh.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.ForegroundLinearLayout;
import com.jaldarix.android.view.widget.SquareImageView;

public class ItemSongBlockBindingImpl extends ItemSongBlockBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ForegroundLinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemSongBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five views by position. Slots 4, 2 and 3 go to the parent as artist, image and title,
    // while slots 0 and 1 stay private.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSongBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (SquareImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.artist.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ForegroundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starts the first full pass so the fonts, the drawable and the placeholder image appear
    // before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with only the full bit. Since 0x20 is part of every test mask in
        // executeBindings, this reapplies every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by property id to the matching setter; each id is the one that setter passes to
    // notifyPropertyChanged, and unknown ids return false.
    if (57 == variableId) {
      setHeaderImageUrl((String) variable);
    }
    else if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (109 == variableId) {
      // The cast unboxes into setPlaying(boolean), so a null value throws NullPointerException.
      setPlaying((Boolean) variable);
    }
    else if (64 == variableId) {
      setId((Long) variable);
    }
    else if (111 == variableId) {
      setPrimaryArtist((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderImageUrl(@Nullable String HeaderImageUrl) {
    this.mHeaderImageUrl = HeaderImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public void setPlaying(boolean Playing) {
    this.mPlaying = Playing;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setId(@Nullable Long Id) {
    this.mId = Id;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setPrimaryArtist(@Nullable String PrimaryArtist) {
    this.mPrimaryArtist = PrimaryArtist;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
      // new bits and its own rebind picks them up.
      mDirtyFlags = 0;
    }
    String headerImageUrl = mHeaderImageUrl;
    String title = mTitle;
    boolean playing = mPlaying;
    Long id = mId;
    String primaryArtist = mPrimaryArtist;
    String imageTransitionName = null;

    // Runs when the id bit or the full bit is set. Example: id 42 gives SongBlockItem42, and a
    // null id gives SongBlockItemnull, since string concatenation renders null as text.
    if ((dirtyFlags & 0x28L) != 0) {
      // read "SongBlockItem" + (id)
      imageTransitionName = "SongBlockItem" + id;
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.artist, primaryArtist);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      Bindings.setFont(this.artist, "programme");
      Bindings.setDrawableStart(this.mboundView1, R.drawable.ic_volume_up);
      Bindings.setFont(this.mboundView1, "programme");
      Bindings.setFont(this.title, "programme");
    }
    // View.setTransitionName exists only from API 21, so older devices skip this call even when
    // the id changed.
    if (((dirtyFlags & 0x28L) != 0) && (getBuildSdkInt() >= 21)) {
      this.image.setTransitionName(imageTransitionName);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Passes the image_placeholder_light colour, converted to a drawable, as the placeholder,
      // with null as the last argument.
      Bindings.loadFullBleedImage(this.image, headerImageUrl, Converters.convertColorToDrawable(getColorFromResource(this.image, R.color.image_placeholder_light)), null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Example: setPlaying(true) leaves the mask at 0x4. Since 0x4 & 0x24 is nonzero, this
      // visibility call runs, and none of the other blocks do.
      Bindings.setVisible(this.mboundView1, playing);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerImageUrl
      flag 1 (0x2L): title
      flag 2 (0x4L): playing
      flag 3 (0x8L): id
      flag 4 (0x10L): primaryArtist
      flag 5 (0x20L): null
    flag mapping end*/
}
