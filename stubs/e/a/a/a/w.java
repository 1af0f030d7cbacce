/*
 * Stand-in for the Google Play Billing client (not served here): the billing results the client reports.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

public final class w {
    public static final v b = result(3, "Billing service unavailable on device.");
    public static final v c = result(5, "Client is already in the process of connecting to the billing service.");
    public static final v e_4 = result(5, "SKU type can't be empty.");
    public static final v f = result(-2, "Client does not support extra params.");
    public static final v i = result(5, "SKU can't be null.");
    public static final v j = result(5, "SKU type can't be null.");
    public static final v k = result(0, "");
    public static final v l = result(-1, "Service disconnected.");
    public static final v m = result(-3, "Timeout communicating with service.");
    public static final v n = result(-2, "Client does not support subscriptions.");
    public static final v o = result(-2, "Client does not support subscriptions update.");

    public static v result(int code, String message) {
        v.a_2 builder = v.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
