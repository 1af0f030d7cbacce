/*
 * Stand-in for the Google Play Billing client (not served here): the billing flow parameters.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class t {
    public B a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;
}
