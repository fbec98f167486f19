/*
 * When the animation it listens to ends, sets the recycler view of the GooglePlayTop passed to its
 * constructor to GONE, removing it from layout.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.GooglePlayTop;

public class GooglePlayTopSecondViewHider extends AnimatorListenerAdapter {
    public final GooglePlayTop top;

    public GooglePlayTopSecondViewHider(GooglePlayTop top) {
        this.top = top;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GooglePlayTop.getRecyclerView(top).setVisibility(View.GONE);
    }
}
