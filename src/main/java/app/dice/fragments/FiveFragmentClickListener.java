/*
 * Passes a debounced click to FiveFragment's click(view) along with the tapped view. The
 * butterknife base class drops further clicks until the main thread has run its reset, so rapid
 * taps make one call.
 */
package app.dice.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renvizo.playclarity.fragments.FiveFragment;
import com.renvizo.playclarity.fragments.FiveFragment_ViewBinding;

public final class FiveFragmentClickListener extends DebouncingOnClickListener {
    public final FiveFragment target;

    public FiveFragmentClickListener(FiveFragment_ViewBinding binding, FiveFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
