package com.prisanex.zong.packages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.time.Duration;

/** Moves the started app to one of its pages, as a swipe would. */
final class Pages {

    static View show(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // False skips the scroll animation.
        pager.setCurrentItem(page, false);
        // Running the main looper commits the pager's fragment transaction, so the page's view
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment(activity, page).getView();
    }

    /** The fragment that the pager's adapter made for a page. */
    static Fragment fragment(MainActivity activity, int page) {
        // FragmentPagerAdapter tags fragments "android:switcher:" + pager id + ":" + item id, and
        // the item id is the position unless getItemId is overridden.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }
}
