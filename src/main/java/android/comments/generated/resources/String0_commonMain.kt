/*
 * Describes each string resource of this set by name and byte location, and hands the descriptions
 * out through a registry function, a holder object and per-name extension properties. Each
 * `init_*` function builds one `StringResource` whose only item points to a byte range in a single
 * strings file. The matching property in `CommonMainString0` caches that result lazily, so the
 * first read builds it and later reads return the same instance. The `Res.string` extension
 * properties and `_collectCommonMainString0Resources` both read through that holder, so lookup by
 * property and lookup by name key yield the identical object. The file-level opt-in lets the code
 * below use APIs marked `InternalResourceApi` without repeating the opt-in at each call.
 */
@file:OptIn(InternalResourceApi::class)

package android.comments.generated.resources

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The function is itself marked `InternalResourceApi`, so any caller outside this file must opt in
 * too. It fills the caller's map with 31 name-to-resource pairs and returns nothing. The map is
 * supplied from outside, so one map can gather entries from several such functions. Because `put`
 * replaces an existing value, a second call or an equal key from elsewhere overwrites silently
 * rather than failing.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Reading the holder property here forces its lazy initializer, so one call to this function
  // builds every resource in the list, not just the ones later used. Each key is the bare name,
  // without the `string:` prefix that the resource id carries.
  map.put("add_a_comment", CommonMainString0.add_a_comment)
  map.put("author_profile_picture", CommonMainString0.author_profile_picture)
  map.put("be_first_to_comment", CommonMainString0.be_first_to_comment)
  map.put("comments_header", CommonMainString0.comments_header)
  map.put("downvote", CommonMainString0.downvote)
  map.put("error_load_comments", CommonMainString0.error_load_comments)
  map.put("error_load_voters", CommonMainString0.error_load_voters)
  map.put("go_back", CommonMainString0.go_back)
  map.put("help_improve_annotation", CommonMainString0.help_improve_annotation)
  map.put("image_content_desc", CommonMainString0.image_content_desc)
  map.put("no_comments_yet", CommonMainString0.no_comments_yet)
  map.put("reason_its_a_stretch", CommonMainString0.reason_its_a_stretch)
  map.put("reason_missing_something", CommonMainString0.reason_missing_something)
  map.put("reason_other", CommonMainString0.reason_other)
  map.put("reason_prefix", CommonMainString0.reason_prefix)
  map.put("reason_restates_the_line", CommonMainString0.reason_restates_the_line)
  map.put("retry_load_more", CommonMainString0.retry_load_more)
  map.put("submit", CommonMainString0.submit)
  map.put("suggest_improvement_hint", CommonMainString0.suggest_improvement_hint)
  map.put("time_days_ago", CommonMainString0.time_days_ago)
  map.put("time_hours_ago", CommonMainString0.time_hours_ago)
  map.put("time_just_now", CommonMainString0.time_just_now)
  map.put("time_minutes_ago", CommonMainString0.time_minutes_ago)
  map.put("time_months_ago", CommonMainString0.time_months_ago)
  map.put("time_one_year_ago", CommonMainString0.time_one_year_ago)
  map.put("time_weeks_ago", CommonMainString0.time_weeks_ago)
  map.put("time_years_ago", CommonMainString0.time_years_ago)
  map.put("try_again", CommonMainString0.try_again)
  map.put("upvote", CommonMainString0.upvote)
  map.put("view_all_comments", CommonMainString0.view_all_comments)
  // The keys run in alphabetical order, matching the ascending offsets in the `init_*` functions
  // below. A new string needs an entry here, a holder property, an extension property and an init
  // function, or name-based lookup and property access will disagree.
  map.put("votes_title", CommonMainString0.votes_title)
}

/**
 * Serves as the single cache for this set: every access path in the file ends at one of these
 * properties. As an object it is created once per process, on first reference.
 */
internal object CommonMainString0 {
  /**
   * `by lazy` in its default mode runs `init_add_a_comment` at most once, even when two threads
   * read the property at the same time, and then returns the stored value. If the initializer
   * throws, nothing is stored and the next read tries again.
   */
  public val add_a_comment: StringResource by 
      lazy { init_add_a_comment() }

  public val author_profile_picture: StringResource by 
      lazy { init_author_profile_picture() }

