/*
 * Checks under Robolectric that the animator passes each holder given to four of its calls, a pair
 * call, a single-holder call, d and c, to the listener stored in its field a, in call order, and
 * that none of these calls returns true.
 */
package app.ui.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerItemAnimatorTest {

    @Test
    public void reportsEachHolderOfAChangeMoveAddAndRemoveFinishedAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        List<RecyclerView.ViewHolder> finished = new ArrayList<>();
        RecyclerItemAnimator animator = new RecyclerItemAnimator();
        // The listener is an anonymous subclass of the inner class g, so it needs an enclosing
        // RecyclerView. Its override adds each holder it receives to finished.
        animator.a = new RecyclerView(context).new g() {
            @Override
            public void a(RecyclerView.ViewHolder holder) {
                finished.add(holder);
            }
        };
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // RecyclerView.ViewHolder is abstract, so each holder is an empty anonymous subclass
            // wrapping a fresh view.
            holders.add(new RecyclerView.ViewHolder(new View(context)) {
            });
        }
        assertFalse(animator.a(holders.get(0), holders.get(1), 0, 0, 0, 40));
        assertFalse(animator.a(holders.get(2), 0, 0, 0, 40));
        assertFalse(animator.d(holders.get(3)));
        assertFalse(animator.c(holders.get(4)));
        // Holders 0 and 1 go to the pair call and 2, 3 and 4 to the others, so an equal list shows
        // each was reported once, in that order.
        assertEquals(holders, finished);
        assertFalse(animator.c());
    }
}
