/*
 * Runs Google sign-in, sign-out or access revocation for a host activity without any UI of its
 * own. newInstance puts the chosen action in the fragment arguments. onCreate reads the action
 * back and configures the shared SessionCoordinator with sign-in options that request an ID token
 * and the email. onStart then carries the action out. A sign-in launches the coordinator's intent
 * for a result, and onActivityResult turns the returned account into an ID token or a status code
 * and hands either one to the registered listener.
 */
package com.jaldarix.android.flow.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaldarix.android.core.coordinator.SessionCoordinator;
import com.jaldarix.android.reporting.ErrorReporter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Empty headless {@link Fragment} to encapsulate google signin requests.
 * <p>
 * If you want to get notified as soon the token becomes available you can add yourself with setGoogleSigninResultListener()
 */
public class GoogleFragment extends Fragment implements SocialCallback {
    /**
     * These action codes travel through the arguments bundle under KEY_ACTION, and the
     * GoogleAction annotation limits newInstance to these four values at lint time.
     */
    public static final int NONE = 0;
    public static final int SIGN_IN = 1;
    public static final int SIGN_OUT = 2;
    public static final int REVOKE_ACCESS = 3;

    @IntDef(value = {NONE, SIGN_IN, SIGN_OUT, REVOKE_ACCESS})
    @Retention(RetentionPolicy.SOURCE)
    @interface GoogleAction {
    }

    private static final String KEY_ACTION = "key_action";
    /**
     * This is the request code given to startActivityForResult and matched in onActivityResult, so
     * results for any other request code are ignored.
     */
    private static final int RC_GET_TOKEN = 9002;

    /**
     * This is the pending action: it starts as NONE, is replaced from the arguments in onCreate
     * and is cleared before a sign-in launches.
     */
    private int action = NONE;
    /**
     * This stays null until setGoogleSigninResultListener is called, and while it is null,
     * outcomes are only logged or reported.
     */
    private GoogleFragmentResultListener googleSigninResultListener = null;

    public static GoogleFragment newInstance(@GoogleAction int action) {
        GoogleFragment fragment = new GoogleFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so onCreate does not run again
        // then, and the cleared action and the listener set by the caller are kept.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.action = getArguments().getInt(KEY_ACTION);
        } else {
            // Without arguments the action stays NONE, so onStart only logs.
            ErrorReporter.log("No arguments found, GoogleFragment will not work!");
        }
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // The coordinator is configured here, before onStart runs, because signIn, signOut and
        // revokeAccess all go through it.
        SessionCoordinator.getInstance().setGoogleClient(getActivity(), gso);
    }

    @Override
    public void onStart() {
        super.onStart();
        switch (action) {
            case SIGN_IN:
                // The action is cleared before the launch so that the onStart call after returning
                // from the sign-in screen does not start sign-in again; that later call reaches
                // the default branch. SIGN_OUT and REVOKE_ACCESS are not cleared, so they run on
                // each start.
                action = NONE;
                signIn();
                break;
            case SIGN_OUT:
                signOut();
                break;
            case REVOKE_ACCESS:
                revokeAccess();
                break;
            default:
                ErrorReporter.log("Google fragment launched with no action!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GET_TOKEN) {
            // A failed sign-in surfaces as an ApiException from getResult below, and the catch
            // receives its status code.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The listener gets the ID token, which is present because requestIdToken was set
                // in onCreate.
                @SuppressWarnings("ConstantConditions") String googleId = account.getIdToken();
                if (googleSigninResultListener != null) {
                    googleSigninResultListener.onGoogleSigninSuccess(googleId);
                } else {
                    ErrorReporter.log("No listener found, result will be dropped!");
                }

            } catch (ApiException e) {
                // A failure is reported even when a listener exists, and it is then forwarded with
                // its status code and message.
                ErrorReporter.report(e, "signInResult:failed code=" + e.getStatusCode());
                if (googleSigninResultListener != null) {
                    googleSigninResultListener.onGoogleSigninFailure(e.getStatusCode(), e.getMessage());
                } else {
                    ErrorReporter.report(e, "No listener found, result will be dropped!");
                }
            }
        }
    }

    public void signIn() {
        Intent signInIntent = SessionCoordinator.getInstance().getGoogleSignIn();
        // With no intent the request ends here, and the listener gets no callback.
        if (signInIntent == null) {
            return;
        }
        startActivityForResult(signInIntent, RC_GET_TOKEN);
    }

    public void signOut() {
        // This delegates to the coordinator with a null argument, so the fragment gets no
        // completion signal and never notifies the listener.
        SessionCoordinator.getInstance().googleSignOut(null);
    }

    public void revokeAccess() {
        SessionCoordinator.getInstance().revokeGoogleAccess(null);
    }

    public void setGoogleSigninResultListener(GoogleFragmentResultListener googleSigninResultListener) {
        this.googleSigninResultListener = googleSigninResultListener;
    }

    /**
     * Only a result with RC_GET_TOKEN produces a call, and each such result triggers exactly one
     * of these two methods.
     */
    public interface GoogleFragmentResultListener {
        void onGoogleSigninSuccess(String googleToken);
        void onGoogleSigninFailure(int statusCode, String message);
    }
}
