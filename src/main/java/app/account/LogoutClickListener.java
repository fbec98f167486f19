/*
 * On click, runs a fixed sequence against the object reached through the adapter's fragment. The
 * cache directory goes to ra.a, DatabaseHandler's d() runs, and two tasks are started from the
 * f.b() instance. Both tasks are joined into one, and two callbacks are chained on it.
 */
package app.account;

import android.view.View;

import b.l.a.j;
import b.y.N;

import app.resources.d;
import app.resources.e;
import app.resources.f;
import c.d.b.a.g.i.a;
import c.d.b.a.g.i.ra;
import c.d.b.a.j.D;
import c.d.b.a.j.g;
import c.d.b.a.j.l;

import ir.bravovan.et.database.DatabaseHandler;

import java.util.Arrays;
import java.util.Collection;

public class LogoutClickListener implements View.OnClickListener {

    public final AccountFragment.AccountAdapter adapter;

    public LogoutClickListener(AccountFragment.AccountAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        j activity = adapter.fragment.r();

        // Any exception from ra.a is printed and swallowed, so the remaining steps still run.
        try {
            ra.a(activity.getCacheDir());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        DatabaseHandler.getInstance().d();
        final f authUi = f.b();

        g signOutTask = N.b(activity).c().a(new d(authUi));
        g[] tasks = {authUi.b(activity), signOutTask};

        // Waits until all sign-out tasks have finished
        g allTasks;
        if (tasks.length == 0) {
            allTasks = ra.b(null);
        } else {
            Collection<g> collection = Arrays.asList(tasks);
            if (collection.isEmpty()) {
                allTasks = ra.b(null);
            } else {
                // Every entry is checked before any is registered, so a null task throws before
                // the counter receives anything.
                for (g task : collection) {
                    if (task == null) {
                        throw new NullPointerException("null tasks are not accepted");
                    }
                }
                D<Void> result = new D<>();
                // l is given the task count, 2 here, and the D that is returned as allTasks.
                l counter = new l(collection.size(), result);
                for (g task : collection) {
                    ra.a(task, counter);
                }
                allTasks = result;
            }
        }

        allTasks.a(new e(authUi))
                .a(new a(activity));
    }

}
