/*
 * finish is called right after MainActivity is started, so pressing back in MainActivity does not
 * return to this screen.
 */
package com.renvizo.playclarity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: opens MainActivity and finishes. */
public final class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
