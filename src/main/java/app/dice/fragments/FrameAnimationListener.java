/*
 * On each animator update, the animated value is used as an index into the drawable array, and
 * that frame's resource is set on the image view.
 */
package app.dice.fragments;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/** Shows frame drawables[animated value] in the image view. */
public final class FrameAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;
    public final int[] drawables;

    public FrameAnimationListener(DiceRollFragment fragment, ImageView imageView, int[] drawables) {
        this.imageView = imageView;
        this.drawables = drawables;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values from 0 to drawables.length - 1, because the
        // value is cast to Integer and then used as an index.
        imageView.setImageResource(drawables[(Integer) animation.getAnimatedValue()]);
    }
}
