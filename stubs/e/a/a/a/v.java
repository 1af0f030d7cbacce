/*
 * Stand-in for the Google Play Billing client (not served here): a billing result: a response code and a debug message.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class v {
    public int a;
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public int a;
        public String b;

        public v a() {
            v result = new v();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
