// Stand-in for Play services' helpers: delete a directory tree, a done task, and registering a
// task with an all-of counter.
package c.d.b.a.g.i;

import c.d.b.a.j.D;
import c.d.b.a.j.g;
import c.d.b.a.j.l;

import java.io.File;

public class ra {
    /** Deletes the file or directory tree; true when the root was deleted. */
    public static boolean a(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                a(child);
            }
        }
        return file.delete();
    }

    /** A task already done with the value. */
    public static <T> g<T> b(T value) {
        D<T> task = new D<>();
        task.setResult(value);
        return task;
    }

    /** Makes the task report to the counter when done. */
    public static void a(g<?> task, l counter) {
        task.a(counter);
    }
}
