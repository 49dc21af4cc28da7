/*
 * Shows one referent as a collapsing header bound to ReferentHeaderBindable above a list with one
 * Section per annotation. Each section holds a verified-by row or a title with cosigners, then the
 * body items, a vote group, an ad, an optional comment reply group and comments. The content base
 * class drives loading, makeInitialListContent builds the groups, and the endless comment listener
 * is attached in onInitialListContentReady or onViewCreated when the referent does not have
 * several annotations. With several annotations, each section gets a tap-to-load footer instead.
 * Comment submission goes through CommentsViewModel, whose LiveData result is relayed to the
 * callback saved from the latest submit.
 */
package com.jaldarix.android.flow.referent;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jaldarix.android.R;
import com.jaldarix.android.ads.AdConfig;
import com.jaldarix.android.ads.AdSection;
import com.jaldarix.android.ads.MLAdViewItem;
import com.jaldarix.android.databinding.FragmentReferentBinding;
import com.jaldarix.android.flow.base.ContentFragment;
import com.jaldarix.android.flow.referent.viewmodel.CommentsViewModel;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.manager.ToolbarManager;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Comment;
import com.jaldarix.android.core.model.CommentList;
import com.jaldarix.android.core.model.Commentable;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.network.InternalCallback;
import com.jaldarix.android.core.network.base.Resource;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.core.util.NetworkUtil;
import com.jaldarix.android.view.FooterItem;
import com.jaldarix.android.view.HeaderScrollListener;
import com.jaldarix.android.view.list.GeniusGroupAdapter;
import com.jaldarix.android.view.list.ListItemFactory;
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
import com.jaldarix.android.view.list.item.LoadingItem;
import com.jaldarix.android.view.list.item.VerifiedByItem;
import com.jaldarix.android.view.list.item.VoterItem;
import com.jaldarix.android.view.list.item.YouTubeItem;
import com.jaldarix.android.view.widget.EndlessGroupOnClickListener;
import com.jaldarix.android.view.widget.EndlessRecyclerOnScrollListener;
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat;
import com.safedk.android.utils.Logger;
import com.xwray.groupie.Group;
import com.xwray.groupie.Item;
import com.xwray.groupie.NestedGroup;
import com.xwray.groupie.Section;

