/*
 * Binds OneFragment's content, editText and bg fields to required views of the expected classes.
 * It attaches separate click listeners, each built from this binding and the fragment, to
 * btnContinue and img_settings. The description strings name the click and PurchaseDialog methods
 * and appear in the exception Butter Knife raises when an id is missing from the layout. unbind
 * clears the reference and the three fields, and leaves the listeners on the views.
 */
package com.renvizo.playclarity.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvizo.playclarity.R;

import app.dice.fragments.OneFragmentPurchaseListener;
import app.dice.fragments.OneFragmentSubmitListener;

public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  public OneFragment_ViewBinding(OneFragment target, View source) {
    this.target = target;
    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'click'");
    view.setOnClickListener(new OneFragmentSubmitListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'PurchaseDialog'");
    view.setOnClickListener(new OneFragmentPurchaseListener(this, target));
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    this.target = null;
    target.content = null;
    target.editText = null;
    target.bg = null;
  }
}
