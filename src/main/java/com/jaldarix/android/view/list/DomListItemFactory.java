/*
 * Turns a document node tree into a flat list of list items. The TextFormatter renders the tree
 * into one Spannable, and each placeholder span splits that text. The result alternates trimmed
 * rich-text items with video-thumbnail or image items, in the order the placeholders are visited.
 * A text run that trims to nothing is dropped, so two adjacent placeholders produce no text item
 * between them.
 */
package com.jaldarix.android.view.list;

import android.content.Context;
import android.text.Spannable;

import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.NavigationListenerProvider;
import com.jaldarix.android.view.format.ImagePlaceholderSpan;
import com.jaldarix.android.view.format.PlaceholderSpan;
import com.jaldarix.android.view.format.TextFormatter;
import com.jaldarix.android.view.format.VideoThumbPlaceholderSpan;

import java.util.ArrayList;
import java.util.List;

public class DomListItemFactory {

    private static final String TAG = DomListItemFactory.class.getSimpleName();

    private final TextFormatter textFormatter;

    public DomListItemFactory(NavigationListenerProvider navigationListenerProvider, Context context, long referentId) {
        textFormatter = new TextFormatter(navigationListenerProvider, context, referentId);
    }

    public List<ContentItem> makeDomListItems(Node dom) {

        List<ContentItem> contentItems = new ArrayList<>();

        Spannable spannable = textFormatter.getSpannedContent(dom);

        PlaceholderSpan[] placeholderSpans = spannable.getSpans(0, spannable.length(), PlaceholderSpan.class);

        // Start of the next text segment: zero at first, then the end of the previous placeholder.
        // If a span covers the X in "abXcd" (index 2 to 3), the items are text "ab", the media
        // item, then text "cd" from index 3 to the end.
        int currentIndex = 0;
        // break the content up into text segments around the placeholder spans
        for(PlaceholderSpan span : placeholderSpans) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);

            CharSequence subSequence = spannable.subSequence(currentIndex, spanStart);
            addRichTextListItem(subSequence, contentItems);

            ContentItem contentItem;
            if (span instanceof VideoThumbPlaceholderSpan) {
                contentItem = new VideoThumbnailContentItem((VideoThumbPlaceholderSpan) span);
            } else {
                contentItem = new ImageContentItem((ImagePlaceholderSpan) span);
            }
            contentItems.add(contentItem);

            currentIndex = spanEnd;
        }

        // Covers the text after the last placeholder. With no placeholders this is the whole
        // content, and if that is empty or blank the returned list is empty.
        CharSequence finalSubSequence = spannable.subSequence(currentIndex, spannable.length());
        addRichTextListItem(finalSubSequence, contentItems);

        return contentItems;
    }

    /**
     * Trims whitespace first so blank gaps around media create no empty rows, and reports whether
     * an item was added.
     */
    private boolean addRichTextListItem(CharSequence sequence, List<ContentItem> contentItems) {
        sequence = TextUtil.trimWhiteSpace(sequence);
        if (sequence.length() > 0) {
            ContentItem textBeforeImage = new RichTextContentItem(sequence);
            contentItems.add(textBeforeImage);
            return true;
        }
        return false;
    }
}
