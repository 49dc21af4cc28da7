package com.jaldarix.android.core.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hadilq.liveevent.LiveEvent;

/**
 * UserActivityRepository holds the signed-in user's unread counts (messages and activity inbox)
 * and the signal that the user must be refreshed. One instance per process.
 */
public class UserActivityRepository {
    public static final UserActivityRepository instance = new UserActivityRepository();

    private final MutableLiveData<Integer> unreadMessagesCount = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> unreadActivityInbox = new MutableLiveData<>(0);
    // Delivered once, like CurrentConversationRepository's refresh signal.
    private final LiveEvent<Boolean> onRefreshRequired = new LiveEvent<>();

    private UserActivityRepository() {
    }

    public LiveData<Integer> getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public LiveData<Integer> getUnreadActivityInbox() {
        return unreadActivityInbox;
    }

    public LiveData<Boolean> getOnRefreshRequired() {
        return onRefreshRequired;
    }

    // postValue allows calls from any thread (the messaging service calls from its own).
    public void updateUnreadMessagesCount(int count) {
        unreadMessagesCount.postValue(count);
    }

    public void updateUnreadActivityInbox(int count) {
        unreadActivityInbox.postValue(count);
    }

    public void onRefreshRequired() {
        onRefreshRequired.postValue(true);
    }

    public void onRefresh() {
        onRefreshRequired.postValue(false);
    }
}
