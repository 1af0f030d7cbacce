/*
 * Binds SevenResultFragment's bg, bgCard, tvTypeTitle, tvDesc and tvTitle fields to required views
 * of the given classes. It attaches click listeners, each built from this binding and the
 * fragment, to btnRollAgain and btnContinue. The cardView is looked up and type-checked as a
 * MaterialCardView but kept only in a local, so the layout must contain it even though the
 * fragment has no field for it. Binding runs at the start of onCreateView, so every field is set
 * before that method loads images and text. unbind clears the reference and all five fields but
 * not the listeners.
 */
package com.renvizo.playclarity.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.renvizo.playclarity.R;

import app.dice.fragments.SevenResultClickListener;
import app.dice.fragments.SevenResultSecondClickListener;

public class SevenResultFragment_ViewBinding implements Unbinder {
  private SevenResultFragment target;

  public SevenResultFragment_ViewBinding(SevenResultFragment target, View source) {
    this.target = target;
    View view;
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    MaterialCardView cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", MaterialCardView.class);
    target.bgCard = Utils.findRequiredViewAsType(source, R.id.bgCard, "field 'bgCard'", AppCompatImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", AppCompatTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRollAgain, "method 'click'");
    view.setOnClickListener(new SevenResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'click'");
    view.setOnClickListener(new SevenResultSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    SevenResultFragment target = this.target;
    this.target = null;
    target.bg = null;
    target.bgCard = null;
    target.tvTypeTitle = null;
    target.tvDesc = null;
    target.tvTitle = null;
  }
}
