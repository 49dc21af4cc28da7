/*
 * Runs one form through sign-in, sign-up, password reset, account linking and username picking.
 * The current AuthState lives in an AuthFragmentViewModel that the layout binds to. Every state
 * change goes through switchState, which updates the view model, adjusts focus, clears errors and
 * reports to Analytics. Submitting or tapping a social button sets loading and calls
 * SessionCoordinator with one shared listener. That listener clears loading, shows errors or moves
 * into a username-picking state. The provider recorded by the last social tap decides which social
 * sign-up call runs and whether the headless Google fragment is removed.
 */
package com.jaldarix.android.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaldarix.android.R;
import com.jaldarix.android.WebViewActivity;
import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.databinding.FragmentAuthBinding;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.util.KeyboardUtil;
import com.jaldarix.android.view.format.LinkSpan;
import com.jaldarix.android.view.model.AuthFragmentViewModel;
import com.jaldarix.android.view.model.AuthFragmentViewModel.AuthState;
import com.jaldarix.android.view.style.Styleable;
import com.jaldarix.android.view.style.ToolbarManager;

/**
 * Fragment for user login, sign up, and password reset.
 */
public class AuthorizationFragment extends Fragment {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    private static final String KEY_NAME      = "name";
    private static final String KEY_EMAIL     = "email";
    /**
     * Argument key for the raw integer value of the starting AuthState.
     */
    public static final  String KEY_STATE     = "state";

    ///////////////////////////////////////////////////////////////////////////
    // Instance Fields
    ///////////////////////////////////////////////////////////////////////////

    private FragmentAuthBinding binding;
    /**
     * Created with each fragment instance. onCreate seeds it only from the arguments, never from
     * savedInstanceState.
     */
    private final AuthFragmentViewModel viewModel = new AuthFragmentViewModel();
    /**
     * The hosting activity, cast in onCreate. It is cleared in onDetach, so a later network error
     * shows no snackbar.
     */
    private SnackbarManager  snackBarManager;
    /**
     * Set to "facebook", "twitter" or "google" by the social sign-in starters, and null until one
     * of them runs. It later picks the social sign-up call and decides whether the Google callback
     * fragment is removed.
     */
    private String           socialIdentityProvider = null;
    private Analytics        analytics = Analytics.getInstance();
    /**
     * Status bar color captured on the first resume and put back on detach. Zero means it has not
     * been captured yet.
     */
    private int savedStatusBarColor;

    ///////////////////////////////////////////////////////////////////////////
    // Static
    ///////////////////////////////////////////////////////////////////////////

    public static AuthorizationFragment newInstance(AuthState state) {
        AuthorizationFragment fragment = new AuthorizationFragment();
        Bundle                arguments = new Bundle();
        // Stored as the raw integer and read back in onCreate through the view model's int setter.
        arguments.putInt(KEY_STATE, state.getRawValue());
        fragment.setArguments(arguments);
        return fragment;
    }

    public static AuthorizationFragment newInstance(String name, String email) {
        AuthorizationFragment fragment = new AuthorizationFragment();
        Bundle                arguments = new Bundle();
        // Prefilled name and email always start the form in SIGN_UP.
        arguments.putInt(KEY_STATE, AuthState.SIGN_UP.getRawValue());
        arguments.putString(KEY_NAME, name);
        arguments.putString(KEY_EMAIL, email);
        fragment.setArguments(arguments);
        return fragment;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // The one-argument factory stores no name or email, so for it these setters receive
            // null.
            viewModel.setState(getArguments().getInt(KEY_STATE));
            viewModel.setName(getArguments().getString(KEY_NAME));
            viewModel.setEmail(getArguments().getString(KEY_EMAIL));
        }
        // The hosting activity must implement SnackbarManager, or this cast throws
        // ClassCastException.
        snackBarManager = (SnackbarManager)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root.
        binding = FragmentAuthBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.password.setOnEditorActionListener(submitOnDoneButtonListener);
        binding.submit.setOnClickListener(v -> submit());
        binding.switchState.setOnClickListener(switchStateListener);
        setClearErrorMessageListeners();
        // Applies the state from the arguments, so focus, keyboard and analytics match the
        // starting form.
        switchState(viewModel.getState());
        // Taps on the root that no child consumes close the fragment by popping the back stack.
        binding.getRoot().setOnClickListener(v -> {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        });

