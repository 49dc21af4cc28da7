/*
 * Turns a parsed node tree into one styled Spannable by recursive descent. Each call makes its own
 * builder, appends its children's text (recursing into child nodes), then sets spans for its tag
 * over the whole of that text. The parent then appends the result, spans included. Open "ul"/"ol"
 * tags and each ordered list's next number sit on two stacks. They are pushed before a node's
 * children are visited and popped after, so a nested "li" sees its closest list. A "tr" stores its
 * cell count in a field that its "td"/"th" cells read while they are built.
 */
package com.jaldarix.android.view.format;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Node;
import com.jaldarix.android.core.reporting.ErrorReporter;
import com.jaldarix.android.core.util.ThemeUtil;
import com.jaldarix.android.util.ResourceUtil;

import java.util.Stack;

public class TextFormatter {
    private final SpanFactory spanFactory;
    /**
     * Tags of the open "ul"/"ol" ancestors, with the innermost on top; its size is the nesting
     * depth handed to bullet and number spans.
     */
    private final Stack<String> lists = new Stack<>();
    /**
     * One counter per open "ol", pushed and popped in step with that list's entry in lists; the
     * top holds the number the next "li" of the innermost ordered list will show.
     */
    private final Stack<Integer> olNextIndex = new Stack<>();
    private final Context context;
    /**
     * Node child count of the enclosing "tr", read by its cells. It returns to 1 after the row, not to
     * an outer row's value.
     */
    private int tableColumns = 1;

    /**
     * user and songId go only to the SpanFactory, which builds the touchable spans for links.
     */
    public TextFormatter(Context context, User user, long songId) {
        this.spanFactory = new SpanFactory(user, songId);
        this.context = context;
    }

