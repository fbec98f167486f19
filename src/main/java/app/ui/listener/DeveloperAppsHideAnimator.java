/*
 * Animation listener for the developer apps screen. When the animation ends, it sets the loading
 * view to GONE, taking it out of layout after it fades.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.DeveloperAppsActivity;

/**
 * Hides the loading view once its animation ends.
 */
public class DeveloperAppsHideAnimator
extends AnimatorListenerAdapter {
    public final DeveloperAppsActivity activity;

    public DeveloperAppsHideAnimator(DeveloperAppsActivity developerAppsActivity) {
        this.activity = developerAppsActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        DeveloperAppsActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    }
}
