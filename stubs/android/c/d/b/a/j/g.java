// Stand-in for Play services' Task: a result that arrives once; continuations added with
// a(continuation) run when it is done (at once if it already is). Everything is synchronous.
package c.d.b.a.j;

import java.util.ArrayList;
import java.util.List;

public class g<T> {
    /** Stand-in for Play services' Continuation: turns a done task into the next task's result. */
    public interface a<R> {
        R a(g<?> task);
    }

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;

    /** A task completed with what the continuation returns once this task is done. */
    public <R> g<R> a(a<R> continuation) {
        D<R> next = new D<>();
        Runnable run = () -> next.setResult(continuation.a(this));
        if (complete) {
            run.run();
        } else {
            waiting.add(run);
        }
        return next;
    }

    /** The result, null until done. */
    public T getResult() {
        // Null before completion here; Play services' getResult throws IllegalStateException then.
        return result;
    }

    void complete(T value) {
        result = value;
        complete = true;
        for (Runnable run : waiting) {
            run.run();
        }
        waiting.clear();
    }
}
