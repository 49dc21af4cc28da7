/*
 * Keeps a song header layout in step with one observable SongHeaderBindable. setBindable registers
 * the object as local field 0 and marks bit 0x1. Property changes that the object reports reach
 * onFieldChange, which turns each known field id into one bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the instance lock, reads from the bindable only the values
 * whose masks match, and pushes them into the bound views. invalidateAll sets bit 0x200, which
 * every mask contains, so the next pass refreshes everything, including the end drawables that
 * only that bit controls.
 */
package com.jaldarix.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class HeaderSongBindingImpl extends HeaderSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is paired with its slot in the bindings array, so mapBindings fills slots
        // 8 to 17 by looking these ids up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_header, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title_placeholder, 10);
        sViewsWithIds.put(R.id.song_cover_card, 11);
        sViewsWithIds.put(R.id.song_cover, 12);
        sViewsWithIds.put(R.id.artist_separator, 13);
        sViewsWithIds.put(R.id.stats, 14);
        sViewsWithIds.put(R.id.views_line, 15);
        sViewsWithIds.put(R.id.metadata_wrapper, 16);
        sViewsWithIds.put(R.id.line_under_artist, 17);
    }
    @SuppressWarnings("UnusedDeclaration")
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 18-slot array. Slots 8 to 17 come from the id table, and
        // the rest come from views carrying binding tags, which the private constructor then
        // clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private HeaderSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setBindable. Each slot is cast to the widget type the base class constructor
        // expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.jaldarix.android.view.widget.CollapsingHeader) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.jaldarix.android.accessibility.AccessibleWrapper) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.jaldarix.android.view.widget.CollapsingTitleLayout) bindings[1]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // The binding tags are reset to null once mapping is done, leaving the views' tags free.
        this.artist.setTag(null);
        this.description.setTag(null);
        this.descriptionLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metadata.setTag(null);
        this.title.setTag(null);
        this.viewing.setTag(null);
        this.views.setTag(null);
        // setRootTag stores this binding on the root view so a later bind or lookup on that view
        // finds it. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x200, so a full
                // redo makes any pending partial bits redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setBindable reports to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false. A non-null object of another type makes the
        // cast throw ClassCastException.
        if (18 == variableId) {
            setBindable((com.jaldarix.android.flow.song.SongHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindable(@Nullable com.jaldarix.android.flow.song.SongHeaderBindable Bindable) {
        // Slot 0 now observes the new object in place of the old one, so its later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bindable);
        this.mBindable = Bindable;
        synchronized(this) {
            // Bit 0x1 is in every read mask except the lone 0x200 one, so a new bindable rereads
            // every value. A null bindable leaves all values at their defaults.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindable((com.jaldarix.android.flow.song.SongHeaderBindable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindable(com.jaldarix.android.flow.song.SongHeaderBindable Bindable, int fieldId) {
        // Field id 0 means every property changed and is treated like a new bindable. Each other
        // known id sets exactly one bit, and an unknown id returns false so nothing is rebound.
        // For example, id 84 sets 0x8, which only mask 0x209 tests, so the next pass changes only
        // the views visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the bindable is null.
        // Each write below uses the same mask as its read, so a skipped read is never written.
        java.lang.String bindableTitle = null;
        boolean bindableIsMetadataVisible = false;
        boolean bindableIsPageViewsVisible = false;
        int bindableNumPageViews = 0;
        int bindableNumConcurrents = 0;
        boolean bindableIsConcurrentsVisible = false;
        java.lang.String pageViewsContentDescription = null;
        boolean bindableIsDescriptionVisible = false;
        com.jaldarix.android.flow.song.SongHeaderBindable bindable = mBindable;
        java.lang.String pageViewsPageViews = null;
        java.lang.String concurrentsConcurrents = null;
        java.lang.String bindableDescription = null;
        boolean artistEnable = false;

        // 0x3ff covers bits 0 to 9, which are all the flags this class sets.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x201L) != 0) {

                        // read bindable != null
                        artistEnable = (bindable != null);
                }

                // With a null bindable none of these reads run, so the writes below send null text
                // and false flags.
                if (bindable != null) {
                    if ((dirtyFlags & 0x221L) != 0) {
                        // read bindable.isConcurrentsVisible
                        bindableIsConcurrentsVisible = bindable.getConcurrentsVisible();
                    }
                    if ((dirtyFlags & 0x209L) != 0) {
                        // read bindable.isPageViewsVisible
                        bindableIsPageViewsVisible = bindable.getPageViewsVisible();
                    }
                    if ((dirtyFlags & 0x281L) != 0) {
                        // read bindable.isDescriptionVisible
                        bindableIsDescriptionVisible = bindable.isDescriptionVisible();
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read bindable.description
                        bindableDescription = bindable.getDescription();
                    }
                    if ((dirtyFlags & 0x203L) != 0) {
                        // read bindable.title
                        bindableTitle = bindable.getTitle();
                    }
                    // The count is read first and passed, with the viewing view, to
                    // getConcurrents, which builds the text. Both use mask 0x211.
                    if ((dirtyFlags & 0x211L) != 0) {
                        // read bindable.numConcurrents
                        bindableNumConcurrents = bindable.getNumConcurrents();
                        // read bindable.concurrents
                        concurrentsConcurrents = bindable.getConcurrents(viewing, bindableNumConcurrents);
                    }
                    if ((dirtyFlags & 0x241L) != 0) {
                        // read bindable.isMetadataVisible
                        bindableIsMetadataVisible = bindable.isMetadataVisible();
                    }
                    // One page view count feeds both the visible text and the content description,
                    // so the two always come from the same number.
                    if ((dirtyFlags & 0x205L) != 0) {
                        // read bindable.numPageViews
                        bindableNumPageViews = bindable.getNumPageViews();
                        // read bindable.pageViewsContentDescription
                        pageViewsContentDescription = bindable.getPageViewsContentDescription(views, bindableNumPageViews);
                        // read bindable.pageViews
                        pageViewsPageViews = bindable.getPageViews(views, bindableNumPageViews);
                    }
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.artist.setEnabled(artistEnable);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // One value drives the enabled state of both description and metadata.
            this.description.setEnabled(bindableIsMetadataVisible);
            this.metadata.setEnabled(bindableIsMetadataVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindableDescription);
        }
        // Only invalidateAll sets 0x200, so the arrow drawables are applied on the first pass and
        // after each full invalidation, never on a property change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.jaldarix.android.view.Bindings.setDrawableEnd(this.description, com.jaldarix.android.R.drawable.ic_arrow_right);
            com.jaldarix.android.view.Bindings.setDrawableEnd(this.metadata, com.jaldarix.android.R.drawable.ic_arrow_right);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.description, bindableIsDescriptionVisible);
            com.jaldarix.android.view.Bindings.setVisible(this.descriptionLine, bindableIsDescriptionVisible);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.jaldarix.android.view.Bindings.setText(this.title, bindableTitle);
            // The content description mirrors the title text, and is set only when the build SDK
            // level is 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(bindableTitle);
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewing, concurrentsConcurrents);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.viewing, bindableIsConcurrentsVisible);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // For example, if only bit 0x4 is set, mask 0x205 matches and the views text and
            // content description update. Mask 0x209 does not match, so the visibility of views
            // stays as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, pageViewsPageViews);
            if (getBuildSdkInt() >= 4) {
                this.views.setContentDescription(pageViewsContentDescription);
            }
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.jaldarix.android.view.Bindings.setVisible(this.views, bindableIsPageViewsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindable
        flag 1 (0x2L): bindable.title
        flag 2 (0x4L): bindable.numPageViews
        flag 3 (0x8L): bindable.isPageViewsVisible
        flag 4 (0x10L): bindable.numConcurrents
        flag 5 (0x20L): bindable.isConcurrentsVisible
        flag 6 (0x40L): bindable.isMetadataVisible
        flag 7 (0x80L): bindable.isDescriptionVisible
        flag 8 (0x100L): bindable.description
        flag 9 (0x200L): null
    flag mapping end*/
}
