/*
 * Stand-in for the Google Play Billing client (not served here): the SKU details query's timeout.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class f_2 implements Runnable {
    public final C listener;

    public f_2(r client, C listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w.m, null);
    }
}
