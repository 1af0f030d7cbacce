/*
 * Shared static helpers for the Robolectric tests. start builds MainActivity through its lifecycle
 * and keeps the controller. idle and idleFor run the paused main looper so posted work and timed
 * animations happen. The remaining helpers tap views, read the container's fragment, open a card
 * carousel and reach the preferences named in PrefKeys.
 */
package com.renvizo.playclarity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.fragments.SevenFragment;

import app.main.FragmentUtils;
import app.main.PrefKeys;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as its host would, for the tests: start, taps, and what is shown. */
public final class AppHost {
    public static ActivityController<MainActivity> controller;

    public static MainActivity start() {
        // setup() drives the activity through create, start, postCreate, resume and visible. The
        // controller is kept in a static field for later lifecycle steps.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    public static void idle() {
        // Robolectric's paused main looper runs nothing by itself; this runs every task that is
        // already due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(int ms) {
        // Also advances the looper clock by ms, so delayed posts and animation frames due by then
        // are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs any work the click posted, such as a committed fragment
        // transaction, before the test looks.
        idle();
    }

    public static Fragment shown(MainActivity activity) {
        // commit only schedules a transaction, so idling first makes the container hold the latest
        // fragment.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The carousel of a category's cards, opened as FiveFragment's continue opens it. */
    public static SevenFragment openCards(MainActivity activity, int category) {
        SevenFragment seven = new SevenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PrefKeys.diceNumber, category);
        seven.setArguments(bundle);
        FragmentUtils.showFragment(activity.getSupportFragmentManager(), seven, R.id.container);
        // Idling makes the commit run and SevenFragment build its views before the caller reads
        // its recyclerView.
        idle();
        return seven;
    }

    public static SharedPreferences prefs(Context context) {
        // Tests read and seed the same file the app's code names in PrefKeys.prefsName.
        return context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
    }
}
