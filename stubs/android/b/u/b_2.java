// Stand-in for Room's EntityDeletionOrUpdateAdapter.
package b.u;

public abstract class b_2 extends v {
    public b_2(r database) {
        super(database);
    }
}
