/*
 * Robolectric tests drive the number-locator screens end to end: the hub, number lookup, STD and
 * ISD code search, and live location. Each test builds a real activity, pushes input through its
 * views (typed text, clicks, search queries, simulated location fixes) and reads back the texts,
 * visibilities, toasts and intents the screens produce. Helpers run the main looper so that posted
 * work and list-filter results arrive before assertions, and they lay out lists so that rows exist
 * to be clicked. The STD and ISD screens keep their view binding `sc` and the ISD pick `pos` in
 * static fields, so tests read those through the class.
 */
package com.torlenor.magiccallerScreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorJobsTest {
    /**
     * The block-numbers action string. It is installed as the telecom manager's manage-blocked
     * intent and then compared with what the block button starts, so the two can only match
     * through that intent.
     */
    private static final String MANAGE_BLOCKED = "android.telecom.action.MANAGE_BLOCKED_NUMBERS";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper first so that any start request posted by a click has run. It then
     * pops the oldest started intent; because getNextStartedActivity removes what it returns,
     * consecutive calls see consecutive launches.
     */
    private static String started(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the adapter's filter thread finish and its results reach the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten-second wall-clock limit. Filtering runs off the main thread, so only real time, not
        // the looper clock, lets it finish.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // Sleeping gives the filter thread time to work, and idling then runs the results it
            // posted to the main thread. The loop needs both steps, because a check made without
            // idling would never see the adapter change.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out and returns the row showing text. */
    private static View row(RecyclerView list, String text) {
        // RecyclerView creates child views only during layout, so the list is measured at exactly
        // 1080 by 4000 px and laid out before its children are searched. A 4000 px height leaves
        // room for the one-row results these tests wait for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on the R.id.stdtext label of each child. It returns that label view, and
            // clicking it is what the tests treat as picking the row.
            TextView row = list.getChildAt(i).findViewById(R.id.stdtext);
            if (row.getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Builds the lookup screen, types the number and clicks mapbacklay, the view that starts a
     * lookup in these tests. The screen is returned so that callers can check its output or look
     * up another number.
     */
    private Number_LocatorMain_Activity lookUp(String typed) {
        Number_LocatorMain_Activity screen = Robolectric.buildActivity(Number_LocatorMain_Activity.class).setup().get();
        screen.sc.numberedittext.setText(typed);
        screen.sc.mapbacklay.performClick();
        return screen;
    }

    @Test
    public void hubOpensEachNumberTool() {
        Number_Locator_Activity hub = Robolectric.buildActivity(Number_Locator_Activity.class).setup().get();
        // Each click is checked straight away, because started() consumes one intent per call and
        // must see the matching launch.
        hub.sc.numberlocator.performClick();
        assertEquals(Number_LocatorMain_Activity.class.getName(), started(hub));
        hub.sc.location.performClick();
        assertEquals(Number_Live_Location_Activity.class.getName(), started(hub));
        hub.sc.stdcodes.performClick();
        assertEquals(STD_Codes_Activity.class.getName(), started(hub));
        hub.sc.isdcode.performClick();
        assertEquals(ISD_Codes_Activity.class.getName(), started(hub));
    }

    @Test
    public void lookupShowsNumberCountryCodeRegionAndCarrier() {
        Number_LocatorMain_Activity screen = lookUp("+91 98100 12345");

        // The result panel secondlay becomes visible only after a successful lookup. The number is
        // echoed as typed, spaces included, while the country and region come from the +91 prefix.
        assertEquals(View.VISIBLE, screen.sc.secondlay.getVisibility());
        assertEquals("Number: +91 98100 12345", screen.sc.number.getText().toString());
        assertEquals("Country code: +91", screen.sc.countrycode.getText().toString());
        assertEquals("Location: India", screen.sc.location.getText().toString());
        assertEquals("Network: Airtel", screen.sc.network.getText().toString());
    }

    @Test
    public void numberWithoutCountryCodeIsReadInTheNetworksCountry() {
        // The network country is set before the screen is built. A number typed without a leading
        // + is then read as a number of that country, which is why the expected country code is
        // +41.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("ch");
        Number_LocatorMain_Activity screen = lookUp("079 123 45 67");

        assertEquals("Country code: +41", screen.sc.countrycode.getText().toString());
        assertEquals("Network: Swisscom", screen.sc.network.getText().toString());
        // A fixed line has no carrier: it says so instead of leaving the line blank.
        screen.sc.numberedittext.setText("+1 650-253-0000");
        // This number carries its own +1 prefix, so the network country set above no longer
        // decides how it is read.
        screen.sc.mapbacklay.performClick();
        assertEquals("Location: Mountain View, CA", screen.sc.location.getText().toString());
        assertEquals("Network: Unknown", screen.sc.network.getText().toString());
    }

    @Test
    public void emptyOrInvalidNumberShowsMessageNotResult() {
        // A blank entry (a single space) counts as empty. It raises the enter-number toast and
        // leaves the result panel hidden.
        Number_LocatorMain_Activity screen = lookUp(" ");
        assertEquals(app.getString(R.string.nl_enter_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.sc.secondlay.getVisibility());

        // A valid lookup happens first, so the later invalid one must also clear what the valid
        // one stored and not just show a toast.
        screen.sc.numberedittext.setText("+91 98100 12345");
        screen.sc.mapbacklay.performClick();
        screen.sc.numberedittext.setText("+12");
        screen.sc.mapbacklay.performClick();
        assertEquals(app.getString(R.string.nl_invalid_number), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.sc.secondlay.getVisibility());
        // The actions no longer reach the number looked up before.
        screen.sc.message.performClick();
        assertEquals(app.getString(R.string.nl_look_up_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionsCallMessageWhatsAppAddAndBlockTheNumber() {
        // The CALL_PHONE grant lets the call button start ACTION_CALL directly, which the
        // assertion below expects.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE))
                .setManageBlockNumbersIntent(new Intent(MANAGE_BLOCKED));
        Number_LocatorMain_Activity screen = lookUp("+44 7400 123456");

        screen.sc.call.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // The spaced input +44 7400 123456 reaches every action in one compact form,
        // +447400123456.
        assertEquals("tel:+447400123456", intent.getDataString());
        screen.sc.message.performClick();
        assertEquals("smsto:+447400123456", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.sc.whatsapp.performClick();
        intent = shadowOf(screen).getNextStartedActivity();
        // The chat link carries the digits without the plus, and the intent is limited to a single
        // app package.
        assertEquals("https://wa.me/447400123456", intent.getDataString());
        assertEquals("com.whatsapp", intent.getPackage());
        screen.sc.addcontact.performClick();
        intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, intent.getAction());
        assertEquals("+447400123456", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        screen.sc.block.performClick();
        assertEquals(MANAGE_BLOCKED, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void stdCodesSearchByCodeOrByCityAndShowThePick() throws InterruptedException {
        STD_Codes_Activity screen = Robolectric.buildActivity(STD_Codes_Activity.class).setup().get();
        // The list is read through the class because the binding is static. Holding it in `list`
        // lets the wait conditions below poll the same view.
        RecyclerView list = STD_Codes_Activity.sc.citynamerclv;

        STD_Codes_Activity.sc.searchView.setQuery("0821", false);
        // Waits until the filtered list is shown and holds exactly one match for the code 0821.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        row(list, "0821").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a row fills both the code and the city fields and hides the result list again.
        assertEquals("0821", STD_Codes_Activity.sc.std.getText().toString());
        assertEquals("Mysuru", STD_Codes_Activity.sc.city.getText().toString());
        assertEquals(View.GONE, list.getVisibility());

        // fcity switches the search to match city names. The partial query "pun" then yields the
        // single row Pune, whose code is 020.
        STD_Codes_Activity.sc.fcity.performClick();
        STD_Codes_Activity.sc.searchView.setQuery("pun", false);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        row(list, "Pune").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("020", STD_Codes_Activity.sc.std.getText().toString());
        assertEquals("Pune", STD_Codes_Activity.sc.city.getText().toString());
        // After a pick made by city, the IdConstLayout container is expected to be hidden.
        assertEquals(View.GONE, STD_Codes_Activity.sc.IdConstLayout.getVisibility());
    }

    @Test
    public void isdCodesSearchByCountryAndThePickSurvivesARedraw() throws InterruptedException {
        ISD_Codes_Activity screen = Robolectric.buildActivity(ISD_Codes_Activity.class).setup().get();
        // pos is a static index of the picked country. The test checks that redrawing the list
        // leaves it unchanged.
        RecyclerView list = ISD_Codes_Activity.sc.countrynamerclv;

        ISD_Codes_Activity.sc.fcountry.performClick();
        ISD_Codes_Activity.sc.searchView.setQuery("canad", false);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        row(list, "Canada").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+1", ISD_Codes_Activity.sc.isd.getText().toString());
        assertEquals("Canada", ISD_Codes_Activity.sc.country.getText().toString());

        int picked = ISD_Codes_Activity.pos;
        // Rebinding every row and laying the list out again through row() is the redraw. Binding
        // must not overwrite the stored pick.
        list.getAdapter().notifyDataSetChanged();
        row(list, "Canada");
        assertEquals(picked, ISD_Codes_Activity.pos);
        // A pick of 0 or more shows a real row was recorded, not an unset marker.
        assertTrue(picked >= 0);
    }

    @Test
    public void liveLocationAsksPermissionThenShowsThePlace() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before setup. The screen then asks for fine location when it starts,
        // rather than sending the user to settings as in the next test.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Number_Live_Location_Activity screen = Robolectric.buildActivity(Number_Live_Location_Activity.class).setup().get();
        assertTrue(shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]
                .equals(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver permission results by itself, so the callback is called
        // here with the request code the screen used.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Address address = new Address(Locale.US);
        address.setLocality("Pune");
        address.setAdminArea("Maharashtra");
        address.setCountryName("India");
        // The screen's geocoder is primed to answer any reverse lookup with this single address.
        // It must be set before the fix arrives.
        shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        shadowOf(manager).simulateLocation(fix);
        // The simulated fix is handled through the main looper, so it is idled before the fields
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("City: Pune", screen.sc.city.getText().toString());
        assertEquals("State: Maharashtra", screen.sc.state.getText().toString());
        assertEquals("Country: India", screen.sc.country.getText().toString());
        // Coordinates are shown with six decimals, so 18.5204 appears as 18.520400.
        assertEquals("Latitude: 18.520400", screen.sc.latitude.getText().toString());
        assertEquals("Longitude: 73.856700", screen.sc.longitude.getText().toString());
    }

    @Test
    public void liveLocationRefusedPermissionSaysSoAndGpsOffOpensSettings() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Number_Live_Location_Activity screen = Robolectric.buildActivity(Number_Live_Location_Activity.class).setup().get();
        // With the request refused, the city field shows the permission-needed message.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.nl_location_permission_needed), screen.sc.city.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A fresh screen, already holding the permission while GPS is off, opens the location
        // source settings as soon as it is set up.
        screen = Robolectric.buildActivity(Number_Live_Location_Activity.class).setup().get();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
    }
}
