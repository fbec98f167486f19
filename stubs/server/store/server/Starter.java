// The start command's main ("mvn -q test-compile exec:java"): starts the store server stand-in on a
// free loopback port and runs Host, which shows the main screen under Robolectric and prints it.
package store.server;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Starter {
    /** The system property through which Host, inside Robolectric's sandbox, learns the server's address. */
    public static final String BASE_URL = "store.baseUrl";

    public static void main(String[] args) throws Exception {
        StoreServer server = new StoreServer(0);
        // Robolectric loads the app's classes afresh in its sandbox, so AppRequestManager.baseUrl
        // is set there by Host, from this property.
        System.setProperty(BASE_URL, "http://127.0.0.1:" + server.getPort() + "/");
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
