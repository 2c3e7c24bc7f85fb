/*
 * Robolectric tests that drive the photo dial-pad screens through their views and check what they
 * start, toast, store and save. Each test builds real activities, clicks views by id, and checks
 * started intents, toasts, files written under the public Pictures subfolder and the background
 * name kept by CallerScreen_Appprefclass. setUp swaps in a fixed contacts provider, grants contact
 * access and presets the cropper's texture limit, so every screen sees the same data. Work that
 * the app posts or runs off the main thread is awaited with waitFor, which advances the paused
 * main looper while also giving real threads wall-clock time. The two download tests start a local
 * HTTP server, and stopServer shuts it down.
 */
package com.torlenor.magiccallerScreen.PhotoDialPad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.BitmapUtils;
import com.image_cropp.CropImageActivity;
import com.sun.net.httpserver.HttpServer;
import com.torlenor.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ButtonStyleAdapter;
import com.torlenor.magiccallerScreen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import servers.BackgroundsServer;

@RunWith(RobolectricTestRunner.class)
public class DialerJobsTest {
    /**
     * The application under test; permissions are granted on its shadow, and the same context is
     * handed to CallerScreen_Appprefclass to read or write the stored background name.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the app saves cropped and downloaded backgrounds into; tests check the length of
     * files here to prove a save wrote bytes.
     */
    private final File appPictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Magic Caller Screen");
    /**
     * Set only by the download tests; the failure test stops it itself and sets it to null so
     * stopServer does not stop it twice.
     */
    private HttpServer server;

