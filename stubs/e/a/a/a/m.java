/*
 * Stand-in for the Google Play Billing client (not served here): the buy intent request for a subscription update.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class m extends l {
    public m(r client, t params, String sku) {
        super(client, 5, sku, "subs", null);
    }
}
