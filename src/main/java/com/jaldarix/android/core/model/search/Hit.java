package com.jaldarix.android.core.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * One search result: its type ("song", "artist", ...), the item found, and the highlighted parts
 * of the text that matched.
 */
public class Hit<T> {
    private String type;
    private T result;
    private List<Highlight> highlights = new ArrayList<>();

    public Hit() {
    }

    public Hit(T result, String type) {
        this.result = result;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public T getResult() {
        return result;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    /**
     * The matched text of one property (e.g. "lyrics") and the ranges in it that matched.
     */
    public static class Highlight {
        private String property;
        private String value;
        private List<Range> ranges = new ArrayList<>();

        public boolean hasProperty(String property) {
            return property.equals(this.property);
        }

        public String getValue() {
            return value;
        }

        public List<Range> getRanges() {
            return ranges;
        }
    }

    /**
     * Start and end offsets of one match in a highlight's value.
     */
    public static class Range {
        private int start;
        private int end;

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }
}
