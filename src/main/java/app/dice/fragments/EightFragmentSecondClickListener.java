package app.dice.fragments;

import com.renvizo.playclarity.fragments.EightFragment;
import com.renvizo.playclarity.fragments.EightFragment_ViewBinding;

/** The second button of the same screen: the target's click(view) tells the two apart. */
public final class EightFragmentSecondClickListener extends EightFragmentClickListener {
    public EightFragmentSecondClickListener(EightFragment_ViewBinding binding, EightFragment target) {
        super(binding, target);
    }
}
