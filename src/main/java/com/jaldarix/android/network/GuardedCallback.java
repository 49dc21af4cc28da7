package com.jaldarix.android.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prevents callback code from running when the attached view is no longer valid
 * (i.e. Fragment was destroyed)
 */
public abstract class GuardedCallback<T> implements Callback<T> {

    /**
     * Non-2xx responses go to onError. A successful body can still be null, for example with
     * Call<Void>.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // This check comes first so that no handler touches a view that no longer exists, and the
        // result is dropped silently.
        if (!isUiValid()) {
            return;
        }

        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onError(call, response);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (!isUiValid()) {
            return;
        }
        onNetworkFailure(call, t);
    }

    public abstract void onError(Call<T> call, Response<T> response);
    public abstract void onSuccess(T t);
    public abstract void onNetworkFailure(Call<T> call, Throwable t);

    public boolean isUiValid() {
        // override to drop results when the calling fragment no longer exists
        return true;
    }
}
