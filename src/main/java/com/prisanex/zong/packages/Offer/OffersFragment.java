/*
 * Shows a grid of offers and opens OfferDetailActivity when one is tapped, deciding first whether
 * an AdMob interstitial comes in between. getData supplies a fixed list that OfferAdapter renders.
 * Each click stores an intent in the intent field with the six extras the detail screen reads,
 * then either starts it directly or shows the interstitial, whose close callback starts that same
 * stored intent. One AdRequest built in onCreateView is reused for the banner and every
 * interstitial load, while an AdMob banner and a Facebook rectangle ad load alongside the grid.
 */
package com.prisanex.zong.packages.Offer;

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

public class OffersFragment extends Fragment{
	/**
	 * Set in onCreateView from getActivity, so the hosting activity must be a MainActivity; it is
	 * the context for the adapter and ads and runs the grid animation.
	 */
	MainActivity mMainActivity;
	GridView grid4;
	OfferAdapter gridAdapterO;
	/**
	 * Written by each grid click and read later by onAdClosed, so closing the ad opens the offer
	 * tapped last.
	 */
	Intent intent;
	com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	private AdView adView;
	private AdView adView_rectanguler;
	private InterstitialAd interstitialAd;
	/**
	 * Built once in onCreateView and reused for the banner and for each interstitial reload.
	 */
	AdRequest adRequest;
	public OffersFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_sms_tel, container, false);
		mMainActivity = (MainActivity)getActivity();

		// The layout's gridViewCall must be an ExpandableHeightGridView for this cast to hold.
		grid4 = (ExpandableHeightGridView)rootView.findViewById(R.id.gridViewCall);

		// getData builds a new list each time onCreateView runs.
		gridAdapterO = new OfferAdapter(mMainActivity, R.layout.offer_adapter_tel, getData());
		grid4.setAdapter(gridAdapterO);
		mMainActivity.gridAnimation(grid4);
		com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Facebook rectangle ad of height 250, added in code into rectanguler_container next to
		// the AdMob banner from the layout.
		adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
		LinearLayout adContainer_rectanguler = (LinearLayout) rootView.findViewById(R.id.rectanguler_container);
		adContainer_rectanguler.addView(adView_rectanguler);
		adView_rectanguler.loadAd();
		// Admob InterstitialAd
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		// The first interstitial load starts here so one may be ready by the first tap that wants
		// it.
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener() {
			// When the ad is shown, the click handler starts nothing itself, so closing the ad is
			// what opens the detail screen.
			@Override
			public void onAdClosed() {
				startActivity(intent); //Go to Next Activity (OfferDetailActivity)
			}
		});

		grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter's item at the tapped position, the same OfferDataProvider the cell
				// shows.
				OfferDataProvider dataProvider = (OfferDataProvider)parent.getItemAtPosition(position);
				intent =new Intent(mMainActivity, OfferDetailActivity.class);
				// Keys must match the getStringExtra calls in OfferDetailActivity; the price goes
				// under "charges".
				intent.putExtra("detail", dataProvider.getDetail());
				intent.putExtra("validity", dataProvider.getValidity());
				intent.putExtra("volume", dataProvider.getVolume());
				intent.putExtra("charges", dataProvider.getPrice());
				intent.putExtra("code", dataProvider.getCode());
				intent.putExtra("title", dataProvider.getTitle());

				// Show the interstitial on every other item id
				if (id % 2 == 0) {
					// ArrayAdapter reports each item's id as its position, so taps on positions 0,
					// 2, 4 and so on try the ad while 1, 3, 5 go straight through. Tapping
					// position 2 before any ad has loaded opens the details at once and requests a
					// new ad.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						startActivity(intent); //Go to Next Activity(OfferDetailActivity) if interstitial is not displayed
						mInterstitialAd.loadAd(adRequest);
					}
				} else {
					startActivity(intent);
					// Odd ids also request a fresh interstitial, so one may be loaded by the next
					// even tap.
					mInterstitialAd.loadAd(adRequest);
				}
			}
		});

		return rootView;
	}
	// array of data
	private ArrayList<OfferDataProvider> getData(){
		// Each offer is built from six fixed strings. List order sets grid order and therefore
		// which offers sit at even positions that try the interstitial.
		ArrayList<OfferDataProvider> listDataProviders = new ArrayList<>();
		listDataProviders.add(new OfferDataProvider("Zong SIM Lagao Offer", "Customers will receive 50 Zong FREE Minutes / 50 SMS / 5MB Daily internet upto 2 Months", "Recharge and dial *2244#","6000 Min + 6000 SMS and 4000 MB", "60 Days Days", "*2244#"));
		listDataProviders.add(new OfferDataProvider("Zong New SIM Offer", "New Zong Prepaid SIMs activated and MNP only", "0","2000 Mb", "7 Days", "*10#"));
		listDataProviders.add(new OfferDataProvider("Zong DayTime Offer", "For deactivation SMS unsub DTO to 6464.", "16+tax","1.2 GB of Free Internet Data Valid between: 4AM - 7PM", "1 Day", "*47#"));
		listDataProviders.add(new OfferDataProvider("Good Night Offer", "For deactivation SMS unsub gno to 6464.", "16+tax","2.5 GB of Free Internet Data Valid between: 1AM - 9AM", "1 Day", "just SMS 'gno' to 6464"));
		listDataProviders.add(new OfferDataProvider("MONTHLY FACEBOOK OFFER", "Now Zong subscribers can enjoy all features of Facebook, for an entire month, in just Rs. 70+Tax (Rs. 95 load).", "70+tax","6 GB Data", "30 Days", "*250#"));
		listDataProviders.add(new OfferDataProvider("WEEKLY YOUTUBE OFFER", "Now enjoy your favorite videos on YouTube on Pakistan\u2019s No.1 Data Network. Stream 8GB YouTube for the whole week.", "100+tax","8 GB Data", "7 Days", "*570#"));
		listDataProviders.add(new OfferDataProvider("International Raabta Ticket", "Afghanistan,Iran,Iraq in Rs.2.49/15 Sec and Saudia Arabia,Oman,QatarYemen,Bahrain,QatarSri Lanka,UAE 2.22/15 Sec.", "2.22","2.22+tax/15 Sec.", "1 Day", "*747#"));
		listDataProviders.add(new OfferDataProvider("Saudia Arabia Per Min Offer", "Call KSA in just Rs.5/min", "25/Month","Rs.5+tax/min", "30 Days", "*3626#"));
		listDataProviders.add(new OfferDataProvider("One Rupee Offer", "Valid for Uk, Denmark,France, Germany,Spain, USA, Canada and Italy for landline", "1","1/Minute", "Daily", "*1111#"));
		listDataProviders.add(new OfferDataProvider("Saudia Arabia Bundle 1", "Get 15 Min in Rs.100 for 7 days", "100","15 Minutes", "7 Days", "*6966#"));
		listDataProviders.add(new OfferDataProvider("Saudia Arabia Bundle 2", "Get 30 Min in Rs.200 for 15 days", "200","30 Minutes", "15 Days", "*6966#"));
		listDataProviders.add(new OfferDataProvider("Saudia Arabia Bundle 3", "Get 75 Min in Rs.500 for 1 Month", "500","75 Minutes", "30 Days", "*6966#"));
		listDataProviders.add(new OfferDataProvider("Saudia Arabia Bundle 4", "Get 150 Min in Rs.1000 for 1 Month", "1000","150 Minutes", "30 Days", "*6966#"));
		listDataProviders.add(new OfferDataProvider("Batooni Flight Daily", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "10","12 Minutes", "1 Day", "*138#"));
		listDataProviders.add(new OfferDataProvider("Batooni Flight Weekely", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "50","60 Minutes", "7 Days", "*138#"));
		listDataProviders.add(new OfferDataProvider("Batooni Flight 15 Days", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "100","120 Minutes", "15 Days", "*138#"));
		listDataProviders.add(new OfferDataProvider("Shandaar Offer", "The offer will not be auto-recursive and will expire at midnight", "10","Onnet Min:Unlimited,SMS:800,MBs:50", "1 Day", "*999#"));
		listDataProviders.add(new OfferDataProvider("Non Stop Offer", "For deactivation SMS unsub to 7141", "10","Onnet Min:Unlimited (except 7pm-10pm)", "Midnight same day", "*777#"));
		listDataProviders.add(new OfferDataProvider("Batooni Flight Monthly 1", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "500","600 Minutes", "30 Days", "*138#"));
		listDataProviders.add(new OfferDataProvider("Batooni Flight Monthly 2", "Landline only:UK,Italy,Germany,Spain,France,Australia,Greece,Netherlands,Sweden,Denmark,Norway,Malaysia", "1000","1200 Minutes", "30 Days", "*138#"));
		listDataProviders.add(new OfferDataProvider("Whatsapp Offer", "Dial *102# ,Charges 10 Paisa per inquiry, For deactivation SMS 'unsubsm' to 6464", "30+tax","4 GB WhatsApp Data", "30 Days", "*247#"));
		listDataProviders.add(new OfferDataProvider("IMO Offer", "For deactivation SMS unsub IMO to 6464", "30+tax","2 GB", "30 Day", "*466#"));


		return listDataProviders;
	}
}
