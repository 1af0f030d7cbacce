/*
 * Before each test a local broadcast receiver is registered for the measurement-event action.
 * DeepLinkActivity is then opened with a VIEW intent carrying app link data in the al_applink_data
 * extra. With a target URL, a navigation event is expected whose arguments give the target, its
 * host, the referer and the input URL; with an empty bundle no event is expected. Both cases
 * expect SplashActivity to be started next.
 */
package com.renvizo.playclarity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app link: its navigation event, and the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * Holds the last broadcast received, or null if none arrived; JUnit builds a new instance for
     * each test, so it starts null.
     */
    Intent event;

    @Before
    public void listen() {
        // Registered in @Before, so it is already listening when the activity is created.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                event = intent;
            }
        }, new IntentFilter("com.parse.bolts.measurement_event"));
    }

    Intent open(Bundle appLinkData) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("playclarity://cards"));
        link.putExtra("al_applink_data", appLinkData);
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // LocalBroadcastManager delivers broadcasts through the main looper, so idling makes the
        // event arrive before the checks.
        AppHost.idle();
        // Returns the intent the activity asked to start, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anAppLinkRaisesTheNavigationEventAndStartsTheApp() {
        Bundle referer = new Bundle();
        referer.putString("url", "https://referer.example/page");
        referer.putString("app_name", "Referer");
        Bundle appLinkData = new Bundle();
        appLinkData.putString("target_url", "https://www.cardgame.example/cards?id=3");
        appLinkData.putBundle("referer_app_link", referer);

        Intent next = open(appLinkData);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("al_nav_in", event.getStringExtra("event_name"));
        Bundle properties = event.getBundleExtra("event_args");
        assertEquals("https://www.cardgame.example/cards?id=3", properties.getString("targetURL"));
        // The host is taken from the target URL alone, without scheme or path.
        assertEquals("www.cardgame.example", properties.getString("targetURLHost"));
        assertEquals("https://referer.example/page", properties.getString("refererURL"));
        assertEquals("Referer", properties.getString("refererAppName"));
        // inputURL is the launching intent's data URI, not the target URL.
        assertEquals("playclarity://cards", properties.getString("inputURL"));
    }

    @Test
    public void withoutATargetNothingIsSentAndTheAppStillStarts() {
        Intent next = open(new Bundle());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The empty bundle has no target_url, and the test expects no broadcast at all.
        assertNull(event);
    }
}
