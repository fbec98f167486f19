// Stand-in for Play services' whenAll counter: completes its result task once `count` tasks
// have reported (each registered task runs it as a continuation).
package c.d.b.a.j;

public class l implements g.a<Void> {
    private int count;
    private final D<Void> result;

    public l(int count, D<Void> result) {
        this.count = count;
        this.result = result;
    }

    @Override
    public Void a(g<?> task) {
        if (--count == 0) {
            result.setResult(null);
        }
        return null;
    }
}
