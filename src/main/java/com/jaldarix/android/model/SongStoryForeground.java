/*
 * A Realm-stored foreground of a story card: text styling, a content object holding plain text,
 * and optional question data with answer choices and an answer key. Gson's SerializedName maps the
 * snake_case JSON keys onto the camel-case fields. getChildRealmObjects reports the content and
 * every choice as children, and getText flattens the content to its plain string.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SongStoryForeground extends RealmObject implements Persisted {
    private String id;
    private String type;
    private String color;
    @SerializedName("size")
    private String textSize;
    @SerializedName("vertical_alignment")
    private String verticalAlignment;
    private SongStoryForegroundContent content;
    @SerializedName("question_type")
    private String questionType;
    private RealmList<SongStoryAnswer> choices;
    @SerializedName("answer_key")
    private String answerKey;
    @Exclude
    private Date lastWriteDate;

    public SongStoryForeground() {
        this.lastWriteDate = new Date();
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    /**
     * Content comes first, then the choices in list order; a foreground with content and three
     * choices yields four entries, and one with neither yields an empty list.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        if (content != null) {
            children.add(content);
        }
        if (choices != null) {
            children.addAll(choices);
        }
        return children;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns an empty string rather than null when content is missing, but passes a null plain
     * value through unchanged.
     */
    public String getText() {
        if (content != null) {
            return content.getPlain();
        }
        return "";
    }

    public String getColor() {
        return color;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getVerticalAlignment() {
        return verticalAlignment;
    }

    public String getId() {
        return id;
    }

    public String getQuestionType() {
        return questionType;
    }

    public RealmList<SongStoryAnswer> getChoices() {
        return choices;
    }

    public String getAnswerKey() {
        return answerKey;
    }
}
