package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's SwipeRefreshLayout: a FrameLayout that keeps whether it is refreshing.
 */
public class SwipeRefreshLayout extends FrameLayout {

    private boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the flag; the library's version also shows or hides its progress
     * indicator.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
