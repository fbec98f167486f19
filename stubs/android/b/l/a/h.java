package b.l.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: a part of an activity's screen with its own view and
 * arguments. Its fragment manager (o) attaches it to the activity when it is added.
 */
public class h {

    j activity;
    String tag;
    View view;
    private Bundle arguments;

    /** onCreate. */
    public void c(Bundle savedInstanceState) {
    }

    /** onCreateView: returns the fragment's view, not attached to container. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** The activity (requireActivity). */
    public j y() {
        // Gives null when unattached; AndroidX's requireActivity throws IllegalStateException.
        return activity;
    }

    /** The activity (getActivity). */
    public j r() {
        return activity;
    }

    /** The fragment manager it belongs to: its activity's. */
    public o x() {
        return activity.getSupportFragmentManager();
    }

    /** getString. */
    public String b(int resId) {
        return activity.getString(resId);
    }

    /** setArguments. */
    public void m(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** startActivity. */
    public void a(Intent intent) {
        a(intent, null);
    }

    public void a(Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }

    public View getView() {
        return view;
    }

    /** Makes the view, adds it to container, then runs onViewCreated. */
    void createView(ViewGroup container) {
        view = a(activity.getLayoutInflater(), container, null);
        // AndroidX allows a null view; addView here rejects it.
        container.addView(view);
        a(view, null);
    }
}
