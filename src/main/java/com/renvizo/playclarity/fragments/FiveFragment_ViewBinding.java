/*
 * Binds a FiveFragment to its view by assigning the bg, tvDice and tvTitle fields from required
 * view lookups, each checked against the expected class. It also attaches a click listener, built
 * from this binding and the fragment, to the continue button, which is type-checked as a
 * MaterialButton. Because this runs inside ButterKnife.bind in onCreateView, the rest of that
 * method can rely on the fields. unbind clears the binding's reference and then the three fields.
 */
package com.renvizo.playclarity.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.renvizo.playclarity.R;

import app.dice.fragments.FiveFragmentClickListener;

public class FiveFragment_ViewBinding implements Unbinder {
  private FiveFragment target;

  public FiveFragment_ViewBinding(FiveFragment target, View source) {
    this.target = target;
    View view;
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.tvDice = Utils.findRequiredViewAsType(source, R.id.tvDice, "field 'tvDice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'click'");
    MaterialButton btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", MaterialButton.class);
    view.setOnClickListener(new FiveFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    FiveFragment target = this.target;
    this.target = null;
    target.bg = null;
    target.tvDice = null;
    target.tvTitle = null;
  }
}
