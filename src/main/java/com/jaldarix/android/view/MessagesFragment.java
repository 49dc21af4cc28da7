/*
 * Hosts the messages view in a React Native container. Its props are the base props plus the view
 * name and, when known, the conversation and partner ids. Those ids come from the fields set by
 * newInstance, or are recovered from the fragment arguments when the fields are null. The fragment
 * hides the soft keyboard when paused and tints the toolbar when resumed.
 */
package com.jaldarix.android.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.ReactFragment;
import com.jaldarix.android.react_native.ReactNativeMenuButtonStyle;
import com.jaldarix.android.react_native.ReactNativeToolbarStyle;

public final class MessagesFragment extends ReactFragment {

    /**
     * Null means the id is absent. getProps refills these fields from the arguments, so a fragment
     * rebuilt through the empty constructor still sends its ids.
     */
    private Long conversationID = null;
    private Long partnerID = null;

    private static final String ARG_CONVERSATION_ID = "messages_conversation_id";
    private static final String ARG_PARTNER_ID = "messages_partner_id";

    public MessagesFragment() {
    }

    @Override
    public String getMainComponentName() {
        return "AndroidContainer";
    }

    @Override
    public Bundle getProps() {
        Bundle props = super.getBaseProps();
        props.putString("view", "Messages");
        Bundle args = getArguments();
        // containsKey is checked because getLong returns 0 for a missing key, which would
        // otherwise be sent as a real id.
        if (conversationID == null && args != null && args.containsKey(ARG_CONVERSATION_ID)) {
            conversationID = args.getLong(ARG_CONVERSATION_ID);
        }
        if (partnerID == null && args != null && args.containsKey(ARG_PARTNER_ID)) {
            partnerID = args.getLong(ARG_PARTNER_ID);
        }
        if (conversationID != null) {
            props.putLong("object_id", conversationID);
        }
        if (partnerID != null) {
            props.putLong("partner_id", partnerID);
        }
        return props;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity activity = (MainActivity) getActivity();
        // The keyboard is hidden only when some view in the window has focus, because the window
        // token is taken from that view.
        View currentFocus = activity.getWindow().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public int getToolbarStyle() {
        return ReactNativeToolbarStyle.DEFAULT;
    }

    @Override
    protected int getNavigationButtonStyle() {
        return ReactNativeMenuButtonStyle.BACK;
    }

    @Override
    protected void reportAnalytics() {

    }

    @Override
    public void onResume() {
        super.onResume();
        int messagesColor = ContextCompat.getColor(getActivity(), R.color.navdrawer_background_color);
        ((MainActivity) getActivity()).getToolbarManager().tintToolbarAndStatus(messagesColor);
    }

    /**
     * The arguments are first set through setArguments, using the conversation id or 0L when none
     * is given. A Bundle is created if that left none. The non-null ids are then stored under the
     * argument keys, so getProps can read them back after recreation.
     */
    public static MessagesFragment newInstance(Long conversationID, Long partnerID) {
        MessagesFragment fragment = new MessagesFragment();
        fragment.conversationID = conversationID;
        fragment.partnerID = partnerID;
        if (conversationID != null) {
            setArguments(fragment, conversationID);
        } else {
            setArguments(fragment, 0L);
        }
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        if (conversationID != null) {
            args.putLong(ARG_CONVERSATION_ID, conversationID);
        }
        if (partnerID != null) {
            args.putLong(ARG_PARTNER_ID, partnerID);
        }

        return fragment;
    }
}
