// Stand-in for AndroidX's SimpleItemAnimator: the item animator that animates each change, move,
// removal and addition of a holder, telling its listener a when one finishes.
package b.t.a;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I extends RecyclerView.f {
    /** Change from oldHolder to newHolder; true when a pending animation was scheduled. */
    public abstract boolean a(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY);

    /** Removal. */
    public abstract boolean c(RecyclerView.ViewHolder holder);

    /** Move. */
    public abstract boolean a(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    /** Addition. */
    public abstract boolean d(RecyclerView.ViewHolder holder);
}
