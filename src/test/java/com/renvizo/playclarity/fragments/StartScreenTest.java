/*
 * Robolectric tests for the start screen, OneFragment. Continue opens the dice while the stored
 * result counter allows it, a touch outside the text field hides the keyboard, and the settings
 * icon opens the purchase dialog. The billing tests call the app's listeners and the client from
 * getBillingClient directly. They check the purchased flag in prefs, toasts, bound services and
 * registered receivers.
 */
package com.renvizo.playclarity.fragments;

import static com.renvizo.playclarity.AppHost.click;
import static com.renvizo.playclarity.AppHost.prefs;
import static com.renvizo.playclarity.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.renvizo.playclarity.AppHost;
import com.renvizo.playclarity.MainActivity;
import com.renvizo.playclarity.R;

import app.main.PrefKeys;
import app.main.PurchasesQueryListener;
import app.main.RestoreListener;
import app.main.SkuDetailsListener;
import app.main.BillingSetupListener;

import e.a.a.a.B;
import e.a.a.a.r;
import e.a.a.a.w;
import e.a.a.a.x;
import e.a.a.a.y;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The start screen: continue, the trial, the keyboard, the purchase dialog and its results. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = AppHost.start();
    }

    /**
     * Stores the count of finished results, which gates the trial.
     */
    void results(int counter) {
        prefs(activity).edit().putInt(PrefKeys.counter, counter).commit();
    }

    @Test
    public void continueOpensTheDice() {
        click(activity.findViewById(R.id.btnContinue));
        assertTrue(shown(activity) instanceof TwoFragment);
    }

    @Test
    public void aRecreatedActivityShowsOneStartScreen() {
        // Recreation restores the fragments. Exactly one child in the container shows that the
        // start screen was not added a second time.
        activity = AppHost.controller.recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertTrue(shown(activity) instanceof OneFragment);
    }

    @Test
    public void trialGoesOnAfterSixResultsAndStopsAfterSeven() {
        // Six results still allow another round. At seven, Continue stays on the start screen and
        // opens an alert dialog instead.
        results(6);
        click(activity.findViewById(R.id.btnContinue));
        assertTrue(shown(activity) instanceof TwoFragment);

        // Returns to the start screen before the counter changes.
        activity.getSupportFragmentManager().popBackStackImmediate();
        results(7);
        click(activity.findViewById(R.id.btnContinue));
        assertTrue(shown(activity) instanceof OneFragment);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aTouchOutsideTheTextFieldHidesTheKeyboard() {
        View editText = activity.findViewById(R.id.editText);
        editText.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(editText, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        long now = SystemClock.uptimeMillis();
        // A down at (1,1), away from the text field, is dispatched on the content root. It is not
        // consumed, yet the keyboard is hidden.
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(activity.findViewById(R.id.content).dispatchTouchEvent(touch));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    AlertDialog openPurchaseDialog() {
        click(activity.findViewById(R.id.img_settings));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void buyEndsUnpaidWithoutAPlayStore() {
        // Output printed during the click is captured, and System.out is restored in finally even
        // if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(openPurchaseDialog().findViewById(R.id.btn_buy_purchase));
        } finally {
            System.setOut(out);
        }
        // BillingSetupListener prints the result: code 3, billing unavailable
        assertTrue(printed.toString().contains("-" + w.b.a + "\n"));
        assertTrue(printed.toString().contains("-" + w.b.b));
        // The client stays in state 0, disconnected, and b() is false because it is true only in
        // state 2.
        assertEquals(0, ((r) activity.getBillingClient()).a);
        assertFalse(((r) activity.getBillingClient()).b());
        assertFalse(prefs(activity).getBoolean(PrefKeys.purchased, false));
    }

    @Test
    public void aPauseReleasesTheBillingClientsReceiverAndService() {
        // the test's own call gives the host a Play Store billing service to bind
        ResolveInfo service = new ResolveInfo();
        // A resolve entry for the billing bind intent in the com.android.vending package gives the
        // client a service to bind when Buy is clicked.
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.android.vending";
        service.serviceInfo.name = "BillingService";
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(bind, service);
        click(openPurchaseDialog().findViewById(R.id.btn_buy_purchase));
        ShadowApplication host = shadowOf(activity.getApplication());
        Intent purchasesUpdated = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        // Buy leaves one bound connection and a registered PURCHASES_UPDATED receiver. A pause
        // releases both, and the following resume does not bring them back.
        assertEquals(1, host.getBoundServiceConnections().size());
        assertTrue(host.hasReceiverForIntent(purchasesUpdated));

        AppHost.controller.pause().resume();
        assertTrue(host.getBoundServiceConnections().isEmpty());
        assertFalse(host.hasReceiverForIntent(purchasesUpdated));
    }

    @Test
    public void restoreWithoutAPlayStoreFindsNoPurchases() {
        click(openPurchaseDialog().findViewById(R.id.txt_restore_purchase));
        assertEquals("No Purchases to Restore!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRestoredPurchaseLiftsTheTrial() throws Exception {
        results(7);
        // A restored record for the skuSixTries product sets purchased even with the counter at 7.
        // After recreation the settings icon is gone, and Continue opens the dice again.
        y record = new y("{\"productId\":\"" + PrefKeys.skuSixTries + "\"}");
        new RestoreListener(activity).a(w.k, Collections.singletonList(record));
        assertTrue(prefs(activity).getBoolean(PrefKeys.purchased, false));

        activity = AppHost.controller.recreate().get();
        assertEquals(View.GONE, activity.findViewById(R.id.img_settings).getVisibility());
        click(activity.findViewById(R.id.btnContinue));
        assertTrue(shown(activity) instanceof TwoFragment);
    }

    @Test
    public void aBoughtPurchaseIsRecordedAndAPendingOneAsksToTryAgain() throws Exception {
        PurchasesQueryListener listener = new PurchasesQueryListener(activity);
        String sku = "\"productId\":\"" + PrefKeys.skuSixTries + "\"";
        // A purchaseState of 4 leaves purchased unset and shows a retry toast. A state of 1
        // records the purchase.
        listener.a(w.k, Collections.singletonList(new x("{" + sku + ",\"purchaseState\":4}")));
        assertEquals("Please Try Again!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(activity).getBoolean(PrefKeys.purchased, false));

        listener.a(w.k, Collections.singletonList(new x("{" + sku + ",\"purchaseState\":1}")));
        assertTrue(prefs(activity).getBoolean(PrefKeys.purchased, false));
    }

    @Test
    public void skuDetailsLaunchTheBuyFlowWhichTheStandInAnswersUnpaid() throws Exception {
        // the test's own call makes the client ready
        ((r) activity.getBillingClient()).a = 2;
        B details = new B("{\"productId\":\"" + PrefKeys.skuSixTries + "\",\"type\":\"inapp\"}");
        new SkuDetailsListener(new BillingSetupListener(activity)).a(w.k, Collections.singletonList(details));
        // The buy flow leaves no started activity queued, and the purchase is not recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(prefs(activity).getBoolean(PrefKeys.purchased, false));
    }
}
