/*
 * Stand-in for the Google Play Billing client (not served here): the billing setup listener.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public interface s {
    void a(v billingResult);

    void a();
}
