/*
 * Builds styled text that shows how one string turned into another. Callers set both strings
 * through the chaining setters and then call build. Build runs a character diff, merges it into
 * readable chunks and appends each chunk in order. Deleted runs get strikethrough plus the removal
 * color, and inserted runs get the addition color.
 */
package com.jaldarix.android.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.view.format.AnnotationSpan;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;

import java.util.LinkedList;

public class DiffStringBuilder {

    /**
     * Build reads both strings directly, so set them before calling it.
     */
    private String before, after;

    public DiffStringBuilder setBefore(String before) {
        this.before = before;
        return this;
    }

    public DiffStringBuilder setAfter(String after) {
        this.after = after;
        return this;
    }

    public SpannableStringBuilder build(Context context) {
        SpannableStringBuilder diff = new SpannableStringBuilder();
        DiffMatchPatch diffMatchPatch = new DiffMatchPatch();
        LinkedList<DiffMatchPatch.Diff> diffs = diffMatchPatch.diffMain(before, after);
        // Semantic cleanup regroups scattered single-character edits into larger runs, so the
        // highlights follow words rather than isolated letters.
        diffMatchPatch.diffCleanupSemantic(diffs);

        int start = diff.length();

        for (DiffMatchPatch.Diff d : diffs) {
            diff.append(d.text);
            int end = diff.length();

            switch (d.operation) {
                case DELETE:
                    diff.setSpan(new StrikethroughSpan(), start, end, 0);
                    diff.setSpan(new AnnotationSpan(ContextCompat.getColor(context, R.color.diff_remove)), start, end, 0);
                    break;
                case INSERT:
                    diff.setSpan(new AnnotationSpan(ContextCompat.getColor(context, R.color.diff_add)), start, end, 0);
                    break;
                case EQUAL:
                    break;
            }

            // Start and end bracket only the chunk appended in this pass. After "ab" and then
            // "cd", the second span covers 2..4. EQUAL chunks are appended without a span.
            start = diff.length();
        }

        return diff;
    }
}
