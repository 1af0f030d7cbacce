/*
 * The given MediaPlayer starts from onAnimationStart, so the sound starts with the animator. The
 * adapter's other callbacks, end and cancel included, do nothing.
 */
package app.dice.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;

/** Plays the roll sound when the roll starts. */
public final class MediaPlayerAnimatorListener extends AnimatorListenerAdapter {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerAnimatorListener(DiceRollFragment fragment, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mediaPlayer.start();
    }
}