    /**
     * Because every call starts with an empty builder, startIndex is always 0. Each span set here
     * covers this node's entire output, including any trailing newlines added for paragraphs.
     */
    public Spannable getSpannedContent(final Node annotation) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int startIndex = stringBuilder.length();
        switch (annotation.getTag()) {
            // Both tags produce a bare newline with no span.
            case "br":
            case "video-unit": {
                stringBuilder.append("\n");
                break;
            }
            case "hr": {
                stringBuilder.append("\n");
                // The newline only carries the rule placeholder; EXCLUSIVE_EXCLUSIVE keeps text
                // appended later by the parent out of the span.
                stringBuilder.setSpan(new HorizontalRulePlaceholderSpan(), startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            case "img": {
                // The literal word gives the image placeholder span a non-empty range to sit on.
                stringBuilder.append("image");
                stringBuilder.setSpan(new ImagePlaceholderSpan(annotation),
                        startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
            case "dfp-unit": {
                // A unit with sizes becomes "Ad" under an ad placeholder; without sizes the
                // problem is reported and only a newline is emitted, so the layout still advances
                // a line.
                if (annotation.getAttributes().getSizes() != null) {
                    stringBuilder.append("Ad");
                    stringBuilder.setSpan(new AdPlaceholderSpan(annotation), startIndex, stringBuilder.length(), 0);
                } else {
                    final String errorMsg = "Dfp unit with id: " + (annotation.getAttributes().getId() == null ? "null" : annotation.getAttributes().getId()) + " has null sizes";
                    ErrorReporter.report(new RuntimeException(errorMsg), errorMsg);
                    stringBuilder.append("\n");
                }
                break;
            }
            default: {
                // Childless nodes are logged and return an empty builder before any span is set,
                // so an empty "b" or "li" adds nothing to its parent.
                if (annotation.hasChildren()) {
                    switch (annotation.getTag()) {
                        case "ul": {
                            // Pushed before the children are visited so that every nested "li"
                            // finds this list on top.
                            lists.push(annotation.getTag());
                            break;
                        }
                        case "ol": {
                            lists.push(annotation.getTag());
                            // A fresh counter starting at 1 for this list; any outer ordered list
                            // keeps its own counter beneath it.
                            olNextIndex.push(1);
                            break;
                        }
                        case "tr": {
                            if (annotation.hasChildren()) {
                                // Only node children count, so whitespace text between the
                                // cells does not add columns.
                                int columns = 0;
                                for (Child child : annotation.getChildren()) {
                                    if (child.isNode()) {
                                        columns++;
                                    }
                                }
                                // For example, a row of three "td" nodes separated by whitespace
                                // strings gives 3.
                                tableColumns = columns;
                            }
                            break;
                        }
                    }

                    // Child nodes are formatted with the list and column state pushed above, and
                    // their spans come along when they are appended.
                    for (Child child : annotation.getChildren()) {
                        if (child.isString()) {
                            stringBuilder.append(child.getString());
                        } else if (child.isNode()) {
                            stringBuilder.append(getSpannedContent(child.getNode()));
                        }
                    }

                    // Pads paragraph-level content until it ends in two newlines. "Hey" becomes
                    // "Hey\n\n" and "Hey\n" gains one more, while content of two characters or
                    // fewer is left as is.
                    if (Node.paragraphLevelTags.contains(annotation.getTag()) && stringBuilder.length() > 2) {
                        while (stringBuilder.charAt(stringBuilder.length() - 2) != '\n'
                                || stringBuilder.charAt(stringBuilder.length() - 1) != '\n') {
                            stringBuilder.append('\n');
                        }
                    }

                    switch (annotation.getTag()) {
                        case "ul": {
                            // Popped after the children, so later siblings see the outer list
                            // again.
                            lists.pop();
                            break;
                        }
                        case "ol": {
                            lists.pop();
                            olNextIndex.pop();
                            break;
                        }
                        case "tr": {
                            tableColumns = 1;
                            break;
                        }
                    }
                } else {
                    // Returns early so no tag span is set over an empty range.
                    ErrorReporter.log("Unexpected empty tag: " + annotation.getTag());
                    return stringBuilder;
                }

                // Measured after padding, so the spans below also cover the paragraph's trailing
                // newlines.
                int endIndex = stringBuilder.length();

                switch (annotation.getTag()) {
                    case "h1":
                    case "h2":
                    case "h3":
                    case "h4":
                    case "h5":
                    case "h6": {
                        formatHeader(annotation.getTag(), stringBuilder, startIndex, endIndex);
                        break;
                    }
                    case "sub": {
                        // Shifts the baseline and shrinks the text by the factor stored in the
                        // subscript dimen resource; "sup" below mirrors this.
                        stringBuilder.setSpan(new SubscriptSpan(), startIndex, endIndex, 0);
                        stringBuilder.setSpan(new RelativeSizeSpan(ResourceUtil.getFloat(context, R.dimen.subscript_size)), startIndex, endIndex, 0);
                        break;
                    }
                    case "sup": {
                        stringBuilder.setSpan(new SuperscriptSpan(), startIndex, endIndex, 0);
                        stringBuilder.setSpan(new RelativeSizeSpan(ResourceUtil.getFloat(context, R.dimen.superscript_size)), startIndex, endIndex, 0);
                        break;
                    }
                    case "pre":
                    case "code": {
                        // Code and preformatted text get a monospace face at 90% of the
                        // surrounding size.
                        stringBuilder.setSpan(new TypefaceSpan("monospace"), startIndex, endIndex, 0);
                        stringBuilder.setSpan(new RelativeSizeSpan(0.9f), startIndex, endIndex, 0);
                        break;
                    }
                    case "center":
                        stringBuilder.setSpan(new CenterAlignmentSpan(), startIndex, endIndex, 0);
                        break;
                    case "b":
                    case "strong":
                        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
                        break;
                    case "em":
                    case "i":
                        stringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), startIndex, endIndex, 0);
                        break;
                    case "u":
                        stringBuilder.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
                        break;
                    case "strike":
                        stringBuilder.setSpan(new StrikethroughSpan(), startIndex, endIndex, 0);
                        break;
                    case "small":
                        stringBuilder.setSpan(new RelativeSizeSpan(ResourceUtil.getFloat(context, R.dimen.small_size)), startIndex, endIndex, 0);
                        break;
                    case "blockquote":
                        // Lyric quotes get a bold face and the lyrics size as well as their quote
                        // span, while other quotes get only the plain quote span.
                        if (annotation.isLyricsBlockquote()) {
                            stringBuilder.setSpan(new LyricsBlockquoteSpan(context), startIndex, endIndex, 0);
                            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
                            stringBuilder.setSpan(new RelativeSizeSpan(ResourceUtil.getFloat(context, R.dimen.lyrics_size)), startIndex, endIndex, 0);
                        } else {
                            stringBuilder.setSpan(new BlockquoteSpan(context), startIndex, endIndex, 0);
                        }
                        break;
                    case "li": {
                        // An "li" with no open list is drawn as a bullet item.
                        final String closestList = !lists.isEmpty() ? lists.peek() : "ul";
                        if (closestList.equalsIgnoreCase("ul")) {
                            // The depth is the count of open lists, so an item in a "ul" nested
                            // inside an "ol" gets depth 2.
                            stringBuilder.setSpan(new GeniusBulletSpan(context, lists.size()), startIndex, endIndex, 0);
                        } else {
                            // A number can only be needed when an "ol" is on top, and each "ol"
                            // pushes a counter along with its tag, so olNextIndex is non-empty
                            // here. After use the top counter is replaced by itself plus one: the
                            // first item of a list shows 1 and leaves 2.
                            stringBuilder.setSpan(new NumberedListItemSpan(context, olNextIndex.peek(), lists.size()), startIndex, endIndex, 0);
                            olNextIndex.push(olNextIndex.pop() + 1);
                        }

                        // Only append a newline if the item doesn't already end with one
                        if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) != '\n') {
                            stringBuilder.append("\n");
                        }
                        break;
                    }
                    case "td": {
                        // Reads the enclosing row's node count; a cell outside any row gets 1.
                        stringBuilder.setSpan(new TableCellSpan(tableColumns), startIndex, endIndex, 0);
                        break;
                    }
                    case "th": {
                        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
                        stringBuilder.setSpan(new TableCellSpan(tableColumns), startIndex, endIndex, 0);
                        break;
                    }
                    case "ol":
                    case "ul": {
                        // Only the outermost list (stack already empty after the pop) adds a gap,
                        // and only when the second-to-last character is not a newline. For
                        // example, "item\n" becomes "item\n\n".
                        if (lists.isEmpty() && stringBuilder.length() > 1 && stringBuilder.charAt(stringBuilder.length() - 2) != '\n') {
                            stringBuilder.append("\n");
                        }
                        break;
                    }
                    case "a": {
                        // A link without a URL gets no span and shows as plain text.
                        if (annotation.getUrl() != null) {
                            // Embedded links get only the embed placeholder, with no touch
                            // handling or colour.
                            if (annotation.isEmbeddedLink()) {
                                stringBuilder.setSpan(new EmbedPlaceholderSpan(annotation), startIndex, endIndex, 0);
                                break;
                            }
                            final Touchable touchable = spanFactory.makeTouchableSpan(context, annotation);
                            stringBuilder.setSpan(touchable, startIndex, endIndex, 0);
                            // Annotation spans are coloured from the span factory's colour choice,
                            // and plain link spans are underlined. Any other Touchable gets
                            // neither.
                            if (touchable instanceof TouchableAnnotationSpan) {
                                int color = ThemeUtil.getColor(context, spanFactory.getTextColor(annotation));
                                stringBuilder.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, 0);
                            } else if (touchable instanceof LinkSpan) {
                                stringBuilder.setSpan(new UnderlineSpan(), startIndex, endIndex, 0);
                            }

                            // Associate link node with any images contained within
                            ImagePlaceholderSpan[] spans = stringBuilder.getSpans(startIndex, endIndex, ImagePlaceholderSpan.class);
                            for (ImagePlaceholderSpan span : spans) {
                                span.setLinkNode(annotation);
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
            }
        }
        return stringBuilder;

    }

    /**
     * Sets bold and a relative size read from the dimen resource for the heading level. The
     * default branch uses the reading size, although the only caller passes h1 to h6.
     */
    private void formatHeader(String tag, SpannableStringBuilder stringBuilder, int startIndex, int endIndex) {
        float relativeSize;
        switch (tag) {
            case "h1":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h1_size);
                break;
            case "h2":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h2_size);
                break;
            case "h3":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h3_size);
                break;
            case "h4":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h4_size);
                break;
            case "h5":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h5_size);
                break;
            case "h6":
                relativeSize = ResourceUtil.getFloat(context, R.dimen.h6_size);
                break;
            default:
                relativeSize = ResourceUtil.getFloat(context, R.dimen.reading_size);
                break;
        }
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);
        stringBuilder.setSpan(new RelativeSizeSpan(relativeSize), startIndex, endIndex, 0);
    }
}
