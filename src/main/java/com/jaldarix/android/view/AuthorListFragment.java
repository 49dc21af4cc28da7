/*
 * Lists the authors of an Annotation, adding one author item per author in list order. The
 * Annotation is read from the fragment's content, nothing is fetched, and each resume shows the up
 * button through the activity's style manager.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.view.list.AuthorContentItem;
import com.jaldarix.android.view.list.ContentItemAdapter;
import com.jaldarix.android.view.style.StyleManager;
import com.jaldarix.android.view.style.Styleable;

import java.util.List;

/**
 * Lists {@link com.jaldarix.android.model.Author}s given the {@link com.jaldarix.android.model.Annotation}
 * that is passed into it as content.
 */
public class AuthorListFragment extends ContentFragment<Annotation> {

    @Override
    protected void loadInitialContentFromNetwork() {

    }

    @Override
    protected void populateList(ContentItemAdapter contentItemAdapter, Annotation content) {
        // Uses getContent() rather than the parameter. An empty author list leaves the adapter
        // empty, with no header or placeholder.
        Annotation annotation = getContent();
        List<Author> authors = annotation.getAuthors();

        for (Author author : authors) {
            AuthorContentItem authorContentItem = new AuthorContentItem(author);
            contentItemAdapter.add(authorContentItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires the hosting activity to implement Styleable; otherwise the cast throws.
        StyleManager styleManager = ((Styleable)getActivity()).getStyleManager();
        styleManager.showUpButton();
    }
}
