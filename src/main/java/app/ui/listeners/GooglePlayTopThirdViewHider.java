/*
 * Sets the GooglePlayTop progress bar to GONE when its animation ends, which is the same target
 * that GooglePlayTopFourthViewHider hides.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.GooglePlayTop;

public class GooglePlayTopThirdViewHider extends AnimatorListenerAdapter {
    public final GooglePlayTop top;

    public GooglePlayTopThirdViewHider(GooglePlayTop top) {
        this.top = top;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GooglePlayTop.getProgressBar(top).setVisibility(View.GONE);
    }

}
