/*
 * Robolectric tests for the die flow. After Continue a die is chosen, and ThreeFragment registers
 * a shake detector on the accelerometer. A shake opens DiceRollFragment, which animates frames and
 * after ROLL_DELAY_MS shows FiveFragment with the rolled category. Sensor readings are injected
 * through ShadowSensorManager and time is advanced with idleFor. Further tests cover shake
 * thresholds, pausing and backing out during a roll, and FrameAnimationListener on its own.
 */
package com.renvizo.playclarity.fragments;

import static com.renvizo.playclarity.AppHost.click;
import static com.renvizo.playclarity.AppHost.idleFor;
import static com.renvizo.playclarity.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.AppHost;
import com.renvizo.playclarity.MainActivity;
import com.renvizo.playclarity.R;

import app.dice.fragments.DiceRollFragment;
import app.dice.fragments.FrameAnimationListener;
import app.main.FragmentUtils;
import app.main.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The die: chosen, shaken, rolled, and its category shown. */
@RunWith(RobolectricTestRunner.class)
public class DiceTest {
    MainActivity activity;
    /**
     * A shadow accelerometer that setup adds to the activity's sensor manager, so the detector has
     * a sensor to register on.
     */
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    ShadowSensorManager sensors;

    @Before
    public void start() {
        // the host's sensor and sound, fed by the run
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The media info provider is set before start so that any MediaPlayer the app creates gets
        // a 500 ms clip with no preparation delay.
        activity = AppHost.start();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
    }

    /**
     * Continue leads to the die list, and child diceNumber - 1 of R.id.dice is clicked, so die 1
     * is the first child.
     */
    ThreeFragment chooseDie(int diceNumber) {
        click(activity.findViewById(R.id.btnContinue));
        ViewGroup dice = activity.findViewById(R.id.dice);
        click(dice.getChildAt(diceNumber - 1));
        return (ThreeFragment) shown(activity);
    }

