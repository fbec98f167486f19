// Stand-in for AndroidX's RecyclerView: a LinearLayout that makes every item's view through the
// adapter and lays them all out (in rows for a grid), rebuilding synchronously on each adapter
// notification and then telling the scroll listeners, as the real list does after a layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    LinearLayoutManager layoutManager;
    private RecycledViewPool pool;
    private f itemAnimator;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** The holders of the items shown, in adapter order. */
    final List<ViewHolder> holders = new ArrayList<>();
    private boolean building;
    private boolean again;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A size hint for the real list; this one lays out every item anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        layoutManager = layout;
        layout.list = this;
        rebuild();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.lists.remove(this);
        }
        adapter = newAdapter;
        // A null adapter throws here; AndroidX accepts null to clear the list.
        adapter.observable.lists.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Kept only: every rebuild makes fresh holders, so nothing is recycled. */
    public void setRecycledViewPool(RecycledViewPool viewPool) {
        pool = viewPool;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setItemAnimator(f animator) {
        itemAnimator = animator;
        // A null animator throws here, unlike AndroidX, which accepts null to turn animations off.
        animator.a = new g();
    }

    /**
     * Makes and binds a holder for every item and places its view through the layout manager,
     * then tells the scroll listeners. A notification arriving meanwhile (a listener adding an
     * item) is run as one more pass once this one ends.
     */
    void rebuild() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        if (building) {
            again = true;
            return;
        }
        building = true;
        do {
            again = false;
            removeAllViews();
            holders.clear();
            setOrientation(layoutManager.orientation);
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holders.add(holder);
                layoutManager.place(this, holder.itemView, i);
            }
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        } while (again);
        building = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layoutManager != null) {
            layoutManager.scrollPending();
        }
    }

    /** An item's view offset from this list's top (vertical) or left (horizontal) edge. */
    int start(View item, boolean vertical) {
        int start = 0;
        for (View v = item; v != this; v = (View) v.getParent()) {
            start += vertical ? v.getTop() : v.getLeft();
        }
        return start;
    }

    /** The adapter: creates and binds a holder per item and tells its lists of changes. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** Observer through which the adapter tells its lists that items changed. */
        final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        /** The list rebuilds every row for any change. */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observable.notifyChanged();
        }
    }

    /** Rebuilds every list showing the adapter; the list rebuilds all rows for any change. */
    public static class AdapterDataObservable {
        final List<RecyclerView> lists = new ArrayList<>();

        /** Everything changed. */
        void notifyChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.rebuild();
            }
        }
    }

    /** An item's holder: its view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class RecycledViewPool {
    }

    /** Scroll listener, told after each scroll or layout. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Item animator: b() runs pending animations, b(holder) and e() end them, c() running. */
    public abstract static class f {
        /** Told when a holder's animation finishes. */
        public b_2 a;

        public abstract void b();

        public abstract void b(ViewHolder holder);

        public abstract void e();

        public abstract boolean c();

        public interface b_2 {
            void a(ViewHolder holder);
        }
    }

    /** The list's animation-finished listener, given to its item animator. */
    public class g implements f.b_2 {
        public g() {
        }

        /** Rows are rebuilt outright, so a finished animation leaves nothing to restore. */
        @Override
        public void a(ViewHolder holder) {
        }
    }
}
