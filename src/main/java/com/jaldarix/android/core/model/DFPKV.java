package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One ad targeting key-value pair of a video (a DFP key and its values), added to the video ad
 * request.
 */
public class DFPKV extends RealmObject implements Persisted {
    private String name;
    private RealmList<RealmString> values;

    @Exclude
    private Date lastWriteDate;

    public DFPKV() {
        lastWriteDate = new Date();
        values = new RealmList<>();
    }

    /**
     * Replaces the name and the values; null values leave the list empty.
     */
    public void update(String name, List<String> values) {
        this.name = name;
        this.values.clear();
        if (values != null) {
            for (String value : values) {
                RealmString realmString = new RealmString();
                realmString.setValue(value);
                this.values.add(realmString);
            }
        }
        lastWriteDate = new Date();
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        List<String> strings = new ArrayList<>();
        for (RealmString value : values) {
            strings.add(value.getValue());
        }
        return strings;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        return new ArrayList<Persisted>(values);
    }
}
