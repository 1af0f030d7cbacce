/*
 * Stand-in for the Google Play Billing client (not served here): a purchase, kept as its JSON.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class x {
    public final JSONObject c;

    public x(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
