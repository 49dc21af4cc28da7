package ai.brireno.medialabads2.ui.sdk.options

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

/**
 * What a debug text field does when its input is done: [onDone] gets the trimmed text, and a toast
 * says [clearedMessage] for an empty text or [setMessage] otherwise.
 */
class DoneConfig(
    val clearedMessage: String,
    val setMessage: String,
    val onDone: (String) -> Unit
)

/**
 * Runs [config] when the keyboard's done action is pressed in this field.
 */
fun EditText.setDoneAction(config: DoneConfig) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setSingleLine()
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
        val text = this.text?.toString()?.trim().orEmpty()
        config.onDone(text)
        Toast.makeText(context, if (text.isEmpty()) config.clearedMessage else config.setMessage, Toast.LENGTH_SHORT).show()
        true
    }
}
