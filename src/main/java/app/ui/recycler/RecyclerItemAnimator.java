/*
 * Each overridden boolean method returns false. Before returning, it hands every holder it
 * received to a.a, but only when field a is set, and two holders mean two calls. The three void
 * overrides are empty, so this class never runs any work of its own.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import b.t.a.I;

public class RecyclerItemAnimator extends I {
    @Override
    public boolean a(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // Without this null check the call would throw whenever a is unset; the old holder goes
        // first, then the new one.
        if (a != null) {
            a.a(oldHolder);
            a.a(newHolder);
        }
        return false;
    }

    @Override
    public boolean c(RecyclerView.ViewHolder holder) {
        if (a != null) {
            a.a(holder);
        }
        return false;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean a(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        if (a != null) {
            a.a(holder);
        }
        return false;
    }

    @Override
    public boolean d(RecyclerView.ViewHolder holder) {
        if (a != null) {
            a.a(holder);
        }
        return false;
    }

    @Override
    public void b(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void e() {

    }

    @Override
    public void b() {

    }
}
