package app.dice.fragments;

import com.renvizo.playclarity.fragments.SevenResultFragment;
import com.renvizo.playclarity.fragments.SevenResultFragment_ViewBinding;

/** The second button of the same screen: the target's click(view) tells the two apart. */
public final class SevenResultSecondClickListener extends SevenResultClickListener {
    public SevenResultSecondClickListener(SevenResultFragment_ViewBinding binding, SevenResultFragment target) {
        super(binding, target);
    }
}
