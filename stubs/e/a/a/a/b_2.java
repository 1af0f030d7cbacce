/*
 * Stand-in for the Google Play Billing client (not served here): the purchases-updated receiver.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class b_2 {
    public final Context a;
    public final a_2 b;

    public b_2(Context context, A listener) {
        a = context;
        b = new a_2(listener);
    }

    public static final class a_2 extends BroadcastReceiver {
        public final A listener;
        /** Whether it is registered. */
        public boolean b;

        public a_2(A listener) {
            this.listener = listener;
        }

        public static A a(a_2 receiver) {
            return receiver.listener;
        }

        /** Hands the broadcast's result on; the stand-in reads no purchases from it. */
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            listener.a(w.result(e.a.a.b.a_2.b(extras, "BillingClient"), e.a.a.b.a_2.a(extras, "BillingClient")), null);
        }
    }
}
