/*
 * Connects an EightFragment to its inflated view by looking up the imageViewUrl and imageViewHome
 * views, and fails if either is absent. Each view gets its own click listener, built from this
 * binding and the fragment. No fields are assigned, so unbind only drops the fragment reference.
 */
package com.renvizo.playclarity.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvizo.playclarity.R;

import app.dice.fragments.EightFragmentClickListener;
import app.dice.fragments.EightFragmentSecondClickListener;

public class EightFragment_ViewBinding implements Unbinder {
  private EightFragment target;

  public EightFragment_ViewBinding(EightFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.imageViewUrl, "method 'click'");
    view.setOnClickListener(new EightFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageViewHome, "method 'click'");
    view.setOnClickListener(new EightFragmentSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
