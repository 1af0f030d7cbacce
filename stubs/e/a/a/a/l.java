/*
 * Stand-in for the Google Play Billing client (not served here): the buy intent request: with no billing service
 * here its answer says that billing is unavailable.
 * There is no Play Store service on this host, so the client answers unpaid.
 */
package e.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class l implements Callable<Bundle> {
    public l(r client, int apiVersion, String sku, String skuType, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", w.b.a);
        answer.putString("DEBUG_MESSAGE", w.b.b);
        return answer;
    }
}
