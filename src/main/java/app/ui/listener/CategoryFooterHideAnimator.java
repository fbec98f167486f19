/*
 * Listener for an animation. When the animation ends, it sets the activity's error view to GONE so
 * the view no longer takes up layout space. It keeps only a reference to the activity.
 */
package app.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.activity.CategoryActivity;

/**
 * Hides the footer view once its animation ends.
 */
public class CategoryFooterHideAnimator
extends AnimatorListenerAdapter {
    public final CategoryActivity activity;

    public CategoryFooterHideAnimator(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CategoryActivity.getErrorView(this.activity).setVisibility(View.GONE);
    }
}
