package app.dice.fragments;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renvizo.playclarity.fragments.OneFragment;

/** A touch outside the text field hides the soft keyboard; the touch goes on to the view. */
public final class TouchListener implements View.OnTouchListener {
    public TouchListener(OneFragment fragment) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }
}
