package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.bravovan.et.ui.fragments.HomeFragment;

/**
 * Sets the fragment's error view to GONE once the animation attached to it has finished.
 */
public class HomeFragmentSecondViewHider extends AnimatorListenerAdapter {
    public final HomeFragment fragment;

    public HomeFragmentSecondViewHider(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        HomeFragment.getErrorView(fragment).setVisibility(View.GONE);
    }
}
