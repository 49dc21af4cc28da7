/*
 * Runs one authentication screen whose current mode lives in a bindable object that the layout is
 * bound to: sign in, sign up, picking a username, linking an account, or resetting a password. The
 * factories pack the starting mode and options into arguments, and onCreate copies them into the
 * bindable. onViewCreated wires the buttons and text fields. Each submit or social action sets the
 * loading flag and passes the input to the SessionCoordinator singleton, which answers through one
 * shared listener. The remembered social provider string ties a button press to the later
 * callbacks and to the sign-up call made from the username screen.
 */
package com.jaldarix.android.flow.auth;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaldarix.android.R;
import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.databinding.FragmentAuthBinding;
import com.jaldarix.android.flow.base.fragment.BaseFragment;
import com.jaldarix.android.flow.webview.WebViewActivity;
import com.jaldarix.android.core.reporting.AnalyticsHandler;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.LinkTouchMovementMethod;
import com.jaldarix.android.view.format.LinkSpan;

public class AuthFragment extends BaseFragment {

    /**
     * Argument keys. The state is stored as the enum's raw int, and onCreate hands that int to the
     * bindable to turn it back into a mode.
     */
    public static final String KEY_STATE = "state";
    public static final String KEY_GO_TO_HOME = "go_to_home";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";

    private final AuthFragmentBindable bindable = new AuthFragmentBindable();
    private FragmentAuthBinding binding;

    /**
     * Set to "google" or "facebook" when a social button is pressed and null otherwise. The
     * listener compares it as a string, and signUpWithSocialProvider uses it to pick which sign-up
     * call runs.
     */
    private String socialIdentityProvider = null;

    // Decides whether the user is sent to the home page after signing in.
    private Boolean goToHome = true;

    /**
     * goToHome must be non-null, because putBoolean takes a primitive and unboxing null would
     * throw.
     */
    public static AuthFragment newInstance(AuthFragmentBindable.AuthState state, Boolean goToHome) {
        AuthFragment fragment = new AuthFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_STATE, state.getRawValue());
        args.putBoolean(KEY_GO_TO_HOME, goToHome);
        fragment.setArguments(args);

