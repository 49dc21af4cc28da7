/*
 * A fragment that runs one Google account action chosen when it is created. newInstance stores the
 * action code in the arguments bundle, onCreate reads it back and gives sign-in options to
 * SessionCoordinator, and onStart dispatches on it. For sign-in, the intent from
 * SessionCoordinator is launched with RC_GET_TOKEN, and onActivityResult turns the returned
 * account into an ID token or a status code for the listener set through
 * setGoogleSigninResultListener. Sign-out and revoke are passed to SessionCoordinator, and no
 * outcome comes back to this fragment.
 */
package com.jaldarix.android.core.coordinator;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jaldarix.android.core.reporting.ErrorReporter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fragment to handle Google interactions. Use the appropriate static launch method to get this fragment when initializing
 */
public class GoogleFragment extends Fragment implements SocialCallback {
  public static final int NONE = 0;
  public static final int SIGN_IN = 1;
  public static final int SIGN_OUT = 2;
  public static final int REVOKE_ACCESS = 3;

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({NONE, SIGN_IN, SIGN_OUT, REVOKE_ACCESS})
  @interface GoogleAction {}

  /**
   * Request code that links the sign-in activity result back to this fragment; onActivityResult
   * ignores any other code.
   */
  private static final int RC_GET_TOKEN = 9002;
  /**
   * Read from the arguments in onCreate; SIGN_IN is reset to NONE once started so that it runs
   * only once per instance.
   */
  private int action = NONE;
  private static final String KEY_ACTION = "key_action";

  /**
   * Only receiver of sign-in results; while it is null, both success and failure are logged and
   * dropped.
   */
  private GoogleFragmentResultListener googleSigninResultListener = null;

  /**
   * Launch GoogleFragment. This prevents uninitialized fragments from being launched by accident.
   *
   * @param action The Google Fragment action to execute on launch
   * @return The resultant {@link GoogleFragment}
   */
  public static GoogleFragment newInstance(@GoogleAction int action) {
    // Passing the action through arguments rather than a field lets the fragment framework restore
    // it when it re-creates the fragment.
    GoogleFragment f = new GoogleFragment();
    Bundle args = new Bundle();
    args.putInt(KEY_ACTION, action);
    f.setArguments(args);
    return f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance, with its action and listener fields, across activity re-creation on
    // configuration changes.
    setRetainInstance(true);

    // Without arguments the action stays NONE, so onStart only logs.
    if (getArguments() != null) {
      action = getArguments().getInt(KEY_ACTION);
    } else {
      ErrorReporter.log("No arguments found, GoogleFragment will not work!");
    }

    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build();

    // SessionCoordinator holds the client built from these options, and signIn, signOut and
    // revokeAccess all go through it, so this must run before onStart dispatches.
    SessionCoordinator.getInstance().setGoogleClient(getActivity(), gso);
  }

  @Override
  public void onStart() {
    super.onStart();
    switch (action) {
      case SIGN_IN:
        // Cleared before launching so that a later onStart, such as the one after returning from
        // the sign-in screen, does not start sign-in a second time.
        action = NONE;
        signIn();
        break;
      case SIGN_OUT:
        signOut();
        break;
      case REVOKE_ACCESS:
        revokeAccess();
        break;
      case NONE:
      default:
        ErrorReporter.log("Google fragment launched with no action!");
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RC_GET_TOKEN) {
      // The intent is parsed whatever the resultCode is; a cancelled or failed sign-in comes out
      // as an ApiException from getResult instead of being checked here.
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      try {
        GoogleSignInAccount account = task.getResult(ApiException.class);
        String idtoken = account.getIdToken();
        if (googleSigninResultListener != null) {
          googleSigninResultListener.onGoogleSigninSuccess(idtoken);
        } else {
          ErrorReporter.log("No listener found, result will be dropped!");
        }
      } catch (ApiException e) {
        // The ApiException status code indicates the detailed failure reason.
        // Please refer to the GoogleSignInStatusCodes class reference for more information.
        ErrorReporter.report(e, "signInResult:failed code=" + e.getStatusCode());
        if (googleSigninResultListener != null) {
          // Failure passes the ApiException status code and message to the listener unchanged.
          googleSigninResultListener.onGoogleSigninFailure(e.getStatusCode(), e.getMessage());
        } else {
          ErrorReporter.report(e, "No listener found, result will be dropped!");
        }
      }
    }
  }

  public void signIn() {
    // The launch goes through the static wrapper below, which returns without starting anything
    // when SessionCoordinator supplies a null intent; in that case no result and no callback
    // follow.
    safedk_GoogleFragment_startActivityForResult_fa046bec5f0af4d6a200aff0f6cec540(this,
        SessionCoordinator.getInstance().getGoogleSignIn(), RC_GET_TOKEN);
  }

  public void signOut() {
    // Delegates with a null argument; this fragment neither waits for nor reports an outcome.
    SessionCoordinator.getInstance().googleSignOut(null);
  }

  public void revokeAccess() {
    SessionCoordinator.getInstance().revokeGoogleAccess(null);
  }

  public void setGoogleSigninResultListener(GoogleFragmentResultListener googleSigninResultListener) {
    // Must be set before sign-in returns, because a result that arrives while this is null is only
    // logged.
    this.googleSigninResultListener = googleSigninResultListener;
  }

  // Logs the call and skips it when there is no intent to launch
  public static void safedk_GoogleFragment_startActivityForResult_fa046bec5f0af4d6a200aff0f6cec540(GoogleFragment fragment,
      Intent intent, int requestCode) {
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/jaldarix/android/core/coordinator/GoogleFragment;->startActivityForResult(Landroid/content/Intent;I)V");
    if (intent == null) {
      return;
    }
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Receives the outcome of a sign-in started by this fragment, called from onActivityResult on
   * the main thread.
   */
  public interface GoogleFragmentResultListener {
    void onGoogleSigninSuccess(@NonNull String token);

    void onGoogleSigninFailure(int statusCode, String message);
  }
}
