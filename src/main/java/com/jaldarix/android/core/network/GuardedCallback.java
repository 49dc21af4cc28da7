package com.jaldarix.android.core.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * retrofit2.Callback Implementation which runs success/error/fail only if UI is valid (ie visible)
 */
public abstract class GuardedCallback<T> implements Callback<T> {

    /**
     * Final so the UI check cannot be skipped by subclasses.
     */
    public final void onResponse(Call<T> call, Response<T> response) {
        // Drops the response silently when the UI is not valid.
        if (!isUiValid()) {
            return;
        }

        // Only 2xx codes reach onSuccess; the body there may still be null.
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(call, response);
        }
    }

    public abstract void onError(Call<T> call, Response<T> response);

    public abstract void onSuccess(T response);

    /**
     * Covers I/O and conversion errors, behind the same UI check.
     */
    public final void onFailure(Call<T> call, Throwable t) {
        if (!isUiValid()) {
            return;
        }

        onNetworkFailure(call, t);
    }

    public abstract void onNetworkFailure(Call<T> call, Throwable t);

    /**
     * Indicates whether it is ok for the handler logic to execute.
     * Override if the handler is potentially valid when the UI is hidden. Default implementation always returns true.
     *
     * @return true if the UI is visible
     */
    public boolean isUiValid() {
        return true;
    }
}
