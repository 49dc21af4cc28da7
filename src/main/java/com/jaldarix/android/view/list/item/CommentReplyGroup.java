/*
 * Builds the reply area under a commentable item as one nested list group: a compose row that is
 * always shown and, once expanded, an optional header with one row per reason, then a
 * submit/cancel row. Each row shares a single ReplyViewBindable, so typed text, the chosen reason,
 * focus and submitting state flow from the rows into that object and back to the views through
 * data binding. Focusing the compose field while logged in expands the group and cancel collapses
 * it. Expanding and collapsing change the visible row count and report the range change. Submit
 * hands text, reason id and a loading callback to the CommentSubmitListener.
 */
package com.jaldarix.android.view.list.item;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.network.InternalCallback;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.list.OnBindingFocusChangeListener;
import com.xwray.groupie.Group;
import com.xwray.groupie.NestedGroup;
import com.xwray.groupie.databinding.BindableItem;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentReplyGroup extends NestedGroup implements ReasonItem.ReasonClickedListener, OnBindingFocusChangeListener {

    /**
     * Read through get() on submit, so a cleared reference makes the submit click send nothing.
     */
    private WeakReference<CommentSubmitListener> commentSubmitListener;

    /**
     * Shared by the compose, reason and submit rows; all UI state of this reply lives here.
     */
    private ReplyViewBindable viewObservable;

    private CommentReplyItem replyItem;
    private CommentHeaderItem headerItem;
    private CommentButtonItem submitItem;
    private final List<ReasonItem> reasonItems;
    private final boolean isComment;

    private final Commentable commentable;

    private boolean isExpanded = false;

    public interface CommentSubmitListener {
        void onSubmitCommentClicked(Commentable commentable, String body, Long selectedReasonId, boolean isComment, InternalCallback<Void> callback);
        void onCommentClickedWhileLoggedOut();
        void onFocused();
    }

    public CommentReplyGroup(
            @NonNull Context context,
            @NonNull Commentable commentable,
            boolean isLoggedIn,
            @NonNull List<Reason> reasons,
            boolean isComment,
            @NonNull CommentSubmitListener commentSubmitListener,
            boolean isSong) {
        this.reasonItems = new ArrayList<>();
        this.commentable = commentable;
        this.isComment = isComment;
        this.commentSubmitListener = new WeakReference<>(commentSubmitListener);

        // Built before the rows because every row constructor below receives it.
        viewObservable = new ReplyViewBindable(isLoggedIn, commentable.getApiType(), isSong);

        replyItem = new CommentReplyItem(this, viewObservable, composeTextWatcher, commentSubmitListener, isLoggedIn);
        headerItem = new CommentHeaderItem(context.getString(R.string.help_us_improve_this_annotation));
        submitItem = new CommentButtonItem(viewObservable, submitClickListener, cancelClickListener);

        // Reasons come as an ordered list, and each ReasonItem gets its index in that list,
        // starting at 0.
        if (!isComment) {
            // We only want to add reasons if we are creating an annotation reply
            int i = 0;
            for (Reason reason : reasons) {
                reasonItems.add(new ReasonItem(i, reason, viewObservable, this));
                i++;
            }
        }
    }

    /**
     * Uses isComment false and an empty reason list, so no header or reason rows ever appear.
     */
    public CommentReplyGroup(@NonNull Context context, @NonNull Commentable commentable, boolean isLoggedIn, @NonNull CommentSubmitListener commentSubmitListener, boolean isSong) {
        this(context, commentable, isLoggedIn, new ArrayList<>(), false, commentSubmitListener, isSong);
    }

    public void onDestroyView() {
        // Null out these references to avoid memory leaks
        commentSubmitListener = null;
        replyItem = null;
        headerItem = null;
        submitItem = null;
        viewObservable = null;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Maps a flat position to a row: 0 is the compose row, then the header and reasons when there
     * are reasons, and the submit row last. With three reasons, 1 is the header, 2 to 4 are the
     * reasons and 5 is submit.
     */
    @Override
    public Group getGroup(int position) {
        if (position == 0) {
            return replyItem;
        }
        // Shifts the position past the compose row so the reason block starts at 0.
        position -= 1;
        if (position < getReasonItemsCount()) {
            return getGroupFromReasonItems(position);
        }
        return submitItem;
    }

    /**
     * Index 0 in the reason block is the header, so reason rows are offset by one.
     */
    private BindableItem getGroupFromReasonItems(int position) {
        if (position == 0) {
            return headerItem;
        } else {
            return reasonItems.get(position - 1);
        }
    }

    /**
     * Counts the header together with the reasons, and gives 0 when there are none, so that no
     * header row is shown.
     */
    private int getReasonItemsCount() {
        if (reasonItems.isEmpty()) {
            return 0;
        } else {
            return reasonItems.size() + 1;
        }
    }

    @Override
    public int getPosition(Group group) {
        throw new RuntimeException("Don't touch my views bitches!");
    }

    /**
     * Collapsed shows only the compose row. Expanded adds the submit row, plus the header and
     * reasons when there are any: three reasons gives 1 + 2 + 3 = 6, and no reasons gives 2.
     */
    @Override
    public int getGroupCount() {

        int replyItemCount = 1;

        if (isExpanded()) {
            replyItemCount += reasonItems.isEmpty() ? 1 : 2 + reasonItems.size();
        }

        return replyItemCount;
    }

    /**
     * Toggles only on a real change, so repeated expand or collapse calls send no notifications.
     */
    private void setExpanded(boolean expanded) {
        if (expanded != isExpanded) {
            toggleExpanded();
        }
    }

    /**
     * The item count must be read before and after the flip so the difference names the changed
     * range. With three reasons, expanding goes from 1 to 6 and inserts 5 rows at position 1.
     * Collapsing removes the same 5.
     */
    private void toggleExpanded() {
        int oldCount = getItemCount();
        isExpanded = !isExpanded;
        int newCount = getItemCount();
        if (oldCount > newCount) {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        } else {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
    }

    /**
     * Clears every reason row's selection, collapses the group and hides the keyboard.
     */
    final View.OnClickListener cancelClickListener = view -> {
        for (ReasonItem item : CommentReplyGroup.this.reasonItems) {
            item.select(false);
            viewObservable.setSelectedReason(null);
        }
        setExpanded(false);
        KeyboardUtil.hideSoftKeyboard(view);
    };

    /**
     * Marks the state as submitting at once, then lets the callback turn it off on success, on
     * error, or when loading reports false. A null loading value is ignored.
     */
    final View.OnClickListener submitClickListener = view -> {
        viewObservable.setSubmitting(true);
        InternalCallback<Void> callback = new InternalCallback<Void>() {
            @Override
            public void onLoading(@Nullable Boolean loading) {
                if (loading == null) {
                    return;
                }
                viewObservable.setSubmitting(loading);
            }

            @Override
            public void onSuccess() {
                viewObservable.setSubmitting(false);
            }

            @Override
            public void onError(@NotNull String errorMessage) {
                viewObservable.setSubmitting(false);
            }
        };
        CommentSubmitListener listener = commentSubmitListener.get();
        if (listener != null) {
            listener.onSubmitCommentClicked(
                            CommentReplyGroup.this.commentable,
                            viewObservable.getText(),
                            viewObservable.hasSelectedReason() ? viewObservable.getSelectedReason().getId() : null,
                            CommentReplyGroup.this.isComment,
                            callback);
        }
    };

    /**
     * Copies the field's full text into the shared state after every edit, which refreshes the
     * bindings that depend on the text.
     */
    final TextWatcher composeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable s) {
            viewObservable.setText(s.toString());
        }
    };

    @Override
    public void onReasonClicked(Reason reason) {
        // Clicking the reason already selected clears it, so the loop below then deselects every
        // row.
        viewObservable.setSelectedReason(reason);
        // Compared by identity: only the row holding the Reason instance now selected in
        // viewObservable is selected, and all others are cleared.
        for (ReasonItem item : reasonItems) {
            if (item.getReason() == viewObservable.getSelectedReason()) {
                item.select(true);
            } else {
                item.select(false);
            }
        }
    }

    /**
     * Expands and shows the keyboard only when the field gains focus and the user is logged in.
     * Any other case hides the keyboard. Exceptions are reported instead of thrown.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus, boolean isLoggedIn) {
        try {
            viewObservable.setFocused(hasFocus);
            if (hasFocus && isLoggedIn) {
                setExpanded(true);
                KeyboardUtil.forceShowKeyboard(view.getContext());
            } else {
                KeyboardUtil.hideSoftKeyboard(view);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * An inner class, because getComposePrompt reads the outer group's isComment.
     */
    public class ReplyViewBindable extends BaseObservable {
        private String text = "";
        private Reason selectedReason;
        private boolean isFocused;
        private boolean submitting = false;
        private final boolean isLoggedIn;
        private final String apiType;
        private final boolean isSong;

        public ReplyViewBindable(boolean isLoggedIn, String apiType, boolean isSong) {
            this.isLoggedIn = isLoggedIn;
            this.apiType = apiType;
            this.isSong = isSong;
        }

        public void setText(String text) {
            this.text = text;
            notifyPropertyChanged(21);
            notifyPropertyChanged(94);
        }

        @Bindable
        public String getText() {
            return text;
        }

        /**
         * A null reason clears the choice without notifying bindings. The same instance given
         * twice toggles it off.
         */
        public void setSelectedReason(Reason reason) {
            if (reason == null) {
                this.selectedReason = null;
                return;
            }
            if (selectedReason == reason) {
                // Clicked twice, null the reason
                selectedReason = null;
            } else {
                selectedReason = reason;
            }

            notifyPropertyChanged(82);
            notifyPropertyChanged(94);
        }

        @Bindable
        public Reason getSelectedReason() {
            return selectedReason;
        }

        /**
         * A song apiType always gets the plain comment prompt. Otherwise the prompt depends on
         * isComment, and a reason whose getRequiresBody() is true adds a red "(required)" after a
         * space. Only the "(required)" part is colored, because start is taken after the space.
         */
        public CharSequence getComposePrompt(View view, Reason reason) {
            if (Objects.equals(apiType, "song")) {
                return new SpannableStringBuilder(view.getContext().getString(R.string.add_a_comment));
            }
            int promptRes = isComment ? R.string.add_a_comment : R.string.compose_annotation_suggestion;
            SpannableStringBuilder ssb = new SpannableStringBuilder(view.getContext().getString(promptRes));

            if (reason != null && reason.getRequiresBody()) {
                ssb.append(" ");
                int start = ssb.length();
                ssb.append("(required)");
                int color = ContextCompat.getColor(view.getContext(), R.color.alert_red);
                ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), 0);
            }
            return ssb;
        }

        @Bindable
        public boolean isSubmitting() {
            return submitting;
        }

        @Bindable
        public boolean isLoggedIn() {
            return isLoggedIn;
        }

        @Bindable
        public boolean isSong() {
            return isSong;
        }

        public void setFocused(boolean focused) {
            isFocused = focused;
            notifyPropertyChanged(21);
        }

        public void setSubmitting(boolean submitting) {
            this.submitting = submitting;
            notifyPropertyChanged(95);
        }

        /**
         * True once the field is focused, a reason is chosen or any text is typed.
         */
        @Bindable
        public boolean isComposing() {
            return isFocused || hasSelectedReason() || !text.isEmpty();
        }

        /**
         * Since && binds tighter than ||, submit needs text, or a reason that does not require a
         * body, and also a logged-in user. With empty text and a reason that requires a body it
         * stays false until one character is typed.
         */
        @Bindable
        public boolean isSubmitEnabled() {
            return (hasBody() || hasSelectedReason() && !selectedReason.getRequiresBody()) &&
                    isLoggedIn();
        }

        private boolean hasBody() {
            return !text.isEmpty();
        }

        private boolean hasSelectedReason() {
            return selectedReason != null;
        }
    }
}
