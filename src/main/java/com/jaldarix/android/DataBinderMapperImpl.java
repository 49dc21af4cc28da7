/*
 * Turns the data-binding library's requests for this module into binding objects and lookups.
 * getDataBinder converts a layout resource id into a dense number through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag once. It then sends the number to one of
 * four switch blocks, chosen by (number - 1) / 50, where each case compares the tag with its
 * expected string before it constructs a binding. getLayoutId and convertBrIdToString run in the
 * other direction: from a root tag to a resource id, and from a binding-variable number to its
 * name. Their tables live in two nested holder classes that are built the first time each one is
 * touched. All tables are filled in static initializers, nothing in the class writes to them
 * afterwards, and collectDependencies returns mapper instances from other packages.
 */
package com.jaldarix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.databinding.ButtonSquareBindingImpl;
import com.jaldarix.android.databinding.ButtonSquareDropdownBindingImpl;
import com.jaldarix.android.databinding.ButtonVoteBindingImpl;
import com.jaldarix.android.databinding.ContentEmptyBindingImpl;
import com.jaldarix.android.databinding.ContentErrorBindingImpl;
import com.jaldarix.android.databinding.ContentListBindingImpl;
import com.jaldarix.android.databinding.ContentListHomeBindingImpl;
import com.jaldarix.android.databinding.ContentLoadingBindingImpl;
import com.jaldarix.android.databinding.FragmentAlbumBindingImpl;
import com.jaldarix.android.databinding.FragmentAnnotationBindingImpl;
import com.jaldarix.android.databinding.FragmentArtistBindingImpl;
import com.jaldarix.android.databinding.FragmentAuthV7BindingImpl;
import com.jaldarix.android.databinding.FragmentChartshubBindingImpl;
import com.jaldarix.android.databinding.FragmentConversationBindingImpl;
import com.jaldarix.android.databinding.FragmentConversationListBindingImpl;
import com.jaldarix.android.databinding.FragmentConversationNewBindingImpl;
import com.jaldarix.android.databinding.FragmentEditAnnotationBindingImpl;
import com.jaldarix.android.databinding.FragmentEditLyricsBindingImpl;
import com.jaldarix.android.databinding.FragmentEditLyricsPreviewBindingImpl;
import com.jaldarix.android.databinding.FragmentHomeBindingImpl;
import com.jaldarix.android.databinding.FragmentListWithToolbarBindingImpl;
import com.jaldarix.android.databinding.FragmentProfileBindingImpl;
import com.jaldarix.android.databinding.FragmentSongBindingImpl;
import com.jaldarix.android.databinding.FragmentVideoHomeBindingImpl;
import com.jaldarix.android.databinding.ItemActivityStreamBindingImpl;
import com.jaldarix.android.databinding.ItemAdViewBindingImpl;
import com.jaldarix.android.databinding.ItemAlbumBindingImpl;
import com.jaldarix.android.databinding.ItemAlbumInlineBindingImpl;
import com.jaldarix.android.databinding.ItemAlbumlistAlbumBindingImpl;
import com.jaldarix.android.databinding.ItemAllAlbumsBindingImpl;
import com.jaldarix.android.databinding.ItemAnnotationButtonsBindingImpl;
import com.jaldarix.android.databinding.ItemAnnotationEditDeleteButtonsBindingImpl;
import com.jaldarix.android.databinding.ItemAnnotationTitleBindingImpl;
import com.jaldarix.android.databinding.ItemAnnotationTitlePersonalBindingImpl;
import com.jaldarix.android.databinding.ItemArtistBindingImpl;
import com.jaldarix.android.databinding.ItemArtistBioBindingImpl;
import com.jaldarix.android.databinding.ItemArtistSocialBindingImpl;
import com.jaldarix.android.databinding.ItemArtistTitleBindingImpl;
import com.jaldarix.android.databinding.ItemAutocompleteCreateBindingImpl;
import com.jaldarix.android.databinding.ItemAutocompleteResultBindingImpl;
import com.jaldarix.android.databinding.ItemBodyBindingImpl;
import com.jaldarix.android.databinding.ItemCarouselAlbumBindingImpl;
import com.jaldarix.android.databinding.ItemCarouselBindingImpl;
import com.jaldarix.android.databinding.ItemCarouselSongBindingImpl;
import com.jaldarix.android.databinding.ItemChartSongBindingImpl;
import com.jaldarix.android.databinding.ItemConversationBindingImpl;
import com.jaldarix.android.databinding.ItemCosignerTitleBindingImpl;
import com.jaldarix.android.databinding.ItemCreditsAddBindingImpl;
import com.jaldarix.android.databinding.ItemCreditsArtistBindingImpl;
import com.jaldarix.android.databinding.ItemCreditsSectionheaderBindingImpl;
import com.jaldarix.android.databinding.ItemCreditsSongBindingImpl;
import com.jaldarix.android.databinding.ItemCreditsStatsBindingImpl;
import com.jaldarix.android.databinding.ItemDividerBindingImpl;
import com.jaldarix.android.databinding.ItemDividerFullWidthBindingImpl;
import com.jaldarix.android.databinding.ItemEditInlinetextBindingImpl;
import com.jaldarix.android.databinding.ItemEmbedBindingImpl;
import com.jaldarix.android.databinding.ItemEmptyLyricsBindingImpl;
import com.jaldarix.android.databinding.ItemFooterBindingImpl;
import com.jaldarix.android.databinding.ItemFooterButtonBindingImpl;
import com.jaldarix.android.databinding.ItemFooterLoadingBindingImpl;
import com.jaldarix.android.databinding.ItemGeniusButtonBindingImpl;
import com.jaldarix.android.databinding.ItemHeaderAnnotationBindingImpl;
import com.jaldarix.android.databinding.ItemHeaderBindingImpl;
import com.jaldarix.android.databinding.ItemHomeContentBindingImpl;
import com.jaldarix.android.databinding.ItemHomeEnvironmentBindingImpl;
import com.jaldarix.android.databinding.ItemHomeRecentlyplayedBindingImpl;
import com.jaldarix.android.databinding.ItemHomeSectionheaderBindingImpl;
import com.jaldarix.android.databinding.ItemHomeVideoseriesBindingImpl;
import com.jaldarix.android.databinding.ItemHorizontalLineBindingImpl;
import com.jaldarix.android.databinding.ItemImageBody2BindingImpl;
import com.jaldarix.android.databinding.ItemImageBodyBindingImpl;
import com.jaldarix.android.databinding.ItemLoadMoreButtonBindingImpl;
import com.jaldarix.android.databinding.ItemLoadingBindingImpl;
import com.jaldarix.android.databinding.ItemManageLyricsBindingImpl;
import com.jaldarix.android.databinding.ItemMessageBindingImpl;
import com.jaldarix.android.databinding.ItemMessageEmbedBindingImpl;
import com.jaldarix.android.databinding.ItemMessageImageBindingImpl;
import com.jaldarix.android.databinding.ItemMessageYoutubeEmbedBindingImpl;
import com.jaldarix.android.databinding.ItemMyMusicOnboardingPromptBindingImpl;
import com.jaldarix.android.databinding.ItemProfileImageViewBindingImpl;
import com.jaldarix.android.databinding.ItemRoleBindingImpl;
import com.jaldarix.android.databinding.ItemScholarBindingImpl;
import com.jaldarix.android.databinding.ItemSingleButtonBindingImpl;
import com.jaldarix.android.databinding.ItemSmallUserBindingImpl;
import com.jaldarix.android.databinding.ItemSongBindingImpl;
import com.jaldarix.android.databinding.ItemSongNextUpBindingImpl;
import com.jaldarix.android.databinding.ItemSongRelationshipDropdownBindingImpl;
import com.jaldarix.android.databinding.ItemSpacerBindingImpl;
import com.jaldarix.android.databinding.ItemSpacerContentBindingImpl;
import com.jaldarix.android.databinding.ItemSponsoredBindingImpl;
import com.jaldarix.android.databinding.ItemStatsAndCreditsBindingImpl;
import com.jaldarix.android.databinding.ItemSubtitleHeaderBindingImpl;
import com.jaldarix.android.databinding.ItemTopScholarBindingImpl;
import com.jaldarix.android.databinding.ItemTrackBindingImpl;
import com.jaldarix.android.databinding.ItemTrackInlineBindingImpl;
import com.jaldarix.android.databinding.ItemUnreviewedAnnotationBindingImpl;
import com.jaldarix.android.databinding.ItemUserBadgeBindingImpl;
import com.jaldarix.android.databinding.ItemUserBadgeCheckyBindingImpl;
import com.jaldarix.android.databinding.ItemUserBadgeLargeBindingImpl;
import com.jaldarix.android.databinding.ItemUserBadgeSmallBindingImpl;
import com.jaldarix.android.databinding.ItemVideoContentBindingImpl;
import com.jaldarix.android.databinding.PlaceholderHeaderSongBindingImpl;
import com.jaldarix.android.databinding.PlaceholderItemSongBindingImpl;
import com.jaldarix.android.databinding.PlaceholderItemSongStatsBindingImpl;
import com.jaldarix.android.databinding.YoutubeItemBindingImpl;
import com.jaldarix.android.databinding.ActivityIdentifyBindingImpl;
import com.jaldarix.android.databinding.FragmentMediaPlayerBindingImpl;
import com.jaldarix.android.databinding.FragmentVideoPlayerBindingImpl;
import com.jaldarix.android.databinding.ItemCarouselVideoBindingImpl;
import com.jaldarix.android.databinding.ItemCarouselVideoLargeBindingImpl;
import com.jaldarix.android.databinding.ItemCommentLoadMoreBindingImpl;
import com.jaldarix.android.databinding.ItemSettingsDisclosureBindingImpl;
import com.jaldarix.android.databinding.ItemSettingsSubtitleBindingImpl;
import com.jaldarix.android.databinding.ItemSettingsTitleBindingImpl;
import com.jaldarix.android.databinding.ItemSettingsToggleBindingImpl;
import com.jaldarix.android.databinding.ItemSettingsValueBindingImpl;
import com.jaldarix.android.databinding.ItemSimpleItemBindingImpl;
import com.jaldarix.android.databinding.ItemSongRelationshipBindingImpl;
import com.jaldarix.android.databinding.ItemTextCenterBindingImpl;
import com.jaldarix.android.databinding.ItemUserSearchBindingImpl;
import com.jaldarix.android.databinding.ItemVideoFeaturedBindingImpl;
import com.jaldarix.android.databinding.ItemVideoSearchResultBindingImpl;
import com.jaldarix.android.databinding.ItemVideoFeaturedBindingLandImpl;
import com.jaldarix.android.databinding.ArticleFeatureMediaBindingSw600dpImpl;
import com.jaldarix.android.databinding.ArticleFeatureMediaBindingImpl;
import com.jaldarix.android.databinding.CommentBodyBindingImpl;
import com.jaldarix.android.databinding.FragmentAuthBindingImpl;
import com.jaldarix.android.databinding.FragmentLiveAgeGateBindingImpl;
import com.jaldarix.android.databinding.FragmentLiveFeedBindingImpl;
import com.jaldarix.android.databinding.FragmentLiveUnavailableBindingImpl;
import com.jaldarix.android.databinding.FragmentReferentBindingImpl;
import com.jaldarix.android.databinding.FragmentSearchBindingImpl;
import com.jaldarix.android.databinding.FragmentVideoSeriesBindingImpl;
import com.jaldarix.android.databinding.HeaderAnnotationBindingImpl;
import com.jaldarix.android.databinding.HeaderReferentBindingImpl;
import com.jaldarix.android.databinding.HeaderSongBindingImpl;
import com.jaldarix.android.databinding.HeaderSpacerBindingImpl;
import com.jaldarix.android.databinding.HeaderUserBindingImpl;
import com.jaldarix.android.databinding.ItemAccomplishmentBindingImpl;
import com.jaldarix.android.databinding.ItemAlbumBlockBindingImpl;
import com.jaldarix.android.databinding.ItemAnnotatableBindingImpl;
import com.jaldarix.android.databinding.ItemArticleBindingImpl;
import com.jaldarix.android.databinding.ItemAuthorBindingImpl;
import com.jaldarix.android.databinding.ItemBioBindingImpl;
import com.jaldarix.android.databinding.ItemCommentButtonBindingImpl;
import com.jaldarix.android.databinding.ItemCommentButtonsBindingImpl;
import com.jaldarix.android.databinding.ItemCommentHeaderBindingImpl;
import com.jaldarix.android.databinding.ItemCommentReasonBindingImpl;
import com.jaldarix.android.databinding.ItemCommentReplyBindingImpl;
import com.jaldarix.android.databinding.ItemCommentTopBindingImpl;
import com.jaldarix.android.databinding.ItemEmbeddedTweetBindingImpl;
import com.jaldarix.android.databinding.ItemFeatureSongBindingImpl;
import com.jaldarix.android.databinding.ItemFeaturedVideoBindingImpl;
import com.jaldarix.android.databinding.ItemGridVideoBindingImpl;
import com.jaldarix.android.databinding.ItemGridVideoLoadingBindingImpl;
import com.jaldarix.android.databinding.ItemHomeCtaBindingImpl;
import com.jaldarix.android.databinding.ItemIframeBindingImpl;
import com.jaldarix.android.databinding.ItemLargeSectionHeaderBindingImpl;
import com.jaldarix.android.databinding.ItemMessageButtonBindingImpl;
import com.jaldarix.android.databinding.ItemNavButtonBindingImpl;
import com.jaldarix.android.databinding.ItemPermissionPromptBindingImpl;
import com.jaldarix.android.databinding.ItemProfileInfoBindingImpl;
import com.jaldarix.android.databinding.ItemReasonBindingImpl;
import com.jaldarix.android.databinding.ItemSavedSearchBindingImpl;
import com.jaldarix.android.databinding.ItemSongBlockBindingImpl;
import com.jaldarix.android.databinding.ItemSongStoryCtaBindingImpl;
import com.jaldarix.android.databinding.ItemSongStoryPosterBindingImpl;
import com.jaldarix.android.databinding.ItemStickyAdBindingImpl;
import com.jaldarix.android.databinding.ItemVideoBindingLandImpl;
import com.jaldarix.android.databinding.ItemVideoBindingImpl;
import com.jaldarix.android.databinding.ItemVideoSeriesFirstVideoBindingImpl;
import com.jaldarix.android.databinding.ItemVideoSeriesHeaderBindingImpl;
import com.jaldarix.android.databinding.ItemVideoSeriesLogoBindingImpl;
import com.jaldarix.android.databinding.ItemViewMoreBothBindingImpl;
import com.jaldarix.android.databinding.ItemVoteCountBindingImpl;
import com.jaldarix.android.databinding.ItemVoterBindingImpl;
import com.jaldarix.android.databinding.ManageLyricsCountBindingImpl;
import com.jaldarix.android.databinding.RecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes and answers the
 * reverse lookups the binding library asks for. Each layout is known three ways: its resource id
 * (R.layout), a dense private number (the LAYOUT_* constants, 1 to 175), and its root tag string
 * "layout/<name>_0". The resource-id table, the tag table and the four switch blocks must all
 * list the same 175 layouts. A layout added to only some of them is either not found (null or 0)
 * or found and then rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because INTERNAL_LAYOUT_ID_LOOKUP reports an unknown resource id as 0,
   * and getDataBinder treats only values above 0 as its own. The base also fixes the block
   * boundaries. With a base of 1, (n - 1) / 50 puts 1 to 50 in block 0, 51 to 100 in block 1, 101
   * to 150 in block 2 and 151 to 200 in block 3. Renumbering from 0 would shift every boundary by
   * one, and the switches would no longer line up with their blocks.
   */
  private static final int LAYOUT_BUTTONSQUARE = 1;

  /**
   * Each value is a compile-time constant, which a case label requires, and each value must be
   * distinct. Two constants with one value inside the same switch would not compile. A value
   * shared across blocks would send two layouts to a single case, and that case's exact tag
   * comparison would reject one of them with IllegalArgumentException.
   */
  private static final int LAYOUT_BUTTONSQUAREDROPDOWN = 2;

  private static final int LAYOUT_BUTTONVOTE = 3;

  private static final int LAYOUT_CONTENTEMPTY = 4;

  private static final int LAYOUT_CONTENTERROR = 5;

  private static final int LAYOUT_CONTENTLIST = 6;

  private static final int LAYOUT_CONTENTLISTHOME = 7;

  private static final int LAYOUT_CONTENTLOADING = 8;

  private static final int LAYOUT_FRAGMENTALBUM = 9;

  private static final int LAYOUT_FRAGMENTANNOTATION = 10;

  private static final int LAYOUT_FRAGMENTARTIST = 11;

  /**
   * This layout and LAYOUT_FRAGMENTAUTH (125) have separate numbers, separate resource ids and
   * separate tags, "layout/fragment_auth_v7_0" and "layout/fragment_auth_0". The cases compare
   * tags with equals, so one tag never matches the other's case even though one name starts with
   * the other.
   */
  private static final int LAYOUT_FRAGMENTAUTHV7 = 12;

  private static final int LAYOUT_FRAGMENTCHARTSHUB = 13;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 14;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 15;

  private static final int LAYOUT_FRAGMENTCONVERSATIONNEW = 16;

  private static final int LAYOUT_FRAGMENTEDITANNOTATION = 17;

  private static final int LAYOUT_FRAGMENTEDITLYRICS = 18;

  private static final int LAYOUT_FRAGMENTEDITLYRICSPREVIEW = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLISTWITHTOOLBAR = 21;

  private static final int LAYOUT_FRAGMENTPROFILE = 22;

  private static final int LAYOUT_FRAGMENTSONG = 23;

  private static final int LAYOUT_FRAGMENTVIDEOHOME = 24;

  private static final int LAYOUT_ITEMACTIVITYSTREAM = 25;

  private static final int LAYOUT_ITEMADVIEW = 26;

  private static final int LAYOUT_ITEMALBUM = 27;

  private static final int LAYOUT_ITEMALBUMINLINE = 28;

  private static final int LAYOUT_ITEMALBUMLISTALBUM = 29;

  private static final int LAYOUT_ITEMALLALBUMS = 30;

  private static final int LAYOUT_ITEMANNOTATIONBUTTONS = 31;

  private static final int LAYOUT_ITEMANNOTATIONEDITDELETEBUTTONS = 32;

  private static final int LAYOUT_ITEMANNOTATIONTITLE = 33;

  private static final int LAYOUT_ITEMANNOTATIONTITLEPERSONAL = 34;

  private static final int LAYOUT_ITEMARTIST = 35;

  private static final int LAYOUT_ITEMARTISTBIO = 36;

  private static final int LAYOUT_ITEMARTISTSOCIAL = 37;

  private static final int LAYOUT_ITEMARTISTTITLE = 38;

  private static final int LAYOUT_ITEMAUTOCOMPLETECREATE = 39;

  private static final int LAYOUT_ITEMAUTOCOMPLETERESULT = 40;

  private static final int LAYOUT_ITEMBODY = 41;

  private static final int LAYOUT_ITEMCAROUSEL = 42;

  private static final int LAYOUT_ITEMCAROUSELALBUM = 43;

  private static final int LAYOUT_ITEMCAROUSELSONG = 44;

  private static final int LAYOUT_ITEMCHARTSONG = 45;

  private static final int LAYOUT_ITEMCONVERSATION = 46;

  private static final int LAYOUT_ITEMCOSIGNERTITLE = 47;

  private static final int LAYOUT_ITEMCREDITSADD = 48;

  private static final int LAYOUT_ITEMCREDITSARTIST = 49;

  /**
   * Fifty is the last number handled in getDataBinder's own switch, since (50 - 1) / 50 = 0. A
   * layout numbered from 1 to 50 must have its case in that switch. Block 0 has no helper method,
   * so such a number that falls out of the switch would reach the final return null.
   */
  private static final int LAYOUT_ITEMCREDITSSECTIONHEADER = 50;

  /**
   * Fifty-one is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 =
   * 1. Its case opens that helper's switch, right after the fifty cases that getDataBinder handles
   * itself.
   */
  private static final int LAYOUT_ITEMCREDITSSONG = 51;

  private static final int LAYOUT_ITEMCREDITSSTATS = 52;

  private static final int LAYOUT_ITEMDIVIDER = 53;

  private static final int LAYOUT_ITEMDIVIDERFULLWIDTH = 54;

  private static final int LAYOUT_ITEMEDITINLINETEXT = 55;

  private static final int LAYOUT_ITEMEMBED = 56;

  private static final int LAYOUT_ITEMEMPTYLYRICS = 57;

  private static final int LAYOUT_ITEMFOOTER = 58;

  private static final int LAYOUT_ITEMFOOTERBUTTON = 59;

  private static final int LAYOUT_ITEMFOOTERLOADING = 60;

  private static final int LAYOUT_ITEMGENIUSBUTTON = 61;

  private static final int LAYOUT_ITEMHEADER = 62;

  private static final int LAYOUT_ITEMHEADERANNOTATION = 63;

  private static final int LAYOUT_ITEMHOMECONTENT = 64;

  private static final int LAYOUT_ITEMHOMEENVIRONMENT = 65;

  private static final int LAYOUT_ITEMHOMERECENTLYPLAYED = 66;

  private static final int LAYOUT_ITEMHOMESECTIONHEADER = 67;

  private static final int LAYOUT_ITEMHOMEVIDEOSERIES = 68;

  private static final int LAYOUT_ITEMHORIZONTALLINE = 69;

  private static final int LAYOUT_ITEMIMAGEBODY = 70;

  /**
   * This layout is separate from LAYOUT_ITEMIMAGEBODY (70), with its own resource id. Its tag
   * keeps the digit in front of the usual suffix, giving "layout/item_image_body_2_0".
   */
  private static final int LAYOUT_ITEMIMAGEBODY2 = 71;

  private static final int LAYOUT_ITEMLOADMOREBUTTON = 72;

  private static final int LAYOUT_ITEMLOADING = 73;

  private static final int LAYOUT_ITEMMANAGELYRICS = 74;

  private static final int LAYOUT_ITEMMESSAGE = 75;

  private static final int LAYOUT_ITEMMESSAGEEMBED = 76;

  private static final int LAYOUT_ITEMMESSAGEIMAGE = 77;

  private static final int LAYOUT_ITEMMESSAGEYOUTUBEEMBED = 78;

  private static final int LAYOUT_ITEMMYMUSICONBOARDINGPROMPT = 79;

  private static final int LAYOUT_ITEMPROFILEIMAGEVIEW = 80;

  private static final int LAYOUT_ITEMROLE = 81;

  private static final int LAYOUT_ITEMSCHOLAR = 82;

  private static final int LAYOUT_ITEMSINGLEBUTTON = 83;

  private static final int LAYOUT_ITEMSMALLUSER = 84;

  private static final int LAYOUT_ITEMSONG = 85;

  private static final int LAYOUT_ITEMSONGNEXTUP = 86;

  private static final int LAYOUT_ITEMSONGRELATIONSHIPDROPDOWN = 87;

  private static final int LAYOUT_ITEMSPACER = 88;

  private static final int LAYOUT_ITEMSPACERCONTENT = 89;

  private static final int LAYOUT_ITEMSPONSORED = 90;

  private static final int LAYOUT_ITEMSTATSANDCREDITS = 91;

  private static final int LAYOUT_ITEMSUBTITLEHEADER = 92;

  private static final int LAYOUT_ITEMTOPSCHOLAR = 93;

  private static final int LAYOUT_ITEMTRACK = 94;

  private static final int LAYOUT_ITEMTRACKINLINE = 95;

  private static final int LAYOUT_ITEMUNREVIEWEDANNOTATION = 96;

  private static final int LAYOUT_ITEMUSERBADGE = 97;

  private static final int LAYOUT_ITEMUSERBADGECHECKY = 98;

  private static final int LAYOUT_ITEMUSERBADGELARGE = 99;

  /**
   * One hundred is the last number of block 1, since (100 - 1) / 50 is still 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMUSERBADGESMALL = 100;

  /**
   * 101 starts block 2, because (101 - 1) / 50 = 2. Its case therefore opens
   * internalGetViewDataBinding2, even though the constants around it continue one unbroken run of
   * values.
   */
  private static final int LAYOUT_ITEMVIDEOCONTENT = 101;

  private static final int LAYOUT_PLACEHOLDERHEADERSONG = 102;

  private static final int LAYOUT_PLACEHOLDERITEMSONG = 103;

  private static final int LAYOUT_PLACEHOLDERITEMSONGSTATS = 104;

  /**
   * Numbers 106 to 150 still give index 2, since (150 - 1) / 50 = 2, and have their cases in
   * internalGetViewDataBinding2. Numbers 151 to 175 give index 3 and have theirs in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_YOUTUBEITEM = 105;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 106;

  private static final int LAYOUT_FRAGMENTMEDIAPLAYER = 107;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 108;

  private static final int LAYOUT_ITEMCAROUSELVIDEO = 109;

  private static final int LAYOUT_ITEMCAROUSELVIDEOLARGE = 110;

  private static final int LAYOUT_ITEMCOMMENTLOADMORE = 111;

  private static final int LAYOUT_ITEMSETTINGSDISCLOSURE = 112;

  private static final int LAYOUT_ITEMSETTINGSSUBTITLE = 113;

  private static final int LAYOUT_ITEMSETTINGSTITLE = 114;

  private static final int LAYOUT_ITEMSETTINGSTOGGLE = 115;

  private static final int LAYOUT_ITEMSETTINGSVALUE = 116;

  private static final int LAYOUT_ITEMSIMPLEITEM = 117;

  private static final int LAYOUT_ITEMSONGRELATIONSHIP = 118;

  private static final int LAYOUT_ITEMTEXTCENTER = 119;

  private static final int LAYOUT_ITEMUSERSEARCH = 120;

  /**
   * item_video_featured has two root tags, a default one and a layout-land one. Both resolve to
   * this single number through one resource id. The case in internalGetViewDataBinding2 then picks
   * one of two binding classes according to the tag the view carries.
   */
  private static final int LAYOUT_ITEMVIDEOFEATURED = 121;

  private static final int LAYOUT_ITEMVIDEOSEARCHRESULT = 122;

  /**
   * article_feature_media likewise has a default tag and a layout-sw600dp tag, both mapped to this
   * number. Its case in internalGetViewDataBinding2 builds ArticleFeatureMediaBindingSw600dpImpl
   * or ArticleFeatureMediaBindingImpl according to the tag.
   */
  private static final int LAYOUT_ARTICLEFEATUREMEDIA = 123;

  private static final int LAYOUT_COMMENTBODY = 124;

  private static final int LAYOUT_FRAGMENTAUTH = 125;

  private static final int LAYOUT_FRAGMENTLIVEAGEGATE = 126;

  private static final int LAYOUT_FRAGMENTLIVEFEED = 127;

  private static final int LAYOUT_FRAGMENTLIVEUNAVAILABLE = 128;

  private static final int LAYOUT_FRAGMENTREFERENT = 129;

  private static final int LAYOUT_FRAGMENTSEARCH = 130;

  private static final int LAYOUT_FRAGMENTVIDEOSERIES = 131;

  private static final int LAYOUT_HEADERANNOTATION = 132;

  private static final int LAYOUT_HEADERREFERENT = 133;

  private static final int LAYOUT_HEADERSONG = 134;

  private static final int LAYOUT_HEADERSPACER = 135;

  private static final int LAYOUT_HEADERUSER = 136;

  private static final int LAYOUT_ITEMACCOMPLISHMENT = 137;

  private static final int LAYOUT_ITEMALBUMBLOCK = 138;

  private static final int LAYOUT_ITEMANNOTATABLE = 139;

  private static final int LAYOUT_ITEMARTICLE = 140;

  private static final int LAYOUT_ITEMAUTHOR = 141;

  private static final int LAYOUT_ITEMBIO = 142;

  private static final int LAYOUT_ITEMCOMMENTBUTTON = 143;

  /**
   * The tags for this layout and LAYOUT_ITEMCOMMENTBUTTON (143) differ only by a trailing "s"
   * before the suffix. Exact string equality keeps "layout/item_comment_button_0" from matching
   * the case for item_comment_buttons, and the reverse.
   */
  private static final int LAYOUT_ITEMCOMMENTBUTTONS = 144;

  private static final int LAYOUT_ITEMCOMMENTHEADER = 145;

  private static final int LAYOUT_ITEMCOMMENTREASON = 146;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 147;

  private static final int LAYOUT_ITEMCOMMENTTOP = 148;

  private static final int LAYOUT_ITEMEMBEDDEDTWEET = 149;

  /**
   * 150 is the last number of block 2, since (150 - 1) / 50 = 2. Its case closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFEATURESONG = 150;

  /**
   * 151 opens block 3, because (151 - 1) / 50 = 3. Its case is the first one in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFEATUREDVIDEO = 151;

  private static final int LAYOUT_ITEMGRIDVIDEO = 152;

  private static final int LAYOUT_ITEMHOMECTA = 153;

  private static final int LAYOUT_ITEMIFRAME = 154;

  private static final int LAYOUT_ITEMLARGESECTIONHEADER = 155;

  private static final int LAYOUT_ITEMMESSAGEBUTTON = 156;

  private static final int LAYOUT_ITEMNAVBUTTON = 157;

  private static final int LAYOUT_ITEMPERMISSIONPROMPT = 158;

  private static final int LAYOUT_ITEMPROFILEINFO = 159;

  private static final int LAYOUT_ITEMREASON = 160;

  private static final int LAYOUT_ITEMSAVEDSEARCH = 161;

  private static final int LAYOUT_ITEMSONGBLOCK = 162;

  private static final int LAYOUT_ITEMSONGSTORYCTA = 163;

  private static final int LAYOUT_ITEMSONGSTORYPOSTER = 164;

  private static final int LAYOUT_ITEMSTICKYAD = 165;

  /**
   * item_video has a default tag and a layout-land tag. internalGetViewDataBinding3 chooses
   * ItemVideoBindingLandImpl or ItemVideoBindingImpl according to which tag the root view has.
   */
  private static final int LAYOUT_ITEMVIDEO = 166;

  private static final int LAYOUT_ITEMVIDEOSERIESFIRSTVIDEO = 167;

  private static final int LAYOUT_ITEMVIDEOSERIESHEADER = 168;

  private static final int LAYOUT_ITEMVIDEOSERIESLOGO = 169;

  private static final int LAYOUT_ITEMVIEWMOREBOTH = 170;

  private static final int LAYOUT_ITEMVOTECOUNT = 171;

  private static final int LAYOUT_ITEMVOTER = 172;

  private static final int LAYOUT_MANAGELYRICSCOUNT = 173;

  private static final int LAYOUT_RECYCLERVIEW = 174;

  /**
   * 175 is the highest number. It is declared after LAYOUT_RECYCLERVIEW, but its put in
   * INTERNAL_LAYOUT_ID_LOOKUP and its case in internalGetViewDataBinding3 sit next to
   * LAYOUT_ITEMGRIDVIDEO. Position matters in neither place; only the value does. A next layout
   * numbered 176 would still fall in block 3, since (176 - 1) / 50 = 3, and would need its case in
   * internalGetViewDataBinding3. Number 201 would give index 4, which getDataBinder does not test.
   */
  private static final int LAYOUT_ITEMGRIDVIDEOLOADING = 175;

  /**
   * Translates the sparse resource ids assigned at build time into the dense LAYOUT_* numbers, so
   * the switches can use small case values. 174 is an initial capacity matching the entry count,
   * not a limit. A resource id that is not listed here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // The static block runs once, during class initialization, so the table is complete before
    // getDataBinder can read it. Each put pairs a layout's resource id with its dense number. If a
    // layout is missing here, getDataBinder returns null for it, even when its constant, its tag
    // entry and its case all exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.button_square, LAYOUT_BUTTONSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.button_square_dropdown, LAYOUT_BUTTONSQUAREDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.button_vote, LAYOUT_BUTTONVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.content_empty, LAYOUT_CONTENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.content_error, LAYOUT_CONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.content_list, LAYOUT_CONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.content_list_home, LAYOUT_CONTENTLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.content_loading, LAYOUT_CONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_annotation, LAYOUT_FRAGMENTANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_auth_v7, LAYOUT_FRAGMENTAUTHV7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_chartshub, LAYOUT_FRAGMENTCHARTSHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_conversation_new, LAYOUT_FRAGMENTCONVERSATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_edit_annotation, LAYOUT_FRAGMENTEDITANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_edit_lyrics, LAYOUT_FRAGMENTEDITLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_edit_lyrics_preview, LAYOUT_FRAGMENTEDITLYRICSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_list_with_toolbar, LAYOUT_FRAGMENTLISTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_song, LAYOUT_FRAGMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_video_home, LAYOUT_FRAGMENTVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_activity_stream, LAYOUT_ITEMACTIVITYSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_ad_view, LAYOUT_ITEMADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_album_inline, LAYOUT_ITEMALBUMINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_albumlist_album, LAYOUT_ITEMALBUMLISTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_all_albums, LAYOUT_ITEMALLALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_annotation_buttons, LAYOUT_ITEMANNOTATIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_annotation_edit_delete_buttons, LAYOUT_ITEMANNOTATIONEDITDELETEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_annotation_title, LAYOUT_ITEMANNOTATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_annotation_title_personal, LAYOUT_ITEMANNOTATIONTITLEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_artist_bio, LAYOUT_ITEMARTISTBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_artist_social, LAYOUT_ITEMARTISTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_artist_title, LAYOUT_ITEMARTISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_autocomplete_create, LAYOUT_ITEMAUTOCOMPLETECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_autocomplete_result, LAYOUT_ITEMAUTOCOMPLETERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_body, LAYOUT_ITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_carousel_album, LAYOUT_ITEMCAROUSELALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_carousel_song, LAYOUT_ITEMCAROUSELSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_chart_song, LAYOUT_ITEMCHARTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_cosigner_title, LAYOUT_ITEMCOSIGNERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_credits_add, LAYOUT_ITEMCREDITSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_credits_artist, LAYOUT_ITEMCREDITSARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_credits_sectionheader, LAYOUT_ITEMCREDITSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_credits_song, LAYOUT_ITEMCREDITSSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_credits_stats, LAYOUT_ITEMCREDITSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_divider_full_width, LAYOUT_ITEMDIVIDERFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_edit_inlinetext, LAYOUT_ITEMEDITINLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_embed, LAYOUT_ITEMEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_empty_lyrics, LAYOUT_ITEMEMPTYLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_footer_button, LAYOUT_ITEMFOOTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_footer_loading, LAYOUT_ITEMFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_genius_button, LAYOUT_ITEMGENIUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_header_annotation, LAYOUT_ITEMHEADERANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_content, LAYOUT_ITEMHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_environment, LAYOUT_ITEMHOMEENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_recentlyplayed, LAYOUT_ITEMHOMERECENTLYPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_sectionheader, LAYOUT_ITEMHOMESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_videoseries, LAYOUT_ITEMHOMEVIDEOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_horizontal_line, LAYOUT_ITEMHORIZONTALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_image_body, LAYOUT_ITEMIMAGEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_image_body_2, LAYOUT_ITEMIMAGEBODY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_load_more_button, LAYOUT_ITEMLOADMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_manage_lyrics, LAYOUT_ITEMMANAGELYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_message_embed, LAYOUT_ITEMMESSAGEEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_message_image, LAYOUT_ITEMMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_message_youtube_embed, LAYOUT_ITEMMESSAGEYOUTUBEEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_my_music_onboarding_prompt, LAYOUT_ITEMMYMUSICONBOARDINGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_profile_image_view, LAYOUT_ITEMPROFILEIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_role, LAYOUT_ITEMROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_scholar, LAYOUT_ITEMSCHOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_single_button, LAYOUT_ITEMSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_small_user, LAYOUT_ITEMSMALLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_next_up, LAYOUT_ITEMSONGNEXTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_relationship_dropdown, LAYOUT_ITEMSONGRELATIONSHIPDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_spacer, LAYOUT_ITEMSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_spacer_content, LAYOUT_ITEMSPACERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_sponsored, LAYOUT_ITEMSPONSORED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_stats_and_credits, LAYOUT_ITEMSTATSANDCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_subtitle_header, LAYOUT_ITEMSUBTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_top_scholar, LAYOUT_ITEMTOPSCHOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_track_inline, LAYOUT_ITEMTRACKINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_unreviewed_annotation, LAYOUT_ITEMUNREVIEWEDANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_user_badge, LAYOUT_ITEMUSERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_user_badge_checky, LAYOUT_ITEMUSERBADGECHECKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_user_badge_large, LAYOUT_ITEMUSERBADGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_user_badge_small, LAYOUT_ITEMUSERBADGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_content, LAYOUT_ITEMVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.placeholder_header_song, LAYOUT_PLACEHOLDERHEADERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.placeholder_item_song, LAYOUT_PLACEHOLDERITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.placeholder_item_song_stats, LAYOUT_PLACEHOLDERITEMSONGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.youtube_item, LAYOUT_YOUTUBEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_media_player, LAYOUT_FRAGMENTMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_carousel_video, LAYOUT_ITEMCAROUSELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_carousel_video_large, LAYOUT_ITEMCAROUSELVIDEOLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_load_more, LAYOUT_ITEMCOMMENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_settings_disclosure, LAYOUT_ITEMSETTINGSDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_settings_subtitle, LAYOUT_ITEMSETTINGSSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_settings_title, LAYOUT_ITEMSETTINGSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_settings_toggle, LAYOUT_ITEMSETTINGSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_settings_value, LAYOUT_ITEMSETTINGSVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_simple_item, LAYOUT_ITEMSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_relationship, LAYOUT_ITEMSONGRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_text_center, LAYOUT_ITEMTEXTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    // item_video_featured gets only one put even though it has two tag variants. Both variants
    // share one resource id, so a single entry serves both, and the tag decides the binding class
    // later in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_featured, LAYOUT_ITEMVIDEOFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_search_result, LAYOUT_ITEMVIDEOSEARCHRESULT);
    // One entry covers both the default and the layout-sw600dp forms of article_feature_media,
    // because both inflate under one resource id. Number 123 reaches a case that compares the tag
    // against both strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.article_feature_media, LAYOUT_ARTICLEFEATUREMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.comment_body, LAYOUT_COMMENTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_live_age_gate, LAYOUT_FRAGMENTLIVEAGEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_live_feed, LAYOUT_FRAGMENTLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_live_unavailable, LAYOUT_FRAGMENTLIVEUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_referent, LAYOUT_FRAGMENTREFERENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.fragment_video_series, LAYOUT_FRAGMENTVIDEOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.header_annotation, LAYOUT_HEADERANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.header_referent, LAYOUT_HEADERREFERENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.header_song, LAYOUT_HEADERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.header_spacer, LAYOUT_HEADERSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.header_user, LAYOUT_HEADERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_accomplishment, LAYOUT_ITEMACCOMPLISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_album_block, LAYOUT_ITEMALBUMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_annotatable, LAYOUT_ITEMANNOTATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_author, LAYOUT_ITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_bio, LAYOUT_ITEMBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_button, LAYOUT_ITEMCOMMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_buttons, LAYOUT_ITEMCOMMENTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_header, LAYOUT_ITEMCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_reason, LAYOUT_ITEMCOMMENTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_comment_top, LAYOUT_ITEMCOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_embedded_tweet, LAYOUT_ITEMEMBEDDEDTWEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_feature_song, LAYOUT_ITEMFEATURESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_featured_video, LAYOUT_ITEMFEATUREDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_grid_video, LAYOUT_ITEMGRIDVIDEO);
    // This put, for number 175, sits between the entries for 152 and 153. SparseIntArray keeps its
    // keys (here the resource ids) sorted and finds them by binary search, so the order of the
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_grid_video_loading, LAYOUT_ITEMGRIDVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_home_cta, LAYOUT_ITEMHOMECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_iframe, LAYOUT_ITEMIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_large_section_header, LAYOUT_ITEMLARGESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_message_button, LAYOUT_ITEMMESSAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_nav_button, LAYOUT_ITEMNAVBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_permission_prompt, LAYOUT_ITEMPERMISSIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_profile_info, LAYOUT_ITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_saved_search, LAYOUT_ITEMSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_block, LAYOUT_ITEMSONGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_story_cta, LAYOUT_ITEMSONGSTORYCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_song_story_poster, LAYOUT_ITEMSONGSTORYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_sticky_ad, LAYOUT_ITEMSTICKYAD);
    // As with item_video_featured, one put serves both the default and the layout-land forms of
    // item_video. Both forms lead to number 166.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_series_first_video, LAYOUT_ITEMVIDEOSERIESFIRSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_series_header, LAYOUT_ITEMVIDEOSERIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_video_series_logo, LAYOUT_ITEMVIDEOSERIESLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_view_more_both, LAYOUT_ITEMVIEWMOREBOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_vote_count, LAYOUT_ITEMVOTECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.item_voter, LAYOUT_ITEMVOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.manage_lyrics_count, LAYOUT_MANAGELYRICSCOUNT);
    // This is the last of the 175 puts. A new layout needs a put here, a LAYOUT_* constant, a tag
    // entry in InnerLayoutIdLookup and a case in the block that (number - 1) / 50 selects. Without
    // the put the layout is invisible to getDataBinder; without the case the method returns null
    // for it; with a wrong tag string it throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldarix.android.R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
  }

  /**
   * Builds the binding for a single-root layout. The method returns null only when layoutId is not
   * in this module's table. For a listed layout it never returns null: the view must carry a tag,
   * and that tag must be exactly "layout/<name>_0" for the same layout, or an exception is thrown.
   * Every number from 1 to 175 has a case in one of the four switches, which is what makes that
   * guarantee hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A resource id from another module,
    // or any unlisted int, therefore yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies from 1 to 175, so this test separates listed layouts
    // from misses. For a miss the whole method skips to the final return null without reading the
    // view's tag, so an untagged view only raises an exception for layouts this class lists.
    if(localizedLayoutId > 0) {
      // The tag is read once and then passed to the helper methods, so all four blocks compare
      // the same value.
      final Object tag = view.getTag();
      // The null check runs before the switch. A listed layout whose root carries no tag therefore
      // fails with a plain RuntimeException and never reaches the IllegalArgumentException that
      // the cases throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch ends in a return or a throw. Control leaves the switch normally
      // only for numbers 51 to 175, which have no case here, and then goes on to the block index
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONSQUARE: {
          // Calling equals on the string literal handles any tag type. A tag that is not a String,
          // or a String that differs in any character, simply compares false. A root tagged
          // "layout/button_square_1" or "layout-land/button_square_0", for instance, ends in the
          // exception on the next branch.
          if ("layout/button_square_0".equals(tag)) {
            return new ButtonSquareBindingImpl(component, view);
          }
          // String concatenation puts the received tag into the message through its toString, so
          // the exception shows exactly what the view carried.
          throw new IllegalArgumentException("The tag for button_square is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSQUAREDROPDOWN: {
          if ("layout/button_square_dropdown_0".equals(tag)) {
            return new ButtonSquareDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_square_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONVOTE: {
          if ("layout/button_vote_0".equals(tag)) {
            return new ButtonVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEMPTY: {
          if ("layout/content_empty_0".equals(tag)) {
            return new ContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTERROR: {
          if ("layout/content_error_0".equals(tag)) {
            return new ContentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLIST: {
          if ("layout/content_list_0".equals(tag)) {
            return new ContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLISTHOME: {
          if ("layout/content_list_home_0".equals(tag)) {
            return new ContentListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOADING: {
          if ("layout/content_loading_0".equals(tag)) {
            return new ContentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNOTATION: {
          if ("layout/fragment_annotation_0".equals(tag)) {
            return new FragmentAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        // A name with a version-like part keeps it before the suffix, so fragment_auth_v7 expects
        // "layout/fragment_auth_v7_0". The binding class name writes the same part as V7.
        case  LAYOUT_FRAGMENTAUTHV7: {
          if ("layout/fragment_auth_v7_0".equals(tag)) {
            return new FragmentAuthV7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_v7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTSHUB: {
          if ("layout/fragment_chartshub_0".equals(tag)) {
            return new FragmentChartshubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chartshub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONNEW: {
          if ("layout/fragment_conversation_new_0".equals(tag)) {
            return new FragmentConversationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITANNOTATION: {
          if ("layout/fragment_edit_annotation_0".equals(tag)) {
            return new FragmentEditAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLYRICS: {
          if ("layout/fragment_edit_lyrics_0".equals(tag)) {
            return new FragmentEditLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLYRICSPREVIEW: {
          if ("layout/fragment_edit_lyrics_preview_0".equals(tag)) {
            return new FragmentEditLyricsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_lyrics_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHTOOLBAR: {
          if ("layout/fragment_list_with_toolbar_0".equals(tag)) {
            return new FragmentListWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONG: {
          if ("layout/fragment_song_0".equals(tag)) {
            return new FragmentSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOME: {
          if ("layout/fragment_video_home_0".equals(tag)) {
            return new FragmentVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSTREAM: {
          if ("layout/item_activity_stream_0".equals(tag)) {
            return new ItemActivityStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVIEW: {
          if ("layout/item_ad_view_0".equals(tag)) {
            return new ItemAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMINLINE: {
          if ("layout/item_album_inline_0".equals(tag)) {
            return new ItemAlbumInlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLISTALBUM: {
          if ("layout/item_albumlist_album_0".equals(tag)) {
            return new ItemAlbumlistAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_albumlist_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLALBUMS: {
          if ("layout/item_all_albums_0".equals(tag)) {
            return new ItemAllAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONBUTTONS: {
          if ("layout/item_annotation_buttons_0".equals(tag)) {
            return new ItemAnnotationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONEDITDELETEBUTTONS: {
          if ("layout/item_annotation_edit_delete_buttons_0".equals(tag)) {
            return new ItemAnnotationEditDeleteButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_edit_delete_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONTITLE: {
          if ("layout/item_annotation_title_0".equals(tag)) {
            return new ItemAnnotationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONTITLEPERSONAL: {
          if ("layout/item_annotation_title_personal_0".equals(tag)) {
            return new ItemAnnotationTitlePersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_title_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTBIO: {
          if ("layout/item_artist_bio_0".equals(tag)) {
            return new ItemArtistBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTSOCIAL: {
          if ("layout/item_artist_social_0".equals(tag)) {
            return new ItemArtistSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_social is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTTITLE: {
          if ("layout/item_artist_title_0".equals(tag)) {
            return new ItemArtistTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETECREATE: {
          if ("layout/item_autocomplete_create_0".equals(tag)) {
            return new ItemAutocompleteCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETERESULT: {
          if ("layout/item_autocomplete_result_0".equals(tag)) {
            return new ItemAutocompleteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBODY: {
          if ("layout/item_body_0".equals(tag)) {
            return new ItemBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELALBUM: {
          if ("layout/item_carousel_album_0".equals(tag)) {
            return new ItemCarouselAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAROUSELSONG: {
          if ("layout/item_carousel_song_0".equals(tag)) {
            return new ItemCarouselSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTSONG: {
          if ("layout/item_chart_song_0".equals(tag)) {
            return new ItemChartSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chart_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOSIGNERTITLE: {
          if ("layout/item_cosigner_title_0".equals(tag)) {
            return new ItemCosignerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cosigner_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITSADD: {
          if ("layout/item_credits_add_0".equals(tag)) {
            return new ItemCreditsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITSARTIST: {
          if ("layout/item_credits_artist_0".equals(tag)) {
            return new ItemCreditsArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_artist is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch. Number 51 has no case here, so it falls
        // through to the index computation and goes on to internalGetViewDataBinding1.
        case  LAYOUT_ITEMCREDITSSECTIONHEADER: {
          if ("layout/item_credits_sectionheader_0".equals(tag)) {
            return new ItemCreditsSectionheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_sectionheader is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are handled in blocks of 50 by the helper methods.
      int index = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so 51 to 100 all give 1. For instance 74 gives 73 / 50 = 1,
      // and the helper's switch then finds LAYOUT_ITEMMANAGELYRICS.
      if (index == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // For instance LAYOUT_ARTICLEFEATUREMEDIA, which is 123, gives 122 / 50 = 2, and 101 gives
      // exactly 100 / 50 = 2.
      if (index == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Index 3 spans numbers 151 to 200, but only 151 to 175 are defined.
      if (index == 3) {
        // For instance 151 gives 150 / 50 = 3, and 175 gives 174 / 50 = 3.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached in these cases: the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; a listed number
    // gives an index above 3; or the selected helper has no case for the number. Returning null
    // instead of throwing tells the caller that this mapper produced no binding for the id.
    return null;
  }

  /**
   * Handles numbers 51 to 100 for getDataBinder, which has already checked that tag is non-null.
   * Each case returns a new binding when the tag matches and throws IllegalArgumentException
   * otherwise. A number without a case falls to the final return null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases run in ascending order from 51, but a switch finds its case by value, so moving a
    // case within the switch changes nothing.
    switch(localizedLayoutId) {
      // 51 is the first case here. LAYOUT_ITEMCREDITSSONG directly follows
      // LAYOUT_ITEMCREDITSSECTIONHEADER, the last number getDataBinder handles in its own switch.
      case  LAYOUT_ITEMCREDITSSONG: {
        if ("layout/item_credits_song_0".equals(tag)) {
          return new ItemCreditsSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credits_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITSSTATS: {
        if ("layout/item_credits_stats_0".equals(tag)) {
          return new ItemCreditsStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credits_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDERFULLWIDTH: {
        if ("layout/item_divider_full_width_0".equals(tag)) {
          return new ItemDividerFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_full_width is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITINLINETEXT: {
        if ("layout/item_edit_inlinetext_0".equals(tag)) {
          return new ItemEditInlinetextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_inlinetext is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMBED: {
        if ("layout/item_embed_0".equals(tag)) {
          return new ItemEmbedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_embed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYLYRICS: {
        if ("layout/item_empty_lyrics_0".equals(tag)) {
          return new ItemEmptyLyricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_lyrics is invalid. Received: " + tag);
      }
      // item_footer, item_footer_button and item_footer_loading have three separate cases and
      // tags. "layout/item_footer_0" matches only this case, because the longer tags differ before
      // the suffix.
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERBUTTON: {
        if ("layout/item_footer_button_0".equals(tag)) {
          return new ItemFooterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTERLOADING: {
        if ("layout/item_footer_loading_0".equals(tag)) {
          return new ItemFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENIUSBUTTON: {
        if ("layout/item_genius_button_0".equals(tag)) {
          return new ItemGeniusButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genius_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERANNOTATION: {
        if ("layout/item_header_annotation_0".equals(tag)) {
          return new ItemHeaderAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECONTENT: {
        if ("layout/item_home_content_0".equals(tag)) {
          return new ItemHomeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEENVIRONMENT: {
        if ("layout/item_home_environment_0".equals(tag)) {
          return new ItemHomeEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECENTLYPLAYED: {
        if ("layout/item_home_recentlyplayed_0".equals(tag)) {
          return new ItemHomeRecentlyplayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recentlyplayed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESECTIONHEADER: {
        if ("layout/item_home_sectionheader_0".equals(tag)) {
          return new ItemHomeSectionheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sectionheader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEOSERIES: {
        if ("layout/item_home_videoseries_0".equals(tag)) {
          return new ItemHomeVideoseriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_videoseries is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALLINE: {
        if ("layout/item_horizontal_line_0".equals(tag)) {
          return new ItemHorizontalLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEBODY: {
        if ("layout/item_image_body_0".equals(tag)) {
          return new ItemImageBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_body is invalid. Received: " + tag);
      }
      // The usual suffix is still added when a name already ends in a digit, so this case expects
      // "layout/item_image_body_2_0". A root tagged "layout/item_image_body_2" is rejected by the
      // throw below.
      case  LAYOUT_ITEMIMAGEBODY2: {
        if ("layout/item_image_body_2_0".equals(tag)) {
          return new ItemImageBody2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_body_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMOREBUTTON: {
        if ("layout/item_load_more_button_0".equals(tag)) {
          return new ItemLoadMoreButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGELYRICS: {
        if ("layout/item_manage_lyrics_0".equals(tag)) {
          return new ItemManageLyricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_lyrics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEEMBED: {
        if ("layout/item_message_embed_0".equals(tag)) {
          return new ItemMessageEmbedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_embed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEIMAGE: {
        if ("layout/item_message_image_0".equals(tag)) {
          return new ItemMessageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEYOUTUBEEMBED: {
        if ("layout/item_message_youtube_embed_0".equals(tag)) {
          return new ItemMessageYoutubeEmbedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_youtube_embed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMUSICONBOARDINGPROMPT: {
        if ("layout/item_my_music_onboarding_prompt_0".equals(tag)) {
          return new ItemMyMusicOnboardingPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_music_onboarding_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEIMAGEVIEW: {
        if ("layout/item_profile_image_view_0".equals(tag)) {
          return new ItemProfileImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLE: {
        if ("layout/item_role_0".equals(tag)) {
          return new ItemRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOLAR: {
        if ("layout/item_scholar_0".equals(tag)) {
          return new ItemScholarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scholar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLEBUTTON: {
        if ("layout/item_single_button_0".equals(tag)) {
          return new ItemSingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLUSER: {
        if ("layout/item_small_user_0".equals(tag)) {
          return new ItemSmallUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGNEXTUP: {
        if ("layout/item_song_next_up_0".equals(tag)) {
          return new ItemSongNextUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_next_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGRELATIONSHIPDROPDOWN: {
        if ("layout/item_song_relationship_dropdown_0".equals(tag)) {
          return new ItemSongRelationshipDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_relationship_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACER: {
        if ("layout/item_spacer_0".equals(tag)) {
          return new ItemSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACERCONTENT: {
        if ("layout/item_spacer_content_0".equals(tag)) {
          return new ItemSpacerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacer_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPONSORED: {
        if ("layout/item_sponsored_0".equals(tag)) {
          return new ItemSponsoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sponsored is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATSANDCREDITS: {
        if ("layout/item_stats_and_credits_0".equals(tag)) {
          return new ItemStatsAndCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stats_and_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBTITLEHEADER: {
        if ("layout/item_subtitle_header_0".equals(tag)) {
          return new ItemSubtitleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPSCHOLAR: {
        if ("layout/item_top_scholar_0".equals(tag)) {
          return new ItemTopScholarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_scholar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACK: {
        if ("layout/item_track_0".equals(tag)) {
          return new ItemTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKINLINE: {
        if ("layout/item_track_inline_0".equals(tag)) {
          return new ItemTrackInlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_inline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNREVIEWEDANNOTATION: {
        if ("layout/item_unreviewed_annotation_0".equals(tag)) {
          return new ItemUnreviewedAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unreviewed_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBADGE: {
        if ("layout/item_user_badge_0".equals(tag)) {
          return new ItemUserBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBADGECHECKY: {
        if ("layout/item_user_badge_checky_0".equals(tag)) {
          return new ItemUserBadgeCheckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_badge_checky is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBADGELARGE: {
        if ("layout/item_user_badge_large_0".equals(tag)) {
          return new ItemUserBadgeLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_badge_large is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this helper. Number 101 belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMUSERBADGESMALL: {
        if ("layout/item_user_badge_small_0".equals(tag)) {
          return new ItemUserBadgeSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_badge_small is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case. Each of those fifty numbers has
    // one now, so a layout added to this block without a case would end here, and getDataBinder
    // would return null for it.
    return null;
  }

  /**
   * Handles numbers 101 to 150. The
   * contract is the same as internalGetViewDataBinding1: return a binding, throw on a wrong tag,
   * or return null for a number without a case.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases run from 101 to 150 in ascending order. The tag was read once by getDataBinder, so
    // every comparison here uses that same object.
    switch(localizedLayoutId) {
      // 101, LAYOUT_ITEMVIDEOCONTENT, opens this block. It is handled here and not in
      // internalGetViewDataBinding1 because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMVIDEOCONTENT: {
        if ("layout/item_video_content_0".equals(tag)) {
          return new ItemVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERHEADERSONG: {
        if ("layout/placeholder_header_song_0".equals(tag)) {
          return new PlaceholderHeaderSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_header_song is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERITEMSONG: {
        if ("layout/placeholder_item_song_0".equals(tag)) {
          return new PlaceholderItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_item_song is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERITEMSONGSTATS: {
        if ("layout/placeholder_item_song_stats_0".equals(tag)) {
          return new PlaceholderItemSongStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_item_song_stats is invalid. Received: " + tag);
      }
      // LAYOUT_YOUTUBEITEM, 105, belongs to this block because block membership depends only on
      // (number - 1) / 50. Where a constant is declared has no bearing on it.
      case  LAYOUT_YOUTUBEITEM: {
        if ("layout/youtube_item_0".equals(tag)) {
          return new YoutubeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFY: {
        if ("layout/activity_identify_0".equals(tag)) {
          return new ActivityIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPLAYER: {
        if ("layout/fragment_media_player_0".equals(tag)) {
          return new FragmentMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELVIDEO: {
        if ("layout/item_carousel_video_0".equals(tag)) {
          return new ItemCarouselVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELVIDEOLARGE: {
        if ("layout/item_carousel_video_large_0".equals(tag)) {
          return new ItemCarouselVideoLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_video_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLOADMORE: {
        if ("layout/item_comment_load_more_0".equals(tag)) {
          return new ItemCommentLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSDISCLOSURE: {
        if ("layout/item_settings_disclosure_0".equals(tag)) {
          return new ItemSettingsDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSSUBTITLE: {
        if ("layout/item_settings_subtitle_0".equals(tag)) {
          return new ItemSettingsSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSTITLE: {
        if ("layout/item_settings_title_0".equals(tag)) {
          return new ItemSettingsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSTOGGLE: {
        if ("layout/item_settings_toggle_0".equals(tag)) {
          return new ItemSettingsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSVALUE: {
        if ("layout/item_settings_value_0".equals(tag)) {
          return new ItemSettingsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEITEM: {
        if ("layout/item_simple_item_0".equals(tag)) {
          return new ItemSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGRELATIONSHIP: {
        if ("layout/item_song_relationship_0".equals(tag)) {
          return new ItemSongRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCENTER: {
        if ("layout/item_text_center_0".equals(tag)) {
          return new ItemTextCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ItemUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      // This case accepts two tags. They differ in their folder prefix, so at most one of the two
      // exact comparisons can succeed, and testing the layout-land tag first does not change which
      // class is built.
      case  LAYOUT_ITEMVIDEOFEATURED: {
        if ("layout-land/item_video_featured_0".equals(tag)) {
          // A root tagged with the layout-land prefix gets ItemVideoFeaturedBindingLandImpl. The
          // caller receives a different concrete class depending on which variant was inflated,
          // typed in both cases as ViewDataBinding.
          return new ItemVideoFeaturedBindingLandImpl(component, view);
        }
        if ("layout/item_video_featured_0".equals(tag)) {
          return new ItemVideoFeaturedBindingImpl(component, view);
        }
        // A tag that matches neither form, for example one with a layout-sw600dp prefix, ends
        // here, even though its layout name is right.
        throw new IllegalArgumentException("The tag for item_video_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSEARCHRESULT: {
        if ("layout/item_video_search_result_0".equals(tag)) {
          return new ItemVideoSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_search_result is invalid. Received: " + tag);
      }
      // As with item_video_featured, two tags are accepted here: the layout-sw600dp form and the
      // default. Only an exact match on one of them produces a binding.
      case  LAYOUT_ARTICLEFEATUREMEDIA: {
        if ("layout-sw600dp/article_feature_media_0".equals(tag)) {
          // This class is built for a root inflated from the sw600dp variant. The default variant
          // gets ArticleFeatureMediaBindingImpl on the next branch.
          return new ArticleFeatureMediaBindingSw600dpImpl(component, view);
        }
        if ("layout/article_feature_media_0".equals(tag)) {
          return new ArticleFeatureMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_feature_media is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTBODY: {
        if ("layout/comment_body_0".equals(tag)) {
          return new CommentBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_body is invalid. Received: " + tag);
      }
      // Number 125 is distinct from LAYOUT_FRAGMENTAUTHV7 (12) in getDataBinder's own switch. A
      // root tagged "layout/fragment_auth_v7_0" that arrived with this resource id would be
      // rejected here.
      case  LAYOUT_FRAGMENTAUTH: {
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEAGEGATE: {
        if ("layout/fragment_live_age_gate_0".equals(tag)) {
          return new FragmentLiveAgeGateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_age_gate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEFEED: {
        if ("layout/fragment_live_feed_0".equals(tag)) {
          return new FragmentLiveFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEUNAVAILABLE: {
        if ("layout/fragment_live_unavailable_0".equals(tag)) {
          return new FragmentLiveUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERENT: {
        if ("layout/fragment_referent_0".equals(tag)) {
          return new FragmentReferentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSERIES: {
        if ("layout/fragment_video_series_0".equals(tag)) {
          return new FragmentVideoSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_series is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERANNOTATION: {
        if ("layout/header_annotation_0".equals(tag)) {
          return new HeaderAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERREFERENT: {
        if ("layout/header_referent_0".equals(tag)) {
          return new HeaderReferentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_referent is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSONG: {
        if ("layout/header_song_0".equals(tag)) {
          return new HeaderSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_song is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSPACER: {
        if ("layout/header_spacer_0".equals(tag)) {
          return new HeaderSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSER: {
        if ("layout/header_user_0".equals(tag)) {
          return new HeaderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOMPLISHMENT: {
        if ("layout/item_accomplishment_0".equals(tag)) {
          return new ItemAccomplishmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accomplishment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMBLOCK: {
        if ("layout/item_album_block_0".equals(tag)) {
          return new ItemAlbumBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANNOTATABLE: {
        if ("layout/item_annotatable_0".equals(tag)) {
          return new ItemAnnotatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_annotatable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHOR: {
        if ("layout/item_author_0".equals(tag)) {
          return new ItemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIO: {
        if ("layout/item_bio_0".equals(tag)) {
          return new ItemBioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bio is invalid. Received: " + tag);
      }
      // This case and the one for item_comment_buttons compare tags that differ by one character.
      // equals needs the whole string to match, so neither case can accept the other's root.
      case  LAYOUT_ITEMCOMMENTBUTTON: {
        if ("layout/item_comment_button_0".equals(tag)) {
          return new ItemCommentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTBUTTONS: {
        if ("layout/item_comment_buttons_0".equals(tag)) {
          return new ItemCommentButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTHEADER: {
        if ("layout/item_comment_header_0".equals(tag)) {
          return new ItemCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREASON: {
        if ("layout/item_comment_reason_0".equals(tag)) {
          return new ItemCommentReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTTOP: {
        if ("layout/item_comment_top_0".equals(tag)) {
          return new ItemCommentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMBEDDEDTWEET: {
        if ("layout/item_embedded_tweet_0".equals(tag)) {
          return new ItemEmbeddedTweetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_embedded_tweet is invalid. Received: " + tag);
      }
      // Number 150 is the last case of this block. The next number, 151, gives index 3 and is
      // handled by internalGetViewDataBinding3.
      case  LAYOUT_ITEMFEATURESONG: {
        if ("layout/item_feature_song_0".equals(tag)) {
          return new ItemFeatureSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_song is invalid. Received: " + tag);
      }
    }
    // Reachable only for a number from 101 to 150 that has no case. At present all fifty numbers
    // have one.
    return null;
  }

  /**
   * Handles numbers 151 to 175, the occupied start of the block that would run to 200. The
   * contract is the same as internalGetViewDataBinding1: return a binding, throw on a wrong tag,
   * or return null for a number without a case.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases cover 151 to 175. Number 175 appears third, right after 152, in the same order as
    // its put in INTERNAL_LAYOUT_ID_LOOKUP; the order has no effect on which case runs.
    switch(localizedLayoutId) {
      // 151, LAYOUT_ITEMFEATUREDVIDEO, is the first number in block 3, because (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMFEATUREDVIDEO: {
        if ("layout/item_featured_video_0".equals(tag)) {
          return new ItemFeaturedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVIDEO: {
        if ("layout/item_grid_video_0".equals(tag)) {
          return new ItemGridVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_video is invalid. Received: " + tag);
      }
      // The case for 175, the highest number, sits among the lower ones. A switch matches by
      // value, so its position here is irrelevant.
      case  LAYOUT_ITEMGRIDVIDEOLOADING: {
        if ("layout/item_grid_video_loading_0".equals(tag)) {
          return new ItemGridVideoLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_video_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECTA: {
        if ("layout/item_home_cta_0".equals(tag)) {
          return new ItemHomeCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIFRAME: {
        if ("layout/item_iframe_0".equals(tag)) {
          return new ItemIframeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iframe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLARGESECTIONHEADER: {
        if ("layout/item_large_section_header_0".equals(tag)) {
          return new ItemLargeSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_large_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEBUTTON: {
        if ("layout/item_message_button_0".equals(tag)) {
          return new ItemMessageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVBUTTON: {
        if ("layout/item_nav_button_0".equals(tag)) {
          return new ItemNavButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONPROMPT: {
        if ("layout/item_permission_prompt_0".equals(tag)) {
          return new ItemPermissionPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEINFO: {
        if ("layout/item_profile_info_0".equals(tag)) {
          return new ItemProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREASON: {
        if ("layout/item_reason_0".equals(tag)) {
          return new ItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDSEARCH: {
        if ("layout/item_saved_search_0".equals(tag)) {
          return new ItemSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGBLOCK: {
        if ("layout/item_song_block_0".equals(tag)) {
          return new ItemSongBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGSTORYCTA: {
        if ("layout/item_song_story_cta_0".equals(tag)) {
          return new ItemSongStoryCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_story_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSONGSTORYPOSTER: {
        if ("layout/item_song_story_poster_0".equals(tag)) {
          return new ItemSongStoryPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_story_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKYAD: {
        if ("layout/item_sticky_ad_0".equals(tag)) {
          return new ItemStickyAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticky_ad is invalid. Received: " + tag);
      }
      // This case follows the same two-tag pattern as item_video_featured. The land form is tested
      // first, but the folder prefixes differ, so at most one comparison is true.
      case  LAYOUT_ITEMVIDEO: {
        if ("layout-land/item_video_0".equals(tag)) {
          // A root tagged with the layout-land prefix gets ItemVideoBindingLandImpl. The default
          // form gets ItemVideoBindingImpl on the next branch.
          return new ItemVideoBindingLandImpl(component, view);
        }
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        // A root that carries neither the layout-land nor the default tag for item_video fails
        // here.
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSERIESFIRSTVIDEO: {
        if ("layout/item_video_series_first_video_0".equals(tag)) {
          return new ItemVideoSeriesFirstVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_series_first_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSERIESHEADER: {
        if ("layout/item_video_series_header_0".equals(tag)) {
          return new ItemVideoSeriesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_series_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSERIESLOGO: {
        if ("layout/item_video_series_logo_0".equals(tag)) {
          return new ItemVideoSeriesLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_series_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOREBOTH: {
        if ("layout/item_view_more_both_0".equals(tag)) {
          return new ItemViewMoreBothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_more_both is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTECOUNT: {
        if ("layout/item_vote_count_0".equals(tag)) {
          return new ItemVoteCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTER: {
        if ("layout/item_voter_0".equals(tag)) {
          return new ItemVoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voter is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGELYRICSCOUNT: {
        if ("layout/manage_lyrics_count_0".equals(tag)) {
          return new ManageLyricsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_lyrics_count is invalid. Received: " + tag);
      }
      // 174, LAYOUT_RECYCLERVIEW, is the last case written, even though 175 is the highest number
      // handled by this block.
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 176 to 200, none of which is currently assigned.
    return null;
  }

  /**
   * Multi-root variant. It returns null when views is null or empty. For a listed layout it throws
   * only if the first view has no tag; otherwise it returns null, as it does for unlisted ids.
   * None of the layouts in the tables gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check comes first, so views[0] below is never read from an empty array and
    // no ArrayIndexOutOfBoundsException can arise.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id translation as in the single-view method, giving 0 for an id
    // that INTERNAL_LAYOUT_ID_LOOKUP does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not inspected, and
      // the tag is not compared with any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever the layout id.
    return null;
  }

  /**
   * Returns the layout resource id for a root tag, or 0 when the tag is null or unknown. Variant
   * tags resolve to the same id as their default form: "layout-land/item_video_0" and
   * "layout/item_video_0" both give R.layout.item_video, which getDataBinder then turns into 166.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would report a miss, which also leads to 0. Returning early
    // skips the lookup and also skips initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static block. The cost of filling the map is
    // paid on the first getLayoutId call that gets this far, not when DataBinderMapperImpl itself
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup matches strings exactly, so a tag with a trailing space or different case gives
    // 0. Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup. SparseArray.get returns null
   * for a missing key, so numbers outside 0 to 91 give null, and the method passes that null to
   * the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding five new mapper instances. Nothing is cached here, so a
   * caller that wants one set of instances has to keep the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, so the list does not grow while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // These are DataBinderMapper instances from other packages, one of them
    // androidx.databinding.library.baseAdapters. They appear in the list in the order of these
    // adds.
    result.add(new ai.brireno.medialabads2.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldarix.android.core.DataBinderMapperImpl());
    result.add(new com.brireno.core.DataBinderMapperImpl());
    result.add(new com.brireno.dynamic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from variable number to name. As a nested static class it is initialized
   * on first use, which here means the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * 92 matches the 92 puts below, whose keys run from 0 to 91 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      // Number 0 is "_all", the binding library's id for a change to every property. The other
      // names follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessoryImage");
      sKeys.put(2, "accessoryVisible");
      sKeys.put(3, "album");
      sKeys.put(4, "annotation");
      sKeys.put(5, "artist");
      sKeys.put(6, "artistName");
      sKeys.put(7, "artworkImageUrl");
      sKeys.put(8, "author");
      sKeys.put(9, "avatarLeftVisibility");
      sKeys.put(10, "avatarRightVisibility");
      sKeys.put(11, "avatarUrl");
      sKeys.put(12, "background");
      sKeys.put(13, "backgroundColor");
      sKeys.put(14, "badgeDrawable");
      sKeys.put(15, "bindable");
      sKeys.put(16, "chevronVisible");
      sKeys.put(17, "concurrent");
      sKeys.put(18, "concurrents");
      sKeys.put(19, "dark");
      sKeys.put(20, "date");
      sKeys.put(21, "digits");
      sKeys.put(22, "displayName");
      sKeys.put(23, "displayRole");
      sKeys.put(24, "displayStyle");
      sKeys.put(25, "editing");
      sKeys.put(26, "editingInline");
      sKeys.put(27, "embedUrl");
      sKeys.put(28, "enabled");
      sKeys.put(29, "facebookVisible");
      sKeys.put(30, "hasImage");
      sKeys.put(31, "hasSong");
      sKeys.put(32, "headerText");
      sKeys.put(33, "height");
      sKeys.put(34, "hot");
      sKeys.put(35, "icon");
      sKeys.put(36, "iconColor");
      sKeys.put(37, "iconUrl");
      sKeys.put(38, "id");
      sKeys.put(39, "imageUrl");
      sKeys.put(40, "imageVisible");
      sKeys.put(41, "index");
      sKeys.put(42, "instagramVisible");
      sKeys.put(43, "iq");
      sKeys.put(44, "iqText");
      sKeys.put(45, "isDark");
      sKeys.put(46, "isLoading");
      sKeys.put(47, "isPlaying");
      sKeys.put(48, "isSponsored");
      sKeys.put(49, "isVideo");
      sKeys.put(50, "locked");
      sKeys.put(51, "lyrics");
      sKeys.put(52, "marginEnd");
      sKeys.put(53, "marginStart");
      sKeys.put(54, "messagePreview");
      sKeys.put(55, "name");
      sKeys.put(56, "number");
      sKeys.put(57, "obj");
      sKeys.put(58, "pageviews");
      sKeys.put(59, "placeholder");
      sKeys.put(60, "primaryArtist");
      sKeys.put(61, "rank");
      sKeys.put(62, "releaseYear");
      sKeys.put(63, "result");
      sKeys.put(64, "shouldShowConcurrent");
      sKeys.put(65, "shouldShowNumber");
      sKeys.put(66, "shouldShowViews");
      sKeys.put(67, "showIndex");
      sKeys.put(68, "showSeparator");
      sKeys.put(69, "showStats");
      sKeys.put(70, "showTime");
      sKeys.put(71, "songArtImageUrl");
      sKeys.put(72, "songId");
      sKeys.put(73, "sponsorshipInfo");
      sKeys.put(74, "subtitle");
      sKeys.put(75, "subtitleTextColor");
      sKeys.put(76, "text");
      sKeys.put(77, "textColor");
      sKeys.put(78, "textColorSecondary");
      sKeys.put(79, "timeText");
      sKeys.put(80, "tinySong");
      sKeys.put(81, "title");
      sKeys.put(82, "track");
      sKeys.put(83, "twitterVisible");
      sKeys.put(84, "type");
      sKeys.put(85, "unread");
      sKeys.put(86, "user");
      sKeys.put(87, "value");
      sKeys.put(88, "verified");
      sKeys.put(89, "views");
      sKeys.put(90, "voteable");
      // 91 is the highest number. convertBrIdToString gives null for 92 and above and for any
      // negative number.
      sKeys.put(91, "warningText");
    }
  }

  /**
   * Holder for the table from tag to resource id, read only by getLayoutId. Like InnerBrLookup, it
   * is initialized only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 177 is an initial capacity, not a limit. HashMap rounds it up to 256 buckets. With the
     * default load factor of 0.75 the resize threshold is 192, so the 177 puts below do not
     * resize the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // One entry per layout tag (some layouts also have a layout-land or layout-sw600dp tag), covering the
      // same 175 layouts in the same order as INTERNAL_LAYOUT_ID_LOOKUP. A repeated key would
      // replace the earlier value without any error.
      sKeys.put("layout/button_square_0", com.jaldarix.android.R.layout.button_square);
      // Keys must equal the strings that the switch cases compare. This one matches the literal in
      // the LAYOUT_BUTTONSQUAREDROPDOWN case. A key that differed from its case literal would let
      // getLayoutId recognize a tag that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/button_square_dropdown_0", com.jaldarix.android.R.layout.button_square_dropdown);
      sKeys.put("layout/button_vote_0", com.jaldarix.android.R.layout.button_vote);
      sKeys.put("layout/content_empty_0", com.jaldarix.android.R.layout.content_empty);
      sKeys.put("layout/content_error_0", com.jaldarix.android.R.layout.content_error);
      sKeys.put("layout/content_list_0", com.jaldarix.android.R.layout.content_list);
      sKeys.put("layout/content_list_home_0", com.jaldarix.android.R.layout.content_list_home);
      sKeys.put("layout/content_loading_0", com.jaldarix.android.R.layout.content_loading);
      sKeys.put("layout/fragment_album_0", com.jaldarix.android.R.layout.fragment_album);
      sKeys.put("layout/fragment_annotation_0", com.jaldarix.android.R.layout.fragment_annotation);
      sKeys.put("layout/fragment_artist_0", com.jaldarix.android.R.layout.fragment_artist);
      sKeys.put("layout/fragment_auth_v7_0", com.jaldarix.android.R.layout.fragment_auth_v7);
      sKeys.put("layout/fragment_chartshub_0", com.jaldarix.android.R.layout.fragment_chartshub);
      sKeys.put("layout/fragment_conversation_0", com.jaldarix.android.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_conversation_list_0", com.jaldarix.android.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_conversation_new_0", com.jaldarix.android.R.layout.fragment_conversation_new);
      sKeys.put("layout/fragment_edit_annotation_0", com.jaldarix.android.R.layout.fragment_edit_annotation);
      sKeys.put("layout/fragment_edit_lyrics_0", com.jaldarix.android.R.layout.fragment_edit_lyrics);
      sKeys.put("layout/fragment_edit_lyrics_preview_0", com.jaldarix.android.R.layout.fragment_edit_lyrics_preview);
      sKeys.put("layout/fragment_home_0", com.jaldarix.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_with_toolbar_0", com.jaldarix.android.R.layout.fragment_list_with_toolbar);
      sKeys.put("layout/fragment_profile_0", com.jaldarix.android.R.layout.fragment_profile);
      sKeys.put("layout/fragment_song_0", com.jaldarix.android.R.layout.fragment_song);
      sKeys.put("layout/fragment_video_home_0", com.jaldarix.android.R.layout.fragment_video_home);
      sKeys.put("layout/item_activity_stream_0", com.jaldarix.android.R.layout.item_activity_stream);
      sKeys.put("layout/item_ad_view_0", com.jaldarix.android.R.layout.item_ad_view);
      sKeys.put("layout/item_album_0", com.jaldarix.android.R.layout.item_album);
      sKeys.put("layout/item_album_inline_0", com.jaldarix.android.R.layout.item_album_inline);
      sKeys.put("layout/item_albumlist_album_0", com.jaldarix.android.R.layout.item_albumlist_album);
      sKeys.put("layout/item_all_albums_0", com.jaldarix.android.R.layout.item_all_albums);
      sKeys.put("layout/item_annotation_buttons_0", com.jaldarix.android.R.layout.item_annotation_buttons);
      sKeys.put("layout/item_annotation_edit_delete_buttons_0", com.jaldarix.android.R.layout.item_annotation_edit_delete_buttons);
      sKeys.put("layout/item_annotation_title_0", com.jaldarix.android.R.layout.item_annotation_title);
      sKeys.put("layout/item_annotation_title_personal_0", com.jaldarix.android.R.layout.item_annotation_title_personal);
      sKeys.put("layout/item_artist_0", com.jaldarix.android.R.layout.item_artist);
      sKeys.put("layout/item_artist_bio_0", com.jaldarix.android.R.layout.item_artist_bio);
      sKeys.put("layout/item_artist_social_0", com.jaldarix.android.R.layout.item_artist_social);
      sKeys.put("layout/item_artist_title_0", com.jaldarix.android.R.layout.item_artist_title);
      sKeys.put("layout/item_autocomplete_create_0", com.jaldarix.android.R.layout.item_autocomplete_create);
      sKeys.put("layout/item_autocomplete_result_0", com.jaldarix.android.R.layout.item_autocomplete_result);
      sKeys.put("layout/item_body_0", com.jaldarix.android.R.layout.item_body);
      sKeys.put("layout/item_carousel_0", com.jaldarix.android.R.layout.item_carousel);
      sKeys.put("layout/item_carousel_album_0", com.jaldarix.android.R.layout.item_carousel_album);
      sKeys.put("layout/item_carousel_song_0", com.jaldarix.android.R.layout.item_carousel_song);
      sKeys.put("layout/item_chart_song_0", com.jaldarix.android.R.layout.item_chart_song);
      sKeys.put("layout/item_conversation_0", com.jaldarix.android.R.layout.item_conversation);
      sKeys.put("layout/item_cosigner_title_0", com.jaldarix.android.R.layout.item_cosigner_title);
      sKeys.put("layout/item_credits_add_0", com.jaldarix.android.R.layout.item_credits_add);
      sKeys.put("layout/item_credits_artist_0", com.jaldarix.android.R.layout.item_credits_artist);
      sKeys.put("layout/item_credits_sectionheader_0", com.jaldarix.android.R.layout.item_credits_sectionheader);
      sKeys.put("layout/item_credits_song_0", com.jaldarix.android.R.layout.item_credits_song);
      sKeys.put("layout/item_credits_stats_0", com.jaldarix.android.R.layout.item_credits_stats);
      sKeys.put("layout/item_divider_0", com.jaldarix.android.R.layout.item_divider);
      sKeys.put("layout/item_divider_full_width_0", com.jaldarix.android.R.layout.item_divider_full_width);
      sKeys.put("layout/item_edit_inlinetext_0", com.jaldarix.android.R.layout.item_edit_inlinetext);
      sKeys.put("layout/item_embed_0", com.jaldarix.android.R.layout.item_embed);
      sKeys.put("layout/item_empty_lyrics_0", com.jaldarix.android.R.layout.item_empty_lyrics);
      sKeys.put("layout/item_footer_0", com.jaldarix.android.R.layout.item_footer);
      sKeys.put("layout/item_footer_button_0", com.jaldarix.android.R.layout.item_footer_button);
      sKeys.put("layout/item_footer_loading_0", com.jaldarix.android.R.layout.item_footer_loading);
      sKeys.put("layout/item_genius_button_0", com.jaldarix.android.R.layout.item_genius_button);
      sKeys.put("layout/item_header_0", com.jaldarix.android.R.layout.item_header);
      sKeys.put("layout/item_header_annotation_0", com.jaldarix.android.R.layout.item_header_annotation);
      sKeys.put("layout/item_home_content_0", com.jaldarix.android.R.layout.item_home_content);
      sKeys.put("layout/item_home_environment_0", com.jaldarix.android.R.layout.item_home_environment);
      sKeys.put("layout/item_home_recentlyplayed_0", com.jaldarix.android.R.layout.item_home_recentlyplayed);
      sKeys.put("layout/item_home_sectionheader_0", com.jaldarix.android.R.layout.item_home_sectionheader);
      sKeys.put("layout/item_home_videoseries_0", com.jaldarix.android.R.layout.item_home_videoseries);
      sKeys.put("layout/item_horizontal_line_0", com.jaldarix.android.R.layout.item_horizontal_line);
      sKeys.put("layout/item_image_body_0", com.jaldarix.android.R.layout.item_image_body);
      // The key keeps the layout's own trailing digit before the suffix, matching the string
      // compared in the LAYOUT_ITEMIMAGEBODY2 case.
      sKeys.put("layout/item_image_body_2_0", com.jaldarix.android.R.layout.item_image_body_2);
      sKeys.put("layout/item_load_more_button_0", com.jaldarix.android.R.layout.item_load_more_button);
      sKeys.put("layout/item_loading_0", com.jaldarix.android.R.layout.item_loading);
      sKeys.put("layout/item_manage_lyrics_0", com.jaldarix.android.R.layout.item_manage_lyrics);
      sKeys.put("layout/item_message_0", com.jaldarix.android.R.layout.item_message);
      sKeys.put("layout/item_message_embed_0", com.jaldarix.android.R.layout.item_message_embed);
      sKeys.put("layout/item_message_image_0", com.jaldarix.android.R.layout.item_message_image);
      sKeys.put("layout/item_message_youtube_embed_0", com.jaldarix.android.R.layout.item_message_youtube_embed);
      sKeys.put("layout/item_my_music_onboarding_prompt_0", com.jaldarix.android.R.layout.item_my_music_onboarding_prompt);
      sKeys.put("layout/item_profile_image_view_0", com.jaldarix.android.R.layout.item_profile_image_view);
      sKeys.put("layout/item_role_0", com.jaldarix.android.R.layout.item_role);
      sKeys.put("layout/item_scholar_0", com.jaldarix.android.R.layout.item_scholar);
      sKeys.put("layout/item_single_button_0", com.jaldarix.android.R.layout.item_single_button);
      sKeys.put("layout/item_small_user_0", com.jaldarix.android.R.layout.item_small_user);
      sKeys.put("layout/item_song_0", com.jaldarix.android.R.layout.item_song);
      sKeys.put("layout/item_song_next_up_0", com.jaldarix.android.R.layout.item_song_next_up);
      sKeys.put("layout/item_song_relationship_dropdown_0", com.jaldarix.android.R.layout.item_song_relationship_dropdown);
      sKeys.put("layout/item_spacer_0", com.jaldarix.android.R.layout.item_spacer);
      sKeys.put("layout/item_spacer_content_0", com.jaldarix.android.R.layout.item_spacer_content);
      sKeys.put("layout/item_sponsored_0", com.jaldarix.android.R.layout.item_sponsored);
      sKeys.put("layout/item_stats_and_credits_0", com.jaldarix.android.R.layout.item_stats_and_credits);
      sKeys.put("layout/item_subtitle_header_0", com.jaldarix.android.R.layout.item_subtitle_header);
      sKeys.put("layout/item_top_scholar_0", com.jaldarix.android.R.layout.item_top_scholar);
      sKeys.put("layout/item_track_0", com.jaldarix.android.R.layout.item_track);
      sKeys.put("layout/item_track_inline_0", com.jaldarix.android.R.layout.item_track_inline);
      sKeys.put("layout/item_unreviewed_annotation_0", com.jaldarix.android.R.layout.item_unreviewed_annotation);
      sKeys.put("layout/item_user_badge_0", com.jaldarix.android.R.layout.item_user_badge);
      sKeys.put("layout/item_user_badge_checky_0", com.jaldarix.android.R.layout.item_user_badge_checky);
      sKeys.put("layout/item_user_badge_large_0", com.jaldarix.android.R.layout.item_user_badge_large);
      sKeys.put("layout/item_user_badge_small_0", com.jaldarix.android.R.layout.item_user_badge_small);
      sKeys.put("layout/item_video_content_0", com.jaldarix.android.R.layout.item_video_content);
      sKeys.put("layout/placeholder_header_song_0", com.jaldarix.android.R.layout.placeholder_header_song);
      sKeys.put("layout/placeholder_item_song_0", com.jaldarix.android.R.layout.placeholder_item_song);
      sKeys.put("layout/placeholder_item_song_stats_0", com.jaldarix.android.R.layout.placeholder_item_song_stats);
      sKeys.put("layout/youtube_item_0", com.jaldarix.android.R.layout.youtube_item);
      sKeys.put("layout/activity_identify_0", com.jaldarix.android.R.layout.activity_identify);
      sKeys.put("layout/fragment_media_player_0", com.jaldarix.android.R.layout.fragment_media_player);
      sKeys.put("layout/fragment_video_player_0", com.jaldarix.android.R.layout.fragment_video_player);
      sKeys.put("layout/item_carousel_video_0", com.jaldarix.android.R.layout.item_carousel_video);
      sKeys.put("layout/item_carousel_video_large_0", com.jaldarix.android.R.layout.item_carousel_video_large);
      sKeys.put("layout/item_comment_load_more_0", com.jaldarix.android.R.layout.item_comment_load_more);
      sKeys.put("layout/item_settings_disclosure_0", com.jaldarix.android.R.layout.item_settings_disclosure);
      sKeys.put("layout/item_settings_subtitle_0", com.jaldarix.android.R.layout.item_settings_subtitle);
      sKeys.put("layout/item_settings_title_0", com.jaldarix.android.R.layout.item_settings_title);
      sKeys.put("layout/item_settings_toggle_0", com.jaldarix.android.R.layout.item_settings_toggle);
      sKeys.put("layout/item_settings_value_0", com.jaldarix.android.R.layout.item_settings_value);
      sKeys.put("layout/item_simple_item_0", com.jaldarix.android.R.layout.item_simple_item);
      sKeys.put("layout/item_song_relationship_0", com.jaldarix.android.R.layout.item_song_relationship);
      sKeys.put("layout/item_text_center_0", com.jaldarix.android.R.layout.item_text_center);
      sKeys.put("layout/item_user_search_0", com.jaldarix.android.R.layout.item_user_search);
      // This key and the next are different strings with the same value. getLayoutId therefore
      // cannot tell which form of item_video_featured a root came from; only the tag comparison in
      // internalGetViewDataBinding2 separates the two binding classes.
      sKeys.put("layout-land/item_video_featured_0", com.jaldarix.android.R.layout.item_video_featured);
      sKeys.put("layout/item_video_featured_0", com.jaldarix.android.R.layout.item_video_featured);
      sKeys.put("layout/item_video_search_result_0", com.jaldarix.android.R.layout.item_video_search_result);
      // The sw600dp tag and the default tag for article_feature_media both map to
      // R.layout.article_feature_media. getLayoutId returns the same id for either form.
      sKeys.put("layout-sw600dp/article_feature_media_0", com.jaldarix.android.R.layout.article_feature_media);
      sKeys.put("layout/article_feature_media_0", com.jaldarix.android.R.layout.article_feature_media);
      sKeys.put("layout/comment_body_0", com.jaldarix.android.R.layout.comment_body);
      sKeys.put("layout/fragment_auth_0", com.jaldarix.android.R.layout.fragment_auth);
      sKeys.put("layout/fragment_live_age_gate_0", com.jaldarix.android.R.layout.fragment_live_age_gate);
      sKeys.put("layout/fragment_live_feed_0", com.jaldarix.android.R.layout.fragment_live_feed);
      sKeys.put("layout/fragment_live_unavailable_0", com.jaldarix.android.R.layout.fragment_live_unavailable);
      sKeys.put("layout/fragment_referent_0", com.jaldarix.android.R.layout.fragment_referent);
      sKeys.put("layout/fragment_search_0", com.jaldarix.android.R.layout.fragment_search);
      sKeys.put("layout/fragment_video_series_0", com.jaldarix.android.R.layout.fragment_video_series);
      sKeys.put("layout/header_annotation_0", com.jaldarix.android.R.layout.header_annotation);
      sKeys.put("layout/header_referent_0", com.jaldarix.android.R.layout.header_referent);
      sKeys.put("layout/header_song_0", com.jaldarix.android.R.layout.header_song);
      sKeys.put("layout/header_spacer_0", com.jaldarix.android.R.layout.header_spacer);
      sKeys.put("layout/header_user_0", com.jaldarix.android.R.layout.header_user);
      sKeys.put("layout/item_accomplishment_0", com.jaldarix.android.R.layout.item_accomplishment);
      sKeys.put("layout/item_album_block_0", com.jaldarix.android.R.layout.item_album_block);
      sKeys.put("layout/item_annotatable_0", com.jaldarix.android.R.layout.item_annotatable);
      sKeys.put("layout/item_article_0", com.jaldarix.android.R.layout.item_article);
      sKeys.put("layout/item_author_0", com.jaldarix.android.R.layout.item_author);
      sKeys.put("layout/item_bio_0", com.jaldarix.android.R.layout.item_bio);
      // This entry and the next differ by one character in both key and resource name. Because
      // HashMap matches whole keys, each tag finds only its own layout.
      sKeys.put("layout/item_comment_button_0", com.jaldarix.android.R.layout.item_comment_button);
      sKeys.put("layout/item_comment_buttons_0", com.jaldarix.android.R.layout.item_comment_buttons);
      sKeys.put("layout/item_comment_header_0", com.jaldarix.android.R.layout.item_comment_header);
      sKeys.put("layout/item_comment_reason_0", com.jaldarix.android.R.layout.item_comment_reason);
      sKeys.put("layout/item_comment_reply_0", com.jaldarix.android.R.layout.item_comment_reply);
      sKeys.put("layout/item_comment_top_0", com.jaldarix.android.R.layout.item_comment_top);
      sKeys.put("layout/item_embedded_tweet_0", com.jaldarix.android.R.layout.item_embedded_tweet);
      sKeys.put("layout/item_feature_song_0", com.jaldarix.android.R.layout.item_feature_song);
      sKeys.put("layout/item_featured_video_0", com.jaldarix.android.R.layout.item_featured_video);
      sKeys.put("layout/item_grid_video_0", com.jaldarix.android.R.layout.item_grid_video);
      // The entry for number 175 sits in the same place as its put in INTERNAL_LAYOUT_ID_LOOKUP.
      // Being a HashMap, this table has no order that affects lookups.
      sKeys.put("layout/item_grid_video_loading_0", com.jaldarix.android.R.layout.item_grid_video_loading);
      sKeys.put("layout/item_home_cta_0", com.jaldarix.android.R.layout.item_home_cta);
      sKeys.put("layout/item_iframe_0", com.jaldarix.android.R.layout.item_iframe);
      sKeys.put("layout/item_large_section_header_0", com.jaldarix.android.R.layout.item_large_section_header);
      sKeys.put("layout/item_message_button_0", com.jaldarix.android.R.layout.item_message_button);
      sKeys.put("layout/item_nav_button_0", com.jaldarix.android.R.layout.item_nav_button);
      sKeys.put("layout/item_permission_prompt_0", com.jaldarix.android.R.layout.item_permission_prompt);
      sKeys.put("layout/item_profile_info_0", com.jaldarix.android.R.layout.item_profile_info);
      sKeys.put("layout/item_reason_0", com.jaldarix.android.R.layout.item_reason);
      sKeys.put("layout/item_saved_search_0", com.jaldarix.android.R.layout.item_saved_search);
      sKeys.put("layout/item_song_block_0", com.jaldarix.android.R.layout.item_song_block);
      sKeys.put("layout/item_song_story_cta_0", com.jaldarix.android.R.layout.item_song_story_cta);
      sKeys.put("layout/item_song_story_poster_0", com.jaldarix.android.R.layout.item_song_story_poster);
      sKeys.put("layout/item_sticky_ad_0", com.jaldarix.android.R.layout.item_sticky_ad);
      // Both forms of item_video map to R.layout.item_video, so getLayoutId gives one id for
      // either tag, and the case for 166 tells them apart.
      sKeys.put("layout-land/item_video_0", com.jaldarix.android.R.layout.item_video);
      sKeys.put("layout/item_video_0", com.jaldarix.android.R.layout.item_video);
      sKeys.put("layout/item_video_series_first_video_0", com.jaldarix.android.R.layout.item_video_series_first_video);
      sKeys.put("layout/item_video_series_header_0", com.jaldarix.android.R.layout.item_video_series_header);
      sKeys.put("layout/item_video_series_logo_0", com.jaldarix.android.R.layout.item_video_series_logo);
      sKeys.put("layout/item_view_more_both_0", com.jaldarix.android.R.layout.item_view_more_both);
      sKeys.put("layout/item_vote_count_0", com.jaldarix.android.R.layout.item_vote_count);
      sKeys.put("layout/item_voter_0", com.jaldarix.android.R.layout.item_voter);
      sKeys.put("layout/manage_lyrics_count_0", com.jaldarix.android.R.layout.manage_lyrics_count);
      // With this last entry, every layout in INTERNAL_LAYOUT_ID_LOOKUP has at least one tag here.
      // getLayoutId and getDataBinder therefore recognize the same set of layouts.
      sKeys.put("layout/recycler_view_0", com.jaldarix.android.R.layout.recycler_view);
    }
  }
}
