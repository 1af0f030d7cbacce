/*
 * Stand-in for the Google Play Billing client (not served here): the purchase history listener.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import java.util.List;

public interface z {
    void a(v billingResult, List<y> purchaseHistoryRecords);
}
