/*
 * Binds only SevenFragment's bg field, checked as a ConstraintLayout, during ButterKnife.bind, and
 * the fragment looks up the recycler view itself. unbind clears the reference and bg.
 */
package com.renvizo.playclarity.fragments;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvizo.playclarity.R;

public class SevenFragment_ViewBinding implements Unbinder {
  private SevenFragment target;

  public SevenFragment_ViewBinding(SevenFragment target, View source) {
    this.target = target;
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SevenFragment target = this.target;
    this.target = null;
    target.bg = null;
  }
}
