/*
 * Animation listener that sets the category activity's progress bar to GONE once the fade
 * animation finishes, so the hidden bar no longer takes up space in the layout.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.CategoryActivity;

/**
 * Hides the loading view once its fade animation ends.
 */
public class CategoryLoadingHideAnimator
extends AnimatorListenerAdapter {
    public final CategoryActivity activity;

    public CategoryLoadingHideAnimator(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CategoryActivity.getProgressBar(this.activity).setVisibility(View.GONE);
    }
}
