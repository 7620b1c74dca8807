/*
 * Starts the activity once and checks what a user first sees: a toolbar titled with the app name,
 * five pages titled in order, and the first page's grid with all ten of its cells and a layout
 * animation set, the kind gridAnimation installs.
 */
package com.prisanex.zong.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarFivePagesAndTheFirstGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        // Same order as the page_titles array and the adapter's switch.
        String[] titles = {"SMS", "Call", "3G/4G", "Offers", "Codes"};
        assertEquals(titles.length, pages.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
        }
        GridView grid = Pages.show(activity, 0).findViewById(R.id.gridViewCall);
        // All ten SMS packages are laid out as children.
        assertEquals(10, grid.getChildCount());
        assertTrue(grid.getLayoutAnimation() != null);
    }
}
