/*
 * Implements the fragment_song binding and stores no binding variables of its own. It locates 31
 * views and included bindings in one pass, hands the seventeen named ones to the parent
 * constructor and keeps the rest in private fields. Two static tables drive that pass: one lists
 * the layouts included under container slots 1 and 2, the other maps view ids to slots 14 to 30.
 * Since there is nothing of its own to bind, lifecycle, invalidation, pending checks and execution
 * mostly forward to the eleven included bindings, with one dirty flag that records whether a pass
 * is still owed.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

@SuppressWarnings("unchecked")
public class FragmentSongBindingImpl extends FragmentSongBinding  {

    /**
     * Size 31 is the total slot count and matches the count passed to mapBindings. Slot 0 is the
     * root, slots 1 and 2 the containers, slots 3 to 13 the eleven includes and slots 14 to 30 the
     * seventeen views with ids: 1 + 2 + 11 + 17 = 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The container in slot 1 holds four includes placed in slots 3 to 6 in the order given.
        // The name, slot and layout arrays must stay index-aligned, so the third entry of each
        // describes slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"content_list", "content_error", "content_empty", "content_loading"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.content_list, R.layout.content_error,
                R.layout.content_empty, R.layout.content_loading});
        // The container in slot 2 holds a header, a stats item and five copies of the same item
        // layout. Each copy is a separate include with its own binding, in slots 9 to 13.
        sIncludes.setIncludes(2, 
            new String[] {"placeholder_header_song", "placeholder_item_song_stats", "placeholder_item_song", "placeholder_item_song", "placeholder_item_song", "placeholder_item_song", "placeholder_item_song"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.placeholder_header_song, R.layout.placeholder_item_song_stats,
                R.layout.placeholder_item_song, R.layout.placeholder_item_song,
                R.layout.placeholder_item_song, R.layout.placeholder_item_song,
                R.layout.placeholder_item_song});
        // Maps each view id to its slot so that mapBindings places the view there. The constructor
        // then reads, for example, the app bar from bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_song, 14);
        sViewsWithIds.put(R.id.appbar_song, 15);
        sViewsWithIds.put(R.id.collapsing_header, 16);
        sViewsWithIds.put(R.id.content_song_toolbar_background, 17);
        sViewsWithIds.put(R.id.header_gradient, 18);
        sViewsWithIds.put(R.id.content_song_toolbar_foreground, 19);
        sViewsWithIds.put(R.id.song_cover_card, 20);
        sViewsWithIds.put(R.id.song_cover, 21);
        sViewsWithIds.put(R.id.artist_separator, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.artist, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbar_title_text_view, 26);
        sViewsWithIds.put(R.id.fab, 27);
        sViewsWithIds.put(R.id.loader, 28);
        sViewsWithIds.put(R.id.shimmer_view_container, 29);
        sViewsWithIds.put(R.id.loader_back_action, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jaldarix.android.databinding.ContentListBinding mboundView3;
    @NonNull
    private final com.jaldarix.android.databinding.ContentErrorBinding mboundView4;
    @NonNull
    private final com.jaldarix.android.databinding.ContentEmptyBinding mboundView5;
    @NonNull
    private final com.jaldarix.android.databinding.ContentLoadingBinding mboundView6;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderHeaderSongBinding mboundView7;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongStatsBinding mboundView8;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongBinding mboundView10;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongBinding mboundView11;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongBinding mboundView12;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongBinding mboundView13;
    @Nullable
    private final com.jaldarix.android.databinding.PlaceholderItemSongBinding mboundView9;

    /**
     * mapBindings walks root once and fills a 31-slot array using the two tables. The private
     * constructor then reads each slot by the index those tables fix.
     */
    public FragmentSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reacts.
        // Each cast slot follows sViewsWithIds: for example, bindings[24] is the artist text
        // because R.id.artist maps to 24, and bindings[14] is the coordinator.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageButton) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Sets every bit dirty first; invalidateAll at the end narrows this to the single flag
        // 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two container views held only here get their tag cleared once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.jaldarix.android.databinding.ContentListBinding) bindings[3];
        // setContainedBinding links the include to this binding so that its rebinds are driven
        // from here. Every include in slots 3 to 13 is linked the same way.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jaldarix.android.databinding.ContentErrorBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jaldarix.android.databinding.ContentEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jaldarix.android.databinding.ContentLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.jaldarix.android.databinding.PlaceholderHeaderSongBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jaldarix.android.databinding.PlaceholderItemSongStatsBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView10 = (com.jaldarix.android.databinding.PlaceholderItemSongBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.jaldarix.android.databinding.PlaceholderItemSongBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jaldarix.android.databinding.PlaceholderItemSongBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jaldarix.android.databinding.PlaceholderItemSongBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView9 = (com.jaldarix.android.databinding.PlaceholderItemSongBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // Tags root with this binding so that later lookups on that view can find it.
        setRootTag(root);
        // Forces a first full pass: the own flag and every include are marked dirty, and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under the instance lock, since invalidation and
        // execution may come from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated outside the lock, and each one keeps its own flags.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView9.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked first, then the includes in the fixed order below; the first
            // with pending work returns true. false therefore means that none of the twelve
            // bindings has anything pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id and true is returned whatever the id or value, so a caller
        // that sets a variable sees success with no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include as well, so any observers they register follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the zero local-field count given to the parent leaves no tracked field
        // whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidation that arrives while
            // they run sets a fresh flag for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this same pass, in the
        // order listed.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
