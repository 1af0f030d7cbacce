/*
 * Stand-in for the Google Play Billing client (not served here): the purchase history query's timeout.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class i implements Runnable {
    public final z listener;

    public i(r client, z listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w.m, null);
    }
}
