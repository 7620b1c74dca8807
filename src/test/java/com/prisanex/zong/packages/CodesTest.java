/*
 * Robolectric tests of the Codes page at pager position 4: what the list holds, what its copy and
 * send buttons do, and how ZongFragment's height helper sizes a list. Before each test a fresh
 * activity is started and moved to that page, so no test depends on another.
 */
package com.prisanex.zong.packages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.prisanex.zong.packages.ZongCodes.ZongFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        // setup() takes the activity through its start-up lifecycle, so the pager and its first
        // pages exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pages.show moves the pager and runs the main looper so the page's fragment has its view.
        list = Pages.show(activity, 4).findViewById(R.id.lisst);
    }

    @Test
    public void codesPageListsEveryCodeWithItsLabel() {
        // 19 codes in all, so positions 0 to 18.
        assertEquals(19, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("*222#", text(first, R.id.code));
        assertEquals("Check Balance", text(first, R.id.detail));
        // The last row is built fresh with no view to reuse, so it does not depend on what the
        // list has laid out.
        View last = list.getAdapter().getView(18, null, list);
        assertEquals("Dial *101*< add 15 digit Code> press #", text(last, R.id.code));
        assertEquals("Card Recharge", text(last, R.id.detail));
    }

    @Test
    public void copyPutsTheRowsCodeOnTheClipboard() {
        // Row 1 is the second code.
        list.getChildAt(1).findViewById(R.id.imageButtonCopy).performClick();
        assertEquals("*102#", clipboard());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());

        // The same row, recycled for another code, copies that code.
        View row = list.getAdapter().getView(3, list.getChildAt(1), list);
        row.findViewById(R.id.imageButtonCopy).performClick();
        assertEquals("Send empty msg to 911", clipboard());
    }

    @Test
    public void sendSharesTheRowsCode() {
        list.getChildAt(2).findViewById(R.id.imageButtonSend).performClick();
        // The send button starts ACTION_SEND directly, with no chooser around it.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("*102*3#", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void justifyFitsTheListToItsRowsAndDividers() {
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A spec of 0 is UNSPECIFIED with no size, so each row takes its natural height.
            row.measure(0, 0);
            rows += row.getMeasuredHeight();
        }
        ZongFragment.justifyListViewHeightBasedOnChildren(list);
        // 19 rows have 18 dividers between them; rows of 50 with a divider of 2 would give 950 +
        // 36 = 986.
        assertEquals(rows + 18 * list.getDividerHeight(), list.getLayoutParams().height);

        // A new ListView has no adapter, so the helper has to leave the height it was given, 42,
        // as it is.
        ListView empty = new ListView(activity);
        empty.setLayoutParams(new ViewGroup.LayoutParams(100, 42));
        ZongFragment.justifyListViewHeightBasedOnChildren(empty);
        assertEquals(42, empty.getLayoutParams().height);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // If nothing has been copied, the primary clip is null and the test fails with an
        // exception.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
