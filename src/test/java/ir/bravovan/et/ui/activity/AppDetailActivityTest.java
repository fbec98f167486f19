/*
 * Opens the app detail screen from an intent that carries only a package name and checks what it
 * loads from the local server: details, screenshots, and links to the developer's apps and to the
 * sub-category list. Each test waits for shown text or views rather than for a request. A screen
 * started by a click is built by hand from the recorded intent and then inspected, since the test
 * has to start it itself. The developer test also expects tapping an app there to raise
 * ApplicationLoader.clickCount by exactly one.
 */
package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.model.AppListResponse;

import bazar.android.app.market.R;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.ui.StoreScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest extends StoreScreenTest {

    /** The page of Café Notes, opened as a notification would: only the package is known. */
    private AppDetailActivity openNotes() throws Exception {
        // Only packageName is set, so the name, developer and sizes the tests read can only have
        // come from the server.
        AppListResponse.AppInfo app = new AppListResponse.AppInfo();
        app.packageName = "com.acme.notes";
        AppDetailActivity activity = start(AppDetailActivity.class, new Intent().putExtra("cafe_app", app));
        // Waiting for both the app name and its sub-category name means the detail and the
        // category link have both been rendered.
        waitFor(() -> shown(activity).contains("Café Notes") && shown(activity).contains("Utilities"));
        return activity;
    }

    @Test
    public void showsNameDescriptionScreenshotsAndSubCategory() throws Exception {
        AppDetailActivity activity = openNotes();
        List<String> shown = shown(activity);
        assertTrue(shown.containsAll(List.of("Acme Labs", "4.2 MB", "Quick notes with folders and search.")));
        ViewGroup screenshots = (ViewGroup) activity.findViewById(R.id.app_screenshots);
        assertEquals(2, screenshots.getChildCount());
        // the server's images are 48 px squares; the placeholder is smaller
        waitFor(() -> width(screenshots.getChildAt(0)) == 48 && width(screenshots.getChildAt(1)) == 48);
    }

    private static int width(View image) {
        // The casts assume each screenshot view is an ImageView holding a BitmapDrawable. Any
        // other drawable throws inside the wait.
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void developerOpensExactlyThatDevelopersApps() throws Exception {
        AppDetailActivity activity = openNotes();
        activity.findViewById(R.id.app_developer).performClick();
        // started() removes and checks the intent. start() then builds the developer screen from
        // that intent with its extras intact.
        DeveloperAppsActivity developer = start(DeveloperAppsActivity.class, started(activity, DeveloperAppsActivity.class));
        // The titles are read only once the loading view is GONE, so the list is filled.
        waitFor(() -> DeveloperAppsActivity.getLoadingView(developer).getVisibility() == View.GONE);
        // texts walks shown views in order, so the expected list is the titles as displayed,
        // starting with the app whose page was open.
        assertEquals(List.of("Café Notes", "Calculator", "Torch", "File Manager", "World Clock", "Doc Scanner",
                        "Weather Now", "Password Vault", "Chat Box", "Snap Share", "Sniper Ops", "Kart Rush", "Word Hunt"),
                texts(developer.listView, R.id.app_title));
        // Reading the count just before the tap makes the check ignore any clicks counted while
        // the screens opened.
        int clicks = ApplicationLoader.clickCount;
        ((View) find(developer.listView, "Calculator").getParent()).performClick();
        Intent app = started(developer, AppDetailActivity.class);
        assertEquals("com.acme.calc", ((AppListResponse.AppInfo) app.getSerializableExtra("cafe_app")).packageName);
        assertEquals(clicks + 1, ApplicationLoader.clickCount);
    }

    @Test
    public void subCategoryOpensItsAppListWhoseLoadingViewGoesAndWhoseAppsOpenTheirPage() throws Exception {
        AppDetailActivity activity = openNotes();
        ((View) activity.findViewById(R.id.named_item_name).getParent()).performClick();
        ColListActivity list = start(ColListActivity.class, started(activity, ColListActivity.class));
        // Thirteen titles must be there before the action bar title and the last item are checked.
        waitFor(() -> texts(list.listView, R.id.app_title).size() == 13);
        assertEquals("Utilities", list.getActionBar().getTitle());
        assertEquals("Unit Converter", texts(list.listView, R.id.app_title).get(12));
        // Waiting for the loading view to go checks that it is hidden once the items are in.
        waitFor(() -> ColListActivity.getLoadingView(list).getVisibility() == View.GONE);
        ((View) list.listView.findViewById(R.id.app_title).getParent()).performClick();
        Intent app = started(list, AppDetailActivity.class);
        assertEquals("com.acme.notes", ((AppListResponse.AppInfo) app.getSerializableExtra("cafe_app")).packageName);
    }
}
