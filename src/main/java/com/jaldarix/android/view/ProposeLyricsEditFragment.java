/*
 * Lets the user edit a song's plain-text lyrics fetched from the API and submit them as a proposed
 * correction. On resume, if nothing has loaded yet, it requests the correctable lyrics for songID,
 * fills the editor and keeps the original text and its version. A text watcher compares the editor
 * with that original to enable the submit button. Submitting sends the version with the full
 * edited text and reports success through the optional listener, and the preview menu action opens
 * a fragment given both texts. startLoading and stopLoading dim or restore the editor around each
 * request.
 */
package com.jaldarix.android.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.core.model.EditableLyrics;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.network.RestApis;
import com.jaldarix.android.core.network.request.LyricsEditRequest;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.view.format.CustomTypefaceSpan;
import com.jaldarix.android.view.navigation.Navigator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProposeLyricsEditFragment extends Fragment {
    /**
     * songID goes into a field, not into arguments, so instances must come from here;
     * setRetainInstance in onCreate keeps the same instance, and so this field, across
     * configuration changes.
     */
    public static ProposeLyricsEditFragment newInstance(long songID) {
        ProposeLyricsEditFragment fragment = new ProposeLyricsEditFragment();
        fragment.songID = songID;
        return fragment;
    }

    private OnLyricsEditCompletedListener listener;
    /**
     * Set only after a successful fetch, so later resumes of the retained instance skip the
     * request.
     */
    private boolean hasLoaded = false;
    /**
     * Becomes true on the first edit that differs from the original and is cleared when
     * submitting; it gates the submit button and the cancel report in onStop.
     */
    private boolean hasChanges = false;
    private long songID;
    /**
     * Taken from the fetched lyrics and sent back unchanged with the proposal.
     */
    private long version;

    /**
     * Stays null until lyrics load; change tracking and preview both do nothing while it is null.
     */
    private String initialLyrics;

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding view = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_lyrics, container, false);
        return view.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.propose_an_edit));
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getMainActivity().getSupportActionBar().setDisplayShowTitleEnabled(true);
            getMainActivity().getToolbarManager().showUpButton();
        }
        // The overlay starts hidden; onResume shows it through startLoading only when a fetch is
        // needed.
        view.findViewById(R.id.layout_loading).setVisibility(View.GONE);

        ((EditText) view.findViewById(R.id.lyrics_text_view)).addTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getContext() == null || getView() == null) return;
        int yellow = ContextCompat.getColor(getContext(), R.color.genius_yellow);
        getMainActivity().getToolbarManager().tintToolbarAndStatus(yellow);

        // Until an edit differs from the loaded text there is nothing to propose.
        if (!hasChanges)
            getView().findViewById(R.id.correct_lyrics).setEnabled(false);

        if (!hasLoaded) {
            startLoading();
            RestApis.geniusAPI.getCorrectableLyrics(songID).enqueue(new Callback<EditableLyrics>() {
                @Override
                public void onResponse(Call<EditableLyrics> call, Response<EditableLyrics> response) {
                    // A null body, as from a non-success response, goes to onFailure with the HTTP
                    // message, so both cases end in the same toast.
                    if (response.body() != null) {
                        hasLoaded = true;
                        // setEditableLyrics stores initialLyrics before calling setText, so the
                        // watcher that fires from setText sees equal text and leaves hasChanges
                        // false.
                        setEditableLyrics(response.body().getBody().getPlain());
                        version = response.body().getVersion();
                    } else {
                        onFailure(call, new Exception(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<EditableLyrics> call, Throwable t) {
                    // The response can arrive after the fragment has detached, when there is no
                    // context for a toast.
                    if (getContext() == null)
                        return;
                    stopLoading();
                    Toast.makeText(getContext(), getString(R.string.propose_error), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Rebound on every resume because the view may be new after recreation.
        getView().findViewById(R.id.correct_lyrics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLyricProposal();
            }
        });
        Analytics.getInstance().reportCurrentScreen(getActivity(), this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // The keyboard is hidden through whichever view holds focus; with no focused view there is
        // nothing to hide.
        View view = getMainActivity().getWindow().getCurrentFocus();
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) getMainActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // sendLyricProposal clears hasChanges first, so leaving after a submit is not counted as a
        // cancel.
        if (hasChanges) {
            Analytics.getInstance().reportLyricProposalCancel(songID);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.removeItem(R.id.action_search);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_preview, menu);

        MenuItem item = menu.findItem(R.id.preview);
        // The item uses a custom action view, so the click is wired to its text view instead of
        // going through onOptionsItemSelected.
        item.getActionView().findViewById(R.id.preview_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewLyrics();
            }
        });
    }

    private void setEditableLyrics(String body) {
        if(getContext() == null || getView() == null) return;
        stopLoading();
        initialLyrics = body;
        EditText editText = getView().findViewById(R.id.lyrics_text_view);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The builder is empty, so this is 0 and the span covers the whole body, e.g. 0 to 120 for
        // a 120-character body.
        int currentLength = stringBuilder.length();
        stringBuilder.append(body);
        stringBuilder.setSpan(new CustomTypefaceSpan(getContext().getString(R.string.programme)), currentLength, stringBuilder.length(), 0);
        editText.setText(stringBuilder);
    }

    private void sendLyricProposal() {
        if (getView() == null)
            return;
        startLoading();
        Analytics.getInstance().reportLyricProposalSave(songID);
        // Cleared before the request; after a failure the submit button stays disabled until the
        // next edit that still differs from the original re-enables it.
        hasChanges = false;
        EditText editText = getView().findViewById(R.id.lyrics_text_view);
        LyricsEditRequest request = new LyricsEditRequest(version, editText.getText().toString());
        RestApis.geniusAPI.submitLyricsCorrection(songID, request).enqueue(new Callback<Song>() {
            @Override
            public void onResponse(Call<Song> call, Response<Song> response) {
                // A non-2xx response is handled as a failure; on success the loading state stays
                // up and the listener, if set, gets the confirmation message.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                if (getListener() != null)
                    getListener().onLyricsEditSuccess(getString(R.string.proposed));
            }

            @Override
            public void onFailure(Call<Song> call, Throwable t) {
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), getString(R.string.propose_error), Toast.LENGTH_SHORT).show();
                stopLoading();
            }
        });
    }

    private void onLyricsTextChanged() {
        if (getView() == null || initialLyrics == null)
            return;
        EditText editText = getView().findViewById(R.id.lyrics_text_view);
        // Only the first differing edit flips the flag; typing back to the original text does not
        // disable the button again.
        if (!hasChanges && !editText.getText().toString().equals(initialLyrics)) {
            getView().findViewById(R.id.correct_lyrics).setEnabled(true);
            hasChanges = true;
        }
    }

    private void previewLyrics() {
        if (initialLyrics == null || getView() == null) {
            return;
        }

        EditText editText = getView().findViewById(R.id.lyrics_text_view);
        String newBody = editText.getText().toString();
        // The preview receives both the loaded text and the current edit.
        EditLyricsPreviewFragment editLyricsPreviewFragment = EditLyricsPreviewFragment.newInstance(initialLyrics, newBody);
        Navigator.getInstance().navigateTo(editLyricsPreviewFragment);
    }

    /**
     * Only onTextChanged is used, running the change check after every edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onLyricsTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The editor is disabled and dimmed to 20% opacity, and the submit button is disabled, until
     * stopLoading or a response.
     */
    private void startLoading() {
        if (getView() == null)
            return;
        getView().findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.lyrics_text_view).setEnabled(false);
        getView().findViewById(R.id.lyrics_text_view).setAlpha(0.2f);
        getView().findViewById(R.id.correct_lyrics).setEnabled(false);
    }

    /**
     * The submit button is not re-enabled here; that stays tied to hasChanges in
     * onLyricsTextChanged.
     */
    private void stopLoading() {
        if (getView() == null)
            return;
        getView().findViewById(R.id.layout_loading).setVisibility(View.GONE);
        getView().findViewById(R.id.lyrics_text_view).setEnabled(true);
        getView().findViewById(R.id.lyrics_text_view).setAlpha(1.0f);
    }

    public void setListener(OnLyricsEditCompletedListener listener) {
        this.listener = listener;
    }

    /**
     * Nullable because setListener may never be called; callers check before use.
     */
    @Nullable
    public OnLyricsEditCompletedListener getListener() {
        return listener;
    }

    public interface OnLyricsEditCompletedListener {
        void onLyricsEditSuccess(String message);
    }
}
