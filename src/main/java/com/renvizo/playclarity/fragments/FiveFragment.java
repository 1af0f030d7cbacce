/*
 * Shows the rolled number with a title, fonts and background colour picked by that number, and
 * passes the number on to SevenFragment when the user continues. diceNumber is read from the
 * arguments in onCreate, which runs before onCreateView, where every font, text and colour choice
 * is made from it. FiveFragment_ViewBinding fills the three view fields during ButterKnife.bind,
 * so they can be used only after that call.
 */
package com.renvizo.playclarity.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.renvizo.playclarity.R;

import app.main.FragmentUtils;
import app.main.PrefKeys;

public class FiveFragment extends Fragment {
    public ConstraintLayout bg;
    public TextView tvDice;
    public TextView tvTitle;
    /**
     * Read from the PrefKeys.diceNumber argument, and stays 0 without arguments, in which case
     * neither font switch matches.
     */
    public int diceNumber;

    public FiveFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_five, container, false);
        ButterKnife.bind(this, view);

        // Each value from 1 to 6 picks an asset font for the number, with 2, 3 and 4 sharing one
        // file. Any other value keeps the layout's typeface.
        switch (diceNumber) {
            case 1:
                tvDice.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/indonesiafont.ttf"));
                break;
            case 2:
            case 3:
            case 4:
                tvDice.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/bellb.ttf"));
                break;
            case 5:
                tvDice.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/britanic.ttf"));
                break;
            case 6:
                tvDice.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/newcenturyschoolbook.ttf"));
                break;

        }

        // A second switch picks the title font on its own, so for example a 4 gives bellb for the
        // number and britanic for the title.
        switch (diceNumber) {
            case 1:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/baskervillebolditalic.otf"));
                break;
            case 2:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/steepidien.ttf"));
                break;
            case 3:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/frakturregular.ttf"));
                break;
            case 4:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/britanic.ttf"));
                break;
            case 5:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/tempo.ttf"));
                break;
            case 6:
                tvTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/newcenturyschoolbook.ttf"));
                break;
        }
        // Concatenating with "" turns the int into its decimal text, whereas an int passed alone
        // to setText would be taken as a string resource id.
        tvDice.setText("" + diceNumber);
        // Upper-cases only the first letter of the category name, so a name such as "action"
        // becomes "Action". An empty name would make substring(0, 1) throw.
        tvTitle.setText(FragmentUtils.getCategoryName(diceNumber).substring(0, 1).toUpperCase() + FragmentUtils.getCategoryName(diceNumber).substring(1));

        // getCategoryColor must return a colour resource id, because ContextCompat.getColor
        // resolves it into the colour value.
        bg.setBackgroundColor(ContextCompat.getColor(getActivity(), FragmentUtils.getCategoryColor(diceNumber)));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            diceNumber = getArguments().getInt(PrefKeys.diceNumber);
            String param2 = getArguments().getString("param2");
        }
    }

    /** Continue: the cards of the rolled category. */
    public void click(View view) {
        // The rolled number is forwarded under the same PrefKeys.diceNumber key, which
        // SevenFragment reads as its category.
        SevenFragment sevenFragment = new SevenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PrefKeys.diceNumber, diceNumber);
        sevenFragment.setArguments(bundle);
        FragmentUtils.showFragment(getFragmentManager(), sevenFragment, R.id.container);
    }
}
