/*
 * onCreate reads the chosen die number from the arguments, and onCreateView inflates the shake
 * prompt. The ShakeDetector, built with this fragment as its host, listens to the accelerometer
 * only between onResume and onPause, so sensor events stop while the fragment is not resumed.
 */
package com.renvizo.playclarity.fragments;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.R;

import app.main.PrefKeys;
import app.main.ShakeDetector;

/** Asks for a shake; while resumed, a ShakeDetector on the accelerometer rolls the chosen die. */
public class ThreeFragment extends Fragment implements ShakeDetector.ShakeHost {
    /**
     * Stays 0 when there are no arguments; TwoFragment passes 1 to 6 under PrefKeys.diceNumber.
     */
    public int diceNumber;
    public SensorManager sensorManager;
    public ShakeDetector shakeDetector = new ShakeDetector(this);

    public ThreeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            diceNumber = getArguments().getInt(PrefKeys.diceNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_three, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // sensorManager is set here, and onPause, which always follows onResume, unregisters from
        // this same manager.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        shakeDetector.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(shakeDetector, shakeDetector.sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering pairs with the registration in onResume, so the accelerometer is not kept
        // running while the fragment is paused.
        sensorManager.unregisterListener(shakeDetector);
    }
}