  public val be_first_to_comment: StringResource by 
      lazy { init_be_first_to_comment() }

  public val comments_header: StringResource by 
      lazy { init_comments_header() }

  public val downvote: StringResource by 
      lazy { init_downvote() }

  public val error_load_comments: StringResource by 
      lazy { init_error_load_comments() }

  public val error_load_voters: StringResource by 
      lazy { init_error_load_voters() }

  public val go_back: StringResource by 
      lazy { init_go_back() }

  public val help_improve_annotation: StringResource by 
      lazy { init_help_improve_annotation() }

  public val image_content_desc: StringResource by 
      lazy { init_image_content_desc() }

  public val no_comments_yet: StringResource by 
      lazy { init_no_comments_yet() }

  public val reason_its_a_stretch: StringResource by 
      lazy { init_reason_its_a_stretch() }

  public val reason_missing_something: StringResource by 
      lazy { init_reason_missing_something() }

  public val reason_other: StringResource by 
      lazy { init_reason_other() }

  public val reason_prefix: StringResource by 
      lazy { init_reason_prefix() }

  public val reason_restates_the_line: StringResource by 
      lazy { init_reason_restates_the_line() }

  public val retry_load_more: StringResource by 
      lazy { init_retry_load_more() }

  public val submit: StringResource by 
      lazy { init_submit() }

  public val suggest_improvement_hint: StringResource by 
      lazy { init_suggest_improvement_hint() }

  public val time_days_ago: StringResource by 
      lazy { init_time_days_ago() }

  public val time_hours_ago: StringResource by 
      lazy { init_time_hours_ago() }

  public val time_just_now: StringResource by 
      lazy { init_time_just_now() }

  public val time_minutes_ago: StringResource by 
      lazy { init_time_minutes_ago() }

  public val time_months_ago: StringResource by 
      lazy { init_time_months_ago() }

  public val time_one_year_ago: StringResource by 
      lazy { init_time_one_year_ago() }

  public val time_weeks_ago: StringResource by 
      lazy { init_time_weeks_ago() }

  public val time_years_ago: StringResource by 
      lazy { init_time_years_ago() }

  public val try_again: StringResource by 
      lazy { init_try_again() }

  public val upvote: StringResource by 
      lazy { init_upvote() }

  public val view_all_comments: StringResource by 
      lazy { init_view_all_comments() }

  public val votes_title: StringResource by 
      lazy { init_votes_title() }
}

/**
 * Each extension getter forwards to the holder rather than building a new `StringResource`, so
 * repeated reads return the same instance and the initializer runs only once.
 */
internal val Res.string.add_a_comment: StringResource
  get() = CommonMainString0.add_a_comment

/**
 * The first argument is the resource id, built as `string:` plus the name; the second is the plain
 * key. The set holds one `ResourceItem` with an empty qualifier set, so no locale or other
 * qualifier picks a different variant. Every configuration resolves to this one byte range: offset
 * 10, length 45 in the strings file.
 */
private fun init_add_a_comment(): StringResource = StringResource(
  "string:add_a_comment", "add_a_comment",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 10, 45),
  )
)

internal val Res.string.author_profile_picture: StringResource
  get() = CommonMainString0.author_profile_picture

/**
 * Entries in the strings file are packed in order with one byte between them. The previous entry
 * spans offset 10 plus 45 bytes, ending before offset 55, so this one starts at 56 and runs 58
 * bytes.
 */
private fun init_author_profile_picture(): StringResource = StringResource(
  "string:author_profile_picture", "author_profile_picture",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 56, 58),
  )
)

internal val Res.string.be_first_to_comment: StringResource
  get() = CommonMainString0.be_first_to_comment

/**
 * Following the same rule, 56 plus 58 is 114, and the one-byte gap places this entry at 115, with
 * 75 bytes.
 */
private fun init_be_first_to_comment(): StringResource = StringResource(
  "string:be_first_to_comment", "be_first_to_comment",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 115, 75),
  )
)

internal val Res.string.comments_header: StringResource
  get() = CommonMainString0.comments_header

private fun init_comments_header(): StringResource = StringResource(
  "string:comments_header", "comments_header",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 191, 35),
  )
)

internal val Res.string.downvote: StringResource
  get() = CommonMainString0.downvote

