/*
 * When the animation it listens to ends, sets the progress bar of the GooglePlayTop passed to its
 * constructor to GONE, so it leaves the layout.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.GooglePlayTop;

public class GooglePlayTopFourthViewHider extends AnimatorListenerAdapter {
    public final GooglePlayTop top;

    public GooglePlayTopFourthViewHider(GooglePlayTop googlePlayTop) {
        top = googlePlayTop;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GooglePlayTop.getProgressBar(top).setVisibility(View.GONE);
    }
}
