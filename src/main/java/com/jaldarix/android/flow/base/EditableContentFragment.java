/*
 * Extends the content screen with an edit mode, styled with the song art colors from an
 * activity-scoped song view model. The toolbar gets an Edit/Done button whose label follows
 * isEditing; subclasses toggle the mode in onEditButtonClick. Item clicks focus inline text
 * fields, or open a date picker whose result goes to onDateChanged. Back presses can be routed
 * through a confirmation bottom sheet, and an indefinite snackbar can signal saving. Autocomplete
 * requests use a callback that ignores failures and keeps its query.
 */
package com.jaldarix.android.flow.base;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jaldarix.android.R;
import com.jaldarix.android.flow.song.SongArtColorBundle;
import com.jaldarix.android.flow.song.SongViewModel;
import com.jaldarix.android.manager.ToolbarManager;
import com.jaldarix.android.navigation.NavigatorManager;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.list.item.EditDateItem;
import com.jaldarix.android.view.list.item.EditInlineTextItem;
import com.jaldarix.android.view.navigation.BackPressHandlable;
import com.jaldarix.android.view.widget.bottomsheet.BottomSheetDialogV7;
import com.jaldarix.android.view.widget.button.GeniusButtonV7;
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat;
import com.google.android.material.snackbar.Snackbar;
import com.xwray.groupie.Item;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Response;

/**
 * editable decides whether an edit control is offered at all, while editing tracks whether the
 * user is in edit mode and drives the button label.
 */
public abstract class EditableContentFragment<T> extends ContentFragment<T> implements BackPressHandlable {

    private static final String RATIONALE_DIALOG_CONFIRM_BACK_PRESSED = "rationale_dialog_confirm_back_pressed";

    // Fields
    private boolean editable = true;
    private boolean editing = false;
    /**
     * Re-read on each menu preparation, because the action view can be recreated.
     */
    private GeniusButtonV7 editButton;

    private Snackbar loadingSnackbar;

    private SongViewModel songViewModel;

