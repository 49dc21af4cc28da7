/*
 * Wraps the serious update layout: a ConstraintLayout holding an app bar, a toolbar with an image
 * title, a container and two button layouts for update now and not now. bind looks up all six
 * children by id and builds the binding only when every one exists; otherwise it throws, naming
 * the first one missing. inflate always goes through bind, so a layout lacking any of these ids
 * fails as soon as it is inflated.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSeriousUpdateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout notNowBtn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarTitle;

    @NonNull
    public final ConstraintLayout updateNowBtn;

    private FragmentSeriousUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout notNowBtn, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarTitle, @NonNull ConstraintLayout updateNowBtn) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.notNowBtn = notNowBtn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.updateNowBtn = updateNowBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeriousUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeriousUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent for layout params. The view is
        // added by hand only when attachToParent is set, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_serious_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeriousUpdateBinding bind(@NonNull View rootView) {
        // Any missing child view leaves its id in `id` for the error message below.
        int id;
        // Labeled block: each lookup stores its id in id before searching, so a break leaves
        // behind the id of the view that was not found.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The lookups run in a fixed order and stop at the first miss. For example, if appbar
            // is found but container is not, id holds R.id.container and the later views are never
            // searched.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.not_now_btn;
            ConstraintLayout notNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (notNowBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.update_now_btn;
            ConstraintLayout updateNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (updateNowBtn == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root must be a ConstraintLayout or
            // this cast throws.
            return new FragmentSeriousUpdateBinding((ConstraintLayout) rootView, appbar, container,
                    notNowBtn, toolbar, toolbarTitle, updateNowBtn);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
