package com.jaldarix.android.comments.ui

import android.comments.generated.resources.Res
import android.comments.generated.resources.add_a_comment
import android.comments.generated.resources.submit
import android.comments.generated.resources.suggest_improvement_hint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.theme.Dimens
import com.jaldarix.android.comments.theme.SuccessGreen
import com.jaldarix.android.comments.theme.geniusTypography
import org.jetbrains.compose.resources.stringResource

// Input bar for comments: the text field, suggestion chips, the help label and the submit button.
@Composable
fun CommentsInputBar(
    inputText: String,
    isSuccess: Boolean,
    isSubmitting: Boolean,
    errorMessage: String?,
    suggestions: List<AnnotationSuggestion> = emptyList(),
    selectedSuggestion: AnnotationSuggestion? = null,
    onSuggestionClick: (AnnotationSuggestion) -> Unit = {},
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    onFocused: () -> Unit = {},
    /** When false, hides the [HelpUsImproveLabel]. */
    showHelpLabel: Boolean = true,
) {
    // Held with remember, so it survives recomposition but goes back to false when the bar leaves
    // the composition or is recreated.
    val isFocused = remember { mutableStateOf(false) }
    val minFocusedHeight = 82.dp
    val minUnfocusedHeight = 41.dp
    // The expanded minimum is twice the collapsed one (82dp against 41dp).
    val minHeight = if (isFocused.isInputExpanded()) minFocusedHeight else minUnfocusedHeight

    Column(
        modifier = Modifier.fillMaxWidth().padding(
            Dimens.full, Dimens.full, Dimens.full, Dimens.full,
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.half),
    ) {
        // When the message is null no row is emitted, so the column adds no spacing gap above the
        // field.
        if (errorMessage != null) {
            Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.geniusTypography.small)
        }

        // Text field — bordered box
        BasicTextField(
            value = inputText,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth()
                .onFocusChanged { focusState -> onInputFocusChanged(onFocused, isFocused, focusState) },
            enabled = !isSubmitting,
            textStyle = MaterialTheme.geniusTypography.normal.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Default,
            ),
            maxLines = if (isFocused.isInputExpanded()) 5 else 1,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .border(1.dp, MaterialTheme.colorScheme.onSurface)
                        .padding(horizontal = Dimens.small, vertical = Dimens.half),
                    contentAlignment = if (isFocused.isInputExpanded()) Alignment.TopStart else Alignment.CenterStart,
                ) {
                    // The placeholder shows only while the text is empty. Its wording switches to
                    // the improvement hint whenever suggestions are present.
                    if (inputText.isEmpty()) {
                        Text(
                            text = if (suggestions.isNotEmpty()) {
                                stringResource(Res.string.suggest_improvement_hint)
                            } else {
                                stringResource(Res.string.add_a_comment)
                            },
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            style = MaterialTheme.geniusTypography.normal,
                        )
                    }
                    // This is drawn after the placeholder so the caret and typed text sit on top
                    // of it in the Box.
                    innerTextField()
                }
            },
        )

        // Show help label and chips when focused, OR when there's text
        val showExtras = isFocused.isInputExpanded() || inputText.isNotEmpty()
        // The text can arrive from outside before focus, so the extras also show when it is
        // non-empty.
        if (showExtras && showHelpLabel) {
            HelpUsImproveLabel(suggestions)
        }

        if (showExtras) {
            SuggestionChips(suggestions, selectedSuggestion, onSuggestionClick)
        }

        if (showExtras) {
            val disabledColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            // The button is tappable only when isSuccess is true and no send is in flight. In
            // every other state it stays outlined in the faded color and ignores taps.
            val isSubmitSuccess = isSuccess && !isSubmitting
            val btnBg = if (isSubmitSuccess) SuccessGreen else Color.Transparent
            val btnContent = if (isSubmitSuccess) Color.White else disabledColor
            val btnBorder = if (isSubmitSuccess) Color.Transparent else disabledColor
            // The clip comes before the background so the fill takes the pill shape;
            // RoundedCornerShape(50) rounds each corner by half the height.
            Box(
                modifier = Modifier
                    .padding(top = Dimens.half)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 41.dp)
                    .clip(RoundedCornerShape(50))
                    .background(btnBg)
                    .border(1.dp, btnBorder, RoundedCornerShape(50))
                    .then(if (isSubmitSuccess) Modifier.clickable { onSend() } else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner replaces the label while a send is running. The field above is
                // disabled during the same period, so the text cannot change mid-send.
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(Res.string.submit),
                        color = btnContent,
                        style = MaterialTheme.geniusTypography.normal,
                    )
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

/** Whether the input bar is expanded, i.e. the text field has gained focus. */
private fun MutableState<Boolean>.isInputExpanded(): Boolean = value

/**
 * Only a gain of focus is handled; losing focus leaves the flag true, so once expanded the bar
 * stays expanded while this state is remembered. onFocused runs on every gain of focus, not just
 * the first.
 */
private fun onInputFocusChanged(
    onFocused: () -> Unit,
    isFocused: MutableState<Boolean>,
    focusState: FocusState,
) {
    if (focusState.isFocused) {
        isFocused.value = true
        onFocused()
    }
}
