/*
 * Concrete binding for youtube_item that applies the bindable background as the frame's background
 * colour. mapBindings fills a ten-slot array from the view tree. The constructor hands those slots
 * to the superclass and schedules a first full bind, while setBackground marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and updates the frame when either bit is set.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public class YoutubeItemBindingImpl extends YoutubeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // frame and has no entry; slots 1 to 9 match the entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.youtube_player_view, 2);
        sViewsWithIds.put(R.id.overlay_view, 3);
        sViewsWithIds.put(R.id.wrapper_error, 4);
        sViewsWithIds.put(R.id.image_error, 5);
        sViewsWithIds.put(R.id.content_layout_error, 6);
        sViewsWithIds.put(R.id.title_error, 7);
        sViewsWithIds.put(R.id.description_error, 8);
        sViewsWithIds.put(R.id.btn_open_externally_error, 9);
    }

    public YoutubeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private YoutubeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            );
        // Clears the frame's view tag left from inflation; setRootTag then records this binding on
        // the root view.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than or-ing, replacing any pending bits. 0x2 alone still
                // passes executeBindings's 0x3 mask, so the frame background is reapplied from the
                // current value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only id handled here; any other id leaves the binding untouched
        // and returns false.
        if (12 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id 12 that setVariable accepts for background.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setBackground arriving after this
        // point sets its bit again and requests another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer background = mBackground;
        // 0x3 covers both the background bit (0x1) and the full-invalidate bit (0x2), so either
        // one reapplies the colour.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0. For example, setBackground(null) sets bit 0x1, and the
            // next pass gives the frame a drawable for colour 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(background)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): null
    flag mapping end*/
}
