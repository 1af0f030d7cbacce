/*
 * Ties the billing client to the activity lifecycle. onResume creates a new client, and
 * startConnection moves it to state 1, registers its receiver and binds the store's billing
 * service, reporting to a BillingSetupListener. queryPurchases asks for "inapp" purchases and
 * reports to a RestoreListener. onPause unregisters the receiver, unbinds the service and sets
 * state 3. All of these share billingClient and cast it to r, so they need a prior onResume,
 * before which the field is null. Back presses finish the activity once the fragment back stack is
 * empty.
 */
package com.renvizo.playclarity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.renvizo.playclarity.fragments.OneFragment;

import e.a.a.a.b_2;
import e.a.a.a.c_2;
import e.a.a.a.h;
import e.a.a.a.i;
import e.a.a.a.r;
import e.a.a.a.v;
import e.a.a.a.w;
import app.main.BillingSetupListener;
import app.main.PurchasesQueryListener;
import app.main.RestoreListener;

import java.util.List;

/**
 * Hosts OneFragment in full screen and creates a fresh billing client on every resume; each pause
 * closes the client of that resume.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Replaced on each onResume and kept after onPause, so between a pause and the next resume it
     * holds a client in state 3.
     */
    public c_2 billingClient;

    /**
     * Every path reports one result to the listener at the end, except a successful bind. That
     * path returns early, and the result is left to the connection object built with the listener.
     */
    public final void startConnection() {
        c_2 client = this.billingClient;
        BillingSetupListener listener = new BillingSetupListener(this);
        r clientImpl = (r) client;
        v result;
        // Checked in order: b() returning true, then state 1, then state 3. Each of these logs and
        // picks a different w constant, and none of them registers the receiver or binds the
        // service.
        if (clientImpl.b()) {
            e.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = w.k;
        } else {
            int state = clientImpl.a;
            if (state == 1) {
                e.a.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                result = w.c;
            } else if (state == 3) {
                e.a.a.b.a_2.c("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = w.l;
            } else {
                // State 1 is set before registering and binding, so a second call during setup
                // takes the state 1 branch instead of binding twice.
                clientImpl.a = 1;
                b_2 broadcastManager = clientImpl.d;
                b_2.a_2 receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiver.b records registration, so the PURCHASES_UPDATED receiver is registered
                // at most once per client, and onPause can tell whether to unregister it.
                if (!receiver.b) {
                    context.registerReceiver(receiver, filter);
                    receiver.b = true;
                }
                e.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                clientImpl.i = clientImpl.new a_2(listener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is tried. It is bound only if its package is
                // exactly com.android.vending and it has a class name; the flag 1 passed to
                // bindService is Context.BIND_AUTO_CREATE.
                List<ResolveInfo> services = clientImpl.e_4.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo info = services.get(0);
                    ServiceInfo serviceInfo = info.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = info.serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(component);
                            serviceIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            if (clientImpl.e_4.bindService(serviceIntent, clientImpl.i, 1)) {
                                e.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        e.a.a.b.a_2.c("BillingClient", message);
                    }
                }
                // Every failed bind path ends here. The state returns to 0, so startConnection can
                // be called again, and no connection is left for onPause to unbind.
                clientImpl.a = 0;
                clientImpl.i = null;
                e.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                result = w.b;
            }
        }
        listener.a(result);
    }

    /**
     * If b() is false, the listener gets w.l and a null list at once. Otherwise clientImpl.a is
     * given an h task for "inapp", 30000L and an i object. A non-null return ends the method
     * without calling the listener here, while null makes it report clientImpl.a().
     */
    public final void queryPurchases() {
        c_2 client = this.billingClient;
        RestoreListener listener = new RestoreListener(this);
        r clientImpl = (r) client;
        v result;
        if (!clientImpl.b()) {
            result = w.l;
        } else {
            if (clientImpl.a(new h(clientImpl, "inapp", listener), 30000L, new i(clientImpl, listener)) != null) {
                return;
            }
            result = clientImpl.a();
        }
        listener.a(result, null);
    }

    // close the activity when no fragment is left on the back stack
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            this.finish();
        } else {
            // With entries left, the default handling pops the top back-stack entry instead of
            // closing the activity.
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new client is needed on each resume because onPause leaves the old one in state 3,
        // which startConnection refuses to reuse.
        PurchasesQueryListener purchasesListener = new PurchasesQueryListener(this);
        r client = new r(this, 0, 0, true, purchasesListener);
        this.billingClient = client;
    }

    // Releases the client's receiver and bound service; onResume makes the next client.
    @Override
    public void onPause() {
        super.onPause();
        r clientImpl = (r) this.billingClient;
        b_2.a_2 receiver = clientImpl.d.b;
        // The receiver and the binding are released only when recorded, so a client that never
        // registered or bound skips those calls.
        if (receiver.b) {
            clientImpl.d.a.unregisterReceiver(receiver);
            receiver.b = false;
        }
        if (clientImpl.i != null) {
            clientImpl.e_4.unbindService(clientImpl.i);
            clientImpl.i = null;
        }
        // State 3 makes any later startConnection on this instance report w.l instead of
        // reconnecting.
        clientImpl.a = 3;
    }

    /**
     * Returns the client made by the latest onResume, or null before the first one.
     */
    public final c_2 getBillingClient() {
        return this.billingClient;
    }

    // full screen: hide the status bar
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After a recreate the fragment manager restores the fragments that were shown.
        if (savedInstanceState == null) {
            OneFragment fragment = new OneFragment();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // The fragment is added without addToBackStack, so the back stack starts empty and the
            // first back press finishes the activity.
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
    }


}
