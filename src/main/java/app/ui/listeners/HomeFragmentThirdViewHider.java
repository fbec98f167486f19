package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.HomeFragment;

/**
 * Sets the fragment's progress bar to GONE at animation end, the same target as
 * HomeFragmentFirstViewHider.
 */
public class HomeFragmentThirdViewHider extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public HomeFragmentThirdViewHider(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        HomeFragment.getProgressBar(fragment).setVisibility(View.GONE);
    }
}
