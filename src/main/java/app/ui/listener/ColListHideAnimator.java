/*
 * When the animation ends, sets the column list activity's loading view to GONE, so the view stops
 * taking layout space after it fades out.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.ColListActivity;

/**
 * Hides the loading view once its animation ends.
 */
public class ColListHideAnimator
extends AnimatorListenerAdapter {
    public final ColListActivity activity;

    public ColListHideAnimator(ColListActivity colListActivity) {
        this.activity = colListActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ColListActivity.getLoadingView(this.activity).setVisibility(View.GONE);
    }
}
