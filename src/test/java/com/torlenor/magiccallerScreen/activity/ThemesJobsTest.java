/*
 * Robolectric tests for choosing and applying a call-screen video: the home list, downloading a
 * remote video, picking a local one, setting it for all calls or for chosen contacts, the button
 * theme pager and the settings toggles. Device data is faked by registering RowsProvider under the
 * contacts and media-store authorities, and saved choices are read back through AppSharedPref and
 * MyDBHelper. Screens pass the chosen video to one another as a Parcelable extra named "uri",
 * which withUri builds and the tests check on every launch. The database singleton is cleared
 * before each test so that its helper belongs to that test's application.
 */
package com.torlenor.magiccallerScreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.VolumeControl_Activity;
import com.torlenor.magiccallerScreen.activity.selectTheme.CallerScreen_SelectThemeActivity;
import com.torlenor.magiccallerScreen.activity.selectTheme.OneButtonThemeFragment;
import com.torlenor.magiccallerScreen.activity.selectTheme.TwoBtnThemeFragment;
import com.torlenor.magiccallerScreen.database.MyDBHelper;
import com.torlenor.magiccallerScreen.model.FNCY_Model_online;
import com.torlenor.magiccallerScreen.utils.AppSharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** Call-screen videos, set to all / to contacts, button theme, settings. */
@RunWith(RobolectricTestRunner.class)
public class ThemesJobsTest {

    /** Stands for a device provider (contacts, media store): answers every query with its rows. */
    public static class RowsProvider extends ContentProvider {
        /**
         * A MatrixCursor whose columns are given at construction. Tests add rows before the screen
         * queries it.
         */
        final MatrixCursor rows;

