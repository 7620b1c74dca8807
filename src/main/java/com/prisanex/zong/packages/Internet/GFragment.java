/*
 * Shows the internet packages as an animated grid and opens GDetailActivity for the tapped
 * package, with ads placed along the way. onCreateView builds the adapter from the fixed list that
 * getData returns, loads a banner ad and a rectangle ad, and preloads an interstitial. A click
 * stores the detail Intent in the intent field. On even ids a loaded interstitial is shown first,
 * and its close callback starts the stored Intent; otherwise the Intent starts at once and a new
 * interstitial load begins. The host must be MainActivity, which serves as the grid animator and
 * as the ads' context.
 */
package com.prisanex.zong.packages.Internet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.ExpandableHeightGridView;
import com.prisanex.zong.packages.MainActivity;
import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class GFragment extends Fragment {
    private com.facebook.ads.AdView adView, adView_rectanguler;
    private com.facebook.ads.InterstitialAd interstitialAd;
    AdRequest adRequest;
    MainActivity mMainActivity;
    GAdapter gridAdapterG;
    /**
     * Shared between the click listener, which sets it, and the interstitial's onAdClosed, which
     * starts it. It holds the Intent for the most recently tapped item.
     */
    Intent intent;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    GridView grid3;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this
     * constructor must remain.
     */
    public GFragment() {
    }
    /**
     * Creates the fragment without an arguments bundle; all of its data comes from getData.
     */
    public static GFragment newInstance() {
        return new GFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_sms_tel, container, false);
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        // The view is looked up as an ExpandableHeightGridView and held through its GridView type.
        grid3 = (ExpandableHeightGridView) rootView.findViewById(R.id.gridViewCall);
        // The adapter receives mMainActivity, which GAdapter casts to Activity when it inflates
        // rows.
        gridAdapterG = new GAdapter(mMainActivity, R.layout.g_adapter_tel, getData());
        grid3.setAdapter(gridAdapterG);
        mMainActivity.gridAnimation(grid3);

        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The rectangle ad uses its own placement id and is added to rectanguler_container before
        // it loads.
        adView_rectanguler = new com.facebook.ads.AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // The interstitial is preloaded with the same request as the banner, so it may be ready by
        // the first even-id click.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // Closing the ad is what moves the user on to the detail screen. The listener is in place
        // before any show, since show is only called from item clicks.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Starts the Intent stored by the latest click. This listener starts no new load,
                // so the next load begins only on a later click that opens the screen directly.
                startActivity(intent);
            }
        });

        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Returns the GDataProvider at that position in the adapter's list, which follows
                // getData's order.
                GDataProvider interNet = (GDataProvider) parent.getItemAtPosition(position);
                // The extra keys must match the names GDetailActivity passes to getStringExtra; a
                // key that differs there reads as null.
                intent = new Intent(mMainActivity, GDetailActivity.class);
                intent.putExtra("detail", interNet.getDetail());
                intent.putExtra("validity", interNet.getValidity());
                intent.putExtra("volume", interNet.getVolume());
                // The price travels under the key "charges", which the detail screen reads and
                // formats.
                intent.putExtra("charges", interNet.getPrice());
                intent.putExtra("code", interNet.getCode());
                intent.putExtra("title", interNet.getTitle());
                // ArrayAdapter reports an item's id as its position, so the ad-first path applies
                // to positions 0, 2, 4 and so on. For example, "Facebook Daily" at position 2 may
                // show the ad, while "IMO Offer" at position 1 always opens directly.
                if (id % 2 == 0)  {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no ad ready, the screen opens at once and a fresh load begins so
                        // that a later even click may show one.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }  else {
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });

        return rootView;
    }

    /**
     * Builds a new list on each call, so every onCreateView gets its own data. The list order is
     * the grid order, and it decides which items take the ad path.
     */
    private ArrayList<GDataProvider> getData() {
        final ArrayList<GDataProvider> imageItems = new ArrayList<>();

        // Prices are free text such as "30+tax" or "165 Consumer Price", so they are shown as
        // given, with only a currency prefix and suffix added.
        imageItems.add(new GDataProvider("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "30+tax", "4 GB WhatsApp Data", "30 Days","*247#"));
        imageItems.add(new GDataProvider("IMO Offer", "For deactivation SMS unsub IMO to 6464", "30+tax", "2 GB", "30 Day","*466#"));
        imageItems.add(new GDataProvider("Facebook Daily", "For deactivation SMS 'unsub fb daily' to 6464", "5+tax", "50 MB Data", "1 Day","*6464#"));
        imageItems.add(new GDataProvider("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan’s No.1 Data Network. Stream 8GB YouTube for the whole week.", "100+tax", "8 GB Data", "7 Days","*570#"));
        imageItems.add(new GDataProvider("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 70+Tax (Rs. 95 load).", "70+tax", "6 GB Data", "30 Days","*250#"));
        imageItems.add(new GDataProvider("Twitter Daily", "This package is only for Twitter", "2+tax", "20 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0", "2000 Mb", "3 Days", "*10#"));
        imageItems.add(new GDataProvider("Classified Pack", "Classified Pack (Daraz, Lamudi, Kaymu, PakWheels & Carmudi)", "5+tax", "50 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Social Pack 100 MB", "For Facebook, WhatsApps and Twitter, For deactivation SMS unsub Social to 6464", "10+tax", "100 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Good Night Offer", "For deactivation SMS unsub gno to 6464.", "16+tax", "2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));
        imageItems.add(new GDataProvider("Daily Basic", "For deactivation SMS unsub db to 6464", "17+tax", "100 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong DayTime Offer", "For deactivation SMS unsub DTO to 6464.", "16+tax", "1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "*47#"));
        imageItems.add(new GDataProvider("Daily Data Max", "For deactivation SMS unsub dp to 6464.", "38+tax", "500 MB", "1 Day", "*6464#"));
        imageItems.add(new GDataProvider("Zong Monthly Mini 150", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "50+tax", "150 MB ", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Super Weekly ", "For deactivation SMS unsub W to 6464", "165 Consumer Price", "2.5 GB data", "7 Days", "*102#"));
        imageItems.add(new GDataProvider("Monthly Basic 500", "For deactivation SMS m500mb db to 6464", "150+tax", "500 MB", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Super Weekly Plus ", "For deactivation SMS unsub swp to 6464.", "240 Consumer Price", "7 GB Internet Data", "7 Days", "*20#"));
        imageItems.add(new GDataProvider("Super Weekly Max", "For deactivation SMS unsub swp to 6464.", "299 Consumer Price", "25 GB [10 GB + 5GB (4am – 4pm) + 10 GB Data for YouTube] for 7 days", "7 Days","*220#"));
        // This volume string contains a newline, so the grid cell and the shared text show it on
        // two lines.
        imageItems.add(new GDataProvider("Super Weekly Premium", "For deactivation SMS unsub swp to 6464.", "325 Consumer Price", "30 GB Data (including 15 GBs for Youtube/TikTok)\n" +
                "100 Mins All Network Mins", "7 Days","*6464#"));
        imageItems.add(new GDataProvider("Monthly Premium 3 GB", "For deactivation SMS m2gb to 6464", "300+tax", "3 GB", "30 Days","*6464#"));
        imageItems.add(new GDataProvider("Monthly Premium 30 GB", "Out of bundle rate is Re. 1/MB & will be charged as per the bundle expiry", "1000 Consumer Price", "15 GB Flat + 15 GB (YouTube and TikTok)", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464", "500+tax", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));
        imageItems.add(new GDataProvider("Data Share 5 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "500", "5 GB", "30 Days", "*6464*5#"));
        imageItems.add(new GDataProvider("Data Share 10 GB", "Dial *6464*5# &Create Group,Subscribe to a bundle, Add member(s) & start sharing!", "900", "10 Gb","30 Days", "*6464*5#"));
        imageItems.add(new GDataProvider("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464", "1300","10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 + 4000 MB WhatsApp", "30 Days", "*1500#"));
        imageItems.add(new GDataProvider("Monthly Premium 5 GB", "Send SMS: m10gb to 6464", "500 Consumer Price", "5 GB", "30 Days","*6464#"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 30 GB ", "Device Only Package", "1500", "30 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 50 GB ", "Device Only Package", "2000", "50 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 75 GB ", "Device Only Package", "2500", "75 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Zong Monthly MBB – 100 GB ", "Device Only Package", "3250", "100GB + 75GB Free Nights", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("150GB MBB Exclusive Offer", "Device Only Package", "3500", "150 GB", "30 Days", "N/A"));
        imageItems.add(new GDataProvider("Prepaid MBB 3 Months", "Device Only Package", "5500", "50GB / Month for 3 Months", "90 Days","N/A"));
        imageItems.add(new GDataProvider("Prepaid MBB 6 Months", "Device Only Package", "12000", "75GB / Month for 6 Months", "6 Months","N/A"));
        imageItems.add(new GDataProvider("Prepaid MBB 12 Months", "Device Only Package", "22000", "75GB / Month for 12 Months", "12 Months","N/A"));

        return imageItems;
    }
}
