/*
 * Shows a full-screen dialog with a transparent window and two image actions. One action dismisses
 * the dialog and puts OneFragment into R.id.container. The other opens a fixed web address in
 * whichever app handles ACTION_VIEW. The style is set in onCreate before onCreateDialog builds the
 * Dialog, so the theme reaches the window, and onStart then applies the full-screen size again.
 * EightFragment_ViewBinding attaches the listeners for both image views, which it describes as
 * method 'click'.
 */
package com.renvizo.playclarity.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.renvizo.playclarity.R;

import app.main.FragmentUtils;

public class EightFragment extends DialogFragment {

    public EightFragment() {
        // Required empty public constructor
    }

    /**
     * The dialog window is stretched to fill the screen in both directions once the dialog exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A normal dialog in the full_screen_dialog theme.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() returns the full_screen_dialog style set in onCreate, which is why setStyle
        // must run before this call.
        Dialog dialog = new Dialog(getActivity(), getTheme());
        // The transparent drawable replaces the theme's window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_eight, viewGroup, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runtime.gc is only a request, and the VM may ignore it.
        Log.d("", "onDestroy called");
        Runtime.getRuntime().gc();
    }

    public void click(View view) {
        // Only the two bound image ids are handled, and any other id falls through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.imageViewHome:
                // The dialog is dismissed first, and then OneFragment is shown in R.id.container
                // through FragmentUtils.showFragment.
                dismiss();
                FragmentUtils.showFragment(getFragmentManager(), new OneFragment() , R.id.container);
                break;
            case R.id.imageViewUrl:
                try {
                    final Uri uri;

                    uri = Uri.parse("https://www.cardgame.example/");

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // A detached fragment has no host, and startActivity throws.
                    startActivity(intent);

                } catch (ActivityNotFoundException ex) {
                    // This runs when no installed app can handle ACTION_VIEW for the URI: the user
                    // gets a long toast and the stack trace goes to the log.
                    Toast.makeText(getActivity(), "No application can handle this request." + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }


                break;
        }
    }
}
