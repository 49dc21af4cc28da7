/*
 * Declares the binding for the song header layout: seventeen view references plus one bindable
 * SongHeaderBindable variable. The constructor only stores views that its subclass has already
 * found, and the subclass also implements setBindable; getBindable reads back the stored variable.
 * The static inflate and bind methods all come down to inflateInternal or the base bind with the
 * header_song layout, and the short forms supply the default binding component.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.accessibility.AccessibleWrapper;
import com.jaldarix.android.flow.song.SongHeaderBindable;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;

public abstract class HeaderSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View artistSeparator;

  @NonNull
  public final CollapsingHeader collapsingHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLine;

  @NonNull
  public final View lineUnderArtist;

  @NonNull
  public final TextView metadata;

  @NonNull
  public final AccessibleWrapper metadataWrapper;

  @NonNull
  public final ImageView songCover;

  @NonNull
  public final CardView songCoverCard;

  @NonNull
  public final ConstraintLayout stats;

  @NonNull
  public final CollapsingTitleLayout title;

  @NonNull
  public final Space titlePlaceholder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewing;

  @NonNull
  public final TextView views;

  @NonNull
  public final ConstraintLayout viewsLine;

  /**
   * Read by getBindable and left to the subclass's setBindable to assign, so it is null until a
   * value is stored.
   */
  @Bindable
  protected SongHeaderBindable mBindable;

  /**
   * Each view argument is stored as-is in the matching public field, and _localFieldCount goes to
   * the base class unchanged.
   */
  protected HeaderSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, View artistSeparator, CollapsingHeader collapsingHeader,
      TextView description, LinearLayout descriptionLine, View lineUnderArtist, TextView metadata,
      AccessibleWrapper metadataWrapper, ImageView songCover, CardView songCoverCard,
      ConstraintLayout stats, CollapsingTitleLayout title, Space titlePlaceholder, Toolbar toolbar,
      TextView viewing, TextView views, ConstraintLayout viewsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.artistSeparator = artistSeparator;
    this.collapsingHeader = collapsingHeader;
    this.description = description;
    this.descriptionLine = descriptionLine;
    this.lineUnderArtist = lineUnderArtist;
    this.metadata = metadata;
    this.metadataWrapper = metadataWrapper;
    this.songCover = songCover;
    this.songCoverCard = songCoverCard;
    this.stats = stats;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
    this.toolbar = toolbar;
    this.viewing = viewing;
    this.views = views;
    this.viewsLine = viewsLine;
  }

  /**
   * Implemented by the concrete subclass; getBindable returns whatever that implementation stores
   * in mBindable.
   */
  public abstract void setBindable(@Nullable SongHeaderBindable bindable);

  @Nullable
  public SongHeaderBindable getBindable() {
    return mBindable;
  }

  @NonNull
  public static HeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_song, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_song into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<HeaderSongBinding>inflateInternal(inflater, R.layout.header_song, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_song, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<HeaderSongBinding>inflateInternal(inflater, R.layout.header_song, null, false, component);
  }

  public static HeaderSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (HeaderSongBinding)bind(component, view, R.layout.header_song);
  }
}
