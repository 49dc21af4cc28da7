/*
 * Shows the suggestions as a grid of pill-shaped tappable chips, two per row, and highlights the
 * one that matches the current selection by inverting its colors. The caller owns the selection
 * state: a tap only reports the suggestion through onSelect, and the caller must pass the new
 * value back in as selected.
 */
package com.jaldarix.android.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jaldarix.android.comments.AnnotationSuggestion
import com.jaldarix.android.comments.theme.geniusTypography

@Composable
internal fun SuggestionChips(
    suggestions: List<AnnotationSuggestion>,
    selected: AnnotationSuggestion?,
    onSelect: (AnnotationSuggestion) -> Unit,
) {
    // An empty list draws nothing, not even an empty Column, so it takes up no space.
    if (suggestions.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(2) splits five suggestions into rows of 2, 2 and 1, and the last of these rows
        // gets the trailing spacer.
        suggestions.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A chip counts as selected when its id equals the id of selected, so a different
                // instance with the same id still highlights, and a null selected highlights none.
                rowItems.forEach { suggestion ->
                    val isSelected = selected?.id == suggestion.id
                    val onSurface = MaterialTheme.colorScheme.onSurface
                    // A selected chip fills with onSurface and uses surface for its text, while an
                    // unselected chip is transparent with onSurface text and an outline border.
                    val chipBg = if (isSelected) onSurface else Color.Transparent
                    val chipFg = if (isSelected) {
                        MaterialTheme.colorScheme.surface
                    } else {
                        onSurface
                    }
                    val chipStroke = if (isSelected) onSurface else MaterialTheme.colorScheme.outline
                    // Corners at 50 percent make a full pill at any chip height.
                    val chipShape = RoundedCornerShape(50)
                    // weight(1f) shares the row width equally after the 8dp gap, and clip comes
                    // before background and clickable so the fill and touch area follow the pill
                    // shape.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .defaultMinSize(minHeight = 41.dp)
                            .clip(chipShape)
                            .background(chipBg)
                            .border(1.dp, chipStroke, chipShape)
                            .clickable { onSelect(suggestion) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Labels wrap to at most two lines, and the chip grows past its 41dp
                        // minimum height to fit them.
                        Text(
                            text = reasonLabel(suggestion),
                            style = MaterialTheme.geniusTypography.normal,
                            color = chipFg,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                        )
                    }
                }
                // Keep a lone chip at half width
                if (rowItems.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
