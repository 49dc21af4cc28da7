/*
 * Home page section showing a song-story call-to-action item and a song-story carousel. update
 * creates each item only once, the first time the homepage has what that item needs, and
 * afterwards only refreshes the carousel with the new homepage. isEmpty is overridden so that,
 * with hide-when-empty, the section stays hidden while song stories are unavailable or the
 * homepage lacks an intro headline, even if items were already added.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.media.SongStoryPresentationCoordinator;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.view.list.item.FeaturedSongStoryCarouselItem;
import com.jaldarix.android.view.list.item.HomeSongStoryCTAItem;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;

public class SongStoryCTASection extends Section {
    private HomeSongStoryCTAItem songStoryCTAItem;
    private OnItemClickListener clickListener;
    private Homepage homepage;
    private FeaturedSongStoryCarouselItem songStoryCarouselItem;

    public SongStoryCTASection(OnItemClickListener listener) {
        super();
        clickListener = listener;
        setHideWhenEmpty(true);
    }

    public Homepage getHomepage() {
        return homepage;
    }

    @Override
    protected boolean isEmpty() {
        if (!SongStoryPresentationCoordinator.isSongStoriesAvailable() ||
                getHomepage() == null || getHomepage().getSongStoriesIntroHeadline() == null ||
                getHomepage().getSongStoriesIntroHeadline().isEmpty()) return true;
        return super.isEmpty();
    }

    public void update(Homepage homepage) {
        this.homepage = homepage;

        // A null homepage is still stored, which makes isEmpty report true and hides the section,
        // while items already added stay in place.
        if (homepage == null) {
            return;
        }

        // add items that have not been added yet
        if (songStoryCTAItem == null && homepage.getSongStoriesIntroHeadline() != null) {
            songStoryCTAItem = new HomeSongStoryCTAItem(homepage);
            add(songStoryCTAItem);
        }

        if (songStoryCarouselItem == null && !homepage.getSongStories().isEmpty()) {
            songStoryCarouselItem = new FeaturedSongStoryCarouselItem(clickListener);
            add(songStoryCarouselItem);
        }

        // The CTA item is built from the homepage only once and is not refreshed here.
        if (songStoryCarouselItem != null) {
            songStoryCarouselItem.update(homepage);
        }
    }
}
