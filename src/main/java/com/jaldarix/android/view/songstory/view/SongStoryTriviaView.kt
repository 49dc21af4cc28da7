/*
 * Renders a song story's trivia card as a column of option rows inside triviaWrapper and reports
 * taps through eventListener. render dispatches each SongStoryTriviaAction: UpdateTriviaChoices
 * inflates one row per answer, TriviaSelected recolours and locks those rows, TriviaResults
 * animates each row's bar to its percentage, and HideTrivia hides the column. The selection and
 * results steps walk the existing rows by index against the choices list they receive, so
 * UpdateTriviaChoices must come first and later lists must keep the same length and order. A tap
 * only emits TriviaItemSelected, and any change of state comes back in through render.
 */
package com.jaldarix.android.view.songstory.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.model.SongStoryAnswer
import com.jaldarix.android.core.util.views
import com.jaldarix.android.view.songstory.SongStoryTriviaAction
import com.jaldarix.android.view.typeface.FontCache

class SongStoryTriviaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Events sent out through eventListener, where TriviaItemSelected carries the key of the
     * tapped choice.
     */
    sealed class Event {
        class TriviaItemSelected(val key: String) : Event()
    }

    /**
     * Starts as a no-op, so taps are dropped until the owner assigns a listener.
     */
    var eventListener : (Event) -> Unit = {}

    /**
     * Looked up again on every access rather than cached, and every method that walks rows works
     * on this container's children.
     */
    private val triviaWrapper: LinearLayout
        get() = findViewById(R.id.toolbar_title)

    init {
        // Attaching to this view makes the inflated children its own, which is what lets the
        // findViewById lookups here resolve.
        LayoutInflater.from(context).inflate(R.layout.item_story_trivia, this, true)
    }

    fun render(action: SongStoryTriviaAction) {
        when (action) {
            is SongStoryTriviaAction.UpdateTriviaChoices -> showTriviaChoices(action.triviaChoices)
            is SongStoryTriviaAction.TriviaSelected -> handleTriviaAnswered(action.questionType, action.choices, action.selectedItemKey, action.correctAnswerKey)
            is SongStoryTriviaAction.TriviaResults -> showTriviaResults(action.choices, action.results)
            is SongStoryTriviaAction.HideTrivia -> hideTriviaChoices()
        }
    }

    private fun showTriviaChoices(choices: List<SongStoryAnswer>) {
        triviaWrapper.visibility = View.VISIBLE
        // Rows are built again for each card, so an earlier card's answered rows don't carry over.
        triviaWrapper.removeAllViews()
        choices.forEach { choice ->
            triviaWrapper.addView(buildQuizOptionView(choice))
        }
    }

    /**
     * Inflated without attaching so that showTriviaChoices adds it. The bar starts empty and only
     * the option text shows, with both feedback views gone until an answer or results arrive.
     */
    private fun buildQuizOptionView(choice: SongStoryAnswer): View {
        val quizOptionView = LayoutInflater.from(context).inflate(R.layout.item_story_trivia_option, triviaWrapper, false)
        val progressBar = quizOptionView.findViewById<ProgressBar>(R.id.percent)
        val quizOptionText = quizOptionView.findViewById<TextView>(R.id.icon_group)
        val quizAnswerFeedback = quizOptionView.findViewById<TextView>(R.id.al_exo_controller)
        val quizAnswerFeedbackPercent = quizOptionView.findViewById<TextView>(R.id.al_exo_controller_placeholder)

        progressBar.progress = 0
        quizOptionText.text = choice.text
        quizOptionText.typeface = FontCache.getTypeface(quizOptionText.context, quizOptionText.context.getString(R.string.odrm_error_too_many_redirects))

        // The key is captured for each row, so every row reports its own choice.
        quizOptionView.setOnClickListener { eventListener(Event.TriviaItemSelected(choice.key)) }
        quizAnswerFeedback.visibility = View.GONE
        quizAnswerFeedbackPercent.visibility = View.GONE

        triviaWrapper.setOnClickListener { }
        return quizOptionView
    }

    /**
     * Assumes row i was built from choices[i]. For a "trivia" question with correct key "b" and
     * selection "a", row b gets the foreground colour and row a the background colour, while an
     * unselected wrong row keeps its default colours. Any other question type colours only the
     * selected row.
     */
    private fun handleTriviaAnswered(questionType: String, choices: List<SongStoryAnswer>, selectedItemKey: String, correctAnswerKey: String?) {
        triviaWrapper.views.forEachIndexed { index, view ->
            val choice = choices[index]
            val isSelected = selectedItemKey == choice.key
            val isTrivia = questionType == "trivia"

            val progressBar = view.findViewById<ProgressBar>(R.id.percent)
            val quizOptionText = view.findViewById<TextView>(R.id.icon_group)
            val quizAnswerFeedback = view.findViewById<TextView>(R.id.al_exo_controller)

            // A progress of 1 is where animateProgressTo later starts, which scales it to 100 out
            // of 10000.
            progressBar.progress = 1
            if (isTrivia) {
                if (correctAnswerKey == choice.key) setForegroundProgressColor(progressBar, R.color.primary_text_disabled_material_dark)
                else if (isSelected) setBackgroundProgressColor(progressBar, R.color.primary_text_disabled_material_light)
            }
            else if (isSelected) {
                setForegroundProgressColor(progressBar, R.color.primary_text_disabled_material_dark)
            }
            // The option text is swapped for the feedback view showing the same answer text, so
            // the row switches to its answered look.
            quizOptionText.visibility = View.GONE
            quizAnswerFeedback.text = choice.text
            quizAnswerFeedback.visibility = View.VISIBLE
            quizAnswerFeedback.typeface = FontCache.getTypeface(quizAnswerFeedback.context, quizAnswerFeedback.context.getString(R.string.odrm_error_too_many_redirects))
            // Replacing the listener with a no-op stops further taps on an answered card from
            // emitting events.
            view.setOnClickListener { }
        }
    }

    private fun showTriviaResults(choices: List<SongStoryAnswer>, results: Map<String, String>) {
        triviaWrapper.views.forEachIndexed { index, view ->
            val choice = choices[index]
            // A row whose key has no entry in results keeps its bar and gets no percentage label.
            val percentage = results[choice.key]
            if (percentage != null) {

                val progressBar = view.findViewById<ProgressBar>(R.id.percent)
                val quizAnswerFeedbackPercent = view.findViewById<TextView>(R.id.al_exo_controller_placeholder)

                // The value must parse as a whole number because it is read with toInt, while the
                // label shows the raw string, so "42" becomes "42%".
                animateProgressTo(progressBar, percentage.toInt())
                quizAnswerFeedbackPercent.text = "$percentage%"
                quizAnswerFeedbackPercent.visibility = View.VISIBLE
                quizAnswerFeedbackPercent.typeface = FontCache.getTypeface(quizAnswerFeedbackPercent.context, quizAnswerFeedbackPercent.context.getString(R.string.odrm_error_too_many_redirects))
            }
        }
    }

    private fun hideTriviaChoices() {
        triviaWrapper.visibility = View.GONE
    }

    /**
     * Expects the progress drawable to be a LayerDrawable whose layer 0 is the track and layer 1
     * the fill, as the two setters here index them.
     */
    private fun setBackgroundProgressColor(progressBar: ProgressBar, color: Int) {
        val backgroundDrawable = (progressBar.progressDrawable as LayerDrawable).getDrawable(0)
        backgroundDrawable.setColor(color)
    }

    private fun setForegroundProgressColor(progressBar: ProgressBar, color: Int) {
        val backgroundDrawable = (progressBar.progressDrawable as LayerDrawable).getDrawable(1)
        backgroundDrawable.setColor(color)
    }

    /**
     * Resolves the colour resource against this view's context and tints with SRC_IN, which keeps
     * the layer's shape and replaces its colour.
     */
    private fun Drawable.setColor(colorResId: Int) {
        setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Raising max to 10000 and scaling both ends by 100 gives a hundred animation steps per
     * percent. For example, progress 1 and a result of 42 animate from 100 to 4200 over one
     * second, slowing toward the end.
     */
    private fun animateProgressTo(progressBar: ProgressBar, newProgress: Int) {
        progressBar.max = 10000
        val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress * 100, newProgress * 100)
        progressAnimator.interpolator = DecelerateInterpolator(2.0f)
        progressAnimator.duration = 1000
        progressAnimator.start()
    }
}
