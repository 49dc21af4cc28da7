/*
 * A Groupie section that only stores a loading flag for its users to read and set. Setting the
 * flag changes none of the section's items, and every constructor passes straight through to
 * Section.
 */
package com.jaldarix.android.view.list;

import androidx.annotation.NonNull;

import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

import java.util.List;

public class LoadingSection extends Section {
    /**
     * A new section is never loading until setLoading(true) is called.
     */
    private boolean isLoading = false;

    public LoadingSection() {
    }

    public LoadingSection(@NonNull List<Group> groups) {
        super(groups);
    }

    public LoadingSection(@NonNull Group group) {
        super(group);
    }

    public LoadingSection(@NonNull Group group, @NonNull List<Group> groups) {
        super(group, groups);
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
