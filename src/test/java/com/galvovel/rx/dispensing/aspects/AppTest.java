/*
 * Drives the app end to end on Robolectric through the Launch helper, checking what each screen
 * shows against the database the app copies on first start. Every test begins with setUp removing
 * any copied database. It then starts the launcher activity and moves between screens by clicking
 * views or tapping grid and list rows, and next builds whichever activity the previous screen
 * started. Screens share the copied database file and the static Constant.adcount, which goes up
 * as screens open. The ad classes report every load as a network failure, so ad callbacks arrive
 * on the main looper and only run once a test idles it.
 */
package com.galvovel.rx.dispensing.aspects;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The runner gives the tests Android framework classes on the JVM, and Launch.open moves each
 * activity through its lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() {
        // With no copy present, the first Launch.start of each test takes the app's copy path. The
        // second-start test relies on this and then starts twice within one test.
        Launch.freshDevice();
    }

    /** Builds the activity that the given activity has just started, with the intent it sent. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        // This takes the next intent the shadow recorded and not yet handed out, so two calls on
        // one activity return its starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Launch.open also idles the main looper, so posted ad failures have already run when a
        // test inspects the screen.
        return Launch.open(intent);
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returning the activity lets a click nest inside next(...) or a finishing check.
        return activity;
    }

    private static Activity tap(Activity activity, int listId, int position) throws ClassNotFoundException {
        AdapterView<?> list = activity.findViewById(listId);
        // The row is built through the adapter instead of taken from the laid-out children, so the
        // tap does not depend on which rows the list has drawn; the position doubles as the row
        // id.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        // A tap must start another activity, or next fails.
        return next(activity);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    // Job 1: start copies the database, fills the grid with names and images and loads the ads.
    @Test
    public void startFillsGridFromDatabase() throws Exception {
        Activity home = Launch.start();
        assertTrue(AudienceNetworkAds.isInitialized(home));
        assertTrue(Launch.database().exists());
        AdapterView<?> grid = home.findViewById(R.id.gridView);
        // The shipped database gives three categories, in the order listed below.
        assertEquals(3, grid.getAdapter().getCount());
        String[] names = {"Powders", "Mixtures", "Ointments"};
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.textViewName)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.imageViewFlag)).getDrawable());
        }
        // Only the home screen has opened at this point, so the count stands at one.
        assertEquals(1, Constant.adcount);
    }

    // Job 2: a grid cell opens its category's list, with only that category's items.
    @Test
    public void categoryListsOnlyItsItems() throws Exception {
        Activity list = tap(Launch.start(), R.id.gridView, 1);
        // Position 1 is the second category, whose ID arrives as the string extra "2".
        assertEquals("2", list.getIntent().getStringExtra("Id"));
        assertEquals("Mixtures", title(list));
        ListView rows = list.findViewById(R.id.diseases_listview_diseases);
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("Kaolin Mixture", ((TextView) row.findViewById(R.id.row_diseases_txt_Name)).getText().toString());
    }

    // Job 3: a list row opens the item's ten pages; page n shows description n of its row.
    @Test
    public void itemShowsTenDescriptionPages() throws Exception {
        // Third category (Ointments), then the second row of its list.
        Activity detail = tap(tap(Launch.start(), R.id.gridView, 2), R.id.diseases_listview_diseases, 1);
        assertEquals("Compound Benzoic Acid Ointment", title(detail));
        ViewPager pager = detail.findViewById(R.id.pager);
        String[] columns = {"Recipe", "Conversion", "Formula", "Comment", "Method", "Directions", "Storage",
                "Category", "Auxilliary_label", "Product_Label"};
        assertEquals(columns.length, pager.getAdapter().getCount());
        assertEquals("Product Label", pager.getAdapter().getPageTitle(9));
        // The copied file is opened read-only to compare each page with the Subitem row whose
        // SUBITEM_ID matches the detail screen's Id extra.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Launch.database().getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor row = db.rawQuery("select * from Subitem where SUBITEM_ID=?",
                new String[]{detail.getIntent().getStringExtra("Id")});
        assertTrue(row.moveToFirst());
        for (int n = 0; n < columns.length; n++) {
            // Jumping without smooth scrolling and then idling lets page n's fragment be created
            // and its WebView be loaded before it is looked up.
            pager.setCurrentItem(n, false);
            shadowOf(detail.getMainLooper()).idle();
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so the
            // fragment can be found without reaching into the adapter.
            Fragment page = ((Detial_Act) detail).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + n);
            WebView web = page.getView().findViewById(R.id.diseasehome_txt_description);
            // The raw column value must equal the data passed to loadDataWithBaseURL, so any
            // wrapping of the HTML would fail this check.
            assertEquals(row.getString(row.getColumnIndexOrThrow(columns[n])),
                    shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
        row.close();
        db.close();
    }

    // Job 4: the Book button opens the reference list.
    @Test
    public void bookButtonOpensBibliography() throws Exception {
        Activity bibliography = next(click(Launch.start(), R.id.btn_book));
        WebView web = bibliography.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Indian Pharmacopoeia"));
    }

    // Job 5 and 6: the Info button of each screen opens the about screen; Back closes each screen but home.
    @Test
    public void infoOpensAboutAndBackCloses() throws Exception {
        Activity home = Launch.start();
        Activity list = tap(home, R.id.gridView, 0);
        Activity detail = tap(list, R.id.diseases_listview_diseases, 0);
        Activity bibliography = next(click(home, R.id.btn_book));
        Activity about = null;
        // The about variable ends up holding the screen opened from the bibliography, which the
        // second loop closes.
        for (Activity screen : new Activity[]{home, list, detail, bibliography}) {
            about = next(click(screen, R.id.btn_info));
            assertTrue(about instanceof AboutUs_Activity);
        }
        for (Activity screen : new Activity[]{list, detail, bibliography, about}) {
            assertTrue(click(screen, R.id.btn_back).isFinishing());
        }
    }

    // Job 7: back on the home screen asks before exit; Rate It opens the market link, or keeps the app up.
    @Test
    public void backOnHomeShowsExitDialog() throws Exception {
        Activity home = Launch.start();
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The positive button is Rate It, and the intent it starts must carry the app's own market
        // URI.
        press(AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.galvovel.rx.dispensing.aspects"), market.getData());

        // From here on, starting an intent that no activity resolves throws, as on a device
        // without a market app. The second Rate It must then leave home running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    /**
     * AlertDialog delivers button clicks through a Handler message, so the main looper is idled
     * before the result is checked.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    // Job 8: the AdMob banner fails to load here, so a Facebook banner is added beside it.
    @Test
    public void bannerFallsBackToFacebook() throws Exception {
        ViewGroup banner = Launch.start().findViewById(R.id.banner_container);
        // The AdMob view is added first. Its posted load failure, run when Launch.open idles, adds
        // the Facebook banner as the second child.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(banner.getChildAt(1) instanceof com.facebook.ads.AdView);
    }

    // Job 9: each screen counts; past 3 with no interstitial loaded, both reload and the count is set to 2.
    @Test
    public void interstitialCountReloadsWhenNoneLoaded() throws Exception {
        Activity list = tap(Launch.start(), R.id.gridView, 0);
        // Trace of the count: home 1, list 2.
        assertEquals(2, Constant.adcount);
        tap(list, R.id.diseases_listview_diseases, 0);
        // The first detail screen brings it to 3, which is not past 3.
        assertEquals(3, Constant.adcount);
        tap(list, R.id.diseases_listview_diseases, 1);
        // The second detail screen would make 4; with no interstitial loaded, both ads reload and
        // the count is set to 2.
        assertEquals(2, Constant.adcount);
    }

    // A second start keeps the database it finds, and a category with no image still shows its name.
    @Test
    public void secondStartKeepsDatabaseAndNamesCategoryWithoutImage() throws Exception {
        Launch.start();
        // A fourth category is added read-write, with no image value.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Launch.database().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        ContentValues values = new ContentValues();
        values.put("ID", 4);
        values.put("Name", "Suppositories");
        db.insert("Table01", null, values);
        db.close();

        AdapterView<?> grid = Launch.start().findViewById(R.id.gridView);
        // Four rows show that the second start kept the modified copy instead of copying the
        // shipped database again, which would give three.
        assertEquals(4, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals("Suppositories", ((TextView) cell.findViewById(R.id.textViewName)).getText().toString());
        assertNull(((ImageView) cell.findViewById(R.id.imageViewFlag)).getDrawable());
    }

    // A category with no items opens an empty list.
    @Test
    public void categoryWithoutItemsOpensEmpty() throws Exception {
        // The intent is built by hand with an Id that no Subitem row has.
        Intent intent = new Intent(Launch.start(), SubItem_ListActivity.class)
                .putExtra("Id", "99").putExtra("Title", "None");
        Activity list = Launch.open(intent);
        assertEquals(0, ((ListView) list.findViewById(R.id.diseases_listview_diseases)).getAdapter().getCount());
    }
}
