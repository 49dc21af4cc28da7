/*
 * Models one element of a parsed rich-text tree as a Realm object. Each element has a tag from the
 * constants below, optional attributes and data, and an ordered list of children that are strings
 * or further nodes. The query methods classify a node from those parts, for example as an embedded
 * tweet, embedded link, annotation or internal link, and getImage builds an Image from the src,
 * width and height attributes. getChildRealmObjects lists every child, then data, then attributes.
 */
package com.jaldarix.android.core.model.node;

import androidx.annotation.StringDef;

import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Node extends RealmObject implements Persisted {

    public static final String LINK = "a";
    public static final String IMAGE = "img";
    public static final String BOLD = "b";
    public static final String ITALIC = "i";
    public static final String UNDERLINE = "u";
    public static final String EMPHASIS = "em";
    public static final String STRONG = "strong";
    public static final String PARAGRAPH = "p";
    public static final String H1 = "h1";
    public static final String H2 = "h2";
    public static final String H3 = "h3";
    public static final String H4 = "h4";
    public static final String H5 = "h5";
    public static final String H6 = "h6";
    public static final String BLOCKQUOTE = "blockquote";
    public static final String LINE_BREAK = "br";
    public static final String ORDERED_LIST = "ol";
    public static final String LIST_ITEM = "li";
    public static final String UNORDERED_LIST = "ul";
    public static final String TABLE = "table";
    public static final String TABLE_ROW = "tr";
    public static final String TABLE_CELL = "td";
    public static final String TABLE_HEADER_CELL = "th";
    public static final String HORIZONTAL_LINE = "hr";
    public static final String SUBSCRIPT = "sub";
    public static final String SUPERSCRIPT = "sup";
    public static final String CODE = "code";
    public static final String PRE = "pre";
    public static final String STRIKETHROUGH = "strike";
    public static final String SMALL = "small";
    public static final String CENTER = "center";
    public static final String DFP_UNIT = "dfp-unit";
    public static final String DFP_KV = "dfp-kv";
    public static final String VIDEO_UNIT = "video-unit";

    /**
     * Tags treated as paragraph level; TABLE_ROW is included while the list tags and the other
     * table tags are not.
     */
    public static final List<String> paragraphLevelTags = Arrays.asList(
            PARAGRAPH, H1, H2, H3, H4, H5, H6, BLOCKQUOTE, Node.CENTER, TABLE_ROW);

    public static final String ARTIST = "artists";
    public static final String USER = "users";
    public static final String REFERENT = "referents";
    public static final String SONG = "songs";
    public static final String ALBUM = "albums";
    public static final String ARTICLE = "articles";

    /**
     * With SOURCE retention this annotation exists only for source-level checks of the api path
     * names above and is not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ARTIST, USER, REFERENT, SONG, ALBUM, ARTICLE})
    public @interface ApiPath {}

    private String tag;
    private Attributes attributes;
    private Data data;
    @Exclude
    private RealmList<Child> children;

    @Exclude
    private Date lastWriteDate;

    public Node() {
        this.lastWriteDate = new Date();
        // Starts with an empty list, so a fresh node reports hasChildren as false.
        this.children = new RealmList<>();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> childObjects = new ArrayList<>();
        // Children come first, then data, then attributes.
        childObjects.addAll(children);
        childObjects.add(data);
        childObjects.add(attributes);
        return childObjects;
    }

    public void setChildren(RealmList<Child> children) {
        this.children = children;
    }

    public Image getImage() {
        // Needs only src; missing dimensions arrive as the 0 defaults from Attributes.
        if (attributes != null && attributes.getSrc() != null) {
            Image image = new Image();
            image.setHeight(attributes.getHeight());
            image.setWidth(attributes.getWidth());
            image.setUrl(attributes.getSrc());
            return image;
        }
        return null;
    }

    /**
     * Group 1 captures the digit run after statuses/ or after any path ending in /status/, and the
     * trailing .* lets query strings follow.
     */
    private static final Pattern TWEET_PATTERN =
            Pattern.compile("https?://twitter.com/(?:statuses/|.+/status/)(\\d+).*");

    public boolean isEmbeddedTweet() {
        if (attributes == null || attributes.getHref() == null) {
            return false;
        }

        List<Child> children = getChildren();

        if (children == null || children.isEmpty()) {
            return false;
        }

        Child child = children.get(0);

        if (child == null) {
            return false;
        }

        Matcher matcher = TWEET_PATTERN.matcher(attributes.getHref());

        // Needs the whole href to match the pattern and the first child to carry the same href as
        // its text; a node child has a null string, so equals gives false.
        if (matcher.matches() && attributes.getHref().equals(child.getString())) {
            return true;
        }

        return false;
    }

    public long getTweetId() {
        if (attributes == null || attributes.getHref() == null) {
            return -1;
        }

        Matcher matcher = TWEET_PATTERN.matcher(attributes.getHref());

        // Uses find rather than matches, so the pattern may match a later part of the href; a
        // digit run beyond the long range makes parseLong throw NumberFormatException.
        if (matcher.find()) {
            return Long.parseLong(matcher.group(1));
        }

        return -1;
    }

    public boolean isAnnotation() {
        // Ids of 0 or below do not count as annotations.
        return data != null && data.getId() > 0;
    }

    public boolean isInternalLink() {
        return data != null && data.getApiPath() != null;
    }

    public boolean isEmbeddedLink() {
        if (attributes == null || attributes.getHref() == null) {
            return false;
        }

        if (children == null || children.isEmpty()) {
            return false;
        }

        Child child = children.get(0);

        // A link whose text is its own href counts as embedded, for example href X with a first
        // child string X.
        if (child == null || !child.isString()) {
            return false;
        }

        return attributes.getHref().equals(child.getString());
    }

    public String getUrl() {
        if (attributes == null) {
            return null;
        }
        return attributes.getHref();
    }

    public Data getData() {
        return data;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public boolean isLyricsBlockquote() {
        // Requires a blockquote tag and a class list containing the lyrics marker; contains also
        // matches the marker inside a longer class name.
        return tag.equals(BLOCKQUOTE)
                && getAttributes() != null
                && getAttributes().classes != null
                && getAttributes().classes.contains("genius_blockquote");
    }

    public String getTag() {
        return tag;
    }

    public List<Child> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

}
