/*
 * Reacts to the billing connection callback. When billingResult.a is 0 it builds a one-item list
 * holding PrefKeys.skuSixTries and submits an "inapp" query on the activity's billing client, with
 * a SkuDetailsListener attached. Any other code is only printed. If the query is not submitted, or
 * the submit call returns no Future, the same listener is called directly with the alternate
 * result and a null list. The empty a() is the interface's other callback.
 */
package app.main;

import android.text.TextUtils;

import com.renvizo.playclarity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class BillingSetupListener implements e.a.a.a.s {

    public void a(e.a.a.a.v billingResult) {
        String message = "-----------------------------------------------"+billingResult.a;
        System.out.println(message);
        // Only code 0 goes on to the query; every other code prints the b field and stops.
        if (billingResult.a == 0) {
            String message3 = "-----------------------------------------------READY TO PURCHASE";
            System.out.println(message3);
            List skuList = new ArrayList();

            skuList.add(PrefKeys.skuSixTries);

            // The id list is copied into a second list before it is handed to the query task.
            List params = new ArrayList(skuList);
            String skuType = "inapp";
            e.a.a.a.c_2 client = activity.getBillingClient();
            SkuDetailsListener listener = new SkuDetailsListener(this);
            final e.a.a.a.r clientImpl = (e.a.a.a.r) client;

            e.a.a.a.v result;
            Future future;
            // When b() is false no query is attempted and w.l becomes the result passed to the
            // listener.
            if (!clientImpl.b()) {
                result = e.a.a.a.w.l;
            } else if (TextUtils.isEmpty(skuType)) {
                e.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = e.a.a.a.w.e_4;
            } else {
                future = clientImpl.a(new e.a.a.a.e_2(clientImpl, skuType, params, listener), 30000L, new e.a.a.a.f_2(clientImpl, listener));
                // A non-null Future returns at once and leaves the listener to the submitted task;
                // a null one falls through and takes its result from clientImpl.a().
                if (future != null) {
                    return;
                }

                result = clientImpl.a();
            }

            // This is reached only when no task is running. The null list makes
            // SkuDetailsListener.a return without starting a purchase.
            listener.a(result, null);
        } else {
            String message2 = "-----------------------------------------------"+billingResult.b;
            System.out.println(message2);
        }
    }

    public void a() {

    }
    public final MainActivity activity;
    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }
}
