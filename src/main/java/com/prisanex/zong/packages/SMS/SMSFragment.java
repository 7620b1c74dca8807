/*
 * Shows a fixed list of SMS packages in an expandable grid, with a Google banner and a Facebook
 * rectangle ad, and opens the detail screen for a tapped package. The click listener builds an
 * Intent from the tapped item and stores it in a field, because the interstitial's close callback
 * launches that same Intent later. On even item ids a ready interstitial is shown first, and the
 * detail screen opens only once the ad is closed. Otherwise the detail screen opens at once and a
 * fresh interstitial load is requested.
 */
package com.prisanex.zong.packages.SMS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.ExpandableHeightGridView;
import com.prisanex.zong.packages.MainActivity;
import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class SMSFragment extends Fragment {
    MainActivity mMainActivity;
    GridView grid1;
    SmSAdapter gridAdapterS;
    Intent intent;
    AdRequest adRequest;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private AdView adView_rectanguler, adView;
    private InterstitialAd interstitialAd;



    /**
     * Takes no arguments; the fragment builds all its state in onCreateView.
     */
    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_tel, container, false);
        // The host must be MainActivity: the cast fails otherwise, and both the adapter and
        // gridAnimation below depend on it.
        mMainActivity = (MainActivity) getActivity();
        // The view with id gridViewCall is cast to ExpandableHeightGridView, so the layout must
        // use that class there.
        grid1 = (ExpandableHeightGridView) view.findViewById(R.id.gridViewCall);
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.sms_adapter_tel, getData());
        grid1.setAdapter(gridAdapterS);
        mMainActivity.gridAnimation(grid1);



        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // One request object is kept and reused for the banner and for every interstitial load and
        // reload.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adView_rectanguler = new AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        ((LinearLayout) view.findViewById(R.id.rectanguler_container)).addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);
        // Runs only after an interstitial shown from the click handler is dismissed, so intent
        // already holds the tapped package.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });


        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the adapter's SmSDataProvider for that row, and its
                // fields are copied into extras under the keys SmsDetailActivity reads.
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());


                // For an ArrayAdapter the id equals the position, so rows 0, 2, 4 and so on try
                // the interstitial while rows 1, 3 and 5 go straight to the detail screen. Tapping
                // the first package (id 0) with a loaded ad shows the ad and defers the launch to
                // onAdClosed.
                if (id % 2 == 0) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    } else {
                        // No ad is ready, so the screen opens now and another load is started for
                        // a later tap.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }

                } else {
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }




            }
        });


        return view;
    }


    /**
     * Builds the ten hard-coded packages; list order is grid order, which also fixes which
     * packages fall on even ids.
     */
    private ArrayList<SmSDataProvider> getData() {
        final ArrayList<SmSDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SmSDataProvider("Zulu SMS Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 704.", "4+tax", "500 SMS +1 MB internet/day", "Midnight same day", "*704#"));
        imageItems.add(new SmSDataProvider("Daily SMS + WhatsApp Bundle", "This Bundle is auto recursive, For deactivation SMS unsub to 700.", "5+Tax", "500 SMS,100 MMS, 1 MB + 30 MB Whatsapp", "Midnight same day", "*700#"));
        imageItems.add(new SmSDataProvider("Weekly SMS Bundle", "For deactivation SMS unsub to 700.", "21+Tax", "1500 SMS + 200 MB data", "7 Days", "*702#"));
        imageItems.add(new SmSDataProvider("MONTHLY SMS + WHATSAPP BUNDLE", "This Bundle is auto recursive, For deactivation SMS unsub to 700.", "50+Tax", "500 SMS/day for 30 Days,30 MB/day for 30 Days", "30 Days", "*705#"));
        imageItems.add(new SmSDataProvider("Fortnightly SMS Bundle", "On Exceeding limit additional charges charged ", "50", "500 SMS/day for 15 Days", "15 Days", "*703#"));
        imageItems.add(new SmSDataProvider("15 Days Unlimited SMS Bundle", "To Unsubscribe: Send Unsubscribe to 701", "149", "20000 SMS", "15 Days", "Send 'sub' to 701"));
        imageItems.add(new SmSDataProvider("Shandaar Haftawaar Offer", "For deactivation unsub to 7091", "120+tax", "500 Onnet Min,SMS:500,Offnet Min:40 MBs:500", "7 Days", "*7#"));
        imageItems.add(new SmSDataProvider("Shandaar Mahana Offer", "For deactivation SMS unsub mahana to 7091 ", "300+tax", "Onnet Min: 1000, SMS+MBs:1000, Offnet Min:100", "30 Days", "*1000#"));
        imageItems.add(new SmSDataProvider("All-in-1 Weekly", "For deactivation Unsub weekly150", "150", "Onnet Min:700+Offnet min:40, SMS+MBs:700", "7 Days", "*6464#"));
        imageItems.add(new SmSDataProvider("All-in-1 Monthly 500", "For deactivation SMS 'Unsub monthly500' to 6464", "500", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));

        return imageItems;

    }


}
