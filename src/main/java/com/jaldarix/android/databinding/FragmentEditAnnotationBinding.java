/*
 * Declares the typed view holder for the annotation editing layout, exposing its text field,
 * content area, container, save button and toolbar as final fields that the constructor sets once.
 * No bindable variables are declared, so the class only gives typed access to views. The inflate
 * methods build it from R.layout.fragment_edit_annotation, the bind methods wrap a view already
 * inflated from that layout, and the overloads without a component use DataBindingUtil's default.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;

public abstract class FragmentEditAnnotationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText annotationEditText;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.RelativeLayout editAnnotationContainer;
    @NonNull
    public final com.jaldarix.android.view.widget.button.GeniusButtonV7 saveButton;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Subclasses call this with views they have already found; the root and local field count go
     * to the base class unchanged.
     */
    protected FragmentEditAnnotationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.EditText annotationEditText
        , @NonNull android.widget.LinearLayout content
        , @NonNull android.widget.RelativeLayout editAnnotationContainer
        , @NonNull com.jaldarix.android.view.widget.button.GeniusButtonV7 saveButton
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annotationEditText = annotationEditText;
        this.content = content;
        this.editAnnotationContainer = editAnnotationContainer;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentEditAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns its binding; with
        // attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<FragmentEditAnnotationBinding>inflateInternal(inflater, R.layout.fragment_edit_annotation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root stays detached.
        return ViewDataBinding.<FragmentEditAnnotationBinding>inflateInternal(inflater, R.layout.fragment_edit_annotation, null, false, component);
    }
    @NonNull
    public static FragmentEditAnnotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for the annotation editing layout.
        return (FragmentEditAnnotationBinding)bind(component, view, R.layout.fragment_edit_annotation);
    }
}
