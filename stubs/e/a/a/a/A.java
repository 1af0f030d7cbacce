/*
 * Stand-in for the Google Play Billing client (not served here): the purchases-updated listener.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import java.util.List;

public interface A {
    void a(v billingResult, List<x> purchases);
}
