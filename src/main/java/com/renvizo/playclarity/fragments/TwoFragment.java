/*
 * Each child of the dice container is wired to choose(), numbered from 1 in layout order. choose
 * puts that number into a new ThreeFragment's arguments and shows it in the activity's container
 * with a back stack entry, so back returns to the dice.
 */
package com.renvizo.playclarity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvizo.playclarity.R;

import app.main.FragmentUtils;
import app.main.PrefKeys;

/**
 * Offers the six dice, one per category in PrefKeys' order; a choice opens ThreeFragment with
 * that die's number.
 */
public class TwoFragment extends Fragment {

    public TwoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        ViewGroup dice = view.findViewById(R.id.dice);
        for (int i = 0; i < dice.getChildCount(); i++) {
            // The loop variable changes on every pass and so cannot be captured by the lambda.
            // Each click keeps its own copy: the first child gives 1, the sixth gives 6.
            int diceNumber = i + 1;
            dice.getChildAt(i).setOnClickListener(v -> choose(diceNumber));
        }
        return view;
    }

    public void choose(int diceNumber) {
        ThreeFragment threeFragment = new ThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PrefKeys.diceNumber, diceNumber);
        // The arguments are set before the transaction, so ThreeFragment.onCreate finds the
        // number.
        threeFragment.setArguments(bundle);
        FragmentUtils.showFragment(getFragmentManager(), threeFragment, R.id.container);
    }
}
