/*
 * Robolectric tests for AccountFragment, a sheet shown in an activity of class j. setUp signs out
 * of FirebaseAuth, clears DatabaseHandler's static instance and builds a new activity, so each
 * test starts signed out; openSheet then adds the sheet under the tag "account_sheet". With a user
 * signed in, the tests check the sheet's four rows and the links its share and channel rows open.
 * They also check that the last row wipes stored data and recreates the activity. With nobody
 * signed in, opening the sheet should start SignUpActivity and remove the sheet.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Favorite;
import app.model.Label;

import b.l.a.j;

import bazar.android.app.market.R;

import c.d.c.b.p;

import com.google.firebase.auth.FirebaseAuth;

import ir.bravovan.et.auth.SignUpActivity;
import ir.bravovan.et.database.DatabaseHandler;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    private ActivityController<j> controller;
    private j activity;

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().signOut();
        // Set to null so a test doesn't use the handler held in that field from the previous test.
        DatabaseHandler.instance = null;
        controller = Robolectric.buildActivity(j.class).setup();
        activity = controller.get();
    }

    private AccountFragment openSheet() {
        AccountFragment sheet = new AccountFragment();
        // The tag given here is the one the no-user test looks up to check that the sheet is gone.
        activity.getSupportFragmentManager().a().a(0, sheet, "account_sheet", 1).a();
        return sheet;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int art(View row) {
        // Compares icons by the resource id the drawable was created from, read through
        // Robolectric's shadow, not by their pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the row and returns the link of the view intent it started. */
    private String linkOf(View row) {
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // started by its own click.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void signedInSheetListsProfileShareTelegramAndLogout() {
        FirebaseAuth.getInstance().signIn(new p("Sara", "sara@example.com", null));
        AccountFragment sheet = openSheet();
        assertTrue(sheet.getDialog().isShowing());
        // Row order is profile, share, channel, log out; the logout test depends on log out being
        // at index 3.
        assertEquals(4, sheet.recyclerView.getChildCount());
        View profile = sheet.recyclerView.getChildAt(0);
        assertEquals("Sara", text(profile, R.id.usernameTextView));
        assertEquals("sara@example.com", text(profile, R.id.emailTextView));
        View share = sheet.recyclerView.getChildAt(1);
        View telegram = sheet.recyclerView.getChildAt(2);
        View logout = sheet.recyclerView.getChildAt(3);
        assertEquals("Share", text(share, R.id.name));
        assertEquals(R.drawable.ic_share, art(share));
        assertEquals("Join our Telegram channel", text(telegram, R.id.name));
        assertEquals(R.drawable.ic_telegeram_apps, art(telegram));
        assertEquals("Log out", text(logout, R.id.name));
        assertEquals(R.drawable.ic_logout, art(logout));

        // The share row must open the store page built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=bazar.android.app.market", linkOf(share));
        assertEquals("https://t.me/examplechannel", linkOf(telegram));
    }

    @Test
    public void logoutClearsTablesAndCacheSignsOutAndRecreates() throws Exception {
        Label label = new Label();
        label.value = "token";
        label.key = "abc";
        DatabaseHandler.getInstance().getAppDao().insertKeyValue(label);
        Favorite favorite = new Favorite();
        favorite.packageName = "com.acme.notes";
        DatabaseHandler.getInstance().getAppDao().insertFavorite(favorite);
        // An empty file is enough to show that log out empties the cache directory.
        assertTrue(new File(activity.getCacheDir(), "icons.bin").createNewFile());
        FirebaseAuth.getInstance().signIn(new p("Sara", "sara@example.com", null));

        // Index 3 is the log-out row, in the order the first test checks.
        openSheet().recyclerView.getChildAt(3).performClick();

        assertNull(DatabaseHandler.getInstance().getAppDao().findKeyValue("token"));
        assertTrue(DatabaseHandler.getInstance().getAppDao().getAllFavorites().isEmpty());
        File[] cached = activity.getCacheDir().listFiles();
        // listFiles gives null when the directory can't be listed, and that is counted here as
        // zero files.
        assertEquals(0, cached == null ? 0 : cached.length);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Runs the work the click posted to the main looper before checking for a new activity.
        shadowOf(Looper.getMainLooper()).idle();
        // controller.get() now returns a different instance, which shows the activity was
        // recreated.
        assertNotSame(activity, controller.get());
    }

    @Test
    public void withNobodySignedInSheetOpensSignUpAndDismissesItself() {
        AccountFragment sheet = openSheet();
        // Opening the sheet with nobody signed in must start the sign-up screen first.
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sheet.ga);
        assertNull(sheet.getDialog());
        // No fragment with the sheet's tag is left, so the sheet was removed and not just hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("account_sheet"));
    }
}
