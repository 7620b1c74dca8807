/*
 * Lists a fixed set of call packages in a grid and opens CallDetailActivity for the tapped one,
 * sometimes behind a Google interstitial. onCreateView builds the list, wires CallAdapter, loads a
 * Google banner and a Facebook rectangle, and prepares the interstitial. A tap fills the shared
 * intent field with the item's strings. The detail screen then starts either at once, or from the
 * ad listener's onAdClosed after a shown ad is dismissed. That field is the only hand-off between
 * the click handler and the listener, so it is always set before show() is called.
 */
package com.prisanex.zong.packages.Call;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.ExpandableHeightGridView;
import com.prisanex.zong.packages.MainActivity;
import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class CallFragment extends Fragment {
    /**
     * The host activity is cast from getActivity(), so the fragment only works inside
     * MainActivity. The same instance is the Context for the adapter and for every ad.
     */
    MainActivity mMainActivity;

    Button Back;
    Button Next;
    RelativeLayout Show;

    GridView grid2;
    CallAdapter gridAdapterC;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    /**
     * Set by the grid click handler and read by onAdClosed. It stays null until the first tap.
     */
    Intent intent;

    private AdView adView;
    private AdView adView_rectanguler;

    private InterstitialAd interstitialAd;

    /**
     * Static factory. The empty public constructor below lets the framework re-create the fragment
     * on its own.
     */
    public static CallFragment newInstance() {
        return new CallFragment();
    }

    public CallFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sms_tel, container, false);

        mMainActivity = (MainActivity) getActivity();
        // The cast requires gridViewCall in fragment_sms_tel to be an ExpandableHeightGridView.
        // After that it is used only through GridView methods.
        grid2 = (ExpandableHeightGridView) v.findViewById(R.id.gridViewCall);
        // A new list is built on each onCreateView, so the grid always starts from getData's
        // entries in their written order.
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_tel, getData());

        grid2.setAdapter(gridAdapterC);
        mMainActivity.gridAnimation(grid2);

        // One AdRequest serves this banner and every interstitial load below.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) v.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) v.findViewById(R.id.rectanguler_container);

        // Add the ad view to your activity layout
        adContainer_rectanguler.addView(adView_rectanguler);

        // Request an ad
        adView_rectanguler.loadAd();

        // Created and loaded once per view creation, before any tap can try to show it.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.loadAd(adRequest);

        // Runs after the user dismisses the ad and opens the details that the tap stored in
        // intent. A shown ad is not reloaded here; the next tap that opens details directly
        // requests a new one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });

        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The item is taken from the adapter by position, so repeated codes in the list,
                // such as "*522#" on three entries, do not clash.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);

                // These keys must match the ones CallDetailActivity reads. "charges" carries the
                // price string, for example "4+Tax".
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // Interstitial is offered only on every other item
                if (id % 2 == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);

                        mInterstitialAd.loadAd(adRequest);
                    }
                } else {
                    startActivity(intent);

                    // The odd path also reloads, so an ad may be ready by the next even tap.
                    mInterstitialAd.loadAd(adRequest);
                }

            }
        });

        return v;
    }

    /**
     * Each entry holds six strings: a package name, notes, a price, what is included, a validity
     * and an activation string. The whole list is rebuilt on every call.
     */
    private ArrayList<CallDataProvider> getData(){
        final ArrayList<CallDataProvider> imageItems = new ArrayList<>();
        // The written order is the grid order, and so it decides which entries fall on even
        // positions and get the interstitial.
        imageItems.add(new CallDataProvider("Student Bundle ", "Auto-Resubscription : No", "4+Tax" , "Onnet Min:120", "2 Hours (except 6p.m to 10p.m)"	, "*3000#"));
        imageItems.add(new CallDataProvider("Super Student Bundle",	"For deactivation SMS unsub SSB to 7402", "5+Tax",	"Onnet Min:120, MBs:30", "2 Hours", "*5555#"));
        imageItems.add(new CallDataProvider("Full Gup Offer", "The offer will be auto-recursive. For deactivation SMS unsub to 1181.","5+Tax" ,	"Onnet Min:75,SMS:100, 30 MB Whatsapp", "Midnight same day", "118*1#" ));
        imageItems.add(new CallDataProvider("Sixer Plus", "For deactivation SMS unsub to 666111" ,	"8+Tax", "Onnet Min:Unlimited,SMS:500, 1 MB", "Midnight same day", "*666#" ));
        imageItems.add(new CallDataProvider("Kashmir Offer", "To subscribe Zong Kashmir Offer Write SMS 'AJK' and send it to 522 ",	"10+Tax", "Get Unlimited call to Zong No. from Kashmir & 1Mb internet.", "1 Day", "SMS 'AJK' send to 522"));
        imageItems.add(new CallDataProvider("SHANDAAR DAILY OFFER", "The offer will not be auto-recursive and will expire at midnight","13+Tax" ,	"Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));
        imageItems.add(new CallDataProvider("SHANDAAR HAFTAWAAR OFFER", "The offer will not be auto-recursive and will expire at midnight","120+Tax" ,	"Zong to Zong Minutes 500,Other Operator Minutes 40,SMS 500,Mobile Internet (MBs)500", "7 Days", "*7#"));
        imageItems.add(new CallDataProvider("Flutter Daily Bundle", "For deactivation send unsub to 369.","12+Tax" ,	"Onnet Min:120,SMS:120, 50 MB", "1 Day", "*369#"));
        imageItems.add(new CallDataProvider("Non Stop Offer", "For deactivation SMS unsub to 7141","10+Tax" ,	"Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));
        imageItems.add(new CallDataProvider("Perfect package", "The offer will be auto-recursive.","12+tax" ,	"Onnet Min:Unlimited, SMS:500,MBs:40", "Midnight same day", "*118*2#"));
        // Embedded "\n" breaks split the included-items text into separate lines wherever it is
        // shown.
        imageItems.add(new CallDataProvider("APNA KARACHI OFFER", "Customers of Karachi city.","179+Tax" ,	"5GB Internet (Out of Bundle rate till validity = Rs 1 + tax per MB ) \n75 Minutes on Other Networks\n5000 Zong Mins\n5000 SMS", "7 Days", "*54#"));
        imageItems.add(new CallDataProvider("APNA SHEHR PUNJAB OFFER", "Apna Shehr Punjab Offer is expanded to entire central Region.","164+Tax" ,	"6GB Internet\n150 Mins on all networks", "7 Days", "*2222#"));
        imageItems.add(new CallDataProvider("APNA SINDH OFFER", "For Customers in Sindh.","179+Tax" ,"5GB Internet\n75 Minutes on Other Networks\n5,000 Zong Mins\n5,000 SMS", "7 Days", "*54#"));
        imageItems.add(new CallDataProvider("Haftawar Load Offer", "Recharge Required: Rs. 250","250" ,	"3000 Onnet Min, 80 Offnet Min,SMS:3000,MBs:3000 ", "7 Days", "*70#"));
        imageItems.add(new CallDataProvider("Combo Pack", "With Combo Pack, meet both your data and voice calling.","200+tax" ,	"Get 3,000 MB and 50 All-network minutes for 15 days.", "15 Days", "*15#"));
        imageItems.add(new CallDataProvider("Supreme Offer", "For deactivation SMS 'Unsub 750' to 6464","1000" ,	"5000 Onnet Min, 300 Offnet Min,SMS:5000,MBs:5000 + YouTube 2 GB, WhatsApp Free", "30 Days", "*3030#"));
        imageItems.add(new CallDataProvider("Supreme Plus Offer", "For deactivation SMS 'Unsub spo' to 6464","1732" ,	"10000 Onnet Min, 600 Offnet Min,SMS:10000,MBs:10000 ", "30 Days", "*1500#"));
        imageItems.add(new CallDataProvider("ZONG UNLIMITED OFFER DAILY", "For deactivation SMS 'ubsub to 522', Daily Offer subs will get 1 MB mobile internet","13+Tax" ,	"Zong to Zong Unlimited Calls + 1 MB internet", "Midnight same day", "*522#"));
        imageItems.add(new CallDataProvider("Zong Unlimited Weekly", "For deactivation SMS ubsub to 522" , "63+Tax", "Zong to Zong Unlimited Calls +150/Day", "7 Days", "*522#"));
        imageItems.add(new CallDataProvider("Zong Unlimited Monthly","For deactivation SMS unsub to 522" , "255+Tax", "Zong to Zong Unlimited Calls + 500 SMS/Day", "30 Days", "*522#"));
        imageItems.add(new CallDataProvider("Hello 1 Din", "For deactivation dial *2200# and select 5" , "13+Tax", "Onnet Min: 150,SMS:150, 50 MBs Data", "Midnight same day", "*2200*1#"));
        imageItems.add(new CallDataProvider("Hello Bundle 3 Days", "For deactivation dial send unsub to 4953" , "22", "Onnet Min: 100,SMS:100", "3 Days", "*2200*1#"));
        imageItems.add(new CallDataProvider("Hello 7 Day Bundle", "For deactivation dial *2200# and select 5." , "45+Tax", "Zong to Zong 100 Min Daily +100/Day +1 Mb/Day", "7 Days", "*2200*1#"));
        imageItems.add(new CallDataProvider("Hello Monthly Bundle", "For deactivation dial *2200# and select 5" , "170+Tax", "Onnet Min + SMS: 100 daily , 1 MB/ Day", "30 Days", "*2200*1#"));
        imageItems.add(new CallDataProvider("Daily Mehran", "Recharge Required Rs 25, Dial *2345# and choose the offer of your choice", "18.6+Tax", "Unlimited Calls, SMS:500,MBS:25", "1 day (Till 12:00 night)", "*2345#"));
        imageItems.add(new CallDataProvider("Weekly Mehran", "Recharge Required Rs 150, Dial *2345# and choose the offer of your choice" , "111.57+Tax", "Unlimited Calls, SMS:1000/Day, MBS:500", "7 Days ", "*2345#"));
        imageItems.add(new CallDataProvider("Monthly Mehran" ,"Recharge Required Rs 500, Dial *2345# and choose the offer of your choice" , "371.92+Tax", "Unlimited Calls, SMS:1000/Day, MBS:1500", "30 Days ", "*2345#"));
        // Some price strings hold a recharge note rather than an amount, and they pass through the
        // same display and share paths unchanged.
        imageItems.add(new CallDataProvider("All-in-1 Weekly", "For deactivation Unsub weekly150" , "Recharge Required Rs. 200", "Onnet Min:1000 + Offnet min:40, SMS+MBs:1000", "7 Days", "*6464#"));
        imageItems.add(new CallDataProvider("All-in-1 Bundles", "Simply dial *6464# , reply with 4 for All-in-One Bundles" , "Recharge Required: Rs. 250", "Onnet Min:5000 + Offnet min:80, SMS + MBs:5000", "7 Days", "*70#"));
        imageItems.add(new CallDataProvider("Zong Super Card", "Dial *6464# , reply with 4 for All-in-One Bundles , press 3 and then press 2" , "650", "Onnet Min:2500 + Offnet min:150,2500 SMS + MBs:2500, Whatsapp: 2 GB" , "30 Days", "*50#"));
        imageItems.add(new CallDataProvider("All-in-1 Monthly 500" , "For deactivation SMS 'Unsub monthly500' to 6464" , "500", "Onnet Min:2000+ 150 Offnet min, 2000 SMS,2000 MB + 2048 Mb WhatsApps", "30 Days", "*6464#"));
        imageItems.add(new CallDataProvider("Voice Bundle 100", "For deactivation call 310 helpline" , "100", "80 Min any network & 100 SMS", "15 Days", "*Dial 912#"));
        imageItems.add(new CallDataProvider("Voice Bundle 500", "For deactivation call 310 helpline" , "500", "425 Min any network & 500 SMS", "30 Days", "*Dial 912#"));
        imageItems.add(new CallDataProvider("Voice Bundle 1000", "For deactivation call 310 helpline" , "1000", "900 Min any network & 1000 SMS", "30 Days", "*Dial 912#"));
        // Postpaid entries use "N/A" as their activation string, which still reaches the detail
        // screen unchanged.
        imageItems.add(new CallDataProvider("Z300", "Postpaid package, Minimum Security Deposit Rs.1000" , "300+Tax", "Onnet Min:500, SMS:500,Offnet Min:100, MBs:1000","Monthly", "N/A"));
        imageItems.add(new CallDataProvider("Z500", "Postpaid package, Minimum Security Deposit Rs.1000" , "365+Tax", "Onnet Min:1500,Offnet Min:250, MBs:2000,SMS:1000", "Monthly", "N/A"));
        imageItems.add(new CallDataProvider("Z900", "Postpaid package, Minimum Security Deposit Rs.2000" , "657+Tax", "Onnet Min:Unlimited,Offnet Min:500, MBs:4000,SMS:2000", "Monthly", "N/A"));
        imageItems.add(new CallDataProvider("Z1500", "Postpaid package, Minimum Security Deposit Rs.3000" , "1095+Tax", "Onnet Min:Unlimited,Offnet Min:800, MB's:8000,SMS:4000", "Monthly", "N/A"));
        imageItems.add(new CallDataProvider("Z3000", "Postpaid package, Minimum Security Deposit Rs.5000" , "2190+Tax", "Onnet Min:Unlimited,Offnet Min:1200, MB's:25600,SMS:5000", "Monthly", "N/A"));
        return imageItems;
    }




}
