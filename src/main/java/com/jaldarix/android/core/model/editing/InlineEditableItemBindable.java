/*
 * Holds the observable state of one text item for data binding, switching between display and
 * inline editing. Edits written back by views arrive at setText, which forwards them to the
 * listener along with the item's identifier. Code pushes new text through updateText, which flags
 * the change so the next setText is not echoed. The derived @Bindable getters combine editing
 * mode, enabled flag and accessory settings.
 */
package com.jaldarix.android.core.model.editing;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.core.BR;
import com.jaldarix.android.core.R;

public class InlineEditableItemBindable extends BaseObservable {

    private final String identifier;

    private String text;
    private EditingMode editingMode;
    private String placeholder;
    private int accessoryImage = R.drawable.ic_pencil;
    private boolean accessoryAvailable = true;
    private OnInlineTextChangedListener onInlineTextChangedListener;
    private boolean enabled = true;
    /**
     * Set by updateText and cleared by the next setText, so it suppresses exactly one listener
     * call.
     */
    private boolean didManualTextUpdate = false;

    public enum EditingMode {
        NOT_EDITING,
        EDITING,
        EDITING_INLINE,
    }

    public interface OnInlineTextChangedListener {
        void onTextChanged(String identifier, String newText);
    }

    public InlineEditableItemBindable(String identifier, String text) {
        this(identifier, text, EditingMode.NOT_EDITING);
    }

    public InlineEditableItemBindable(String identifier, String text, EditingMode editingMode) {
        this(identifier, text, editingMode, null);
    }

    public InlineEditableItemBindable(String identifier, String text, EditingMode editingMode, String placeholder) {
        this.identifier = identifier;
        // A null text becomes an empty string, so getText starts out non-null.
        if (text == null) {
            this.text = "";
        } else {
            this.text = text;
        }
        this.editingMode = editingMode;
        this.placeholder = placeholder;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public void setText(String text) {
        this.text = text;
        // A programmatic update must not be reported back to the listener
        if (didManualTextUpdate) {
            didManualTextUpdate = false;
            return;
        }
        if (onInlineTextChangedListener != null) {
            onInlineTextChangedListener.onTextChanged(getIdentifier(), getText());
        }
    }

    public void updateText(String text) {
        this.text = text;
        // Set before notifying so the flag is already in place if setText runs in response.
        didManualTextUpdate = true;
        notifyPropertyChanged(BR.text);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the mode without notifying observers; isEditing, isEditingInline and
     * isAccessoryVisible all derive from it.
     */
    public void setEditingMode(EditingMode editingMode) {
        this.editingMode = editingMode;
    }

    @Bindable
    public boolean isEditing() {
        // EDITING and EDITING_INLINE both count as editing.
        return editingMode != EditingMode.NOT_EDITING;
    }

    @Bindable
    public boolean isEditingInline() {
        return editingMode == EditingMode.EDITING_INLINE;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public String getPlaceholder() {
        // A null placeholder reads as an empty string.
        return placeholder != null ? placeholder : "";
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    @Bindable
    public int getAccessoryImage() {
        return this.accessoryImage;
    }

    public void setAccessoryImage(int accessoryImage) {
        this.accessoryImage = accessoryImage;
    }

    public void setAccessoryAvailable(boolean accessoryAvailable) {
        this.accessoryAvailable = accessoryAvailable;
    }

    @Bindable
    public boolean isAccessoryVisible() {
        // Shown only when available and in either editing mode; available but NOT_EDITING gives
        // false.
        return accessoryAvailable && isEditing();
    }

    public void setOnInlineTextChangedListener(OnInlineTextChangedListener listener) {
        this.onInlineTextChangedListener = listener;
    }
}
