/*
 * A debounced click calls OneFragment's PurchaseDialog() and ignores the tapped view, so any view
 * bound to this listener opens the same dialog.
 */
package app.dice.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renvizo.playclarity.fragments.OneFragment;
import com.renvizo.playclarity.fragments.OneFragment_ViewBinding;

public final class OneFragmentPurchaseListener extends DebouncingOnClickListener {
    public final OneFragment target;

    public OneFragmentPurchaseListener(OneFragment_ViewBinding binding, OneFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.PurchaseDialog();
    }
}