    /** The phone's contacts, sorted by name as the query asks; one number is listed twice. */
    public static class Contacts extends ContentProvider {
        /**
         * Ignores the projection, selection, arguments and sort order and always returns the same
         * four rows, already in name order, so any filtering the screens show comes from app-side
         * code, not from the query.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only these three columns exist, so a screen that reads any other column by name will
            // not find it in this cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI});
            cursor.addRow(new Object[]{"Anna Bell", "5550101", null});
            cursor.addRow(new Object[]{"Bob Stone", "5550202", null});
            // Shares the previous row's number, which is why the keypad and contacts lists expect
            // 3 entries from these 4 rows.
            cursor.addRow(new Object[]{"Bobby Stone", "5550202", null});
            cursor.addRow(new Object[]{"Carl Dunn", "7770303", null});
            return cursor;
        }

        /**
         * The remaining provider methods are inert; returning true from onCreate lets Robolectric
         * finish registering the provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // The device's largest GPU texture, which the cropper would ask EGL for (no GPU here).
        Field maxTexture = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        // The field is private and static, so it is opened by reflection and written with a null
        // target; 4096 caps the size the cropper will decode to.
        maxTexture.setInt(null, 4096);
        // Registers the fixed provider under the contacts authority so the app's contact queries
        // reach it instead of an empty store.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Without this grant the dialer would not read contacts, and the list counts in several
        // tests would be 0.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A static field outlives a single activity, so it is reset before each test instead of
        // carrying over a value from an earlier test.
        CallerScreen_ButtonStyleAdapter.clicked = 0;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the main looper until the condition holds, or fails after 20 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline; the condition is checked first, so a condition that already holds
        // returns without idling at all.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            // Advances the paused looper clock by 100 ms and runs the tasks that fall due, such as
            // posted UI updates and delayed callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // The short real sleep lets background threads, such as downloads or image decoding,
            // make progress between looper steps.
            Thread.sleep(10);
        }
    }

    private static int count(Activity activity, int recyclerId) {
        // Throws if the adapter is not yet set, so the background-list tests first wait for the
        // adapter before counting.
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    private static RecyclerView.ViewHolder row(Activity activity, int recyclerId, int position) throws InterruptedException {
        RecyclerView rv = activity.findViewById(recyclerId);
        // A row only has a view holder once it is laid out; scrolling first means positions beyond
        // the visible area can also be reached.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static File copyOfStubImage(File dir, String name) throws Exception {
        // The target folder may not exist yet, for example the app's Pictures subfolder on a fresh
        // test.
        dir.mkdirs();
        File file = new File(dir, name);
        // Resolved against the working directory; Files.copy fails if the target already exists,
        // so each name is copied only once per test. The name can end in .jpg though the bytes are
        // PNG.
        Files.copy(Paths.get("stubs", "backgrounds", "images", "bg1.png"), file.toPath());
        return file;
    }

    private CallerScreen_DialpadActivity dialer() {
        CallerScreen_DialpadActivity dialer = Robolectric.buildActivity(CallerScreen_DialpadActivity.class).setup().get();
        // setup runs create through resume, and the extra idle then runs work the dialer posted
        // during those steps, such as loading contacts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialer;
    }

    @Test
    public void photoMainOpensDialerButtonStylesAndDefaultBackgrounds() {
        CallerScreen_Photo_MainActivity main = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.dialpad).performClick();
        // getNextStartedActivity takes intents off the queue in order, so each click is checked
        // right after it happens.
        assertEquals(CallerScreen_DialpadActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.buttonstyle).performClick();
        assertEquals(CallerScreen_ButtonStyleActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.defaultbg).performClick();
        assertEquals(CallerScreen_DefaultBGActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createShortcutPinsCallShortcutToTheDialer() {
        CallerScreen_Photo_MainActivity main = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();

        main.findViewById(R.id.createshortcut).performClick();

        // Pinning goes through ShortcutManager; the click must leave exactly one pinned shortcut
        // that opens the dialpad.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("#1", pinned.get(0).getId());
        assertEquals("Call Shortcut", pinned.get(0).getShortLabel());
        assertEquals(CallerScreen_DialpadActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
    }

    @Test
    public void anyDeniedPermissionClosesPhotoMain() {
        CallerScreen_Photo_MainActivity main = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        // The request code 101 and this order of permissions are fed straight into the result
        // callback; 0 is PERMISSION_GRANTED.
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};

        main.onRequestPermissionsResult(101, asked, new int[]{0, 0, 0});
        assertFalse(main.isFinishing());
        // One denial in the middle position is enough to make the screen finish, while all grants
        // keep it open.
        main.onRequestPermissionsResult(101, asked, new int[]{0, PackageManager.PERMISSION_DENIED, 0});
        assertTrue(main.isFinishing());
    }

    @Test
    public void choosebgPicksCropsAndSavesTheDialerBackground() throws Exception {
        CallerScreen_Photo_MainActivity main = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        main.findViewById(R.id.choosebg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals("image/*", pick.intent.getType());

        Uri picked = Uri.fromFile(copyOfStubImage(app.getCacheDir(), "picked.png"));
        // Hands the picked file URI back as the gallery result; the screen answers by starting the
        // cropper with request code 203.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Gives the cropper a second of looper time to load the source image before its buttons
        // are used.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        cropper.findViewById(R.id.rotate).performClick();
        cropper.findViewById(R.id.done).performClick();
        // The crop is saved asynchronously, so the test waits for the cropper to finish before
        // reading its result.
        waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        // Feeding the cropper's result to the main screen is what writes Image.jpg and stores its
        // name.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        assertTrue(new File(appPictures, "Image.jpg").length() > 0);
        assertEquals("Image.jpg", new CallerScreen_Appprefclass(app).getBackgroundName());
    }

    @Test
    public void cropScreenBackCancelsAndAnUnreadableImageReturnsError204() throws Exception {
        // Points at a file that is never created, so the cropper cannot load the source and
        // finishes with result code 204.
        Intent start = new Intent(app, CropImageActivity.class).putExtra("CROP_IMAGE_EXTRA_SOURCE", Uri.fromFile(new File(app.getCacheDir(), "gone.png")));
        CropImageActivity failed = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        waitFor(failed::isFinishing);
        assertEquals(204, shadowOf(failed).getResultCode());

        CallerScreen_Photo_MainActivity main = Robolectric.buildActivity(CallerScreen_Photo_MainActivity.class).setup().get();
        // A 203 result carrying the 204 code must not write Image.jpg.
        main.onActivityResult(203, 204, shadowOf(failed).getResultIntent());
        assertFalse(new File(appPictures, "Image.jpg").exists());

        // Copies the first intent and replaces only the source extra with a readable image.
        Intent picked = new Intent(start).putExtra("CROP_IMAGE_EXTRA_SOURCE", Uri.fromFile(copyOfStubImage(app.getCacheDir(), "p.png")));
        CropImageActivity cancelled = Robolectric.buildActivity(CropImageActivity.class, picked).setup().get();
        cancelled.findViewById(R.id.back).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // A cancelled crop arrives with null data and must leave the stored background name as it
        // was.
        main.onActivityResult(203, Activity.RESULT_CANCELED, null);
        assertEquals("", new CallerScreen_Appprefclass(app).getBackgroundName());
    }

    @Test
    public void keypadTypesErasesFiltersContactsByNumberAndCalls() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CallerScreen_DialpadActivity dialer = dialer();
        TextView number = dialer.findViewById(R.id.dialnumber);
        // Four provider rows, but the shared number is shown once, giving 3.
        assertEquals(3, count(dialer, R.id.keypadrclv));

        for (int key : new int[]{R.id.five, R.id.five, R.id.five, R.id.zero, R.id.two, R.id.star, R.id.hash}) {
            dialer.findViewById(key).performClick();
        }
        assertEquals("55502*#", number.getText().toString());
        // Each erase removes the last character: first the '#', then the '*', leaving 55502.
        dialer.findViewById(R.id.eraseback).performClick();
        dialer.findViewById(R.id.eraseback).performClick();
        assertEquals("55502", number.getText().toString());
        // Filtering is applied after typing, possibly later, so the test waits; only the shared
        // number contains 55502.
        waitFor(() -> count(dialer, R.id.keypadrclv) == 1);

        dialer.findViewById(R.id.call).performClick();
        Intent call = shadowOf(dialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:55502", call.getDataString());

        // a service code keeps its '#'
        number.setText("*#06#");
        dialer.findViewById(R.id.call).performClick();
        // getSchemeSpecificPart decodes and stops at an unescaped '#', so this only holds if the
        // '#' signs are escaped in the call URI rather than parsed as a fragment.
        assertEquals("*#06#", shadowOf(dialer).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void callWithoutNumberToastsAndWithoutPermissionAsksForIt() {
        // No CALL_PHONE grant here, unlike the other dialing tests.
        CallerScreen_DialpadActivity dialer = dialer();

        dialer.findViewById(R.id.call).performClick();
        assertEquals("Please enter valid phone number.", ShadowToast.getTextOfLatestToast());
        dialer.findViewById(R.id.seven).performClick();
        dialer.findViewById(R.id.call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(dialer).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, and the null check
        // after it shows no call intent followed.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dialer).getNextStartedActivity().getAction());
        assertNull(shadowOf(dialer).getNextStartedActivity());
    }

    @Test
    public void contactsTabSearchesByNameAndCallsTheTappedContact() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        CallerScreen_DialpadActivity dialer = dialer();

        dialer.findViewById(R.id.contacts).performClick();
        // The tab switch and page change settle over looper time before the current page and the
        // pressed icon are checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, ((ViewPager) dialer.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(R.drawable.contact_press, shadowOf(((ImageView) dialer.findViewById(R.id.contacts)).getDrawable()).getCreatedFromResId());

        ((SearchView) dialer.findViewById(R.id.search_view)).setQuery("CARL", false);
        waitFor(() -> count(dialer, R.id.contactrclv) == 1);
        // Tapping the one remaining row dials that contact's number directly.
        row(dialer, R.id.contactrclv, 0).itemView.performClick();
        assertEquals("tel:7770303", shadowOf(dialer).getNextStartedActivity().getDataString());
    }

    @Test
    public void buttonStyleListsTheEightStylesAndTheTappedOneStylesTheKeypad() throws Exception {
        CallerScreen_ButtonStyleActivity styles = Robolectric.buildActivity(CallerScreen_ButtonStyleActivity.class).setup().get();
        assertEquals(8, count(styles, R.id.buttonstylerclv));

        // The tap goes to the row's image, not the row; position 2 is the third style.
        row(styles, R.id.buttonstylerclv, 2).itemView.findViewById(R.id.dialerimg).performClick();
        assertEquals("Theme set Successfully", ShadowToast.getTextOfLatestToast());

        CallerScreen_DialpadActivity dialer = dialer();
        // A new dialer reads the saved style, so the third style's selector appears as the key
        // background.
        assertEquals(R.drawable.three_dialer_button_selector, shadowOf(dialer.findViewById(R.id.one).getBackground()).getCreatedFromResId());
    }

    @Test
    public void defaultBackgroundsListDownloadAndSetTheDialerBackground() throws Exception {
        // Serves the background list and images; the list yields four rows.
        server = BackgroundsServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CallerScreen_DefaultBGActivity backgrounds = Robolectric.buildActivity(CallerScreen_DefaultBGActivity.class).setup().get();
        // The adapter is only set once the list has been fetched, so it is awaited before
        // counting.
        waitFor(() -> ((RecyclerView) backgrounds.findViewById(R.id.defaultbgrclv)).getAdapter() != null);
        assertEquals(4, count(backgrounds, R.id.defaultbgrclv));

        row(backgrounds, R.id.defaultbgrclv, 1).itemView.findViewById(R.id.download).performClick();
        waitFor(() -> "Image Saved!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(appPictures, "bg2.jpg").length() > 0);
        assertEquals("bg2.jpg", new CallerScreen_Appprefclass(app).getBackgroundName());

        // Overwritten first, so the next assertion shows that tapping the image sets the name
        // again.
        new CallerScreen_Appprefclass(app).setBackgroundName("other.jpg");
        row(backgrounds, R.id.defaultbgrclv, 1).itemView.findViewById(R.id.defalutbgimg).performClick();
        assertEquals("Dialer Background Successfully Change!", ShadowToast.getTextOfLatestToast());
        assertEquals("bg2.jpg", new CallerScreen_Appprefclass(app).getBackgroundName());
        assertTrue(backgrounds.isFinishing());
    }

    @Test
    public void downloadAsksForBothPermissionsSavesEachUnderItsNameAndReportsAFailure() throws Exception {
        server = BackgroundsServer.start();
        // Only read access is granted, so the first download is refused with a toast.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CallerScreen_DefaultBGActivity backgrounds = Robolectric.buildActivity(CallerScreen_DefaultBGActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) backgrounds.findViewById(R.id.defaultbgrclv)).getAdapter() != null);
        row(backgrounds, R.id.defaultbgrclv, 0).itemView.findViewById(R.id.download).performClick();
        assertEquals("Need Permission to access storage for Downloading Image", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both holders are fetched before either click so the two downloads run together.
        RecyclerView.ViewHolder first = row(backgrounds, R.id.defaultbgrclv, 0), second = row(backgrounds, R.id.defaultbgrclv, 1);
        first.itemView.findViewById(R.id.download).performClick();
        second.itemView.findViewById(R.id.download).performClick();
        // Five toasts in all: the refusal plus those shown by the two downloads.
        waitFor(() -> ShadowToast.shownToastCount() == 5);
        assertTrue(new File(appPictures, "bg1.jpg").length() > 0);
        assertTrue(new File(appPictures, "bg2.jpg").length() > 0);

        // With the server gone, the next download fails and adds two toasts, the last being the
        // failure message.
        server.stop(0);
        server = null;
        row(backgrounds, R.id.defaultbgrclv, 2).itemView.findViewById(R.id.download).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 7);
        assertEquals("Image not saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keypadAndContactsListEachContactOnceWhenTheirViewsAreMadeAgain() {
        CallerScreen_DialpadActivity dialer = dialer();
        // Detaching and reattaching each page rebuilds its views, which must not add the contacts
        // to the lists a second time.
        for (Fragment page : dialer.getSupportFragmentManager().getFragments()) {
            dialer.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            dialer.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        assertEquals(3, count(dialer, R.id.keypadrclv));
        assertEquals(3, count(dialer, R.id.contactrclv));
    }

    @Test
    public void keypadShowsTheChosenBackgroundFromTheAppPicturesFolder() throws Exception {
        copyOfStubImage(appPictures, "mine.jpg");
        // The dialer reads this name from preferences and loads the file from the app's Pictures
        // folder.
        new CallerScreen_Appprefclass(app).setBackgroundName("mine.jpg");

        CallerScreen_DialpadActivity dialer = dialer();
        ImageView background = dialer.findViewById(R.id.dialbg);
        // The background image is set some time after the dialer is shown, so the test waits for a
        // drawable.
        waitFor(() -> background.getDrawable() != null);
        assertNotNull(background.getDrawable());
    }
}
