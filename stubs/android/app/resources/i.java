// Stand-in for FirebaseUI's FirebaseUiException: a sign-in error.
package app.resources;

public class i extends Exception {
    public i(String message) {
        super(message);
    }
}
