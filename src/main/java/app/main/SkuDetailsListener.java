/*
 * Takes the product details from the query BillingSetupListener started and launches the purchase
 * flow for the first entry. It prints that entry's description, price and productId. It then fills
 * flowParams with only that entry and checks the client's flags inside the labelled block launch.
 * A failed check records a result and breaks out to clientImpl.a(result). When all checks pass, it
 * requests a buy-intent Bundle, waits up to 5 seconds, and either reports a non-zero response code
 * or starts ProxyBillingActivity.
 */
package app.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import e.a.a.a.B;
import e.a.a.a.C;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SkuDetailsListener implements C {

    public final void a(e.a.a.a.v billingResult, List<B> skuDetailsList) {
        // A null or empty list starts nothing; the direct call from BillingSetupListener with a
        // null list ends here.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            return;
        }
        String message = "-------------------------1----------------------"+skuDetailsList.get(0).b.optString("description");
        System.out.println(message);
        String message2 = "-------------------------1----------------------"+skuDetailsList.get(0).b.optString("price");
        System.out.println(message2);
        String message3 = "-------------------------1----------------------"+skuDetailsList.get(0).b.optString("productId");
        System.out.println(message3);

        // Start the purchase flow for the first SKU.
        B sku = skuDetailsList.get(0);
        //flow call
        e.a.a.a.t flowParams = new e.a.a.a.t();
        // Only a is set. With b, c and f null, d false and e 0, both isUpdate and hasExtraParams
        // below come out false.
        flowParams.a = sku;
        flowParams.b = null;
        flowParams.c = null;
        flowParams.d = false;
        flowParams.e = 0;
        flowParams.f = null;
        e.a.a.a.c_2 client = manager.activity.getBillingClient();
        Activity activity = manager.activity;
        e.a.a.a.r clientImpl = (e.a.a.a.r) client;

        e.a.a.a.v result;
        // Each check either falls through or sets result and leaves the block, so one result
        // reaches clientImpl.a(result). The launch and error-code paths return instead.
        launch: {
            if (!clientImpl.b()) {
                result = e.a.a.a.w.l;
                break launch;
            }
            B details = flowParams.a;
            // skuType and skuId come from the entry's JSON fields "type" and "productId".
            String skuType = details == null ? null : details.b.optString("type");
            String skuId = details == null ? null : details.b.optString("productId");
            boolean hasRewardToken = details != null && details.b.has("rewardToken");
            if (skuId == null) {
                e.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                result = e.a.a.a.w.i;
                break launch;
            }
            if (skuType == null) {
                e.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                result = e.a.a.a.w.j;
                break launch;
            }
            // Subscriptions need flag j; "inapp" items pass this check.
            if (skuType.equals("subs") && !clientImpl.j) {
                e.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                result = e.a.a.a.w.n;
                break launch;
            }
            boolean isUpdate = flowParams.b != null;
            // A null b means a plain purchase, so flag k is checked only for updates.
            if (isUpdate && !clientImpl.k) {
                e.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                result = e.a.a.a.w.o;
                break launch;
            }
            boolean hasExtraParams = flowParams.d || flowParams.c != null || flowParams.f != null
                    || flowParams.e != 0;
            // A reward token counts as an extra parameter too; either one needs flag l.
            if (hasExtraParams && !clientImpl.l || hasRewardToken && !clientImpl.l) {
                e.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                result = e.a.a.a.w.f;
                break launch;
            }
            e.a.a.b.a_2.b("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
            Callable callable;
            // With l set, a single callable carries all extras in a Bundle. Otherwise an update or
            // plain request is built without them.
            if (clientImpl.l) {
                Bundle extraParams = e.a.a.b.a_2.a(flowParams, clientImpl.m, clientImpl.o, clientImpl.b);
                // skuDetailsToken is added only when the entry has a non-empty one.
                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                    extraParams.putString("skuDetailsToken", details.b.optString("skuDetailsToken"));
                }
                if (hasRewardToken) {
                    extraParams.putString("rewardToken", details.b.optString("rewardToken"));
                    // childDirected and underAgeOfConsent are sent only with a reward token, and
                    // only when they are non-zero.
                    int childDirected = clientImpl.f;
                    if (childDirected != 0) {
                        extraParams.putInt("childDirected", childDirected);
                    }
                    int underAgeOfConsent = clientImpl.g;
                    if (underAgeOfConsent != 0) {
                        extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                    }
                }
                // Picks 9 when m is set, else 7 when d is set, else 6. With d false here, m false
                // gives 6.
                int apiVersion = clientImpl.m ? 9 : flowParams.d ? 7 : 6;
                callable = new e.a.a.a.l(clientImpl, apiVersion, skuId, skuType, extraParams);
            } else {
                callable = isUpdate ? new e.a.a.a.m(clientImpl, flowParams, skuId)
                        : new e.a.a.a.n(clientImpl, skuId, skuType);
            }
            // The same 5000 ms bound is given to the submit call and to get(), so a request that
            // stalls ends in TimeoutException.
            Future future = clientImpl.a(callable, 5000L, null);
            try {
                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = e.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
                String debugMessage = e.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
                // A non-zero code is wrapped in a new result with the debug message and delivered
                // with a null list. The method then returns without reaching clientImpl.a(result).
                if (responseCode != 0) {
                    e.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    e.a.a.a.v.a_2 resultBuilder = e.a.a.a.v.a();
                    resultBuilder.a = responseCode;
                    resultBuilder.b = debugMessage;
                    e.a.a.a.v errorResult = resultBuilder.a();
                    ((PurchasesQueryListener) e.a.a.a.b_2.a_2.a(clientImpl.d.b)).a(errorResult, null);
                    return;
                }
                // ProxyBillingActivity receives the receiver clientImpl.q and the BUY_INTENT
                // PendingIntent from the Bundle, and is started from the MainActivity held by
                // manager.
                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                intent.putExtra("result_receiver", clientImpl.q);
                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(intent);
            } catch (TimeoutException | CancellationException ex) {
                e.a.a.b.a_2.c("BillingClient",
                        "Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
                result = e.a.a.a.w.m;
                break launch;
            } catch (Exception ex) {
                e.a.a.b.a_2.c("BillingClient",
                        "Exception while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
                result = e.a.a.a.w.l;
                break launch;
            }
            e.a.a.a.v ok = e.a.a.a.w.k;
            return;
        }
        // Reached only through break launch, with the result of the check that failed.
        clientImpl.a(result);
    }

    public final BillingSetupListener manager;

    public SkuDetailsListener(BillingSetupListener manager) {
        this.manager = manager;
    }
}
