/*
 * Loads a centre-cropped background and hides the img_settings view once a purchase is recorded.
 * On continue it moves to TwoFragment, or opens the purchase dialog after more than six results
 * with nothing purchased. Its state comes from the PrefKeys.prefsName preferences, where
 * SevenResultFragment raises the counter each time it builds its result view. The dialog's buttons
 * call startConnection and queryPurchases on the host cast to MainActivity. setTouchListeners
 * gives a TouchListener to every view in the inflated tree except EditText views.
 */
package com.renvizo.playclarity.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.renvizo.playclarity.MainActivity;
import com.renvizo.playclarity.R;

import app.main.FragmentUtils;
import app.main.PrefKeys;
import app.dice.fragments.TouchListener;

public class OneFragment extends Fragment {
    public ConstraintLayout content;
    public EditText editText;
    public AppCompatImageView bg;

    public OneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on every resume means text typed before leaving the screen is gone on return.
        // editText is bound in onCreateView, which runs before onResume.
        editText.setText(null);
    }

    /**
     * Builds a new AlertDialog on each call, using a custom layout whose buy and restore views
     * call into the host activity. getActivity() is cast to MainActivity, so any other host would
     * throw ClassCastException on click.
     */
    public void PurchaseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getLayoutInflater();

        View dialogContent = layoutInflater.inflate(R.layout.layout_dialog_purchase, null);
        MaterialButton btnBuyPurchase = dialogContent.findViewById(R.id.btn_buy_purchase);
        TextView txtRestorePurchase = dialogContent.findViewById(R.id.txt_restore_purchase);

        btnBuyPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).startConnection();

            }
        });

        txtRestorePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() == View.VISIBLE) {
                    ((MainActivity)getActivity()).queryPurchases();
                }
            }
        });

        builder.setView(dialogContent);
        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        ButterKnife.bind(this, view);

        // Glide loads the drawable resource and centre-crops it to the bounds of bg.
        RequestBuilder<Drawable> builder = Glide.with(getActivity())
                .load(Integer.valueOf(R.drawable.bg_one_two))
                .centerCrop();
        builder.into(bg);

        SharedPreferences prefs = getActivity().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        int counter = prefs.getInt(PrefKeys.counter, 0);
        boolean purchased = prefs.getBoolean(PrefKeys.purchased, false);

        // With a recorded purchase the settings view is set to GONE, so the purchase dialog can no
        // longer be opened from it.
        if (purchased) {
            view.findViewById(R.id.img_settings).setVisibility(View.GONE);
        }

        // Covers the whole inflated tree, starting with the root view itself.
        setTouchListeners(view);

        return view;
    }

    /**
     * Continue: past the six free results, and with nothing purchased, the purchase dialog opens
     * instead of the dice.
     */
    public void click(View view) {
        SharedPreferences prefs = getActivity().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        // A counter of 7 or more with purchased false opens the dialog. A counter of 6 still goes
        // to TwoFragment, as does any counter once purchased is true.
        if (prefs.getInt(PrefKeys.counter, 0) > 6 && !prefs.getBoolean(PrefKeys.purchased, false)) {
            PurchaseDialog();
        } else {
            FragmentUtils.showFragment(getFragmentManager(), new TwoFragment(), R.id.container);
        }
    }

    /**
     * Walks the tree depth-first, giving each non-EditText view, container or leaf, its own
     * TouchListener and visiting each container's children in index order. EditText views are
     * skipped and keep their own touch handling.
     */
    public void setTouchListeners(View mainContent) {
        if (!(mainContent instanceof EditText)) {
            mainContent.setOnTouchListener(new TouchListener(this));
        }

        //If a layout container, iterate over children and seed recursion.
        if (mainContent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) mainContent).getChildCount(); i++) {

                View innerView = ((ViewGroup) mainContent).getChildAt(i);

                setTouchListeners(innerView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }
}