        return fragment;
    }

    /** Creates a sign-up fragment prefilled with the given name and email. */
    public static AuthFragment newInstance(String name, String email) {
        AuthFragment fragment = new AuthFragment();

        Bundle args = new Bundle();
        // No KEY_GO_TO_HOME is stored here, so for fragments built this way onCreate's getBoolean
        // falls back to false.
        args.putInt(KEY_STATE, AuthFragmentBindable.AuthState.SIGN_UP.getRawValue());
        args.putString(KEY_NAME, name);
        args.putString(KEY_EMAIL, email);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, including recreation, because the framework keeps the arguments.
        // A missing name or email reads as null.
        if (getArguments() != null) {
            bindable.setState(getArguments().getInt(KEY_STATE));
            bindable.setName(getArguments().getString(KEY_NAME));
            bindable.setEmail(getArguments().getString(KEY_EMAIL));
            goToHome = getArguments().getBoolean(KEY_GO_TO_HOME);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is held until onDestroyView, which clears it.
        binding = FragmentAuthBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pressing Done on the password keyboard submits the same way as tapping the button.
        binding.password.setOnEditorActionListener(submitOnDoneButtonListener);
        binding.submit.setOnClickListener(v -> {
            KeyboardUtil.hideSoftKeyboard(getView());
            submit();
        });
        binding.switchState.setOnClickListener(switchStateListener);
        binding.createAccount.setOnClickListener(createAccountListener);
        setClearErrorMessageListeners();

        // Routing the starting mode through switchState means the initial mode also gets the focus
        // and keyboard handling, the error clearing and the analytics event.
        switchState(bindable.getState());

        // A click that reaches the root view pops the back stack immediately, which dismisses this
        // screen.
        binding.getRoot().setOnClickListener(v -> getParentFragmentManager().popBackStackImmediate());

        // Tints the indeterminate spinner grey using SRC_IN, so the drawable keeps its shape but
        // takes the colour.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey_5), PorterDuff.Mode.SRC_IN);

        binding.google.setOnClickListener(v -> {
            startGoogleSignIn();
            AnalyticsHandler.INSTANCE.reportSocialSignInFromAuthPage("google");
        });
        binding.facebook.setOnClickListener(v -> {
            startFacebookSignIn();
            AnalyticsHandler.INSTANCE.reportSocialSignInFromAuthPage("facebook");
        });

        binding.legalese.setMovementMethod(new LinkTouchMovementMethod());
        binding.legalese.setText(getLegalese());

        // Bound last, after the state and the prefilled name and email have been set, so the
        // layout's first bind shows them.
        binding.setBindable(bindable);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that views are not held after destruction. The onAccountAvailable and onError
        // callbacks may arrive later, so they check binding for null before touching any view.
        binding = null;
    }

    private String getUsername() {
        // The username and email are trimmed but the password is not, so leading or trailing
        // spaces in a password are sent.
        return binding.username.getText().toString().trim();
    }

    private String getPassword() {
        return binding.password.getText().toString();
    }

    private String getEmail() {
        return binding.email.getText().toString().trim();
    }

    /**
     * Builds the sentence from four pieces: the description, a space, the terms phrase, and a
     * period. The offsets are taken around the terms phrase only, so only it becomes a link. For
     * example, with a 20-character description the span runs from 21 to 21 plus the phrase length,
     * and the period stays outside it.
     */
    private CharSequence getLegalese() {
        SpannableStringBuilder legaleseSpannable = new SpannableStringBuilder();
        legaleseSpannable.append(getString(R.string.user_auth_agree_genius_desc));
        legaleseSpannable.append(" ");

        int legaleseSpan1Start = legaleseSpannable.length();
        legaleseSpannable.append(getString(R.string.user_auth_agree_genius_desc_span_terms));
        int legaleseSpan1End = legaleseSpannable.length();

        legaleseSpannable.append(".");

        // Without an activity or a resolved colour list, the text is returned plain and has no
        // link.
        if (getActivity() != null) {
            ColorStateList foregroundColor = ContextCompat.getColorStateList(getActivity(), R.color.m3_chip_assist_text_color);
            if (foregroundColor != null) {
                legaleseSpannable.setSpan(new LinkSpan(foregroundColor) {
                                              @Override
                                              public void onClick(View widget) {
                                                  // Opens the in-app WebViewActivity with the terms
                                                  // address as its data and the page title in the
                                                  // key_title extra.
                                                  Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                                  intent.setData(Uri.parse("https://legal.example/static/terms"));
                                                  intent.putExtra("key_title", getString(R.string.user_terms_nav_title));
                                                  startActivity(intent);
                                              }
                                          },
                                          legaleseSpan1Start, legaleseSpan1End, 0);
            }
        }
        return legaleseSpannable;
    }

    /**
     * One listener instance is passed to every SessionCoordinator call here, so each callback must
     * handle results from any mode or provider.
     */
    private final SessionCoordinator.OnSessionResponseListener onSessionResponseListener = new SessionCoordinator.OnSessionResponseListener() {

        @Override
        public void onSuccess() {
            bindable.setLoading(false);
            // Only the Google flow adds a helper fragment, so only that flow removes one.
            if (socialIdentityProvider != null && socialIdentityProvider.equals("google")) {
                // If this was a signup flow we need to get rid of the fragment used for GoogleSignIn once it is completed.
                removeGoogleFragment();
            }
        }

        @Override
        public void onAccountAvailable() {
            bindable.setLoading(false);
            if (binding == null) return;
            // During sign-up, an available account means the social login still needs a username.
            // The twitter flow also asks for an email, while other providers ask only for a
            // username. Outside sign-up the callback is shown as the generic error.
            if (bindable.getState() == AuthFragmentBindable.AuthState.SIGN_UP) {
                if (socialIdentityProvider != null && socialIdentityProvider.equals("twitter")) {
                    switchState(AuthFragmentBindable.AuthState.PICK_USERNAME_AND_EMAIL);
                } else {
                    switchState(AuthFragmentBindable.AuthState.PICK_USERNAME);
                }
                if (socialIdentityProvider != null && socialIdentityProvider.equals("google")) {
                    // If this was a signup flow we need to get rid of the fragment used for GoogleSignIn once it is completed.
                    removeGoogleFragment();
                }
            } else {
                displayErrorMessage();
            }
        }

        @Override
        public void onError(final String errorMessage, final String internalMessage) {
            // Once the view is gone, everything is skipped, including clearing the loading flag.
            if (binding == null) return;
            bindable.setLoading(false);
            displayErrorMessage(errorMessage);
            if (internalMessage != null) {
                ErrorReporter.log(internalMessage);
            }
            // Reports a new Throwable so every error callback gets recorded. The internal message
            // is logged just before it as context.
            ErrorReporter.report(new Throwable("AuthFragment - onError"));
        }

        @Override
        public void onNoNetworkError(Throwable throwable) {
            bindable.setLoading(false);
            ErrorReporter.report(throwable);
            // Network failures appear as a snackbar instead of the inline error text.
            showNetworkError();
            if (socialIdentityProvider != null && socialIdentityProvider.equals("google")) {
                removeGoogleFragment();
            }
        }
    };

    /**
     * Finds the helper by the tag that startGoogleSignIn used. commitAllowingStateLoss lets the
     * removal go through even after state is saved, and executePendingTransactions applies it at
     * once.
     */
    private void removeGoogleFragment() {
        if (getActivity() == null) return;
        final Fragment googleFragment = getActivity().getSupportFragmentManager().findFragmentByTag("social_callbacks_fragment_tag");
        if (googleFragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(googleFragment).commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Only the username-entry modes move focus to the username field and force the keyboard open.
     * The other modes leave focus as it is.
     */
    private void adjustUiForState() {
        switch (bindable.getState()) {
            case SIGN_IN:
            case SIGN_UP:
                break;
            case PICK_USERNAME_AND_EMAIL:
            case PICK_USERNAME:
            case LINK_ACCOUNT:

                binding.username.requestFocus();
                KeyboardUtil.forceShowKeyboard(getActivity());
                break;
            case FORGOT_PASSWORD:
            default:
                break;
        }
    }

    /**
     * An edit in any of the three fields hides the error, so a message disappears as soon as the
     * user changes the input.
     */
    private void setClearErrorMessageListeners() {
        binding.username.addTextChangedListener(new ClearErrorTextWatcher());
        binding.password.addTextChangedListener(new ClearErrorTextWatcher());
        binding.email.addTextChangedListener(new ClearErrorTextWatcher());
    }

    private void displayErrorMessage() {
        // getString needs an attached context, so this returns early when there is none.
        if (getActivity() == null || isDetached())
            return;
        displayErrorMessage(getString(R.string.session_error_generic));
    }

    /**
     * Needs a live binding, so callers must only run while the view exists.
     */
    private void displayErrorMessage(final String error) {
        final TextView errorTextView = binding.error;
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    private void clearErrors() {
        final TextView errorTextView = binding.error;
        errorTextView.setText(null);
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * The state is set first so that adjustUiForState reads the new mode. After that, errors are
     * cleared and the mode is reported to analytics.
     */
    private void switchState(final AuthFragmentBindable.AuthState newState) {
        bindable.setState(newState);
        adjustUiForState();
        clearErrors();
        AnalyticsHandler.INSTANCE.reportAuthPageState(newState);
    }

    private final View.OnClickListener switchStateListener = v -> {
        // Revokes Google access when leaving the pick-username screen.
        if (bindable.getState() == AuthFragmentBindable.AuthState.PICK_USERNAME) {
            SessionCoordinator.getInstance().revokeGoogleAccess(null);
        }
        // getNextState on the bindable picks the target mode from the current one.
        switchState(bindable.getNextState());
    };

    private final View.OnClickListener createAccountListener = view -> onCreateAccountClicked();

    /**
     * Performs the same steps as switchState(SIGN_UP), written out inline.
     */
    private void onCreateAccountClicked() {
        bindable.setState(AuthFragmentBindable.AuthState.SIGN_UP);
        adjustUiForState();
        clearErrors();
        AnalyticsHandler.INSTANCE.reportAuthPageState(AuthFragmentBindable.AuthState.SIGN_UP);
    }

    /**
     * Returns true for every action id, so the editor's default handling of other actions is
     * consumed as well.
     */
    private final TextView.OnEditorActionListener submitOnDoneButtonListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtil.hideSoftKeyboard(getView());
            submit();
        }
        return true;
    };

    /**
     * LINK_ACCOUNT reuses username and password sign-in. Tap analytics are sent only for sign in
     * and sign up, after the request has started.
     */
    private void submit() {
        switch (bindable.getState()) {
            case SIGN_IN:
                signInWithUsernameAndPassword();
                AnalyticsHandler.INSTANCE.reportSignInTapFromAuthPage();
                break;
            case SIGN_UP:
                signUp();
                AnalyticsHandler.INSTANCE.reportSignUpTapFromAuthPage();
                break;
            case PICK_USERNAME:
            case PICK_USERNAME_AND_EMAIL:
                signUpWithSocialProvider();
                break;
            case LINK_ACCOUNT:
                signInWithUsernameAndPassword();
                break;
            case FORGOT_PASSWORD:
                resetPassword();
                break;
        }
    }

    /**
     * Falls back to the generic session error text.
     */
    private void showUnrecoverableError() {
        displayErrorMessage();
    }

    private void showNetworkError() {
        if (getContext() != null) {
            makeSnackbar(getString(R.string.Networkerror));
        }
    }

    /**
     * Each request turns loading on before the call, and the shared listener turns it off.
     */
    private void signInWithUsernameAndPassword() {
        bindable.setLoading(true);
        SessionCoordinator.getInstance().loginWithUsernameAndPassword(requireContext(), getUsername(), getPassword(), goToHome, onSessionResponseListener);
    }

    private void signUp() {
        bindable.setLoading(true);
        // The argument order differs from the other calls here, with the listener coming before
        // goToHome.
        SessionCoordinator.getInstance().signUp(requireContext(), getUsername(), getEmail(), getPassword(), onSessionResponseListener, goToHome);
    }

    private void resetPassword() {
        bindable.setLoading(true);
        // The reset request sends the username field, not the email field.
        SessionCoordinator.getInstance().resetPassword(requireContext(), getUsername(), onSessionResponseListener);
    }

    private void startFacebookSignIn() {
        bindable.setLoading(true);
        // The provider is recorded before the call so that the callbacks and a later username
        // submission know which flow is running.
        socialIdentityProvider = "facebook";
        if (getActivity() != null) {
            SessionCoordinator.getInstance().loginWithFacebook(getActivity(), goToHome, onSessionResponseListener);
        } else {
            showUnrecoverableError();
        }
    }

    private void startGoogleSignIn() {
        bindable.setLoading(true);
        socialIdentityProvider = "google";
        if (getActivity() != null) {
            // The coordinator supplies a fragment, which is added to the activity's fragment
            // manager under the tag that removeGoogleFragment looks up.
            Fragment googleFragment = SessionCoordinator.getInstance().loginWithGoogleFragment(requireContext(), goToHome, onSessionResponseListener);
            getActivity().getSupportFragmentManager().beginTransaction().add(googleFragment, "social_callbacks_fragment_tag").commit();
        } else {
            showUnrecoverableError();
        }
    }

    /**
     * Acts only after a change is finished, by clearing the error. The other two hooks do nothing.
     */
    private class ClearErrorTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            clearErrors();
        }

    }

    /**
     * Chooses the sign-up call by the provider recorded when the social button was pressed. The
     * twitter call sends both username and email, while facebook and google send only the
     * username. Any other provider makes no request.
     */
    private void signUpWithSocialProvider() {
        bindable.setLoading(true);
        switch (socialIdentityProvider) {
            case "twitter":
                SessionCoordinator.getInstance().signUpViaTwitter(requireContext(), getUsername(), getEmail(), goToHome, onSessionResponseListener);
                break;
            case "facebook":
                SessionCoordinator.getInstance().signUpViaFacebook(requireContext(), getUsername(), goToHome, onSessionResponseListener);
                break;
            case "google":
                SessionCoordinator.getInstance().signUpViaGoogle(requireContext(), getUsername(), goToHome, onSessionResponseListener);
                break;
            default:
                break;
        }
    }
}
