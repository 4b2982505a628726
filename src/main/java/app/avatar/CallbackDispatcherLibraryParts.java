/*
 * Five callbacks share one class, and each method casts the single target field to the type that
 * its own interface works with. c registers a listener with the connector under the origin "clx",
 * falling back to "crash". When either registration works, it hands a receiver and a logger to
 * both the listener and the proxy while holding the proxy's lock. d slides the fast scroller's
 * view off to the right unless that view is already invisible. i passes a finished task's result
 * or exception on to a source, a returns target's n(), and n passes target, as an Intent, to
 * i0_2.b.
 */
package app.avatar;

/*
 * The library branches of CallbackDispatcher, moved here unchanged: Crashlytics' analytics
 * listener registration, TedImagePicker's fast-scroller hide, a Play-services task continuation,
 * datatransport's critical section and Firebase Messaging's wake-lock release. The real libraries
 * hold them; this file is not compiled.
 */

import ac.i0_2;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import b3.p_2;

import cb.j0_2;

import f4.h_2;

import f8.ij0;

import gun0912.tedimagepicker.base.FastScroller;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import td.o_2;

import z6.w_2;

final class CallbackDispatcherLibraryParts implements o6.a_2.a_3, ub.a_2.a_3, c9.a_2, c9.c_2, ae.b_2 {
    public final int type = 0;
    public final Object target = null;

    @Override
    public final void c(ub.b_2 provider) {
        ya.a_2 proxy = (ya.a_2) this.target;
        Objects.requireNonNull(proxy);
        p_2 logger = p_2.A;
        logger.c("AnalyticsConnector now available.");
        ra.a_2 connector = (ra.a_2) provider.get();
        w_2 eventLogger = new w_2(connector, 15);
        ya.b_2 listener = new ya.b_2();
        // A null handle means the "clx" registration failed, so the same listener is tried under
        // "crash"; a success there is logged as a warning, not as an error.
        ra.a_2.a_3 handle = connector.f("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.f("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // A non-null handle here can come from either origin.
        if (handle != null) {
            logger.c("Registered Firebase Analytics listener.");
            ij0 receiver = new ij0();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            ab.c_2 blockingLogger = new ab.c_2(eventLogger);
            // Holding the proxy's monitor keeps the handler copy and the four assignments in one
            // step for any other code that also locks the proxy.
            synchronized (proxy) {
                // Each handler already held in proxy.c is passed to the new receiver before the
                // receiver is set, so earlier handlers carry over.
                for (bb.a_2 handler : (ArrayList<bb.a_2>) proxy.c) {
                    receiver.b(handler);
                }
                listener.b = receiver;
                listener.a = blockingLogger;
                proxy.b = receiver;
                proxy.a = blockingLogger;
            }
            return;
        }
        // This line runs only when both origins returned a null handle.
        logger.g("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void d(Object obj) {
        FastScroller scroller = (FastScroller) this.target;
        Boolean value = (Boolean) obj;
        int i = FastScroller.E;
        h_2.k(scroller, "this$0");
        o_2 binding = scroller.x;
        if (binding == null) {
            h_2.q("binding");
            throw null;
        }
        // View.INVISIBLE is 4, so a view that is already hidden gets no second animation.
        if (binding.O.getVisibility() == 4) {
            return;
        }
        o_2 currentBinding = scroller.x;
        if (currentBinding == null) {
            h_2.q("binding");
            throw null;
        }
        View view = currentBinding.O;
        // The view moves from 0 to its own width, so a view 120 px wide ends at translationX 120,
        // over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, view.getWidth());
        animator.addListener(new od.f_2(scroller));
        animator.setDuration(400L);
        animator.start();
    }

    @Override
    public final Object i(c9.g_2 task) {
        c9.h_2 source = (c9.h_2) this.target;
        ExecutorService executorService = j0_2.a;
        // A successful task gives its result to source.d; otherwise its exception must be
        // non-null, or requireNonNull throws.
        if (task.q()) {
            source.d(task.m());
            return null;
        }
        Exception exception = task.l();
        Objects.requireNonNull(exception);
        source.c(exception);
        return null;
    }

    @Override
    public final Object a() {
        return ((n6.d_2) this.target).n();
    }

    @Override
    public final void n(c9.g_2 task) {
        i0_2.b((Intent) this.target);
    }
}
