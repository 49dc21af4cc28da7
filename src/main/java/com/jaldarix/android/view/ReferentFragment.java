/*
 * Shows a referent and its annotations as a scrolling list under a collapsing header whose state
 * lives in a ReferentHeaderViewModel. The referent is fetched in loadInitialContentFromNetwork;
 * setContent passes it to the view model and tints the toolbar, and makeInitialListContent builds
 * a spacer plus one LoadingSection per annotation with its title or verifier, cosigners, body,
 * votes, a banner ad, a reply box and comments. How comments page depends on the annotation count:
 * with several annotations each section gets a tap-to-load footer, and with one a scroll listener
 * loads pages once the list content is ready. A posted comment goes to the host's submit listener
 * and triggers a full reload on success.
 */
package com.jaldarix.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaldarix.android.R;
import com.jaldarix.android.ads.AdConfig;
import com.jaldarix.android.ads.AdType;
import com.jaldarix.android.ads.MLAdViewItem;
import com.jaldarix.android.databinding.FragmentReferentBinding;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.model.CommentList;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.network.GuardedCallback;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.view.list.ListItemFactory;
import com.jaldarix.android.view.list.LoadingSection;
import com.jaldarix.android.view.list.item.AnnotationButtonsItem;
import com.jaldarix.android.view.list.item.AnnotationTitleItem;
import com.jaldarix.android.view.list.item.CommentGroup;
import com.jaldarix.android.view.list.item.CommentLoadItem;
import com.jaldarix.android.view.list.item.CommentReplyGroup;
import com.jaldarix.android.view.list.item.CommentTopItem;
import com.jaldarix.android.view.list.item.CommentsEndlessScrollListener;
import com.jaldarix.android.view.list.item.ContentSpacerItem;
import com.jaldarix.android.view.list.item.CosignerItem;
import com.jaldarix.android.view.list.item.EmbedItem;
import com.jaldarix.android.view.list.item.HeaderSpacerItem;
import com.jaldarix.android.view.list.item.VerifiedByItem;
import com.jaldarix.android.view.list.item.VoteableGroup;
import com.jaldarix.android.view.list.item.VoterItem;
import com.jaldarix.android.view.navigation.NavigatingProviding;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.widget.EndlessGroupOnClickListener;
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener;
import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import com.xwray.groupie.NestedGroup;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReferentFragment extends ContentFragment<Referent> implements CommentReplyGroup.CommentSubmitListener {

    /**
     * Bundle key for the parent id; read back in onCreate.
     */
    private static final String KEY_PARENT_ID = "parent_id";
    private FragmentReferentBinding binding;
    /**
     * Reassigned for every annotation in makeInitialListContent, so it ends up holding the body
     * items of the last annotation; onPause pauses only the EmbedItems found in this list.
     */
    private List<Group> domContentItems;
    /**
     * Created only in the single-annotation branch of makeInitialListContent; stays null when
     * there are several annotations or none.
     */
    private EndlessRecyclerOnScrollListener endlessScrollListener;
    /**
     * Comment reasons passed to every CommentReplyGroup.
     */
    private List<Reason> reasons;
    private int paddingVertical;

    /**
     * 0 means no parent; the view model compares the annotatable's id with it to decide whether to
     * show the annotatable link in the header.
     */
    private long parentId = 0;
    private ReferentHeaderViewModel viewModel = new ReferentHeaderViewModel();
    /**
     * First group in the list; it follows header size changes registered in onCreateView, keeping
     * the list content below the header.
     */
    private HeaderSpacerItem spacerItem = new HeaderSpacerItem();

    /**
     * @param contentId id of referent to create fragment for
     * @param parentId  id of parent object. Can be 0.
     * @return ReferentFragment
     */
    public static ReferentFragment newInstance(long contentId, long parentId) {
        return newInstance(contentId, parentId, false);
    }

    /**
     * The parent id goes into the bundle here; the content id and deep-link flag are passed to
     * ContentFragment.setArguments together with that bundle.
     */
    public static ReferentFragment newInstance(long contentId, long parentId, boolean isLaunchedFromDeepLink) {
        ReferentFragment f = new ReferentFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_PARENT_ID, parentId);
        ContentFragment.setArguments(f, contentId, isLaunchedFromDeepLink, args);
        return f;
    }

    /**
     * @param contentId id of referent to create fragment for
     * @return ReferentFragment
     */
    public static ReferentFragment newInstance(long contentId) {
        // Uses parent id 0, so no parent is assumed.
        return newInstance(contentId, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returned by getPaddingBottom.
        paddingVertical = getResources().getDimensionPixelSize(R.dimen.spacing_content_vertical);
        // The parent id must reach the view model before setContent supplies the referent, since
        // the header visibility check reads both.
        if (getArguments() != null) {
            parentId = getArguments().getLong(KEY_PARENT_ID);
            viewModel.setParentId(parentId);
        }

        // copyFromRealm gives unmanaged copies sorted by id, so the list can be handed to reply
        // groups independently of the Realm instance.
        RealmResults<Reason> reasonRealmResults = realmOperations.where(Reason.class)
                .sort("id").findAll();
        reasons = realmOperations.copyFromRealm(reasonRealmResults);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Forces onPrepareOptionsMenu to run again so the share item reflects whether content has
        // loaded.
        invalidateOptionsMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referent, container, false);
        binding.setViewModel(viewModel);
        binding.header.setViewModel(viewModel);
        // The spacer and the background follow the header's full size; the background also tracks
        // the pinned (collapsed) size.
        binding.header.collapsingHeader.addOnHeaderSizeChangedListener(spacerItem);
        binding.header.collapsingHeader.addOnHeaderSizeChangedListener(binding.referentBackground);
        binding.header.collapsingHeader.addOnPinnedSizeChangedListener(binding.referentBackground);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupHeader();

        // When the view is recreated while the adapter still holds items, the listener kept from
        // the earlier view still points at the old layout manager, so it is pointed at the current
        // one before being added to the new RecyclerView.
        if (getContentAdapter().getItemCount() > 0) {
            // content already exists, so re-attach the endless scroll listener to the new layout manager
            if (endlessScrollListener != null) {
                endlessScrollListener.setLinearLayoutManager(getLayoutManager());
                getRecyclerView().addOnScrollListener(endlessScrollListener);
            }
        }

        // Added on every view creation because each new RecyclerView starts without it.
        getRecyclerView().addOnScrollListener(new HeaderScrollListener(binding.referentBackground, binding.header.collapsingHeader));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until makeInitialListContent has run.
        if (domContentItems == null) {
            return;
        }
        for (Group group : domContentItems) {
            if (group instanceof EmbedItem) {
                ((EmbedItem) group).onPause();
            }
        }
    }

    @Override
    protected void loadInitialContentFromNetwork() {
        getGeniusApi().getReferent(getContentId()).enqueue(getNetworkCallback());
    }

    @Override
    protected void setContent(Referent referent) {
        super.setContent(referent);
        // super.setContent has already stored the referent; if the fragment is detached or has no
        // toolbar manager, the header and toolbar are left untouched.
        if (getActivity() == null || getToolbarManager() == null) {
            return;
        }
        viewModel.setReferent(referent);

        // The view model picks the color resource from the referent's state, e.g. a verified
        // referent gives verified_green, and that same color tints the toolbar and status bar.
        int backgroundColor = ContextCompat.getColor(getActivity(), viewModel.getBackgroundResource());
        getToolbarManager().tintToolbarAndStatus(backgroundColor);
    }

    @Override
    protected void setInitialStatusBarColor() {
    }

    private void setupHeader() {
        binding.header.annotatable.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on content having loaded before the header is tapped; a song opens the
                // song page, any other annotatable opens the artist page.
                Annotatable annotatable = getContent().getAnnotatable();
                if (annotatable.isSong()) {
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().songWithId(annotatable.getId()));
                } else {
                    Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().artistWithId(annotatable.getId()));
                }
            }
        });

    }

    @Override
    protected void reportAnalytics() {
        getAnalytics().reportReferent(getContent(), isLaunchedFromDeepLink());
    }

    @Override
    protected void updatePersistentAd() {
        clearBannerStyle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_referent, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // shareReferent reads the loaded content, so the share action is hidden until it exists.
        if (getContent() == null) {
            menu.removeItem(R.id.action_share);
        }
        // Icons are tinted black on every preparation.
        getToolbarManager().tintAllIcons(ContextCompat.getColor(getContext(), R.color.black));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            shareReferent();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void shareReferent() {
        Referent referent = getContent();
        // The share text is formatted from the referent's Twitter share message and its URL.
        String shareMessage = getResources().getString(R.string.referent_share_message,
                referent.getTwitterShareMessage(), referent.getUrl());

        // A plain-text ACTION_SEND intent started directly, without a chooser.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
        getAnalytics().reportReferentShare(referent);
    }


    @Override
    protected List<Group> makeInitialListContent() {
        Referent referent = getContent();
        List<Group> groups = new ArrayList<>();
        groups.add(spacerItem);
        for (Annotation annotation : referent.getAnnotations()) {
            LoadingSection section = new LoadingSection();
            // Verified annotations show who verified them; others show a title (tapping it opens
            // the contributors page) and one item per cosigner, each given the total and its
            // index, e.g. three cosigners give indices 0, 1 and 2 with size 3.
            if (annotation.isVerified()) {
                section.add(new VerifiedByItem(annotation.getVerifiedByUser()));
            } else {
                AnnotationTitleItem annotationTitleItem = new AnnotationTitleItem(annotation);
                annotationTitleItem.setOnAnnnotationTitleTappedListener(onAnnnotationTitleTappedListener);
                section.add(annotationTitleItem);
                for (int i = 0; i < annotation.getCosigners().size(); i++) {
                    TinyUser user = annotation.getCosigners().get(i);
                    CosignerItem cosignerItem = new CosignerItem(user, annotation.getCosigners().size(), i);
                    section.add(cosignerItem);
                }
            }

            ListItemFactory.ItemAdapter itemAdapter = new ListItemFactory.ItemAdapter(0, null);
            domContentItems = getListItemFactory().makeBodyListItems(annotation.getBody().getDom(), itemAdapter);
            section.addAll(domContentItems);
            section.add(new AnnotationVoteGroup(this, annotation));

            // Each section gets its own banner ad with the same screen targeting, framed by
            // spacers and followed by a footer.
            final HashMap<String, String> adTargeting = new HashMap<>();
            adTargeting.put("screen", "android_song_annotation");
            AdConfig adConfig = new AdConfig(AdType.BANNER, null, null, adTargeting, R.attr.listBackground);
            MLAdViewItem adItem = new MLAdViewItem(adConfig);
            section.add(new ContentSpacerItem());
            section.add(adItem);
            section.add(new ContentSpacerItem());
            section.add(new FooterItem());

            // The reply box appears only when the current user may create comments; on verified
            // annotations it is in comment-only mode.
            if (annotation.getCurrentUserMetadata().hasPermission("create_comment")) {
                section.add(new CommentReplyGroup(annotation, user, reasons, isCommentOnly(annotation), this, getScroller()));
            }

            // With several annotations, only sections with comments get a footer that loads pages
            // on tap, starting from the full comment count; with one annotation, comments load on
            // scroll instead.
            if (hasMultipleAnnotations()) {
                if (annotation.getCommentCount() > 0) {
                    CommentsLoadMoreListener listener = new CommentsLoadMoreListener(section, annotation);
                    CommentLoadItem loadItem = new CommentLoadItem(listener, annotation.getCommentCount(), isCommentOnly(annotation), false);
                    section.setFooter(loadItem);
                }
            } else {
                // The listener is attached in onInitialListContentReady, after the adapter holds
                // the list content.
                endlessScrollListener = new CommentsEndlessScrollListener(getLayoutManager(), annotation, section, getListItemFactory(), this, getSnackBarManager());
            }
            groups.add(section);
        }

        return groups;
    }

    private AnnotationTitleItem.OnAnnnotationTitleTappedListener onAnnnotationTitleTappedListener
            = new AnnotationTitleItem.OnAnnnotationTitleTappedListener() {
        @Override
        public void onAnnotationTitleTapped(AnnotationTitleItem item) {
            long id = item.getAnnotationId();
            Navigator.getInstance().navigateTo(Navigator.getRouteBuilder().annotationContributorsWithId(id));
        }
    };

    /**
     * Voting failures surface as a snackbar and expanding the voters is reported to analytics; the
     * annotation field is also read by onItemClick.
     */
    public class AnnotationVoteGroup extends VoteableGroup {
        private Annotation annotation;

        AnnotationVoteGroup(NavigatingProviding navigatingProviding, Annotation annotation) {
            super(new AnnotationButtonsItem(annotation, navigatingProviding, () -> showVoteFailedToast()), annotation);
            this.annotation = annotation;
        }

        @Override
        protected void reportExpanded() {
            getAnalytics().reportVotersExpandedAnnotation(annotation);
        }
    }


    /**
     * Skipped when the fragment is detached and has no context.
     */
    private void showVoteFailedToast() {
        if (getContext() != null) {
            getSnackBarManager().makeSnackbar(getContext().getString(R.string.vote_failed));
        }
    }

    @Override
    protected void onInitialListContentReady(List listContent) {
        super.onInitialListContentReady(listContent);

        // After listContent has been set, add the endless scroll listener
        if (endlessScrollListener != null) {
            getRecyclerView().addOnScrollListener(endlessScrollListener);
        }
    }

    @Override
    public void onSubmitCommentClicked(final Commentable commentable, String message, String uuid, String comment, Long reasonId, final boolean anonymous, final GuardedCallback<Comment> callback) {
        // Success is not passed to the caller's callback; the screen is reloaded with hardRefresh
        // instead, while server errors and network failures are forwarded unchanged.
        getCommentSubmitListener().onSubmitCommentClicked(commentable, message, uuid, comment, reasonId, anonymous, new GuardedFragmentCallback<Comment>() {
            @Override
            public void onSuccess(Comment newComment) {
                hardRefresh();
            }

            @Override
            public void onError(Call<Comment> call, Response<Comment> response) {
                callback.onError(call, response);
            }

            @Override
            public void onNetworkFailure(Call<Comment> call, Throwable t) {
                callback.onNetworkFailure(call, t);
            }
        });
    }

    /**
     * Verified annotations take comments only.
     */
    private boolean isCommentOnly(Annotation annotation) {
        return annotation.isVerified();
    }

    private boolean hasMultipleAnnotations() {
        // Requires loaded content.
        return getContent().getAnnotations().size() > 1;
    }

    /**
     * Tracks how many comments are still unloaded, starting from the annotation's count and
     * shrinking by each page's size, e.g. 25 comments and a page of 10 leave 15, so a new footer
     * shows 15; at 0 or below the footer is removed.
     */
    class CommentsLoadMoreListener extends EndlessGroupOnClickListener {
        private final Annotation annotation;
        private int commentCount;

        CommentsLoadMoreListener(LoadingSection section, Annotation annotation) {
            super(section);
            this.annotation = annotation;
            commentCount = annotation.getCommentCount();
        }

        @Override
        public LoadingSection getGroup() {
            return (LoadingSection) super.getGroup();
        }

        @Override
        public void onLoadMore(int nextPage) {
            // The loading flag is cleared on every outcome: success, server error or network
            // failure.
            getGroup().setLoading(true);

            // Captured so the replacement footer triggers this same listener, keeping the
            // remaining count and page position.
            final CommentsLoadMoreListener listener = this;

            getGeniusApi().getComments(annotation.getApiType(), annotation.getId(), nextPage)
                    .enqueue(new GuardedFragmentCallback<CommentList>() {
                        @Override
                        public void onSuccess(CommentList commentList) {
                            getGroup().setLoading(false);
                            insertCommentsPage(commentList, getGroup());
                            commentCount -= commentList.size();
                            if (commentCount > 0) {
                                CommentLoadItem afterItem = new CommentLoadItem(listener, commentCount, isCommentOnly(annotation), true);
                                getGroup().setFooter(afterItem);
                            } else {
                                getGroup().removeFooter();
                            }
                        }

                        @Override
                        public void onError(Call<CommentList> call, Response<CommentList> response) {
                            // Server errors are only logged; no message is shown to the user.
                            logUnexpectedServerError(response);
                            getGroup().setLoading(false);
                        }

                        @Override
                        public void onNetworkFailure(Call<CommentList> call, Throwable t) {
                            getGroup().setLoading(false);
                            makeNoNetworkSnackbar();
                        }
                    });
        }
    }

    private void insertCommentsPage(CommentList commentList, NestedGroup commentGroup) {
        for (Comment comment : commentList) {
            commentGroup.add(new CommentGroup(this, getListItemFactory(), comment, getSnackBarManager()));
        }
    }


    @Override
    public int getPaddingBottom() {
        return paddingVertical;
    }

    @Override
    public void onItemClick(Item item, View view) {
        super.onItemClick(item, view);
        // Looking up the item's group can throw IndexOutOfBoundsException; it is reported and
        // group stays null, so only the comment-author branch below can match.
        Group group = null;
        try {
            group = getContentAdapter().getGroup(item);
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.e(e, "Groupie error");
        }

        // Voter taps are reported with their annotation only when the item sits inside an
        // AnnotationVoteGroup.
        if (group instanceof AnnotationVoteGroup && item instanceof VoterItem) {
            getAnalytics().reportVoterTapAnnotation(((AnnotationVoteGroup) group).annotation, ((VoterItem) item).getUser());
        } else if (item instanceof CommentTopItem) {
            getAnalytics().reportCommentAuthorTap(((CommentTopItem) item).getComment());
        }
    }

}
