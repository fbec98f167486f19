// Stand-in for AndroidX's LinearLayoutManager: places a RecyclerView's item views in one column
// or row, scrolls to a position, and reports child and item counts and the first visible item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverse;
    RecyclerView list;
    private int pendingPosition = -1;
    private int pendingOffset;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverse = reverseLayout;
    }

    /** Adds the item's view to the list: at the end, or at the front for a reversed layout. */
    void place(RecyclerView recyclerView, View item, int position) {
        recyclerView.addView(item, reverse ? 0 : -1);
    }

    /** Scrolls so the item at position starts offset pixels from the list's edge, at next layout. */
    public void scrollToPositionWithOffset(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
        list.requestLayout();
    }

    void scrollPending() {
        if (pendingPosition < 0 || pendingPosition >= list.holders.size()) {
            return;
        }
        int start = list.start(list.holders.get(pendingPosition).itemView, orientation == VERTICAL) - pendingOffset;
        list.scrollTo(orientation == VERTICAL ? 0 : start, orientation == VERTICAL ? start : 0);
        pendingPosition = -1;
    }

    /** Every item has a view. */
    public int getChildCount() {
        // Unlike AndroidX, this counts off-screen items too, so it equals the item count after a
        // rebuild.
        return list.holders.size();
    }

    /** From the adapter. */
    public int getItemCount() {
        return list.getAdapter().getItemCount();
    }

    /**
     * First item whose view starts at or reaches past the scrolled edge (0 before the first
     * measure, when views have no size yet), or -1 when there is none.
     */
    public int findFirstVisibleItemPosition() {
        boolean vertical = orientation == VERTICAL;
        int scrolled = vertical ? list.getScrollY() : list.getScrollX();
        for (int i = 0; i < list.holders.size(); i++) {
            View v = list.holders.get(i).itemView;
            int start = list.start(v, vertical);
            if (start >= scrolled || start + (vertical ? v.getHeight() : v.getWidth()) > scrolled) {
                return i;
            }
        }
        return -1;
    }
}
