/*
 * Robolectric tests of the four package pages, SMS, Call, 3G/4G and Offers, at pager positions 0
 * to 3. Robolectric records the intents that a tap starts instead of opening screens, so tap()
 * takes the recorded intent and builds the matching detail activity from it, and press() then
 * clicks a button there and returns the intent that the detail screen started. The tests cover
 * each cell's texts, the detail screen's fields, the Activate and Share buttons, when the
 * interstitial ad shows, and which ad views each screen holds.
 */
package com.prisanex.zong.packages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.prisanex.zong.packages.Call.CallDataProvider;
import com.prisanex.zong.packages.Call.CallDetailActivity;
import com.prisanex.zong.packages.Internet.GDetailActivity;
import com.prisanex.zong.packages.Offer.OfferDetailActivity;
import com.prisanex.zong.packages.SMS.SmsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /**
     * Indexed by page: the detail activity for pager position i is DETAILS[i].
     */
    private static final Class<?>[] DETAILS = {
            SmsDetailActivity.class, CallDetailActivity.class, GDetailActivity.class, OfferDetailActivity.class};

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void smsPackagesOpenTheirDetail() {
        // Ten SMS packages; the other pages have 39, 34 and 22.
        checkPage(0, 10);
    }

    @Test
    public void callPackagesOpenTheirDetail() {
        checkPage(1, 39);
    }

    @Test
    public void internetPackagesOpenTheirDetail() {
        checkPage(2, 34);
    }

    @Test
    public void offersOpenTheirDetail() {
        checkPage(3, 22);
    }

    /** Every cell shows its package, and a tap opens the page's detail screen with that package. */
    private void checkPage(int page, int count) {
        GridView grid = Pages.show(activity, page).findViewById(R.id.gridViewCall);
        // Every cell must be a child of the grid, not only those on screen, for the loop to reach
        // each one.
        assertEquals(count, grid.getChildCount());
        for (int i = 0; i < count; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(item(grid, i).getTitle(), text(cell, R.id.pkg_title));
            assertEquals(item(grid, i).getVolume(), text(cell, R.id.volume));
            // The cell puts a space after "Rs." and the detail screen does not: a price of "15"
            // shows as "Rs. 15/-" in the cell and "Rs.15/-" on the detail screen.
            assertEquals("Rs. " + item(grid, i).getPrice() + "/-", text(cell, R.id.price));
        }
        // The last cell is tapped, so the position maps to the right package all the way to the
        // end of the list.
        Activity detail = tap(grid, count - 1);
        assertEquals(DETAILS[page], detail.getClass());
        assertEquals(item(grid, count - 1).getTitle(), text(detail, R.id.call_title));
        assertEquals(item(grid, count - 1).getDetail(), text(detail, R.id.call_detail));
        assertEquals(item(grid, count - 1).getValidity(), text(detail, R.id.call_validity));
        assertEquals(item(grid, count - 1).getVolume(), text(detail, R.id.call_volume));
        assertEquals("Rs." + item(grid, count - 1).getPrice() + "/-", text(detail, R.id.call_charges));
        assertEquals(item(grid, count - 1).getCode(), text(detail, R.id.call_code));
    }

    /** Activate first asks for the call permission, which is granted at run time, then calls. */
    @Test
    public void activateAsksForTheCallPermissionThenCallsTheCodeOnEveryDetailScreen() {
        for (int page = 0; page < 4; page++) {
            GridView grid = Pages.show(activity, page).findViewById(R.id.gridViewCall);
            // Denying first makes Activate ask for the permission instead of calling.
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
            Intent ask = press(grid, 1, R.id.bt_activate);
            // Asking for a run-time permission starts an activity with this action, which the
            // shadow records.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
            assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
                    ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            // press builds a new detail screen, so this second press runs with the permission now
            // granted.
            Intent call = press(grid, 1, R.id.bt_activate);
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel", call.getData().getScheme());
            // The scheme-specific part is decoded, so it should equal the package code exactly.
            assertEquals(item(grid, 1).getCode(), call.getData().getSchemeSpecificPart());
        }
    }

    @Test
    public void telKeepsTheStarEncodesTheHashAndPassesAnInstructionOn() {
        GridView grid = Pages.show(activity, 1).findViewById(R.id.gridViewCall);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Uri tel = press(grid, 0, R.id.bt_activate).getData();
        // The '#' is sent as %23, because a bare '#' would start a URI fragment and the code would
        // be cut short there; the null fragment checks this.
        assertEquals("tel:*3000%23", tel.toString());
        assertEquals("*3000#", tel.getSchemeSpecificPart());
        assertNull(tel.getFragment());

        tel = press(grid, 4, R.id.bt_activate).getData();
        // The fifth Call package holds an instruction, not a dial code, and Activate still passes
        // its text on unchanged.
        assertEquals("SMS 'AJK' send to 522", tel.getSchemeSpecificPart());
    }

    @Test
    public void shareSendsThePackageOnEveryDetailScreen() {
        for (int page = 0; page < 4; page++) {
            GridView grid = Pages.show(activity, page).findViewById(R.id.gridViewCall);
            // Share wraps its send intent in a chooser, so the send intent has to be taken out of
            // EXTRA_INTENT.
            Intent chooser = press(grid, 1, R.id.bt_share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String code = item(grid, 1).getCode();
            assertEquals(code, send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The body lists code, price, validity, volume and detail, one per line, joined by
            // "\n".
            assertEquals("Activating Code: " + code + "\nPrice: " + item(grid, 1).getPrice()
                    + "\nValidity: " + item(grid, 1).getValidity() + "\nVolume: " + item(grid, 1).getVolume()
                    + "\nDetail: " + item(grid, 1).getDetail(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * An even id with an ad loaded shows it and opens the detail when it closes; an even id with
     * none opens the detail and loads again; an odd id opens it and leaves a loaded ad alone.
     */
    @Test
    public void interstitialComesBeforeTheDetailOnEvenItems() {
        for (int page = 0; page < 4; page++) {
            View view = Pages.show(activity, page);
            GridView grid = view.findViewById(R.id.gridViewCall);
            // Reads the fragment's private field by its name, so renaming that field breaks this
            // test.
            InterstitialAd ad = ReflectionHelpers.getField(Pages.fragment(activity, page), "mInterstitialAd");
            // The stub fills every load at once, so the ad is already loaded once the page is
            // made.
            assertTrue(ad.isLoaded());

            assertEquals(item(grid, 0).getTitle(), text(tap(grid, 0), R.id.call_title));
            // The stub's show() clears the loaded flag and calls onAdClosed straight away, so the
            // detail screen is started within the tap.
            assertFalse(ad.isLoaded());

            assertEquals(item(grid, 2).getTitle(), text(tap(grid, 2), R.id.call_title));
            // Position 2 found no ad, so the page loaded one again, and the stub fills it at once.
            assertTrue(ad.isLoaded());

            assertEquals(item(grid, 1).getTitle(), text(tap(grid, 1), R.id.call_title));
            assertTrue(ad.isLoaded());
        }
    }

    @Test
    public void everyScreenAddsItsFacebookAd() {
        for (int page = 0; page < 4; page++) {
            View view = Pages.show(activity, page);
            // The Facebook view is the container's first child, so it must be added before
            // anything else goes in.
            LinearLayout rectangle = view.findViewById(R.id.rectanguler_container);
            assertTrue(rectangle.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(view.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);

            Activity detail = tap((GridView) view.findViewById(R.id.gridViewCall), 1);
            LinearLayout banner = detail.findViewById(R.id.banner_container);
            assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(detail.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
        }
    }

    /** Taps a cell and starts the detail screen with the intent that the tap started. */
    private Activity tap(GridView grid, int position) {
        // Runs the grid's item click listener with the cell, its position and its id, as a real
        // tap would.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A tap must start exactly one activity; a second intent here fails the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (Class<?> detail : DETAILS) {
            if (detail.getName().equals(intent.getComponent().getClassName())) {
                // The detail activity is built with the tap's intent, so it gets the package from
                // that intent's extras.
                return Robolectric.buildActivity(detail.asSubclass(Activity.class), intent).setup().get();
            }
        }
        // Fails when the tap started something that is not one of the four detail screens.
        throw new AssertionError("no detail screen: " + intent);
    }

    /** Opens a cell's detail screen, presses one of its buttons and returns what that started. */
    private Intent press(GridView grid, int position, int button) {
        Activity detail = tap(grid, position);
        detail.findViewById(button).performClick();
        // Intents started by the detail screen are recorded on that activity's shadow, not on the
        // main activity's.
        return shadowOf(detail).getNextStartedActivity();
    }

    private static CallDataProvider item(GridView grid, int position) {
        // One cast serves all four pages because each of their package types extends
        // CallDataProvider.
        return (CallDataProvider) grid.getItemAtPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
