package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.bravovan.et.ui.activity.DeveloperAppsActivity;

/**
 * Hides the loading view once its animation ends; 8 is GONE.
 */
public class DeveloperAppsHideAnimator
extends AnimatorListenerAdapter {
    public final DeveloperAppsActivity activity;

    public DeveloperAppsHideAnimator(DeveloperAppsActivity developerAppsActivity) {
        this.activity = developerAppsActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        DeveloperAppsActivity.getLoadingView(this.activity).setVisibility(8);
    }
}
