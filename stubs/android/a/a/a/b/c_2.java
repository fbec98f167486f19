// Stand-in for Room's CursorUtil: column lookup by name.
package a.a.a.b;

import android.database.Cursor;

public class c_2 {
    /** The index of the named column; IllegalArgumentException when the cursor has none. */
    public static int a(Cursor c, String name) {
        // Room also retries the backtick-quoted name.
        return c.getColumnIndexOrThrow(name);
    }
}
