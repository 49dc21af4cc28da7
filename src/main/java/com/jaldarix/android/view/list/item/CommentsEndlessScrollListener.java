/*
 * Loads comments for one commentable object page by page as the list scrolls, and appends each
 * comment as a CommentGroup to a Groupie Section. The base scroll listener calls onLoadMore with a
 * page number and a callback. The request runs asynchronously through Retrofit, and both the
 * response path and the failure path end by invoking that callback. onDestroy is meant to be
 * called when the screen goes away: it cancels the latest request and drops the section, so late
 * callbacks can no longer add rows.
 */
package com.jaldarix.android.view.list.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.model.CommentList;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.view.SnackbarManager;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener;
import com.xwray.groupie.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsEndlessScrollListener extends EndlessRecyclerOnScrollListener {
    private final Commentable commentable;
    private Section section;
    private final ListItemFactory factory;
    private final SnackbarManager snackbarManager;

    /**
     * Only the most recent request is kept here, so onDestroy can cancel only that one; requests
     * for earlier pages are not tracked.
     */
    private Call<CommentList> call;

    public CommentsEndlessScrollListener(LinearLayoutManager layoutManager,
                                         Commentable commentable,
                                         Section section,
                                         ListItemFactory factory,
                                         SnackbarManager snackbarManager) {
        super(layoutManager);
        this.commentable = commentable;
        this.section = section;
        this.factory = factory;
        this.snackbarManager = snackbarManager;
    }

    /**
     * Fetches the given page for the commentable's API type and id. The callback gets true only
     * when a successful response carried an empty comment list. Server errors, network failures
     * and exceptions thrown before the emptiness check all report false.
     */
    @Override
    public void onLoadMore(int page, final Function1<? super Boolean, Unit> onPageLoaded) {
        call = RestApis.geniusAPI.getComments(commentable.getApiType(), commentable.getId(), page);
        call.enqueue(new Callback<CommentList>() {
            @Override
            public void onResponse(Call<CommentList> call, Response<CommentList> response) {
                boolean isEmpty = false;
                if (response.isSuccessful()) {
                    try {
                        // The placeholder is removed before any rows are added, so once a page
                        // arrives the section holds only comment rows.
                        section.removePlaceholder();
                        isEmpty = response.body().isEmpty();
                        for (Comment c : response.body()) {
                            section.add(new CommentGroup(factory, c, snackbarManager));
                        }
                    } catch (Exception e) {
                        // section is cleared in onDestroy
                        if (!(e instanceof NullPointerException)) {
                            // Only exceptions other than NullPointerException reach ErrorReporter;
                            // a NullPointerException is dropped without a report.
                            ErrorReporter.report(e);
                        }
                    }
                } else {
                    RestApis.INSTANCE.logUnexpectedServerError(response);
                }
                onPageLoaded.invoke(isEmpty);
            }

            @Override
            public void onFailure(Call<CommentList> call, Throwable t) {
                try {
                    section.removePlaceholder();
                } catch (Exception ignored) {}
                onPageLoaded.invoke(false);
            }
        });
    }

    /**
     * Can be called more than once, because the null check skips cancel after call has been
     * cleared.
     */
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        section = null;
        call = null;
    }
}