import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ReferentFragment
    extends ContentFragment<Referent>
    implements CommentReplyGroup.CommentSubmitListener {

  /**
   * Builds the fragment with the referent id stored in its arguments through the base class
   * helper; the empty Bundle adds no extra parameters.
   */
  public static ReferentFragment newInstance(long referentId) {
    ReferentFragment fragment = new ReferentFragment();
    // include all required params
    setArguments(fragment, referentId, new Bundle());
    return fragment;
  }

  /**
   * Observable header model shared by the layout binding and the header binding; setContent pushes
   * each loaded referent into it.
   */
  private final ReferentHeaderBindable viewObservable = new ReferentHeaderBindable();
  /**
   * Leading list item that listens to the collapsing header's size so list content starts below
   * the header; it is the first group of every list built by makeInitialListContent.
   */
  private final HeaderSpacerItem spacerItem = new HeaderSpacerItem();

  private FragmentReferentBinding binding;

  /**
   * Created in makeInitialListContent only when the referent does not have several annotations; it
   * pages comments into that section as the list scrolls.
   */
  private EndlessRecyclerOnScrollListener endlessScrollListener;

  /**
   * Pixel size of the vertical content spacing, read in onCreate and returned as the list's bottom
   * padding.
   */
  private int paddingVertical;
  /**
   * Body items built from an annotation's DOM, reassigned for each annotation in
   * makeInitialListContent; onDestroyView walks them to release YouTube and embed items.
   */
  private List<Group> domContentItems;
  /**
   * Copies of the stored Reason rows sorted by id, handed to each comment reply group.
   */
  private List<Reason> reasons;

  // Annotation Contributors
  private AnnotationTitleItem.OnAnnotationTitleTappedListener onAnnotationTitleTappedListener =
      new AnnotationTitleItem.OnAnnotationTitleTappedListener() {
        @Override
        public void onAnnotationTitleTapped(AnnotationTitleItem item) {
          // Logs the expansion, then routes to the contributors screen for that annotation id.
          long id = item.getAnnotationId();
          AnalyticsHandler.INSTANCE.reportContributorsExpanded(id);
          NavigatorManager.navigateTo(
              NavigatorManager.getRouteBuilder().annotationContributorsWithId(id)
          );
        }
      };

  private CommentsViewModel viewModel;
  /**
   * Callback from the latest onSubmitCommentClicked; the submission observer reports loading,
   * success and errors to it.
   */
  private InternalCallback<Void> commentCallback;
  /**
   * Reply group of the last annotation whose metadata allowed creating comments; onDestroyView
   * tells it the view is gone.
   */
  private CommentReplyGroup _commentHeader;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.paddingVertical =
        getResources().getDimensionPixelSize(R.dimen.spacing_content_vertical);

    RealmResults<Reason> savedResults =
        realmOperations.where(Reason.class).sort("id").findAll();

    // copyFromRealm returns detached objects, so the list no longer depends on the live Realm
    // results.
    reasons = realmOperations.copyFromRealm(savedResults);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // Applies the yellow toolbar style before the layout is inflated.
    setScreenTheme(ToolbarManager.ToolbarStyle.YELLOW);

    // Inflate based on the view we want ..
    binding = DataBindingUtil.
        inflate(inflater, R.layout.fragment_referent, container, false);

    binding.setViewObservable(viewObservable);
    binding.header.setViewObservable(viewObservable);
    // The spacer and the background both track the header height, and the background also follows
    // the pinned height, so they stay aligned as the header collapses.
    binding.header.collapsingHeader.addOnHeaderSizeChangedListener(spacerItem);
    binding.header.collapsingHeader.addOnHeaderSizeChangedListener(binding.referentBackground);
    binding.header.collapsingHeader.addOnPinnedSizeChangedListener(binding.referentBackground);

    // Return the view
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The view model is scoped to this fragment and built by the app's factory; the submission
    // observer can only be registered after it exists.
    viewModel = new ViewModelProvider(this,
        new ViewModelFactoryCompat(
            requireActivity()).getViewModelFactory()
    ).get(CommentsViewModel.class);
    observeSubmitCommentResult();

    Timber.v("Preloading Ads");
    // If the adapter already has items, the existing endless listener is rebound to the current
    // layout manager and added to this recycler view.
    if (getContentAdapter().getItemCount() > 0) {
      if (endlessScrollListener != null) {
        endlessScrollListener.setLinearLayoutManager(getLayoutManager());
        getRecyclerView().addOnScrollListener(endlessScrollListener);
      }
    }

    // add listener to change the background position and keep it in sync with the header
    getRecyclerView().addOnScrollListener(
        new HeaderScrollListener(
            binding.referentBackground,
            binding.header.collapsingHeader
        )
    );
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Adapter cleanup runs before the base teardown; after that, body media items, the reply group
    // and the binding are released.
    cleanAdapter();
    super.onDestroyView();

    // Returns early when no body items were ever built.
    if (domContentItems == null) {
      return;
    }
    for (Group item : domContentItems) {
      if (item instanceof YouTubeItem) {
        ((YouTubeItem) item).onDestroy();
      } else if (item instanceof EmbedItem) {
        ((EmbedItem) item).onDestroy();
      }
    }

    if (_commentHeader != null) {
      _commentHeader.onDestroyView();
    }
    _commentHeader = null;
    mediaSignalViewModel = null;
    binding = null;
  }

  @NonNull
  @Override
  public GeniusGroupAdapter createAdapter() {
    GeniusGroupAdapter adapter = new GeniusGroupAdapter(this);
    // Span count comes from a resource integer, so it can differ per configuration.
    adapter.setSpanCount(getActivity().getResources().getInteger(R.integer.span_count_2));
    return adapter;
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Replaces the background's layout params with full width and its current height, then
    // requests layout so the new configuration is applied.
    binding.referentBackground.setLayoutParams(new CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT, binding.referentBackground.getHeight()
        )
    );
    // Trigger a relayout
    binding.referentBackground.requestLayout();
  }

  @Override
  protected void loadInitialContentFromDatabase() {
    // Stored content is loaded only when offline; when online, content comes from the network path
    // instead.
    if (!NetworkUtil.isOnline(requireContext())) {
      super.loadInitialContentFromDatabase();
    }
  }

  @Override
  protected void loadInitialContentFromNetwork() {
    // When offline, loadingFromNetwork is cleared, and the error is set only if the header text is
    // non-null; with no referent the header returns an empty string, which passes this check.
    if (NetworkUtil.isOnline(requireContext())) {
      getGeniusApi().getReferent(getContentId()).enqueue(getNetworkCallback());
    } else {
      loadingFromNetwork = false;
      if (viewObservable.getReferentText() != null) {
        setError(R.string.generic_network_error);
      }
    }
  }

  @Override
  protected void setContent(@NonNull Referent content) {
    super.setContent(content);
    // The base class has already stored the content; the header is updated only while an activity
    // is attached.
    if (getActivity() == null) {
      return;
    }
    viewObservable.setReferent(content);
  }

  @Override
  protected void reportAnalytics() {
    AnalyticsHandler.INSTANCE.reportReferent(getContent());
  }

  @Override
  protected void updatePersistentAd() {
    // No persistent banner is shown on this screen, so clearing the banner style is the whole
    // update.
    clearBannerStyle();
  }

  @Override
  public void onPrepareMenu(Menu menu) {
    // Share menu and up button are shown before the base class prepares the menu.
    getToolbarManager().showShareOptionMenu(null);
    getToolbarManager().showUpButton();
    super.onPrepareMenu(menu);
  }

  @Override
  public boolean onMenuItemSelected(MenuItem menuItem) {
    // Share is handled here and consumed; other items fall through to the base class.
    if (menuItem.getItemId() == R.id.action_share) {
      shareReferent();
      return true;
    }
    return super.onMenuItemSelected(menuItem);
  }

  private void shareReferent() {
    Referent referent = getContent();
    // Nothing is shared before content has loaded.
    if (referent == null) return;

    // build the share message
    String message = getResources().getString(
        R.string.referent_share_message,
        referent.getTwitterShareMessage(),
        referent.getUrl());

    // send the message as plain text
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
    sendIntent.setType("text/plain");
    // Goes through the static wrapper below, which drops a null intent.
    safedk_ReferentFragment_startActivity_2cb850ff31de226ccf811f7bbd695b69(this, sendIntent);

    // report the share
    AnalyticsHandler.INSTANCE.reportReferentShare(referent);
  }

  @Override
  protected java.util.List<Group> makeInitialListContent() {
    // getContent is dereferenced without a check, so this must only run after content is set.
    final Referent referent = getContent();

    List<Group> groups = new ArrayList<>();
    groups.add(spacerItem);

    for (Annotation annotation : referent.getAnnotations()) {
      Section section = new Section();

      // Verified annotations get a verified-by row; others get a tappable title and one row per
      // cosigner.
      if (annotation.isVerified()) {
        section.add(new VerifiedByItem(annotation.getVerifiedByUser(), annotation));
      } else {
        // header
        AnnotationTitleItem titleItem = new AnnotationTitleItem(
            annotation
        );
        titleItem.setOnAnnotationTitleTappedListener(
            onAnnotationTitleTappedListener
        );
        section.add(titleItem);

        // cosigners
        for (int i = 0; i < annotation.getCosigners().size(); i++) {
          TinyUser cosigner = annotation.getCosigners().get(i);
          // Each cosigner row gets the total and its index; for example, 3 cosigners give rows
          // (3,0), (3,1) and (3,2).
          section.add(new CosignerItem(cosigner, annotation.getCosigners().size(), i));
        }
      }

      // body
      ListItemFactory.ItemAdapter adapter = new ListItemFactory.ItemAdapter(0);
      // The factory turns the body DOM into list items; domContentItems is overwritten on each
      // annotation.
      domContentItems = getListItemFactory().makeBodyListItems(
          annotation.getBody().getDom(),
          adapter
      );
      section.addAll(domContentItems);

      // voting
      section.add(new AnnotationVoteGroup(annotation, getSnackbarManager()));

      // ad
      section.add(
          new MLAdViewItem(
              new AdConfig(AdSection.SONG_ANNOTATION, null, R.attr.contentBackground)
          )
      );

      section.add(new ContentSpacerItem());
      section.add(new FooterItem());

      // Placeholder shown by Groupie while the section body is empty.
      section.setPlaceholder(new LoadingItem());

      // comment header
      if (annotation.getCurrentUserMetadata().hasPermission("create_comment")) {
        _commentHeader = new CommentReplyGroup(
            requireContext(),
            annotation,
            user != null,
            reasons,
            isCommentOnly(annotation),
            this,
            false
        );
        section.add(_commentHeader);
      }

      // comments
      if (hasMultipleAnnotations()) {
        if (annotation.getCommentCount() > 0) {
          CommentsLoadMoreListener listener = new CommentsLoadMoreListener(section, annotation);
          section.setFooter(
              new CommentLoadItem(
                  annotation.getCommentCount(),
                  isCommentOnly(annotation),
                  false,
                  listener
              )
          );
        }
      } else {
        // Attached to the recycler view in onInitialListContentReady, or in onViewCreated when the
        // adapter already holds items.
        endlessScrollListener = new CommentsEndlessScrollListener(
            getLayoutManager(),
            annotation,
            section,
            getListItemFactory(),
            getSnackbarManager()
        );
      }

      groups.add(section);
    }

    return groups;
  }

  private void showVoteFailedToast() {
    if (getContext() != null) {
      getSnackbarManager().makeSnackbar(getContext().getString(R.string.vote_failed));
    }
  }

  @Override
  protected void onInitialListContentReady(List groups) {
    super.onInitialListContentReady(groups);
    // Added after the base class has placed the initial groups.
    if (endlessScrollListener != null) {
      getRecyclerView().addOnScrollListener(endlessScrollListener);
    }
  }

  // implementation of CommentReplyGroup.CommentSubmitListener
  @Override
  public void onSubmitCommentClicked(
      Commentable commentable,
      String content,
      Long reasonId,
      boolean isComment,
      InternalCallback<Void> callback
  ) {
    // Saved so the LiveData observer can report back; a newer submission replaces the previous
    // callback.
    commentCallback = callback;
    viewModel.submitComment(commentable, content, reasonId, isComment);
  }

  @Override
  public void onCommentClickedWhileLoggedOut() { // do nothing
  }

  @Override
  public void onFocused() { // do nothing
  }

  /**
   * Verified annotations count as comment-only for both reply groups and load-more items.
   */
  private boolean isCommentOnly(Annotation annotation) {
    return annotation.isVerified();
  }

  private boolean hasMultipleAnnotations() {
    // More than one annotation selects per-section load-more footers over the single endless
    // scroll listener.
    return getContent().getAnnotations().size() > 1;
  }

  /**
   * Appends one CommentGroup per comment to the given group, in list order.
   */
  private void insertCommentsPage(CommentList list, NestedGroup group) {
    for (final Comment comment : list) {
      CommentGroup commentGroup = new CommentGroup(
          getListItemFactory(),
          comment,
          getSnackbarManager()
      );
      group.add(commentGroup);
    }
  }

  private void observeSubmitCommentResult() {
    // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
    viewModel.getCommentSubmitted().observe(getViewLifecycleOwner(), result -> {
      if (result instanceof Resource.Success) {
        // The success message depends on whether the view model recorded a comment or a
        // suggestion; the page is then hard-refreshed before the callback is told.
        if (viewModel.getIsComment()) {
          getSnackbarManager().makeSnackbar(getResources().getString(R.string.success_comment));
        } else {
          getSnackbarManager().makeSnackbar(getResources().getString(R.string.success_suggestion));
        }
        hardRefresh();
        if (commentCallback != null) {
          commentCallback.onLoading(false);
          commentCallback.onSuccess();
        }
      } else if (result instanceof Resource.ShowLoading) {
        if (commentCallback != null) {
          commentCallback.onLoading(true);
        }
      } else if (result instanceof Resource.Failure) {
        // Failures reach the user only when a callback exists; offline shows a no-network
        // snackbar, otherwise the server message is passed on, or the generic error string when
        // that message is empty.
        if (commentCallback != null) {
          commentCallback.onLoading(false);
          if (!NetworkUtil.isOnline(requireActivity())) {
            makeNoNetworkSnackbar();
          } else {
            String message = ((Resource.Failure) result).getMessage();
            if (message.isEmpty()) {
              commentCallback.onError(requireContext().getString(R.string.generic_error));
            } else {
              commentCallback.onError(message);
            }
          }
        }
      }
    });
  }

  @Override
  public int getPaddingBottom() {
    return this.paddingVertical;
  }

  @Override
  public void onItemClick(Item item, View view) {
    super.onItemClick(item, view);
    GeniusGroupAdapter adapter = getContentAdapter();

    // Groupie's getGroup can throw for an item it cannot place; the error is reported and group
    // stays null, so only the comment branch can then match.
    @Nullable
    Group group = null;
    try {
      group = adapter.getGroup(item);
    } catch (IndexOutOfBoundsException e) {
      ErrorReporter.report(e, "Groupie error");
    } catch (NullPointerException e) {
      ErrorReporter.report(e, "Groupie NPE error");
    }

    // Voter taps inside a vote group report the annotation and voter; comment header taps report
    // the comment id and the author id, or 0 with no author.
    if (group instanceof AnnotationVoteGroup && item instanceof VoterItem) {
      AnalyticsHandler.INSTANCE.reportVoterTapAnnotation(
          ((AnnotationVoteGroup) group).getAnnotation(),
          ((VoterItem) item).getUser()
      );
    } else if (item instanceof CommentTopItem) {
      Comment comment = ((CommentTopItem) item).getComment();
      AnalyticsHandler.INSTANCE.reportCommentAuthorTap(
          comment.getId(),
          comment.getAuthorIfAny() != null ? comment.getAuthorIfAny().getId() : 0
      );
    }
  }

  /**
   * Logs a fixed debug line, then starts the activity from the fragment; a null intent returns
   * without starting anything.
   */
  public static void safedk_ReferentFragment_startActivity_2cb850ff31de226ccf811f7bbd695b69(
      ReferentFragment fragment,
      Intent intent
  ) {
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/flow/referent/ReferentFragment;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    fragment.startActivity(intent);
  }

  /**
   * Footer click handler for one annotation's section when there are several annotations; it
   * fetches comment pages and counts the comments still unloaded.
   */
  class CommentsLoadMoreListener extends EndlessGroupOnClickListener {
    private final Annotation annotation;
    private int commentCount;

    CommentsLoadMoreListener(Section section, Annotation annotation) {
      super(section);
      this.annotation = annotation;
      // Starts from the annotation's total; each loaded page subtracts its size.
      this.commentCount = annotation.getCommentCount();
    }

    @Override
    public Section getGroup() {
      // The constructor only receives a Section, so this cast holds.
      return (Section) super.getGroup();
    }

    @Override
    public void onLoadMore(final int currentPage) {
      final CommentsLoadMoreListener listener = this;
      // Requests the given page for this annotation's API type and id; results arrive through the
      // fragment's guarded callback.
      getGeniusApi()
          .getComments(annotation.getApiType(), annotation.getId(), currentPage)
          .enqueue(new GuardedFragmentCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList result) {
              // add comments
              NestedGroup parent = getGroup();
              insertCommentsPage(result, parent);

              // update load more comment button
              commentCount -= result.size();

              if (commentCount > 0) {
                Item item = new CommentLoadItem(
                    commentCount,
                    isCommentOnly(annotation),
                    true,
                    listener
                );
                getGroup().setFooter(item);
              } else {
                getGroup().removeFooter();
              }
            }

            @Override
            public void onError(Call<CommentList> call, Response<CommentList> response) {
              logUnexpectedServerError(response);
            }

            @Override
            public void onNetworkFailure(Call<CommentList> call, Throwable throwable) {
              makeNoNetworkSnackbar();
            }
          });
    }
  }
}
