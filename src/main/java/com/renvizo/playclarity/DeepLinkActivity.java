/*
 * Handles an incoming link intent: bolts AppLinks reads the app-link data, and when that data
 * holds a target URL, a Bundle of navigation properties is built and broadcast as an "al_nav_in"
 * measurement event. The properties come from the app-link data when AppLinks returns it, and
 * otherwise from the intent's data URI and extras. The event is sent through
 * LocalBroadcastManager, which is found by reflection. After the event step, onCreate starts
 * SplashActivity and prints the target URI and the intent's action and scheme.
 */
package com.renvizo.playclarity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import bolts.AppLinks;
import bolts.MeasurementEvent;
import bolts.MeasurementEventJson;

import java.lang.reflect.Method;

/**
 * Always starts SplashActivity, whether or not a target URL arrives. The navigation event is only
 * built and sent when the app-link data holds a "target_url" string.
 */
public final class DeepLinkActivity extends AppCompatActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_deep_link);
      // action and scheme stay null when there is no intent; they are used only in the last log
      // line.
      Intent intent = this.getIntent();
      String action = null;
      String scheme = null;
      if (intent != null) {
         action = intent.getAction();
         scheme = intent.getScheme();
      }

      // AppLinks.getAppLinkData gives the app-link bundle carried by the intent, or null. An
      // intent without it leaves targetUrl null and skips the whole event block below.
      Bundle appLinkData = AppLinks.getAppLinkData(intent);
      Uri targetUri = null;
      String targetUrl;
      if (appLinkData != null) {
         targetUrl = appLinkData.getString("target_url");
      } else {
         targetUrl = null;
      }

      if (targetUrl != null) {
         Bundle fb_al_properties = new Bundle();
         Bundle deferredContext = AppLinks.getAppLinkData(intent);
         if (deferredContext != null) {
            fb_al_properties = new Bundle();
            // resolveActivity names the activity this intent resolves to; only its short class
            // name is recorded, under "class".
            ComponentName component = intent.resolveActivity(this.getPackageManager());
            if (component != null) {
               fb_al_properties.putString("class", component.getShortClassName());
            }

            if (intent.getData() != null) {
               fb_al_properties.putString("inputURL", intent.getData().toString());
            }

            if (intent.getScheme() != null) {
               fb_al_properties.putString("inputURLScheme", intent.getScheme());
            }

            // Each top-level entry is copied as a string made by
            // MeasurementEventJson.objectToJSONString. Nested bundles are flattened one level.
            // Inside "referer_app_link", the url, app_name and package keys, matched ignoring
            // case, become refererURL, refererAppName and sourceApplication. Any other nested key
            // becomes "parent/child", so key x inside bundle extras is stored as "extras/x".
            for (String key : deferredContext.keySet()) {
               Object value = deferredContext.get(key);
               if (value instanceof Bundle) {
                  Bundle nested = (Bundle) value;
                  for (String subKey : nested.keySet()) {
                     String subValue = MeasurementEventJson.objectToJSONString(nested.get(subKey));
                     String propertyName;
                     if (key.equals("referer_app_link") && subKey.equalsIgnoreCase("url")) {
                        propertyName = "refererURL";
                     } else if (key.equals("referer_app_link") && subKey.equalsIgnoreCase("app_name")) {
                        propertyName = "refererAppName";
                     } else if (key.equals("referer_app_link") && subKey.equalsIgnoreCase("package")) {
                        propertyName = "sourceApplication";
                     } else {
                        propertyName = key + "/" + subKey;
                     }

                     fb_al_properties.putString(propertyName, subValue);
                  }
                  // continue skips the plain-value handling below, so a nested bundle is never
                  // also stored as a single string under its own key.
                  continue;
               }

               String stringValue = MeasurementEventJson.objectToJSONString(value);
               String propertyKey = key;
               // target_url is stored twice: the parsed URL in full under targetURL, and only that
               // URL's host under targetURLHost, in place of the plain target_url key.
               if (key.equals("target_url")) {
                  Uri parsedTarget = Uri.parse(stringValue);
                  fb_al_properties.putString("targetURL", parsedTarget.toString());
                  stringValue = parsedTarget.getHost();
                  propertyKey = "targetURLHost";
               }

               fb_al_properties.putString(propertyKey, stringValue);
            }
         } else {
            // When no app-link data is found here, the raw data URI goes under intentData, and
            // each extra is copied as its JSON string under its own key.
            Uri data = intent.getData();
            if (data != null) {
               fb_al_properties.putString("intentData", data.toString());
            }

            Bundle extras = intent.getExtras();
            if (extras != null) {
               for (String key : extras.keySet()) {
                  fb_al_properties.putString(key, MeasurementEventJson.objectToJSONString(extras.get(key)));
               }
            }
         }

         Context context = this.getApplicationContext();

         // raise the bolts navigation event through LocalBroadcastManager, looked up by reflection
         try {
            Class<?> appLinkBroadcastClass = Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager");
            Method getInstance = appLinkBroadcastClass.getMethod("getInstance", Context.class);
            Method sendBroadcast = appLinkBroadcastClass.getMethod("sendBroadcast", Intent.class);
            // getInstance is static, so invoke gets a null receiver; sendBroadcast is then invoked
            // on the instance it returned.
            Object localBroadcastManager = getInstance.invoke(null, context);
            Intent successIntent = new Intent("com.parse.bolts.measurement_event");
            successIntent.putExtra("event_name", "al_nav_in");
            successIntent.putExtra("event_args", fb_al_properties);
            sendBroadcast.invoke(localBroadcastManager, successIntent);
         } catch (Exception e) {
            Log.d(MeasurementEvent.class.getName(), "LocalBroadcastManager in android support library is required to raise bolts event.");
         }

         // targetUri is set only here, so the log line below prints null whenever no target URL
         // came in.
         targetUri = Uri.parse(targetUrl);
      }

      System.out.println("-----------------TARGETURL--------------" + targetUri);
      // SplashActivity gets a new intent, so the incoming data and extras are not passed on.
      this.startActivity(new Intent(this, SplashActivity.class));
      System.out.println("-----------------" + action + "--------------" + scheme);
   }
}
