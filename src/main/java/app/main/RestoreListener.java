/*
 * Restores an earlier purchase from a purchase history list. When the first record's productId
 * equals PrefKeys.skuSixTries, it sets purchased to true in the prefsName preferences and
 * recreates the activity. Unlike PurchasesQueryListener it checks no purchase state. The toast
 * appears only for a null list.
 */
package app.main;

import android.content.Context;
import android.widget.Toast;

import com.renvizo.playclarity.MainActivity;

import e.a.a.a.z;

import java.util.List;

public final class RestoreListener implements z {

    public final void a(e.a.a.a.v billingResult, List<e.a.a.a.y> purchaseHistoryRecordList) {
        if (purchaseHistoryRecordList != null){
            if (purchaseHistoryRecordList.size() > 0){
                e.a.a.a.y p =
                        purchaseHistoryRecordList.get(0);
                // Only the first record is examined, so a matching product later in the list is
                // not found.
                String productId = p.c.optString("productId");
                String expected = PrefKeys.skuSixTries;
                if (productId == null ? expected == null : productId.equals(expected)){
                    activity.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean(PrefKeys.purchased, true)
                            .apply();
                    activity.recreate();
                }
            }

        } else {
            Toast.makeText(activity, "No Purchases to Restore!", Toast.LENGTH_SHORT).show();
        }
    }

    public final MainActivity activity;

    public RestoreListener(MainActivity activity) {
        this.activity = activity;
    }
}
