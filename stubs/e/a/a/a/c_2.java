/*
 * Stand-in for the Google Play Billing client (not served here): the billing client type.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public abstract class c_2 {
}
