package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import rl.h_2;
import rl.n_2;

/**
 * Static helpers for completed futures and callbacks, plus the Runnable that reports a future's
 * outcome.
 */
public final class a_2 extends ul.b_2 {

    /**
     * Registers a listener on the future that passes its outcome to the callback,
     * run on {@code executor}.
     */
    public static <V> void a(
            ul.c_2<V> future, ul.a_2<? super V> callback,
            Executor executor) {
        n_2.j(callback);
        // The callback is checked before the listener is built, so a null callback is rejected
        // before anything is registered.
        future.f(new a_3<V>(future, callback), executor);
    }

    /**
     * Returns the result of the input {@code Future}, which must have already completed.
     *
     * @throws ExecutionException if the future has failed; callers should check the cause.
     */
    public static <V> V b(Future<V> future) throws ExecutionException {
        // The check comes before the lookup, so only a future whose isDone() is true reaches
        // b_2.a.
        n_2.r(future.isDone(), "Future was expected to be done: %s", future);
        return b_2.a(future);
    }


    /**
     * Reports the outcome of a completed future to the callback.
     */
    public static final class a_3<V> implements Runnable {
        public final Future<V> o;
        public final ul.a_2<? super V> p;

        public a_3(Future<V> future, ul.a_2<? super V> callback) {
            this.o = future;
            this.p = callback;
        }

        @Override
        public void run() {
            // Futures that expose their failure directly skip the result lookup.
            if (o instanceof vl.a_2) {
                Throwable throwable = vl.b_2.a((vl.a_2) o);
                if (throwable != null) {
                    // Returning here keeps the result lookup from running and reporting the same
                    // failure a second time.
                    p.a(throwable);
                    return;
                }
            }
            final V result;
            try {
                result = b(o);
            } catch (ExecutionException e) {
                // The callback gets the cause, not the ExecutionException wrapper.
                p.a(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                p.a(e);
                return;
            }
            // This call is outside the try, so an exception thrown by onSuccess is never passed
            // back to p.a.
            p.onSuccess(result);
        }

        @Override
        public String toString() {
            return h_2.b(this).h(p).toString();
        }
    }

}