/**
 * Offsets chain from entry to entry, so lengthening or shortening one string shifts every later
 * offset. The numbers here must stay in step with the file's actual contents, or reads return
 * bytes from the wrong entry.
 */
private fun init_downvote(): StringResource = StringResource(
  "string:downvote", "downvote",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 227, 28),
  )
)

internal val Res.string.error_load_comments: StringResource
  get() = CommonMainString0.error_load_comments

/**
 * The previous entry ends at 227 plus 28, that is 255, so this one starts at 256 and spans 59
 * bytes, up to offset 314.
 */
private fun init_error_load_comments(): StringResource = StringResource(
  "string:error_load_comments", "error_load_comments",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 256, 59),
  )
)

internal val Res.string.error_load_voters: StringResource
  get() = CommonMainString0.error_load_voters

private fun init_error_load_voters(): StringResource = StringResource(
  "string:error_load_voters", "error_load_voters",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 316, 53),
  )
)

internal val Res.string.go_back: StringResource
  get() = CommonMainString0.go_back

private fun init_go_back(): StringResource = StringResource(
  "string:go_back", "go_back",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 370, 27),
  )
)

internal val Res.string.help_improve_annotation: StringResource
  get() = CommonMainString0.help_improve_annotation

private fun init_help_improve_annotation(): StringResource = StringResource(
  "string:help_improve_annotation", "help_improve_annotation",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 398, 75),
  )
)

internal val Res.string.image_content_desc: StringResource
  get() = CommonMainString0.image_content_desc

/**
 * As with every entry in this file, the item set has exactly one element, so no qualifier-based
 * choice is ever made for this resource.
 */
private fun init_image_content_desc(): StringResource = StringResource(
  "string:image_content_desc", "image_content_desc",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 474, 34),
  )
)

internal val Res.string.no_comments_yet: StringResource
  get() = CommonMainString0.no_comments_yet

private fun init_no_comments_yet(): StringResource = StringResource(
  "string:no_comments_yet", "no_comments_yet",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 509, 43),
  )
)

internal val Res.string.reason_its_a_stretch: StringResource
  get() = CommonMainString0.reason_its_a_stretch

private fun init_reason_its_a_stretch(): StringResource = StringResource(
  "string:reason_its_a_stretch", "reason_its_a_stretch",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 553, 48),
  )
)

internal val Res.string.reason_missing_something: StringResource
  get() = CommonMainString0.reason_missing_something

private fun init_reason_missing_something(): StringResource = StringResource(
  "string:reason_missing_something", "reason_missing_something",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 602, 56),
  )
)

internal val Res.string.reason_other: StringResource
  get() = CommonMainString0.reason_other

private fun init_reason_other(): StringResource = StringResource(
  "string:reason_other", "reason_other",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 659, 28),
  )
)

internal val Res.string.reason_prefix: StringResource
  get() = CommonMainString0.reason_prefix

/**
 * Id and key follow the same pattern as every other entry: `string:reason_prefix` and
 * `reason_prefix`. The range starts at 688, one byte past the end of the 37-byte entry at 659,
 * since 659 plus 28 is 687.
 */
private fun init_reason_prefix(): StringResource = StringResource(
  "string:reason_prefix", "reason_prefix",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 688, 37),
  )
)

internal val Res.string.reason_restates_the_line: StringResource
  get() = CommonMainString0.reason_restates_the_line

private fun init_reason_restates_the_line(): StringResource = StringResource(
  "string:reason_restates_the_line", "reason_restates_the_line",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 726, 56),
  )
)

internal val Res.string.retry_load_more: StringResource
  get() = CommonMainString0.retry_load_more

private fun init_retry_load_more(): StringResource = StringResource(
  "string:retry_load_more", "retry_load_more",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 783, 47),
  )
)

internal val Res.string.submit: StringResource
  get() = CommonMainString0.submit

/**
 * At 22 bytes this shares the shortest length in the file with `upvote`. It starts at 831 because
 * the previous entry covers 783 plus 47, ending at 829, and the gap byte sits at 830.
 */
private fun init_submit(): StringResource = StringResource(
  "string:submit", "submit",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 831, 22),
  )
)

internal val Res.string.suggest_improvement_hint: StringResource
  get() = CommonMainString0.suggest_improvement_hint

