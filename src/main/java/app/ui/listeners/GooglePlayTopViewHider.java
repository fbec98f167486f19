/*
 * When its animation ends, sets the error view of the GooglePlayTop it was given to GONE, so the
 * view takes no space.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.GooglePlayTop;

public class GooglePlayTopViewHider extends AnimatorListenerAdapter {
    public final GooglePlayTop top;
    public GooglePlayTopViewHider(GooglePlayTop top) {
        this.top = top;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GooglePlayTop.getErrorView(top).setVisibility(View.GONE);
    }
}