        // SRC_IN keeps the spinner's shape and replaces its color with the purple tint.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.genius_purple), PorterDuff.Mode.SRC_IN);

        // Each start method sets socialIdentityProvider before the report call runs, so Analytics
        // receives the provider just tapped.
        binding.google.setOnClickListener(v -> {
            startGoogleSignIn();
            analytics.reportSocialSignInFromAuthPage(socialIdentityProvider);
        });
        binding.twitter.setOnClickListener(v -> {
            startTwitterSignIn();
            analytics.reportSocialSignInFromAuthPage(socialIdentityProvider);
        });
        binding.facebook.setOnClickListener(v -> {
            startFacebookSignIn();
            analytics.reportSocialSignInFromAuthPage(socialIdentityProvider);
        });

        // Set alongside the spanned legalese text so the link span built by getLegalese can react
        // to touches.
        binding.legalese.setMovementMethod(new LinkTouchMovementMethod());
        binding.legalese.setText(getLegalese());
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getToolbarManager() != null) {
            // Only the first resume records the color, so the black set just below is never saved
            // as the color to restore.
            if (savedStatusBarColor == 0) {
                savedStatusBarColor = getToolbarManager().getStatusBarColor();
            }
            getToolbarManager().setStatusBarColor(Color.BLACK, false);
        }
        Analytics.getInstance().reportCurrentScreen(getActivity(),getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        if (getToolbarManager() != null) {
            // Puts back the color captured in onResume before the fragment leaves the activity.
            getToolbarManager().setStatusBarColor(savedStatusBarColor, false);
        }
        snackBarManager = null;
        super.onDetach();
    }

    ///////////////////////////////////////////////////////////////////////////
    // User inputs
    ///////////////////////////////////////////////////////////////////////////

    private String getUsername() {
        // Username and email are trimmed, but the password is passed exactly as typed, so leading
        // and trailing spaces count.
        return binding.username.getText().toString().trim();
    }

    private String getPassword() {
        return binding.password.getText().toString();
    }

    private String getEmail() {
        return binding.email.getText().toString().trim();
    }

    /**
     * @return the toolbar manager used to style the status bar
     */
    public ToolbarManager getToolbarManager() {
        // Returns null before attach or after detach. Otherwise the activity must implement
        // Styleable, or the cast throws.
        if (getActivity() == null) {
            return null;
        }
        return ((Styleable)getActivity()).getToolbarManager();
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI Helper Methods
    ///////////////////////////////////////////////////////////////////////////

    private CharSequence getLegalese() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.tos_legalese));
        builder.append(" ");
        // Example: if the first string has 20 characters, the space makes linkStart 21, and
        // linkEnd is 21 plus the link text length. The trailing period stays outside the span,
        // which is applied with flags 0.
        int linkStart = builder.length();
        builder.append(getString(R.string.tos_link));
        int linkEnd = builder.length();
        builder.append(".");
        // Without an activity or a resolvable color, the text is returned plain, with no clickable
        // span.
        if (getActivity() != null) {
            ColorStateList linkColor = ContextCompat.getColorStateList(getActivity(), R.color.internal_link);
            if (linkColor != null) {
                LinkSpan action = new LinkSpan(linkColor) {
                    @Override
                    public void onClick(View view) {
                        // Opens the terms in WebViewActivity, which loads the intent data URL and
                        // shows the KEY_TITLE extra as its title.
                        Intent openTermsOfService = new Intent(getActivity(), WebViewActivity.class);
                        openTermsOfService.setData(Uri.parse("https://app.example/static/terms"));
                        openTermsOfService.putExtra(WebViewActivity.KEY_TITLE, getString(R.string.terms_of_service));
                        startActivity(openTermsOfService);
                    }
                };
                builder.setSpan(action, linkStart, linkEnd, 0);
            }
        }
        return builder;
    }

    private void removeGoogleFragment() {
        if (getActivity() != null) {
            // This tag must match the one startGoogleSignIn uses when it adds the callback
            // fragment.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(
                    "social_callbacks_fragment_tag");
            if (fragment != null) {
                getActivity().getSupportFragmentManager()
                    .beginTransaction().remove(fragment).commit();
                // Runs the removal now rather than at some later point, so the callback fragment
                // is gone before this method returns.
                getActivity().getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    private void adjustUiForState() {
        // Only the link and username-picking states move focus to the username field and force the
        // keyboard open; the other states leave the UI as it is.
        switch (viewModel.getState()) {
            case SIGN_IN:
                break;
            case FORGOT_PASSWORD:
                break;
            case SIGN_UP:
                break;
            case LINK_ACCOUNT:
            case PICK_USERNAME:
            case PICK_USERNAME_AND_EMAIL:
                binding.username.requestFocus();
                KeyboardUtil.forceShowKeyboard(getActivity());
                break;
        }
    }

    private void setClearErrorMessageListeners() {
        // Any edit in these three fields hides the current error, through
        // ClearErrorTextWatcher.afterTextChanged.
        binding.username.addTextChangedListener(new ClearErrorTextWatcher());
        binding.password.addTextChangedListener(new ClearErrorTextWatcher());
        binding.email.addTextChangedListener(new ClearErrorTextWatcher());
    }

    private void displayErrorMessage() {
        // getString needs an attached context, so the generic server error is skipped once the
        // fragment is detached.
        if (getActivity() != null && !isDetached()) {
            displayErrorMessage(getString(R.string.auth_server_error));
        }
    }

    private void displayErrorMessage(String error) {
        binding.error.setVisibility(View.VISIBLE);
        binding.error.setText(error);
    }

    private void clearErrors() {
        // Clearing the text and using GONE rather than INVISIBLE means the error row takes no
        // space.
        binding.error.setText(null);
        binding.error.setVisibility(View.GONE);
    }

    private void switchState(AuthState nextState) {
        // The state is set first so adjustUiForState reads the new state; errors are then cleared
        // and the new state is reported.
        viewModel.setState(nextState);
        adjustUiForState();
        clearErrors();
        analytics.reportAuthPageState(nextState);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click listeners
    ///////////////////////////////////////////////////////////////////////////

    private void submit() {
        // Only SIGN_IN and SIGN_UP report a tap. LINK_ACCOUNT reuses the username-and-password
        // sign-in without a report, and FORGOT_PASSWORD reports nothing.
        switch (viewModel.getState()) {
            case SIGN_IN:
                signInWithUsernameAndPassword();
                analytics.reportSignInTapFromAuthPage();
                break;
            case FORGOT_PASSWORD:
                resetPassword();
                break;
            case SIGN_UP:
                signUp();
                analytics.reportSignUpTapFromAuthPage();
                break;
            case LINK_ACCOUNT:
                signInWithUsernameAndPassword();
                break;
            case PICK_USERNAME:
            case PICK_USERNAME_AND_EMAIL:
                signUpWithSocialProvider();
                break;
        }
    }

    /**
     * Returns true for every editor action, so each one counts as handled, but only the Done
     * action submits.
     */
    private final TextView.OnEditorActionListener submitOnDoneButtonListener = (textView, actionId, keyEvent) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();
        }
        return true;
    };

    private final View.OnClickListener switchStateListener = view -> {
        // The view model decides which state the switch link moves to.
        switchState(viewModel.getNextState());
    };

    ///////////////////////////////////////////////////////////////////////////
    // Fragment callback listener
    ///////////////////////////////////////////////////////////////////////////

    private final SessionCoordinator.OnSessionResponseListener onSessionResponseListener = new SessionCoordinator.OnSessionResponseListener() {
        // Every callback first clears the loading flag. After a Google attempt, most callbacks
        // also remove the headless callback fragment.
        @Override
        public void onSuccess() {
            viewModel.setLoading(false);
            if (socialIdentityProvider != null &&
                    socialIdentityProvider.equals("google")) {
                removeGoogleFragment();
            }
        }

        @Override
        public void onAccountAvailable() {
            viewModel.setLoading(false);
            // An available account leads on only while signing up; in any other state it shows the
            // generic server error.
            if (viewModel.getState() != AuthState.SIGN_UP) {
                displayErrorMessage();
            } else {
                // Twitter sign-up also sends an email, so it moves to PICK_USERNAME_AND_EMAIL. Any
                // other provider goes to PICK_USERNAME.
                if (socialIdentityProvider != null &&
                        socialIdentityProvider.equals("twitter")) {
                    switchState(AuthState.PICK_USERNAME_AND_EMAIL);
                } else {
                    switchState(AuthState.PICK_USERNAME);
                }
                if (socialIdentityProvider != null &&
                        socialIdentityProvider.equals("google")) {
                    removeGoogleFragment();
                }
            }
        }

        @Override
        public void onError(String errorMessage) {
            viewModel.setLoading(false);
            displayErrorMessage(errorMessage);
            if (socialIdentityProvider != null &&
                    socialIdentityProvider.equals("google")) {
                removeGoogleFragment();
            }
        }

        @Override
        public void onNoNetworkError() {
            viewModel.setLoading(false);
            // Shown as a snackbar rather than the inline error, and only while the activity
            // reference is still held.
            showNetworkError();
            if (socialIdentityProvider != null &&
                    socialIdentityProvider.equals("google")) {
                removeGoogleFragment();
            }
        }
    };

    private void showUnrecoverableError() {
        displayErrorMessage();
    }

    private void showNetworkError() {
        if (snackBarManager != null) {
            snackBarManager.makeSnackbar(R.string.generic_network_error);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Form submitters
    ///////////////////////////////////////////////////////////////////////////

    private void signInWithUsernameAndPassword() {
        viewModel.setLoading(true);
        // The shared listener's callbacks clear the loading flag set just above.
        SessionCoordinator.getInstance().loginWithUsernameAndPassword(getUsername(), getPassword(), onSessionResponseListener);
    }

    private void signUp() {
        viewModel.setLoading(true);
        SessionCoordinator.getInstance().signUp(getUsername(), getEmail(), getPassword(), onSessionResponseListener);
    }

    private void resetPassword() {
        viewModel.setLoading(true);
        // Password reset sends only the username field.
        SessionCoordinator.getInstance().resetPassword(getUsername(), onSessionResponseListener);
    }

    private void startFacebookSignIn() {
        viewModel.setLoading(true);
        socialIdentityProvider = "facebook";
        if (getActivity() == null) {
            showUnrecoverableError();
            return;
        }
        // Facebook and Twitter sign-ins take the activity directly, unlike Google, which goes
        // through a fragment.
        SessionCoordinator.getInstance().loginWithFacebook(getActivity(), onSessionResponseListener);
    }

    private void startTwitterSignIn() {
        viewModel.setLoading(true);
        socialIdentityProvider = "twitter";
        if (getActivity() == null) {
            showUnrecoverableError();
            return;
        }
        SessionCoordinator.getInstance().loginWithTwitter(getActivity(), onSessionResponseListener);
    }

    private void startGoogleSignIn() {
        viewModel.setLoading(true);
        socialIdentityProvider = "google";
        if (getActivity() == null) {
            showUnrecoverableError();
            return;
        }

        //Google sign in runs through a headless callback fragment added to the activity
        SessionCoordinator manager = SessionCoordinator.getInstance();
        // The coordinator builds the fragment bound to the shared listener. Adding it under the
        // tag that removeGoogleFragment looks for lets the callbacks remove it later.
        Fragment googleCallbackFragment = manager.loginWithGoogleFragment(onSessionResponseListener);
        getActivity().getSupportFragmentManager()
                .beginTransaction().add(googleCallbackFragment, "social_callbacks_fragment_tag").commit();
    }

    private void signUpWithSocialProvider() {
        viewModel.setLoading(true);
        // Picks the sign-up call from the provider of the last social tap; only Twitter also sends
        // the email field.
        switch (socialIdentityProvider) {
            case "facebook":
                SessionCoordinator.getInstance().signUpViaFacebook(getUsername(), onSessionResponseListener);
                break;
            case "twitter":
                SessionCoordinator.getInstance().signUpViaTwitter(getUsername(), getEmail(), onSessionResponseListener);
                break;
            case "google":
                SessionCoordinator.getInstance().signUpViaGoogle(getUsername(), onSessionResponseListener);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // TextWatchers
    ///////////////////////////////////////////////////////////////////////////

    private class ClearErrorTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            clearErrors();
        }
    }
}
