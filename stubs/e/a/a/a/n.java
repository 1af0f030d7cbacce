/*
 * Stand-in for the Google Play Billing client (not served here): the buy intent request without extra params.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class n extends l {
    public n(r client, String sku, String skuType) {
        super(client, 3, sku, skuType, null);
    }
}
