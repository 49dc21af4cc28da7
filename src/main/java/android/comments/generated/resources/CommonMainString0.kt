/*
 * Keeps one StringResource per string key, each created by its init_ function only on first read
 * and then reused. Touching one key does not build the others, but reading all of them, as
 * building a full name map does, runs every init_ function once.
 */
package android.comments.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin initialises this object on first access, but because of the lazy delegates that step
 * creates no resource yet.
 */
internal object CommonMainString0 {
    /**
     * lazy is synchronized by default, so two threads reading the same key at once still get one
     * shared instance.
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

    /**
     * Like every member here, this is only a key descriptor and holds no text; the text is looked
     * up later through the resource library.
     */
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

    /**
     * Each time entry is its own key, so adding a unit means adding both a property here and a
     * matching init_ function.
     */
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
