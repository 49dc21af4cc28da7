/*
 * A RecyclerView adapter over a mixed list of ContentItems. getItemViewType asks each item for its
 * VIEW_TYPE ordinal, onCreateViewHolder turns that ordinal back into a layout and holder, and
 * onBindViewHolder hands binding to the item. One click listener is attached to every row's root
 * view. clear notifies the RecyclerView itself, but add and addAll do not, so callers must notify
 * after using them.
 */
package com.jaldarix.android.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContentItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ListItemAdapter";
    List<ContentItem> contentItems;
    private final View.OnClickListener onListItemClickListener;

    public ContentItemAdapter(View.OnClickListener onListItemClickListener) {
        super();
        contentItems = new ArrayList<>();
        this.onListItemClickListener = onListItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeOrdinal) {
        // An ordinal outside VIEW_TYPE's range throws ArrayIndexOutOfBoundsException here.
        ContentItem.VIEW_TYPE viewType = ContentItem.VIEW_TYPE.values()[viewTypeOrdinal];
        RecyclerView.ViewHolder viewHolder;

        // The verified artist attribution view is built through data binding instead of a plain inflate
        if (viewType == ContentItem.VIEW_TYPE.VERIFIED_ARTIST_ATTRIBUTION) {
            VerifiedAnnotationTitleBinding binding = VerifiedAnnotationTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setOnClickListener(onListItemClickListener);
            viewHolder = new VerifiedByContentItem.ViewHolder(binding);
        } else {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType.getLayoutResId(), parent, false);
            viewHolder = viewType.getViewHolder(view);
            view.setOnClickListener(onListItemClickListener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must be below getItemCount, which matches as long as changes to the list
        // are notified.
        ContentItem contentItem = contentItems.get(position);
        contentItem.bind(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return contentItems.get(position).getItemViewType();
    }

    @Override
    public int getItemCount() {
        return contentItems.size();
    }

    public void clear() {
        contentItems.clear();
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView is not notified here; the caller has to notify it.
     */
    public void add(ContentItem contentItem) {
        contentItems.add(contentItem);
    }

    public void addAll(Collection<? extends ContentItem> listItems) {
        contentItems.addAll(listItems);
    }

    public ContentItem getItem(int position) {
        return contentItems.get(position);
    }

    public boolean isEmpty() {
        return contentItems.isEmpty();
    }
}
