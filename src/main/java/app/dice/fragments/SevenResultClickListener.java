/*
 * Passes a debounced click to SevenResultFragment's click(view). The class is not final, and the
 * second-button listener extends it without adding any behaviour.
 */
package app.dice.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renvizo.playclarity.fragments.SevenResultFragment;
import com.renvizo.playclarity.fragments.SevenResultFragment_ViewBinding;

public class SevenResultClickListener extends DebouncingOnClickListener {
    public final SevenResultFragment target;

    public SevenResultClickListener(SevenResultFragment_ViewBinding binding, SevenResultFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
