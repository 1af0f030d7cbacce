/*
 * Stand-in for the Google Play Billing client (not served here): SKU details, kept as their JSON.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class B {
    public final JSONObject b;

    public B(String json) throws JSONException {
        b = new JSONObject(json);
    }
}
