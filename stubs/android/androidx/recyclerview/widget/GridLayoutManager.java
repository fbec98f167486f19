// Stand-in for AndroidX's GridLayoutManager: places item views in rows of spanCount columns,
// each item taking as many columns as the span lookup gives it; an item that does not fit in
// the current row starts a new one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };
    private LinearLayout row;
    private int used;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    void place(RecyclerView recyclerView, View item, int position) {
        int span = spanSizeLookup.getSpanSize(position);
        // A span above spanCount gets a row of its own here; AndroidX throws for it instead.
        if (position == 0 || used + span > spanCount) {
            row = new LinearLayout(recyclerView.getContext());
            row.setWeightSum(spanCount);
            recyclerView.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            used = 0;
        }
        ViewGroup.LayoutParams params = item.getLayoutParams();
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.addView(item, new LinearLayout.LayoutParams(0, height, span));
        used += span;
    }

    /** The number of columns each item takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
