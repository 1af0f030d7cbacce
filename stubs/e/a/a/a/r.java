/*
 * Stand-in for the Google Play Billing client (not served here): the client itself. It is ready only once a
 * Play Store billing service is bound, and none is here.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class r extends c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public String b = "2.1.0";
    public final b_2 d;
    public final Context e_4;
    public final int f;
    public final int g;
    public a_2 i;
    public boolean j, k, l, m, o;
    public final ResultReceiver q;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExecutorService executor;

    public r(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, A listener) {
        e_4 = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        d = new b_2(e_4, listener);
        q = new ResultReceiver(handler);
    }

    public boolean b() {
        return a == 2;
    }

    /** The result of a call that could not be made now. */
    public v a() {
        return a == 0 || a == 3 ? w.l : w.b;
    }

    /** Runs the call off the main thread; past the timeout it is cancelled and onTimeout runs. */
    public Future a(Callable callable, long timeoutMs, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** Reports a failed purchase flow to the purchases listener. */
    public void a(v result) {
        b_2.a_2.a(d.b).a(result, null);
    }

    public final class a_2 implements ServiceConnection {
        public final s listener;

        public a_2(s listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a = 2;
            listener.a(w.k);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a = 0;
            listener.a();
        }
    }
}
