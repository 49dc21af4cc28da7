/*
 * Expandable list row that shows an annotation's title and reports taps on it. bind gives the
 * annotation to the layout binding and installs a click handler on the row root. That handler
 * forwards this item to whatever listener was set through setOnAnnotationTitleTappedListener.
 */
package com.jaldarix.android.view.list.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.databinding.ItemAnnotationTitleBinding;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

public class AnnotationTitleItem extends BindableItem implements ExpandableItem {

	public interface OnAnnotationTitleTappedListener {
		void onAnnotationTitleTapped(AnnotationTitleItem annotationTitleItem);
	}

	private final Annotation annotation;
	/**
	 * Optional; taps are dropped while it is null.
	 */
	private OnAnnotationTitleTappedListener onAnnotationTitleTappedListener;

	public AnnotationTitleItem(Annotation annotation) {
		this.annotation = annotation;
	}

	public Annotation getAnnotation() {
		return annotation;
	}

	@Override
	public void bind(ViewDataBinding viewBinding, int position) {
		ItemAnnotationTitleBinding binding = (ItemAnnotationTitleBinding) viewBinding;
		binding.setAnnotation(annotation);
		final AnnotationTitleItem item = this;
		// The handler reads the listener field at click time, so a listener set after bind still
		// receives taps.
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onAnnotationTitleTappedListener != null) {
					onAnnotationTitleTappedListener.onAnnotationTitleTapped(item);
				}
			}
		});
	}

	public long getAnnotationId() {
		return annotation.getId();
	}

	@Override
	public int getLayout() {
		return R.layout.item_annotation_title;
	}

	/**
	 * The group handed in is ignored, so the item never keeps a reference to its expandable group.
	 */
	@Override
	public void setExpandableGroup(ExpandableGroup onToggleListener) {
	}

	public void setOnAnnotationTitleTappedListener(OnAnnotationTitleTappedListener onAnnotationTitleTappedListener) {
		this.onAnnotationTitleTappedListener = onAnnotationTitleTappedListener;
	}
}
