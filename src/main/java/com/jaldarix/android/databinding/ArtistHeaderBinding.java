/*
 * Binds an ArtistHeaderViewModel to a collapsing header. The title shows the full or tiny artist's
 * name, and a description line with an underline and a tinted drawable is shown, enabled and
 * filled from the model's state. Setting the model, or a change to any of four observed fields,
 * ORs a bit into mDirtyFlags. executeBindings takes the bits and recomputes only the values whose
 * mask they hit, so a single field change touches just its own views. Fonts are applied only on
 * full invalidation.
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
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.view.ArtistHeaderViewModel;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.widget.CollapsingHeader;
import com.jaldarix.android.view.widget.CollapsingTitleLayout;

public final class ArtistHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no expressions: the toolbar, the title placeholder and the
     * description line. The static block at the end of the class maps them to slots 4 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final CollapsingHeader collapsingHeader;
    public final TextView description;
    public final LinearLayout descriptionLine;
    public final View lineUnderArtist;
    public final CollapsingTitleLayout title;
    public final Space titlePlaceholder;
    public final Toolbar toolbar;
    private ArtistHeaderViewModel mViewModel;
    /**
     * Bits: 1 means the model was replaced or its field 0 changed, 2 field 83, 4 field 23, 8 field
     * 22, 16 field 21, and 32 a full invalidation. Each mask below is 32, plus 1, plus one field
     * bit.
     */
    private long mDirtyFlags = -1L;

    private ArtistHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: slots 0 to 3 carry expressions and have their tags cleared, while the
        // id-found views in slots 4 to 6 are only stored.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.collapsingHeader = (CollapsingHeader)bindings[0];
        this.collapsingHeader.setTag(null);
        this.description = (TextView)bindings[3];
        this.description.setTag(null);
        this.descriptionLine = (LinearLayout)bindings[6];
        this.lineUnderArtist = (View)bindings[2];
        this.lineUnderArtist.setTag(null);
        this.title = (CollapsingTitleLayout)bindings[1];
        this.title.setTag(null);
        this.titlePlaceholder = (Space)bindings[5];
        this.toolbar = (Toolbar)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public final void setViewModel(ArtistHeaderViewModel ViewModel) {
        // Slot 0 registration routes the model's change callbacks to onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModel(fieldId);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * Maps each observed field id to its own bit; unknown ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeViewModel(int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 83) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else {
            flag = false;
        }

        return flag;
    }

    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelTitle = null;
        boolean descriptionVisible = false;
        boolean descriptionEnabled = false;
        String descriptionText = null;
        ArtistHeaderViewModel viewModel = this.mViewModel;
        int descriptionTint = 0;
        if ((dirtyFlags & 63L) != 0L) {
            // Mask 35 (32, 2 and 1). The full artist's name wins over the tiny artist's. With
            // neither, the title is an empty string, and with a null model it stays null.
            if ((dirtyFlags & 35L) != 0L && viewModel != null) {
                if(viewModel.artist != null) {
                    viewModelTitle = viewModel.artist.getName();
                } else if(viewModel.tinyArtist != null) {
                    viewModelTitle = viewModel.tinyArtist.getName();
                } else {
                    viewModelTitle = "";
                }
            }

            // Mask 37 (32, 4 and 1). A full artist shows the description only when it is not
            // empty. A tiny artist alone always shows it, paired with the placeholder text set
            // under mask 49.
            if ((dirtyFlags & 37L) != 0L) {
                descriptionVisible = false;
                if(viewModel != null) {
                    if(viewModel.hasFullArtist()) {
                        descriptionVisible = !viewModel.isDescriptionEmpty();
                    } else if(viewModel.tinyArtist != null) {
                        descriptionVisible = true;
                    }
                }

                if ((dirtyFlags & 37L) != 0L) {
                    if(descriptionVisible) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // Tint the end drawable yellow when visible, transparent otherwise
                if (descriptionVisible) {
                    descriptionTint = this.getColorFromResource(this.description, 2131099800);
                } else {
                    descriptionTint = this.getColorFromResource(this.description, 2131099870);
                }
            }

            // Mask 41 (32, 8 and 1). The description is enabled only for a full artist with a
            // non-empty description; a tiny artist shows it but leaves it disabled.
            if ((dirtyFlags & 41L) != 0L && viewModel != null && viewModel.hasFullArtist()) {
                descriptionEnabled = !viewModel.isDescriptionEmpty();
            }

            // Mask 49 (32, 16 and 1). Example: a model with only tinyArtist set gives "..." here,
            // with visible true and enabled false.
            if ((dirtyFlags & 49L) != 0L && viewModel != null) {
                if(viewModel.hasFullArtist()) {
                    descriptionText = viewModel.artist.getDescriptionPreview();
                } else if(viewModel.tinyArtist != null) {
                    descriptionText = "...";
                } else {
                    descriptionText = "";
                }
            }
        }

        // Example: a change to field 22 sets the bits to 8, which hits mask 41 only, so just
        // setEnabled runs.
        if ((dirtyFlags & 41L) != 0L) {
            this.description.setEnabled(descriptionEnabled);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.description, descriptionText);
        }

        // Only invalidateAll sets bit 32, so the fonts are set once per full invalidation.
        if ((dirtyFlags & 32L) != 0L) {
            Bindings.setFont(this.description, "programme");
            Bindings.setFont(this.title, "programme");
        }

        // Visibility and tint share one computed flag, which keeps the description, its drawable
        // tint and the line under the artist in step.
        if ((dirtyFlags & 37L) != 0L) {
            Bindings.setVisible(this.description, descriptionVisible);
            Bindings.tintEndDrawable$4934d6f1(this.description, descriptionTint);
            Bindings.setVisible(this.lineUnderArtist, descriptionVisible);
        }

        if ((dirtyFlags & 35L) != 0L) {
            this.title.setText(viewModelTitle);
        }
    }

    public static ArtistHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag by throwing before any binding is built.
        if (!"layout/artist_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ArtistHeaderBinding(bindingComponent, view);
        }
    }

    static {
        // Runs at class initialization after sViewsWithIds has been created, so the map is filled
        // before any constructor calls mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_placeholder, 5);
        sViewsWithIds.put(R.id.description_line, 6);
    }
}
