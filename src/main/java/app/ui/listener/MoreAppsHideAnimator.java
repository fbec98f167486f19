/*
 * Animation listener for the more apps screen. It sets the loading view to GONE once the animation
 * ends, so the view leaves the layout instead of staying as a blank area.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

/**
 * Hides the loading view once its animation ends.
 */
public class MoreAppsHideAnimator
extends AnimatorListenerAdapter {
    public final MoreAppsActivity activity;

    public MoreAppsHideAnimator(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        MoreAppsActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    }
}
