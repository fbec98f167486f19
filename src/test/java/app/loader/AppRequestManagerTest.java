/*
 * Tests AppRequestManager against a local StoreServer. Each test starts the server and points
 * AppRequestManager.baseUrl at it, and tearDown stops it. The await helper sends one request, then
 * sleeps and idles the main looper until the listener answers, and records what came back and on
 * which thread. The tests follow sub-category paging to its last page and check that an unknown
 * app and an unreachable server both end in onFailure on the main thread.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.NetworkUtils;
import app.model.AppListResponse;
import app.model.CategoryRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class AppRequestManagerTest {
    private StoreServer server;

    @Before
    public void setUp() throws Exception {
        // Built on port 0; the port the server reports is then used for baseUrl.
        server = new StoreServer(0);
        // The trailing slash matters, since callers append paths such as "media/" straight onto
        // baseUrl.
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs a request and idles the main looper until its listener answers; returns the answer. */
    private static Answer await(Consumer<AppRequestManager.ContentListener> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(new AppRequestManager.ContentListener() {
            @Override
            public void onResponse(int type, Object... results) {
                answer.type = type;
                answer.result = results[0];
                // Set last in both callbacks and used as the done flag: await keeps waiting while
                // it is still null.
                answer.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onFailure(String message) {
                answer.failure = message;
                answer.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            }
        });
        // At most 500 rounds of 10 ms, about 5 seconds. Each round idles the main looper, because
        // callbacks posted there only run when it is idled.
        for (int i = 0; i < 500 && answer.onMainThread == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // When no answer comes in time, onMainThread stays null, and any test that unboxes it
        // fails.
        return answer;
    }

    /**
     * result is filled only by onResponse and failure only by onFailure, so a test can tell which
     * one ran.
     */
    private static class Answer {
        int type;
        Object result;
        String failure;
        Boolean onMainThread;
    }

    @Test
    public void subCategoryPagesFollowNextUntilTheLastPage() throws Exception {
        Answer subs = await(l -> AppRequestManager.getInstance().loadCategory("tools", l));
        assertEquals(AppRequestManager.CATEGORIES, subs.type);
        CategoryRecord utilities = ((List<CategoryRecord>) subs.result).get(0);
        // sub-category names are encoded twice
        assertEquals("Utilities", NetworkUtils.decrypt(NetworkUtils.decrypt(utilities.name)));

        List<String> names = new ArrayList<>();
        List<Integer> pageSizes = new ArrayList<>();
        String url = utilities.url;
        while (url != null) {
            // The copy is needed because a lambda can only capture effectively final locals, and
            // url changes on each pass.
            String pageUrl = url;
            Answer page = await(l -> AppRequestManager.getInstance().load(pageUrl, l));
            assertEquals(AppRequestManager.APPS_PAGE, page.type);
            AppListResponse response = (AppListResponse) page.result;
            pageSizes.add(response.results.size());
            for (AppListResponse.AppInfo app : response.results) {
                names.add(NetworkUtils.decrypt(app.name));
            }
            // A null nextPage means this was the last page, which ends the loop.
            url = response.nextPage;
        }
        // Two pages are expected: 10 apps, then 3.
        assertEquals(List.of(10, 3), pageSizes);
        assertEquals("Café Notes", names.get(0));
        // Index 12 is the last of the 13 names, so the third app on the second page (10 + 3 - 1).
        assertEquals("Unit Converter", names.get(12));
    }

    @Test
    public void unknownIdEndsInFailureOnTheMainThread() throws Exception {
        Answer answer = await(l -> AppRequestManager.getInstance().loadApp("no.such.app", l));
        // The failure text carries the HTTP status, here 404 for an id the server doesn't know.
        assertTrue(answer.failure.contains("404"));
        assertTrue(answer.onMainThread);
    }

    @Test
    public void stoppedServerEndsInFailureOnTheMainThread() throws Exception {
        // Stopped before the request, so the connection itself fails instead of returning a
        // status.
        server.stop();
        Answer answer = await(l -> AppRequestManager.getInstance().search("notes", l));
        assertNotNull(answer.failure);
        // result stays null because onResponse never ran.
        assertNull(answer.result);
        assertTrue(answer.onMainThread);
    }
}
