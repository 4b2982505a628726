package app.walkthrough;

/*
 * The library branch of RequestRunnable, moved here unchanged: Retrofit's
 * DefaultCallAdapterFactory.ExecutorCallbackCall delivering a response on the callback executor.
 * The real library holds it; this file is not compiled.
 */

import java.io.IOException;
import http.CallbackAdapters;
import http.HttpResponse;
import http.ResponseCallback;

final class RequestRunnableLibraryParts implements Runnable {
    public final Object target = null;
    public final Object callback = null;
    public final Object response = null;

    @Override
    public final void run() {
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
}