        RowsProvider(String... columns) {
            rows = new MatrixCursor(columns);
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and order are ignored, and the same cursor instance is returned on
         * every query, so rows come back in the order they were added.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A file Uri that the set and contact screens are expected to pass on and store unchanged.
     */
    private final Uri video = Uri.parse("file:///sdcard/Movies/blue.mp4");

    @Before
    public void freshDatabase() throws Exception {
        // The helper is a process-wide singleton; each test has a new application.
        Field instance = MyDBHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next getInstance build a helper for the
        // current application, not reuse one left over from an earlier test.
        instance.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static Intent withUri(Class<?> screen, Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", uri);
        // The Uri goes in under the key "uri", where the screens under test read the chosen video.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    private static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition finds only rows that are already laid out, so callers
        // idle the looper before using this.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeListsBundledVideoAndOpensItsScreens() {
        CallerScreen_HomeActivity home = Robolectric.buildActivity(CallerScreen_HomeActivity.class).setup().get();
        idle();

        // The home list holds one bundled video. Its download icon is hidden because the file
        // ships with the app.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.download).getVisibility());
        row(home, 0).performClick();
        Intent set = shadowOf(home).getNextStartedActivity();
        assertEquals(CallerScreen_SetCallScreenActivity.class.getName(), target(set));
        // A bundled video is passed as an android.resource Uri built from the package name and its
        // raw resource id.
        assertEquals(Uri.parse("android.resource://" + home.getPackageName() + "/" + R.raw.vid_4),
                set.getExtras().getParcelable("uri"));

        home.findViewById(R.id.gallery_select).performClick();
        assertEquals(CallerScreen_SelectLocalVideoActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        home.findViewById(R.id.theme_btn).performClick();
        assertEquals(CallerScreen_SelectThemeActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        home.findViewById(R.id.setting_btn).performClick();
        assertEquals(CallerScreen_SettingsActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        home.findViewById(R.id.Home_back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void videoNotOnStorageIsDownloadedThenOpened() throws Exception {
        CallerScreen_HomeActivity home = Robolectric.buildActivity(CallerScreen_HomeActivity.class).setup().get();
        FNCY_Model_online online = new FNCY_Model_online("http://videos.example/calls/blue.mp4", false, 0);

        // The first click on a video that is not stored yet queues exactly one download into the
        // app's "Call Screen" folder, named after the last URL segment, and opens nothing.
        home.itemClicked(online, null);
        DownloadManager dm = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        File saved = new File(home.getExternalFilesDir("Call Screen"), "blue.mp4");
        assertEquals(Uri.fromFile(saved), shadowOf(shadowOf(dm).getRequest(0)).getDestination());
        assertNull(shadowOf(home).getNextStartedActivity());

        saved.getParentFile().mkdirs();
        assertTrue(saved.createNewFile());
        // Once that file exists, a second click queues no new download (the count stays 1) and
        // opens the set screen with the local file's Uri.
        home.itemClicked(online, null);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Uri.fromFile(saved), shadowOf(home).getNextStartedActivity().getExtras().getParcelable("uri"));
    }

    @Test
    public void localVideoListShowsExistingFilesAndOpensSetCallScreen() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Movies");
        File newest = new File(dir, "newest.mp4");
        File older = new File(dir, "older.mp4");
        assertTrue(newest.createNewFile() && older.createNewFile());
        RowsProvider media = new RowsProvider(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        media.rows.addRow(new Object[]{newest.getPath(), "Movies"});
        // This row names a file that was never created. The list is expected to drop it, leaving
        // two entries in provider order.
        media.rows.addRow(new Object[]{new File(dir, "deleted.mp4").getPath(), "Movies"});
        media.rows.addRow(new Object[]{older.getPath(), "Movies"});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // fromgallery is a static marker that picking a local video sets to 1, so it is reset to 0
        // before this check.
        CallerScreen_SplashScreenActivity.fromgallery = 0;

        CallerScreen_SelectLocalVideoActivity local = Robolectric.buildActivity(CallerScreen_SelectLocalVideoActivity.class).setup().get();
        idle();
        assertEquals(2, ((RecyclerView) local.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The screen is expected to close the media cursor once it has read the rows.
        assertTrue(media.rows.isClosed());
        row(local, 0).performClick();

        Intent set = shadowOf(local).getNextStartedActivity();
        assertEquals(CallerScreen_SetCallScreenActivity.class.getName(), target(set));
        assertEquals(Uri.fromFile(newest), set.getExtras().getParcelable("uri"));
        assertEquals(1, CallerScreen_SplashScreenActivity.fromgallery);
    }

    @Test
    public void setToAllSavesCommonThemeAndAsksForDialerRole() {
        CallerScreen_SetCallScreenActivity set = Robolectric.buildActivity(CallerScreen_SetCallScreenActivity.class,
                withUri(CallerScreen_SetCallScreenActivity.class, video)).setup().get();

        set.findViewById(R.id.btn_set_to_all).performClick();
        assertEquals(video.toString(), AppSharedPref.getInstance(set).getCommonTheme());
        // The app is not the default dialer here, so setting the theme for all calls saves it and
        // then requests the dialer role for a result. The screen stays open to receive that
        // result.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(set).getNextStartedActivityForResult().intent.getAction());
        assertFalse(set.isFinishing());

        set.findViewById(R.id.btn_select_contact).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult contacts = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(CallerScreen_SelectContactActivity.class.getName(), target(contacts.intent));
        // Contact selection is started for result with request code 10 and carries the same video
        // Uri.
        assertEquals(10, contacts.requestCode);
        assertEquals(video, contacts.intent.getExtras().getParcelable("uri"));
    }

    @Test
    public void setToAllClosesWhenAlreadyDefaultDialerAndClosesWithoutUri() {
        Context app = RuntimeEnvironment.getApplication();
        // With this app already the default dialer, set to all needs no role request and finishes
        // immediately.
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        CallerScreen_SetCallScreenActivity set = Robolectric.buildActivity(CallerScreen_SetCallScreenActivity.class,
                withUri(CallerScreen_SetCallScreenActivity.class, video)).setup().get();
        set.findViewById(R.id.btn_set_to_all).performClick();
        assertNull(shadowOf(set).getNextStartedActivityForResult());
        assertTrue(set.isFinishing());

        // A set screen opened without a Uri extra finishes during setup.
        assertTrue(Robolectric.buildActivity(CallerScreen_SetCallScreenActivity.class).setup().get().isFinishing());
    }

    @Test
    public void doneWritesThemeForEveryNumberOfCheckedContact() {
        RowsProvider contacts = new RowsProvider(ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER);
        contacts.rows.addRow(new Object[]{"1", "Ann", "98 76-5"});
        // Two phone rows belong to Ann, so the list shows two contacts, not three rows.
        contacts.rows.addRow(new Object[]{"2", "Ann", "12345"});
        contacts.rows.addRow(new Object[]{"3", "Bob", "555"});
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts);

        CallerScreen_SelectContactActivity select = Robolectric.buildActivity(CallerScreen_SelectContactActivity.class,
                withUri(CallerScreen_SelectContactActivity.class, video)).setup().get();
        idle();
        RecyclerView rv = select.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        androidx.appcompat.widget.SearchView search = select.findViewById(R.id.searchview);
        search.setIconified(false);
        search.setQuery("bo", false);
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        // Clearing the query collapses the search view and restores the full list of two.
        search.setQuery("", false);
        idle();
        assertTrue(search.isIconified());
        assertEquals(2, rv.getAdapter().getItemCount());
        // Done with nothing checked shows a toast and keeps the screen open.
        select.findViewById(R.id.btn_done).performClick();
        assertEquals("Please Select Contact first.", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        // Row 0 is Ann. Checking her applies the theme to both of her numbers.
        row(select, 0).performClick();
        select.findViewById(R.id.btn_done).performClick();

        MyDBHelper db = MyDBHelper.getInstance(select);
        // Numbers are stored with spaces and dashes removed, so 98 76-5 is saved as 98765.
        assertEquals(video, db.getContactTheme("98765"));
        assertEquals(video, db.getContactTheme("12345"));
        // Bob was not checked, so no theme is stored for his number.
        assertNull(db.getContactTheme("555"));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
    }

    @Test
    public void buttonThemeIsPagedAndSaved() {
        CallerScreen_SelectThemeActivity theme = Robolectric.buildActivity(CallerScreen_SelectThemeActivity.class).setup().get();
        idle();
        ViewPager2 vp = theme.findViewById(R.id.vp);
        assertEquals(2, vp.getAdapter().getItemCount());

        theme.findViewById(R.id.ib_for).performClick();
        // The forward button stops at the last page: with two pages, two clicks still land on page
        // 1.
        theme.findViewById(R.id.ib_for).performClick();
        assertEquals(1, vp.getCurrentItem());
        theme.findViewById(R.id.btn_set_theme).performClick();
        // Page 1 stores a one-button theme whose answer icon is ic_accept.
        assertEquals(1, AppSharedPref.getInstance(theme).getTheme().getButtons());
        assertEquals(R.drawable.ic_accept, AppSharedPref.getInstance(theme).getTheme().getAnswerCall());
        assertTrue(theme.isFinishing());
    }

    @Test
    public void themePagesSurviveRecreation() {
        ActivityController<CallerScreen_SelectThemeActivity> controller =
                Robolectric.buildActivity(CallerScreen_SelectThemeActivity.class).setup();
        idle();
        ((ViewPager2) controller.get().findViewById(R.id.vp)).setCurrentItem(1, false);
        idle();
        // Recreating the activity must restore the pager fragments in page order: the two-button
        // theme first, then the one-button theme.
        controller.recreate();
        idle();
        List<Fragment> pages = controller.get().getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof TwoBtnThemeFragment);
        assertTrue(pages.get(1) instanceof OneButtonThemeFragment);
    }

    @Test
    public void settingsToggleCallScreenAndLedAndOpenVolume() {
        CallerScreen_SettingsActivity settings = Robolectric.buildActivity(CallerScreen_SettingsActivity.class).setup().get();
        AppSharedPref pref = AppSharedPref.getInstance(settings);
        ImageView callScreen = settings.findViewById(R.id.tb_call_screen);
        // The call-screen toggle starts on, drawn from the R.drawable.on image.
        assertEquals(R.drawable.on, shadowOf(callScreen.getDrawable()).getCreatedFromResId());

        // One click turns the call screen off and swaps the image; the LED toggle click then turns
        // the LED flash on.
        callScreen.performClick();
        assertFalse(pref.getCallScreenStatus());
        assertEquals(R.drawable.off, shadowOf(callScreen.getDrawable()).getCreatedFromResId());
        settings.findViewById(R.id.tb_led_flash).performClick();
        assertTrue(pref.getLed());

        // Opening volume control also finishes the settings screen.
        settings.findViewById(R.id.volumecontrol).performClick();
        assertEquals(VolumeControl_Activity.class.getName(), target(shadowOf(settings).getNextStartedActivity()));
        assertTrue(settings.isFinishing());
    }
}