    /** Readings every 50 ms, from 0 ms to durationMs, of the given strength on one axis. */
    void shake(float strength, int durationMs) {
        // Timestamps are in nanoseconds, ms * 1,000,000. For example shake(20, 300) sends seven
        // readings at 0, 50, ..., 300 ms.
        for (int ms = 0; ms <= durationMs; ms += 50) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {strength, 0, 0}).setTimestamp(ms * 1_000_000L).build());
        }
    }

    @Test
    public void aChosenDieWaitsForAShake() {
        ThreeFragment three = chooseDie(3);
        assertEquals(3, three.diceNumber);
        assertTrue(sensors.hasListener(three.shakeDetector, accelerometer));
    }

    @Test
    public void aShakeRollsTheDieAndShowsTheRolledCategory() {
        chooseDie(3);
        shake(20, 300);
        DiceRollFragment roll = (DiceRollFragment) shown(activity);
        assertEquals(3, roll.diceType);

        // After 700 ms the image holds a frame whose resource name encodes the rolled value, for
        // example s03_12 for a roll of 3.
        idleFor(700);
        ImageView frame = roll.getView().findViewById(R.id.imageView);
        String frameName = activity.getResources().getResourceEntryName(shadowOf(frame.getDrawable()).getCreatedFromResId());
        assertTrue(frameName, frameName.matches("s0" + roll.rolledValue + "_\\d\\d"));

        // Only after the further ROLL_DELAY_MS does the roll hand over to FiveFragment with the
        // same value.
        idleFor(DiceRollFragment.ROLL_DELAY_MS);
        FiveFragment five = (FiveFragment) shown(activity);
        assertEquals(roll.rolledValue, five.diceNumber);
        assertEquals("" + roll.rolledValue, five.tvDice.getText().toString());
        String category = FragmentUtils.getCategoryName(roll.rolledValue);
        // The title is the category name with its first letter capitalised, and the background is
        // that category's colour.
        assertEquals(category.substring(0, 1).toUpperCase() + category.substring(1), five.tvTitle.getText().toString());
        assertEquals(ContextCompat.getColor(activity, FragmentUtils.getCategoryColor(roll.rolledValue)),
                ((ColorDrawable) five.bg.getBackground()).getColor());

        click(activity.findViewById(R.id.btnContinue));
        Fragment seven = shown(activity);
        assertTrue(seven instanceof SevenFragment);
        assertEquals(roll.rolledValue, seven.getArguments().getInt(PrefKeys.diceNumber));
    }

    @Test
    public void aRollLeftForTheBackgroundShowsItsResultOnReturn() {
        chooseDie(4);
        shake(20, 300);
        DiceRollFragment roll = (DiceRollFragment) shown(activity);
        // The activity is stopped while the roll's delay runs. On resume the roll screen is still
        // shown, and the result appears only after another full delay.
        AppHost.controller.pause().stop();
        idleFor(DiceRollFragment.ROLL_DELAY_MS);
        AppHost.controller.start().resume();
        assertTrue(shown(activity) instanceof DiceRollFragment);
        idleFor(DiceRollFragment.ROLL_DELAY_MS);
        assertEquals(roll.rolledValue, ((FiveFragment) shown(activity)).diceNumber);
    }

    @Test
    public void backOnTheRollClosesTheAppWithNoResultAfter() {
        chooseDie(5);
        shake(20, 300);
        // Back during the roll finishes the activity. Idling past the delay after destroy must
        // then run without throwing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        AppHost.controller.pause().stop().destroy();
        idleFor(DiceRollFragment.ROLL_DELAY_MS);
    }

    @Test
    public void weakOrShortShakesLeaveTheDieWaiting() {
        chooseDie(1);
        // Strength 12 for 400 ms stays below the threshold. Strength 20 for only 200 ms, five
        // readings, is too short, as the second shake on a fresh ThreeFragment shows.
        shake(12, 400);
        assertTrue(shown(activity) instanceof ThreeFragment);
        // a fresh detector: readings above the threshold, but for 200 ms only
        activity.getSupportFragmentManager().popBackStackImmediate();
        click(((ViewGroup) activity.findViewById(R.id.dice)).getChildAt(0));
        shake(20, 200);
        assertTrue(shown(activity) instanceof ThreeFragment);
    }

    @Test
    public void aShakeNeedsThreeQuartersOfTheWindowAboveTheThreshold() {
        ThreeFragment three = chooseDie(2);
        // six readings over 250 ms, three strong: (6 >> 1) + (6 >> 2) = 4 are needed
        float[] strengths = {0, 0, 0, 20, 20, 20};
        // Readings go straight to the detector at 50 ms steps, the strong ones on the y axis and
        // later on the z axis, so strength on any axis counts.
        for (int i = 0; i < strengths.length; i++) {
            three.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {0, strengths[i], 0}).setTimestamp(i * 50_000_000L).build());
        }
        assertTrue(shown(activity) instanceof ThreeFragment);
        // a fourth strong one of seven makes it
        three.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 0, 20}).setTimestamp(300_000_000L).build());
        // With seven readings over 300 ms, (7 >> 1) + (7 >> 2) = 3 + 1 = 4 are needed. Four are
        // strong, so the roll starts.
        assertTrue(shown(activity) instanceof DiceRollFragment);
    }

    @Test
    public void theFrameListenerShowsTheFrameOfTheAnimatedValue() {
        ImageView imageView = new ImageView(activity);
        int[] drawables = {R.drawable.m01_01, R.drawable.m01_02, R.drawable.m01_03};
        // The animator runs over indices 0 to 2 into the drawable array. At fraction 0.5 the
        // animated value is 1, so the second frame, m01_02, is set, even with a null first
        // argument to the listener.
        ValueAnimator animator = ValueAnimator.ofInt(0, 2);
        animator.addUpdateListener(new FrameAnimationListener(null, imageView, drawables));
        animator.setCurrentFraction(0.5f);
        assertEquals(R.drawable.m01_02, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }
}