/**
 * At 80 bytes this is the longest entry here. It occupies offsets 854 through 933, so the next
 * entry begins at 935.
 */
private fun init_suggest_improvement_hint(): StringResource = StringResource(
  "string:suggest_improvement_hint", "suggest_improvement_hint",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 854, 80),
  )
)

internal val Res.string.time_days_ago: StringResource
  get() = CommonMainString0.time_days_ago

private fun init_time_days_ago(): StringResource = StringResource(
  "string:time_days_ago", "time_days_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 935, 33),
  )
)

internal val Res.string.time_hours_ago: StringResource
  get() = CommonMainString0.time_hours_ago

private fun init_time_hours_ago(): StringResource = StringResource(
  "string:time_hours_ago", "time_hours_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 969, 34),
  )
)

internal val Res.string.time_just_now: StringResource
  get() = CommonMainString0.time_just_now

/**
 * The gap rule holds in the four-digit range too: 969 plus 34 is 1003, so this entry starts at
 * 1004 and takes 33 bytes.
 */
private fun init_time_just_now(): StringResource = StringResource(
  "string:time_just_now", "time_just_now",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1004, 33),
  )
)

internal val Res.string.time_minutes_ago: StringResource
  get() = CommonMainString0.time_minutes_ago

private fun init_time_minutes_ago(): StringResource = StringResource(
  "string:time_minutes_ago", "time_minutes_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1038, 36),
  )
)

internal val Res.string.time_months_ago: StringResource
  get() = CommonMainString0.time_months_ago

private fun init_time_months_ago(): StringResource = StringResource(
  "string:time_months_ago", "time_months_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1075, 39),
  )
)

internal val Res.string.time_one_year_ago: StringResource
  get() = CommonMainString0.time_one_year_ago

/**
 * The previous range is 1075 plus 39, that is 1114, so this entry starts at 1115 with 41 bytes.
 * The following entry, `time_weeks_ago`, starts at 1115 plus 41 plus 1, which is 1157.
 */
private fun init_time_one_year_ago(): StringResource = StringResource(
  "string:time_one_year_ago", "time_one_year_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1115, 41),
  )
)

internal val Res.string.time_weeks_ago: StringResource
  get() = CommonMainString0.time_weeks_ago

private fun init_time_weeks_ago(): StringResource = StringResource(
  "string:time_weeks_ago", "time_weeks_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1157, 34),
  )
)

internal val Res.string.time_years_ago: StringResource
  get() = CommonMainString0.time_years_ago

/**
 * Starts at 1192 because the previous entry covers 1157 plus 34, ending before 1191. Its 42 bytes
 * end before 1234, which fixes the start of `try_again` at 1235.
 */
private fun init_time_years_ago(): StringResource = StringResource(
  "string:time_years_ago", "time_years_ago",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1192, 42),
  )
)

internal val Res.string.try_again: StringResource
  get() = CommonMainString0.try_again

private fun init_try_again(): StringResource = StringResource(
  "string:try_again", "try_again",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1235, 29),
  )
)

internal val Res.string.upvote: StringResource
  get() = CommonMainString0.upvote

/**
 * Shares the 22-byte minimum with `submit`. The start follows from `try_again`: 1235 plus 29 plus
 * the gap byte gives 1265.
 */
private fun init_upvote(): StringResource = StringResource(
  "string:upvote", "upvote",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1265, 22),
  )
)

internal val Res.string.view_all_comments: StringResource
  get() = CommonMainString0.view_all_comments

/**
 * The previous entry ends before 1265 plus 22, that is 1287, so this one starts at 1288 and runs
 * 49 bytes.
 */
private fun init_view_all_comments(): StringResource = StringResource(
  "string:view_all_comments", "view_all_comments",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1288, 49),
  )
)

internal val Res.string.votes_title: StringResource
  get() = CommonMainString0.votes_title

/**
 * The last entry covers offsets 1338 through 1364. Nothing in this file describes bytes from 1365
 * onward, or the first ten bytes before offset 10.
 */
private fun init_votes_title(): StringResource = StringResource(
  "string:votes_title", "votes_title",
  setOf(
    ResourceItem(setOf(), "composeResources/android.comments.generated.resources/values/strings.commonMain.cvr", 1338, 27),
  )
)
