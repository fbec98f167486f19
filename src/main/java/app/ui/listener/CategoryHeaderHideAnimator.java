/*
 * Listener that sets the activity's progress bar to GONE when the animation ends. This removes the
 * bar from layout rather than leaving an invisible gap behind.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.CategoryActivity;

/**
 * Despite the name, this hides the loading view, not a header.
 */
public class CategoryHeaderHideAnimator
extends AnimatorListenerAdapter {
    public final CategoryActivity activity;

    public CategoryHeaderHideAnimator(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CategoryActivity.getProgressBar(this.activity).setVisibility(View.GONE);
    }
}
