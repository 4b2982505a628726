package app.walkthrough;

import android.content.Context;

import java.io.IOException;

import app.databinding.TileDimBindingBase;

import http.CallbackAdapters;
import http.HttpResponse;
import http.ResponseCallback;

/**
 * Kind 0 loads a tile's drawable into ivMain2; any other kind delivers an HTTP result to its
 * callback.
 */
public final class RequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object response;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AvatarWalkthroughFragment owner = (AvatarWalkthroughFragment) this.target;
                AvatarWalkthroughFragment.TileData newDrawable = (AvatarWalkthroughFragment.TileData) this.callback;
                TileDimBindingBase tileBinding = (TileDimBindingBase) this.response;
                Context context = owner.j0();
                com.bumptech.glide.b_2.c(context).f(context).o(newDrawable.drawable).E(tileBinding.ivMain2);
                return;
            }

            default:
                break;
        }
        CallbackAdapters.ExecutorCall.ExecutorCallback call =
                (CallbackAdapters.ExecutorCall.ExecutorCallback) this.target;
        ResponseCallback responseCallback = (ResponseCallback) this.callback;
        HttpResponse httpResponse = (HttpResponse) this.response;
        // Cancellation is checked when this task runs, so a call cancelled after its response
        // arrived reports an IOException "Canceled" and the response is dropped.
        if (call.outer.delegate.isCanceled()) {
            responseCallback.onFailure(call.outer, new IOException("Canceled"));
        } else {
            responseCallback.onResponse(call.outer, httpResponse);
        }

    }

    public RequestRunnable(Object target, Object callback, Object response, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.response = response;
    }
}
