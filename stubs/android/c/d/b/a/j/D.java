// Stand-in for Play services' TaskCompletionSource: a task whose result is set by its owner.
package c.d.b.a.j;

public class D<T> extends g<T> {
    public void setResult(T value) {
        // A second call completes the task again; TaskCompletionSource throws
        // IllegalStateException instead.
        complete(value);
    }
}
