/*
 * Builds the main screen: after the layout and toolbar are set, a pager gets an adapter that makes
 * the fragment for each page when it is first needed. The page count and the tab titles both come
 * from the page_titles string array, but the fragment for each position is chosen by a fixed
 * switch, so the array's order has to match that switch. gridAnimation is a public helper that
 * gives any grid a staggered fade-in.
 */
package com.prisanex.zong.packages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.prisanex.zong.packages.Call.CallFragment;
import com.prisanex.zong.packages.Internet.GFragment;
import com.prisanex.zong.packages.Offer.OffersFragment;
import com.prisanex.zong.packages.SMS.SMSFragment;
import com.prisanex.zong.packages.ZongCodes.ZongFragment;

/**
 * The app's start: a toolbar over one page for each of the five lists.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar is looked up only after setContentView has inflated the layout that holds
        // it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Final because the anonymous adapter below reads it after onCreate returns.
        final String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps each fragment it makes in the support fragment manager under
        // a tag built from the pager id and position, so getItem runs only once per page.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 must line up with the first four titles: SMS, Call, 3G/4G and
                // Offers.
                switch (position) {
                    case 0: return SMSFragment.newInstance();
                    case 1: return CallFragment.newInstance();
                    case 2: return GFragment.newInstance();
                    case 3: return new OffersFragment();
                    // Position 4, the Codes page, falls through to here, and so would any position
                    // beyond it if the array grew.
                    default: return ZongFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                // With five titles the pager has positions 0 to 4.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * Lets the grid's cells fade in one after another.
     */
    public void gridAnimation(GridView grid) {
        // Each cell's fade starts 0.2 of the animation's duration after the one before it along a
        // row, and each row 0.2 after the row above.
        grid.setLayoutAnimation(new GridLayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in), 0.2f, 0.2f));
    }
}
