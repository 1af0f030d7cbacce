/*
 * Shows one chosen card: a background image for that card, a category image behind the card text,
 * the type, title and description, and title fonts chosen by the dice number. Every input comes
 * from the arguments set in SevenFragment.showResult and is read in onCreate before onCreateView
 * uses it. Building the view raises the shared counter that OneFragment and the roll-again button
 * compare with 6. The continue button opens EightFragment as a dialog over this screen.
 */
package com.renvizo.playclarity.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.renvizo.playclarity.R;

import app.main.FragmentUtils;
import app.main.PrefKeys;

import java.io.IOException;
import java.io.InputStream;

public class SevenResultFragment extends Fragment {
    public static final String TAG = SevenResultFragment.class.getSimpleName();

    public ImageView bg;
    public AppCompatImageView bgCard;
    public AppCompatTextView tvTypeTitle;
    public AppCompatTextView tvDesc;
    public AppCompatTextView tvTitle;

    public String description;
    public String title;
    public String type;
    /**
     * The card position, used as the image file name inside the type folder.
     */
    public int imageIndex;

    /**
     * The dice number, which selects the font for both titles.
     */
    public int fontIndex;


    public SevenResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_seven_result, container, false);
        ButterKnife.bind(this, view);

        SharedPreferences prefs = getActivity().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        // Each view creation adds one, so a stored 6 becomes 7, after which roll again and, with
        // nothing purchased, OneFragment's continue both take their over-limit branches. apply
        // writes the value asynchronously.
        int counter = prefs.getInt(PrefKeys.counter, 0) + 1;
        prefs.edit().putInt(PrefKeys.counter, counter).apply();

        try {
            Log.d(TAG, "@ " + type + "/" + imageIndex + ".jpg");
            // The asset path is the type folder plus the position, so type "physical" with
            // imageIndex 3 opens "physical/3.jpg". A missing file throws IOException and leaves bg
            // without this image.
            InputStream in = getActivity().getAssets().open(type + "/" + imageIndex + ".jpg");
            // createFromStream decodes the whole image, so the stream can be closed straight
            // after.
            Drawable d = Drawable.createFromStream(in, null);
            in.close();

            RequestBuilder<Drawable> builder = Glide.with(getActivity()).load(d).centerCrop();
            builder.into(bg);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Only the "physical" type switches the three texts to black, and every other type keeps
        // the layout's colours. type must be non-null here, or equals throws.
        if (type.equals("physical")) {
            tvTypeTitle.setTextColor(Color.BLACK);
            tvTitle.setTextColor(Color.BLACK);
            tvDesc.setTextColor(Color.BLACK);
        }

        // Stays null if "type/<type>.jpg" cannot be opened, and it is still handed to Glide below.
        Drawable drawable = null;
        try {
            InputStream in = getActivity().getAssets().open("type/" + type + ".jpg");
            drawable = Drawable.createFromStream(in, null);
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        RequestManager mGlideRequestManager = Glide.with(getActivity());

        RequestBuilder<Drawable> builder = mGlideRequestManager
                .load(drawable).centerCrop();
        builder.into(bgCard);

        tvTypeTitle.setText(type);
        tvTitle.setText(title);
        tvDesc.setText(description);

        // Values 1 and 2 share one font, and 3 to 6 each have their own. Any other value leaves
        // both typefaces as the layout sets them, and the description's font is never changed.
        switch (fontIndex) {
            case 1:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.NIZZAREGULAR_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.NIZZAREGULAR_FONT));
                break;

            case 2:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.NIZZAREGULAR_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.NIZZAREGULAR_FONT));
                break;

            case 3:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.PRIORISERIFOTREGULAR_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.PRIORISERIFOTREGULAR_FONT));
                break;

            case 4:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.FURIOUS_STYLES_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.FURIOUS_STYLES_FONT));
                break;

            case 5:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.PERSEUS_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.PERSEUS_FONT));
                break;

            case 6:
                tvTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.EUROSTI_FONT));
                tvTypeTitle.setTypeface(FragmentUtils.getTypeface(getContext(), FragmentUtils.FontName.EUROSTI_FONT));
                break;
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString(PrefKeys.cardType);
            title = getArguments().getString(PrefKeys.cardTitle);
            fontIndex = getArguments().getInt(PrefKeys.diceNumber);
            description = getArguments().getString(PrefKeys.cardDesc);
            imageIndex = getArguments().getInt(PrefKeys.cardNumber);
        }
    }

    public void click(View view) {
        SharedPreferences prefs;

        switch (view.getId()) {
            case R.id.btnRollAgain:
                prefs = getActivity().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
                int count = prefs.getInt(PrefKeys.counter, 0);

                // Roll again compares the counter with 6 without checking the purchase flag. At 7
                // or more it returns to OneFragment, which decides about the purchase dialog, and
                // otherwise it goes straight to TwoFragment.
                if (count > 6) {
                    FragmentUtils.showFragment(getFragmentManager(), new OneFragment(), R.id.container);
                } else {
                    FragmentUtils.showFragment(getFragmentManager(), new TwoFragment(), R.id.container);
                }
                break;

            case R.id.btnContinue:
                EightFragment eightFragment = new EightFragment();

                Bundle bundle = new Bundle();
                bundle.putString("param1", "");
                bundle.putString("param2", "");
                eightFragment.setArguments(bundle);

                // show adds the dialog through the fragment manager under the tag "dialog" and
                // does not replace this screen.
                eightFragment.show(getFragmentManager(), "dialog");
                break;
        }
    }
}
