/*
 * Connects a song header layout to a SongHeaderViewModel, copying its title, artist, description,
 * page-view and concurrent-viewer values into the header's views. The view model is observed as
 * local field 0, and each of its property changes sets a bit in mDirtyFlags. requestRebind then
 * leads to executeBindings, which snapshots and clears those bits and recomputes only the values
 * whose masks overlap them. Bit 4096 marks everything as stale: invalidateAll sets it, so the
 * first pass also applies fonts and drawable tints once. Instances come only from bind, which
 * checks the root view's layout tag.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.Space;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.SongHeaderViewModel;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;

import timber.log.Timber;

public final class SongHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of stale values, read and written only under the instance lock: 1 is the view model
     * itself, 4 through 2048 are single properties, and 4096 forces a full rebind.
     */
    private long mDirtyFlags;
    public final TextView artist;
    public final RelativeLayout artists;
    public final CollapsingHeader collapsingHeader;
    public final TextView description;
    public final LinearLayout descriptionLine;
    public final View lineUnderArtist;
    public final TextView metadata;
    /**
     * May be null; every computed value then keeps its default (empty or false), and the artist
     * view is disabled.
     */
    private SongHeaderViewModel mViewModel;
    public final CollapsingTitleLayout title;
    public final Space titlePlaceholder;
    public final Toolbar toolbar;
    public final TextView viewing;
    private final View viewingLine;
    public final TextView views;
    public final RelativeLayout viewsLine;

    /**
     * Pulls 14 views out of the inflated hierarchy in one pass. Slots 0 to 9 are found by binding
     * tags, and those views' tags are then reset to null; slots 10 to 13 are found by the ids in
     * sViewsWithIds. The super call declares one observed field, the view model.
     */
    private SongHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Every bit is set here until invalidateAll narrows the flags to 4096 below.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.artist = (TextView) bindings[2];
        this.artist.setTag(null);
        this.artists = (RelativeLayout) bindings[12];
        this.collapsingHeader = (CollapsingHeader) bindings[0];
        this.collapsingHeader.setTag(null);
        this.description = (TextView) bindings[6];
        this.description.setTag(null);
        this.descriptionLine = (LinearLayout) bindings[4];
        this.descriptionLine.setTag(null);
        this.lineUnderArtist = (View) bindings[5];
        this.lineUnderArtist.setTag(null);
        this.viewingLine = (View) bindings[7];
        this.viewingLine.setTag(null);
        this.metadata = (TextView) bindings[3];
        this.metadata.setTag(null);
        this.title = (CollapsingTitleLayout) bindings[1];
        this.title.setTag(null);
        this.titlePlaceholder = (Space) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.viewing = (TextView) bindings[9];
        this.viewing.setTag(null);
        this.views = (TextView) bindings[8];
        this.views.setTag(null);
        this.viewsLine = (RelativeLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 4096 alone overlaps every mask in executeBindings, so a
     * full rebind needs no other bit.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the flags.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Swapping the model sets bit 1, which every mask contains, so every model-derived view is
     * rewritten on the next pass. Registering under local field 0 routes the new model's property
     * changes to onFieldChange$3bf9fdbd.
     */
    public final void setViewModel(SongHeaderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. A true result means a dirty bit was set and a rebind is needed.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    // Each observed view model property marks its own dirty bit.
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 means the whole model changed, so it shares bit 1 with setViewModel.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId != 51) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    /**
     * Works in two phases: it computes each value whose mask overlaps the snapshot, then writes
     * only those views. Each mask is 4096 plus 1 plus the property bits it depends on; for
     * example, 4105 = 4096 + 8 + 1 for the artist name.
     */
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelArtist = null;
        boolean viewModelSongStoryVisible = false;
        int viewModelNumPageViews = 0;
        String viewModelTitle = null;
        String concurrentsText = null;
        boolean concurrentsOrPageViewsVisible = false;
        boolean viewModelDescriptionVisible = false;
        boolean viewModelNotNull = false;
        int descriptionColor = 0;
        boolean viewModelPageViewsVisible = false;
        boolean viewModelMetadataVisible = false;
        String viewModelDescription = null;
        String pageViewsText = null;
        boolean songStoryHidden = false;
        int viewModelNumConcurrents = 0;
        boolean viewModelConcurrentsVisible = false;
        SongHeaderViewModel viewModel = this.mViewModel;
        // 8189 covers every bit from 1 through 4096 except 2, so any real change enters the
        // compute phase.
        if ((8189 & dirtyFlags) != 0) {
            if ((4105 & dirtyFlags) != 0 && viewModel != null) {
                // Prefers the full song's primary artist, then the tinySong's, then empty text. A
                // full song without a primary artist still falls through to tinySong.
                if (viewModel.hasFullSong() && viewModel.song.getPrimaryArtist() != null) {
                    viewModelArtist = viewModel.song.getPrimaryArtist().getName();
                } else if (viewModel.tinySong == null || viewModel.tinySong.getPrimaryArtist() == null) {
                    viewModelArtist = "";
                } else {
                    viewModelArtist = viewModel.tinySong.getPrimaryArtist().getName();
                }
            }
            if ((4129 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSongStoryVisible = viewModel.getSongStoryVisible();
                }
                // Without a view model, visibility stays false, so songStoryHidden is true and the
                // description line is shown.
                if (!viewModelSongStoryVisible) {
                    songStoryHidden = true;
                }
            }
            if ((5121 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelNumPageViews = viewModel.getNumPageViews();
                }
                if (viewModel != null) {
                    // The count both picks the plural form and, formatted by
                    // TextUtil.formatWithCommas, fills the text. With no view model the text stays
                    // null.
                    pageViewsText = views.getContext().getResources().getQuantityString(2131623944, viewModel.getNumPageViews(), new Object[]{TextUtil.formatWithCommas(viewModelNumPageViews)});
                }
            }
            if ((4101 & dirtyFlags) != 0 && viewModel != null) {
                // Unlike the artist, the title reads song without a hasFullSong check, then
                // tinySong, then empty text.
                if (viewModel.song != null) {
                    viewModelTitle = viewModel.song.getTitle();
                } else if (viewModel.tinySong != null) {
                    viewModelTitle = viewModel.tinySong.getTitle();
                } else {
                    viewModelTitle = "";
                }
            }
            if ((4161 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // A full song shows the description only if it is non-empty. A tinySong alone
                    // always shows it, with the placeholder text set below.
                    if (viewModel.hasFullSong()) {
                        viewModelDescriptionVisible = !viewModel.isDescriptionEmpty();
                    } else if (viewModel.tinySong != null) {
                        viewModelDescriptionVisible = true;
                    } else {
                        viewModelDescriptionVisible = false;
                    }
                }
                if ((4161 & dirtyFlags) != 0) {
                    if (viewModelDescriptionVisible) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // The drawable tint color follows visibility, so it is recomputed under the same
                // mask.
                if (viewModelDescriptionVisible) {
                    descriptionColor = getColorFromResource(this.description, 2131099800);
                } else {
                    descriptionColor = getColorFromResource(this.description, 2131099870);
                }
            }
            if ((4097 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
            }
            if ((4609 & dirtyFlags) != 0 && viewModel != null) {
                viewModelPageViewsVisible = viewModel.getPageViewsVisible();
            }
            if ((4113 & dirtyFlags) != 0 && viewModel != null) {
                // Metadata is visible only for a full song whose stats are present. Null stats are
                // logged through Timber and hide the metadata instead of failing.
                if (viewModel.hasFullSong()) {
                    if (viewModel.song.getStats() != null) {
                        viewModelMetadataVisible = true;
                    } else {
                        Timber.e("Stats is null in song %s", new Object[]{viewModel.song.toString()});
                        viewModelMetadataVisible = false;
                    }
                } else {
                    viewModelMetadataVisible = false;
                }
            }
            if ((4225 & dirtyFlags) != 0 && viewModel != null) {
                // A tinySong alone shows "…" until the full song supplies its preview. With
                // neither song, the text is empty.
                if (viewModel.hasFullSong()) {
                    viewModelDescription = viewModel.song.getDescriptionPreview();
                } else if (viewModel.tinySong != null) {
                    viewModelDescription = "…";
                } else {
                    viewModelDescription = "";
                }
            }
            if ((6145 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelNumConcurrents = viewModel.getNumConcurrents();
                }
                if (viewModel != null) {
                    // With no view model the text stays null and the viewing view is cleared.
                    concurrentsText = viewing.getContext().getResources().getString(2131755519, new Object[]{TextUtil.formatWithCommas(viewModelNumConcurrents)});
                }
            }
            if ((4865 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // Shown only with a positive count while the song story is hidden. For
                    // example, 3 viewers with the story visible gives false, and so does 0 viewers
                    // with it hidden.
                    if (viewModel.getNumConcurrents() <= 0 || viewModel.getSongStoryVisible()) {
                        viewModelConcurrentsVisible = false;
                    } else {
                        viewModelConcurrentsVisible = true;
                    }
                }
                if ((4865 & dirtyFlags) != 0) {
                    if (viewModelConcurrentsVisible) {
                        dirtyFlags |= 16384;
                    } else {
                        // Bit 8192 makes the next block load page-views visibility. Without it, a
                        // change to bit 256 alone would leave that value false, because mask 4609
                        // does not include 256.
                        dirtyFlags |= 8192;
                    }
                }
            }
        }
        // Example: only bit 256 is dirty and concurrents are hidden. The value is read here, so
        // the viewing line still appears when page views are visible.
        if ((8192 & dirtyFlags) != 0 && viewModel != null) {
            viewModelPageViewsVisible = viewModel.getPageViewsVisible();
        }
        // The viewing line shows when either count is visible.
        if ((4865 & dirtyFlags) != 0) {
            if (viewModelConcurrentsVisible) {
                concurrentsOrPageViewsVisible = true;
            } else {
                concurrentsOrPageViewsVisible = viewModelPageViewsVisible;
            }
        }
        if ((4097 & dirtyFlags) != 0) {
            // The artist is disabled whenever no view model is set.
            this.artist.setEnabled(viewModelNotNull);
        }
        if ((4105 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.artist, viewModelArtist);
        }
        // Runs only on a full invalidation, so fonts and tints are applied once and not redone for
        // each property change.
        if ((4096 & dirtyFlags) != 0) {
            Bindings.setFont(this.artist, "programme");
            Bindings.setFont(this.description, "programme");
            Bindings.setFont(this.metadata, "programme");
            Bindings.tintEndDrawable$4934d6f1(this.metadata, getColorFromResource(this.metadata, 2131099800));
            Bindings.setFont(this.title, "programme");
            Bindings.setFont(this.viewing, "programme");
            Bindings.tintStartDrawable(this.viewing, 2131230967, getColorFromResource(this.viewing, 2131099807));
            Bindings.setFont(this.views, "programme");
            Bindings.tintStartDrawable(this.views, 2131230975, getColorFromResource(this.views, 2131099807));
        }
        if ((4113 & dirtyFlags) != 0) {
            // Both views' enabled state follows metadata visibility, not description visibility.
            this.description.setEnabled(viewModelMetadataVisible);
            this.metadata.setEnabled(viewModelMetadataVisible);
            Bindings.setVisible(this.metadata, viewModelMetadataVisible);
        }
        if ((4225 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((4161 & dirtyFlags) != 0) {
            Bindings.setVisible(this.description, viewModelDescriptionVisible);
            Bindings.tintEndDrawable$4934d6f1(this.description, descriptionColor);
            Bindings.setVisible(this.lineUnderArtist, viewModelDescriptionVisible);
        }
        if ((4129 & dirtyFlags) != 0) {
            Bindings.setVisible(this.descriptionLine, songStoryHidden);
        }
        if ((4865 & dirtyFlags) != 0) {
            Bindings.setVisible(this.viewingLine, concurrentsOrPageViewsVisible);
        }
        if ((4101 & dirtyFlags) != 0) {
            this.title.setText(viewModelTitle);
        }
        if ((6145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.viewing, concurrentsText);
        }
        if ((4353 & dirtyFlags) != 0) {
            Bindings.setVisible(this.viewing, viewModelConcurrentsVisible);
        }
        if ((5121 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.views, pageViewsText);
        }
        if ((4609 & dirtyFlags) != 0) {
            Bindings.setVisible(this.views, viewModelPageViewsVisible);
        }
    }

    public static SongHeaderBinding bind(View view, DataBindingComponent component) {
        // Only a root carrying this layout's tag is accepted. Any other view throws
        // RuntimeException, with its tag in the message.
        if ("layout/song_header_0".equals(view.getTag())) {
            return new SongHeaderBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Lists the views that have no binding tag and are located by id into slots 10 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title_placeholder, 11);
        sViewsWithIds.put(R.id.artists, 12);
        sViewsWithIds.put(R.id.views_line, 13);
    }
}
