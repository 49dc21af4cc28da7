/*
 * Declares get and set accessor pairs for one foreground entry of a song story: text styling
 * strings, type strings, an answer key, a list of answer choices, a single content object and a
 * last-write timestamp. Each setter takes exactly the type its getter returns, so a value read
 * from one object can be handed straight to another object's setter.
 */
package io.realm;

import com.jaldarix.android.model.SongStoryAnswer;
import com.jaldarix.android.model.SongStoryForegroundContent;

import java.util.Date;

public interface SongStoryForegroundRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$verticalAlignment();
    public void realmSet$verticalAlignment(String value);
    public String realmGet$textSize();
    public void realmSet$textSize(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$questionType();
    public void realmSet$questionType(String value);
    public String realmGet$answerKey();
    public void realmSet$answerKey(String value);
    /**
     * Choices is a RealmList, an ordered to-many link to SongStoryAnswer objects, so reading it
     * returns linked objects rather than copies of their values.
     */
    public RealmList<SongStoryAnswer> realmGet$choices();
    public void realmSet$choices(RealmList<SongStoryAnswer> value);
    /**
     * Content is a single link to one SongStoryForegroundContent object, unlike the list held in
     * choices; a null reference means no content is linked.
     */
    public SongStoryForegroundContent realmGet$content();
    public void realmSet$content(SongStoryForegroundContent value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
