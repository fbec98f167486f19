package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.HomeFragment;

/**
 * Sets the fragment's progress bar to GONE once the animation attached to it has finished.
 */
public class HomeFragmentFirstViewHider extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public HomeFragmentFirstViewHider(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        HomeFragment.getProgressBar(fragment).setVisibility(View.GONE);
    }
}
