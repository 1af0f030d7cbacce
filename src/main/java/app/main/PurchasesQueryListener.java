/*
 * Handles a purchase list delivered through A and looks only at its first entry. If that entry's
 * productId equals PrefKeys.skuSixTries and its purchaseState isn't 4, it stores purchased = true
 * in the prefsName preferences and recreates the activity. A matching entry in state 4 only shows
 * a retry toast. A null or empty list, or another product, does nothing.
 */
package app.main;

import android.content.Context;
import android.widget.Toast;

import com.renvizo.playclarity.MainActivity;

import e.a.a.a.A;

import java.util.List;

public final class PurchasesQueryListener implements A {

    public final void a(e.a.a.a.v billingResult, List<e.a.a.a.x> p) {
        if (p != null){
            String pur = "---------------------------PURCHASES SIZE----------------------"+p.size();
            System.out.println(pur);
            if (p.size() > 0){
                e.a.a.a.x purchase = p.get(0);
                String asku = purchase.c.optString("productId");
                // Null-safe equality check against the expected product id.
                if (asku == null ? PrefKeys.skuSixTries == null : asku.equals(PrefKeys.skuSixTries)){
                    // Purchase state 4 means pending
                    int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (state == 1){
                        activity.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean(PrefKeys.purchased, true)
                                .apply();
                        activity.recreate();
                    } else {
                        Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    public final MainActivity activity;

    public PurchasesQueryListener(MainActivity activity) {
        this.activity = activity;
    }
}
