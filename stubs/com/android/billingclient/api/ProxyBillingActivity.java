/*
 * Stand-in for the Google Play Billing client's proxy activity (not served here), which would
 * show the Play Store's buy screen. There is no Play Store here: it closes at once.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
