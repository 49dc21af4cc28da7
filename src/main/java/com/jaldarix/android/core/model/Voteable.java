/*
 * Contract for items with an id, a vote total, a string vote and an API type.
 */
package com.jaldarix.android.core.model;

public interface Voteable {
    long getId();
    long getVotesTotal();
    void setVotesTotal(long votesTotal);
    String getVote();
    void setVote(String vote);

    String getApiType();
}
