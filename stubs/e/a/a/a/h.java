/*
 * Stand-in for the Google Play Billing client (not served here): the purchase history query: with no billing service
 * here it answers that billing is unavailable.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import java.util.concurrent.Callable;

public final class h implements Callable<Void> {
    public final r client;
    public final z listener;

    public h(r client, String skuType, z listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.handler.post(() -> listener.a(w.b, null));
        return null;
    }
}
