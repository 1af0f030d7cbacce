/*
 * Stand-in for the Google Play Billing client's helper (not served here): logging, the extra
 * params of a buy intent, and the response code and debug message of a service answer.
 */
package e.a.a.b;

import android.os.Bundle;
import android.util.Log;

import e.a.a.a.t;

public final class a_2 {
    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    public static Bundle a(t params, boolean vrPurchaseFlow, boolean rewarded, String version) {
        Bundle extraParams = new Bundle();
        extraParams.putString("playBillingLibraryVersion", version);
        if (params.c != null) {
            extraParams.putString("accountId", params.c);
        }
        if (params.e != 0) {
            extraParams.putInt("prorationMode", params.e);
        }
        return extraParams;
    }

    /** The answer's response code; 6 (error) for no answer. */
    public static int b(Bundle answer, String tag) {
        if (answer == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        return answer.getInt("RESPONSE_CODE");
    }

    public static String a(Bundle answer, String tag) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }
}