    // ############
    // Construction
    // ############

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactoryCompat viewModelFactoryCompat = new ViewModelFactoryCompat(requireActivity());
        // The factory is built with this fragment's realmOperations; the instance is shared across
        // the activity.
        songViewModel = new ViewModelProvider(requireActivity(), viewModelFactoryCompat.getViewModelFactory(realmOperations)).get(SongViewModel.class);
    }

    protected SongArtColorBundle getSongArtColors() {
        return songViewModel.getColors(requireContext());
    }

    // ############
    // Lifecycle
    // ############

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) toolbarTitle.setVisibility(View.GONE);
        // The custom toolbar style lets the song art colors below take effect.
        setScreenTheme(ToolbarManager.ToolbarStyle.CUSTOM);

        SongArtColorBundle songArtColors = getSongArtColors();
        getToolbarManager().setCustomToolbarColor(songArtColors.getPrimaryColor(), songArtColors.getTextColor());
        // Re-running menu preparation restyles the edit button with the new colors.
        requireActivity().invalidateOptionsMenu(); // Update toolbar text colors
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not remain open after an inline edit when the fragment
        // leaves.
        KeyboardUtil.hideSoftKeyboard(getView());
    }

    // Menu

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);

        // A change to editable after the menu has been built only shows up once the menu is
        // rebuilt.
        if (isEditable()) {
            getToolbarManager().showEditOptionMenu();
        }
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        if (isEditable()) {
            MenuItem editMenuItem = menu.findItem(R.id.edit_item);
            // The edit button lives inside the menu item's action view, not in the menu item
            // itself.
            editButton = editMenuItem.getActionView().findViewById(R.id.edit_text);

            if (editButton != null) {
                updateEditButtonTitle();
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The subclass toggles editing first, so the label is refreshed afterwards
                        // to match the new state.
                        onEditButtonClick();
                        updateEditButtonTitle();
                    }
                });
            }
        }

        SongArtColorBundle songArtColors = getSongArtColors();
        if (editButton != null) {
            // Styling is applied whenever a button reference exists, using the current text color
            // as the fill and the primary color as the foreground.
            editButton.configure(GeniusButtonV7.Size.SMALL, GeniusButtonV7.Type.FILLED, GeniusButtonV7.Style.ON_GRADIENT, songArtColors.getTextColor(), songArtColors.getPrimaryColor());
        }
        super.onPrepareMenu(menu);
    }

    // ############
    // Events
    // ############

    @Override
    public void onItemClick(@NonNull Item item, @NonNull View view) {
        super.onItemClick(item, view);

        if (item instanceof EditInlineTextItem) {
            EditInlineTextItem inlineTextItem = (EditInlineTextItem) item;
            if (!inlineTextItem.isEditable()) return; // Disabled.

            inlineTextItem.focus();

            // Move cursor to end of text
            inlineTextItem.findEditText().setSelection(inlineTextItem.findEditText().getText().length());
        } else if (item instanceof EditDateItem) {
            EditDateItem dateItem = (EditDateItem) item;
            // Date items open the picker only while in editing mode.
            if (!dateItem.isEditing()) return; // Disabled.

            List<Integer> components = dateItem.getComponents();
            if (components != null) {
                // The components are read as year, month and day, in that order, and passed to
                // DatePickerDialog, which expects a zero-based month.
                showDatePicker(dateItem.getIdentifier(), components.get(0), components.get(1), components.get(2));
            } else {
                Calendar calendar = Calendar.getInstance();
                // Without stored components, the picker opens on today's date; Calendar.MONTH is
                // also zero-based, so the two sources agree.
                showDatePicker(dateItem.getIdentifier(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    // ############
    // Editable
    // ############

    protected void setEditable(boolean editable) {
        // Only stores the flag; the menu is not refreshed here.
        if (editable != this.editable) {
            this.editable = editable;
        }
    }

    public boolean isEditable() {
        return editable;
    }

    // ############
    // Editing
    // ############

    protected void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    // ############
    // Helpers
    // ############

    private void updateEditButtonTitle() {
        // No label is set while not editable, so a button left over from an earlier menu keeps its
        // last text.
        if (editButton != null && isEditable()) {
            if (!isEditing()) {
                editButton.setText(getEditText());
            } else {
                editButton.setText(getDoneText());
            }
        }
    }

    public String getEditText() {
        return getString(R.string.edit);
    }

    public String getDoneText() {
        return getString(R.string.done_editing);
    }

    // Click done / edit button

    public abstract void onEditButtonClick();

    // Back press

    protected boolean shouldConfirmExit() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Subclasses return true from shouldConfirmExit, for example when there are unsaved edits,
        // to ask before leaving.
        if (shouldConfirmExit()) {
            showBackConfirmation();
        } else {
            navigateBack();
        }
    }

    private void showBackConfirmation() {
        // Skips the dialog when no fragment manager is available, and then back does nothing.
        if (getActivity().getSupportFragmentManager() == null) return;
        BottomSheetDialogV7 bottomSheetDialog = new BottomSheetDialogV7();

        Function0<Unit> onConfirm = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Navigates first and then dismisses the sheet that started the navigation.
                navigateBack();
                bottomSheetDialog.dismiss();
                return null;
            }
        };

        Function0<Unit> onCancel = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                bottomSheetDialog.dismiss();
                return null;
            }
        };

        // Confirming leaves the screen, and cancelling only closes the sheet.
        bottomSheetDialog.configure("", getString(R.string.edit_content_back_press_confirmation), getString(R.string.leave), getString(R.string.no_thanks), onConfirm, onCancel);
        // The tag names the dialog within the fragment manager.
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), RATIONALE_DIALOG_CONFIRM_BACK_PRESSED);
    }

    private void navigateBack() {
        if (getActivity() != null) {
            NavigatorManager.INSTANCE.goBack();
        }
    }

    // Date picker

    protected void showDatePicker(final String identifier, int year, int month, int dayOfMonth) {
        // Without a context no dialog can be built, so the request is dropped.
        if (getContext() == null) return;

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked date is passed on together with the item identifier, so one handler
                // can serve several date items.
                onDateChanged(identifier, year, month, dayOfMonth);
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.CalendarDatePickerDialog, listener, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Does nothing by default; subclasses override it to store the date.
     */
    protected void onDateChanged(String identifier, int year, int month, int dayOfMonth) {

    }

    protected void showLoadingSnackbar() {
        // Stays visible until hideLoadingSnackbar is called, because its duration is indefinite.
        loadingSnackbar = getSnackbarManager().makeSnackbar(getSavingText(), null, null, Snackbar.LENGTH_INDEFINITE);
    }

    protected void hideLoadingSnackbar() {
        if (loadingSnackbar != null) {
            loadingSnackbar.dismiss();
            loadingSnackbar = null;
        }
    }

    protected String getSavingText() {
        return getString(R.string.saving);
    }

    // ############
    // Callbacks
    // ############

    public abstract class AutocompleteResultCallback<U> extends GuardedFragmentCallback<U> {

        /**
         * Kept so that a result can be matched to the query that produced it.
         */
        private String query;

        public AutocompleteResultCallback(String query) {
            this.query = query;
        }

        /**
         * Both failure paths are silent, replacing the inherited logging and offline snackbar.
         */
        @Override
        public void onNetworkFailure(Call<U> call, Throwable t) {}

        @Override
        public void onError(Call<U> call, Response<U> response) {}

        @Override
        public void onSuccess(U u) {
            // Successful responses go only to onAutocompleteSuccess.
            onAutocompleteSuccess(u);
        }

        public String getQuery() {
            return query;
        }

        public abstract void onAutocompleteSuccess(U u);

    }
}
