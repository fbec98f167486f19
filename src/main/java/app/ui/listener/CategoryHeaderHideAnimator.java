package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.bravovan.et.ui.activity.CategoryActivity;

/**
 * Despite the name, this hides the loading view, not a header; 8 is GONE.
 */
public class CategoryHeaderHideAnimator
extends AnimatorListenerAdapter {
    public final CategoryActivity activity;

    public CategoryHeaderHideAnimator(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CategoryActivity.getProgressBar(this.activity).setVisibility(8);
    }
}
