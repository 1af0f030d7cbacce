/*
 * Passes each debounced click to EightFragment's click(view) along with the tapped view. The
 * second-button listener extends this class and adds nothing, so both buttons end up in
 * click(view).
 */
package app.dice.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renvizo.playclarity.fragments.EightFragment;
import com.renvizo.playclarity.fragments.EightFragment_ViewBinding;

public class EightFragmentClickListener extends DebouncingOnClickListener {
    public final EightFragment target;

    public EightFragmentClickListener(EightFragment_ViewBinding binding, EightFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
