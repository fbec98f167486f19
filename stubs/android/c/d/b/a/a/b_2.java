// Stand-in for AdMob's AdListener: a() is called when a shown ad is closed.
package c.d.b.a.a;

public abstract class b_2 {
    public void a() {
    }
}
