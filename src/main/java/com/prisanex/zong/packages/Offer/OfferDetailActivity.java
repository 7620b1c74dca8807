/*
 * Shows one offer's details from the six string extras that OffersFragment puts on its intent,
 * with an AdMob banner from the layout and a Facebook banner added in code. Activate places the
 * offer's code as a phone call once CALL_PHONE is granted. Share hands a plain-text summary to
 * whichever app the user picks from a chooser.
 */
package com.prisanex.zong.packages.Offer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.R;

public class OfferDetailActivity extends AppCompatActivity {
	private AdView adView;
	private AdView adView_rectanguler;
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms_detail_tel);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// The Facebook banner uses the banner placement id from resources and is added into
		// banner_container before it loads.
		adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);
		adView.loadAd();

		setSupportActionBar(toolbar);
		// Must come after setSupportActionBar, because the String overload below writes through
		// getSupportActionBar to the toolbar set there.
		setTitle("Offers");

		// These keys match the extras OffersFragment sets; the price arrives under "charges".
		String title = getIntent().getStringExtra("title");
		String detail = getIntent().getStringExtra("detail");
		String validity = getIntent().getStringExtra("validity");
		String volume = getIntent().getStringExtra("volume");
		String price = getIntent().getStringExtra("charges");
		final String code = getIntent().getStringExtra("code");

		TextView call_title =(TextView)findViewById(R.id.call_title);
		TextView call_detail =(TextView)findViewById(R.id.call_detail);
		TextView call_validity =(TextView)findViewById(R.id.call_validity);
		TextView call_volume =(TextView)findViewById(R.id.call_volume);
		TextView call_charges =(TextView)findViewById(R.id.call_charges);
		TextView call_code =(TextView)findViewById(R.id.call_code);

		call_title.setText(title);
		call_detail.setText(detail);
		call_validity.setText(validity);
		call_volume.setText(volume);
		// A charge of "70+tax" shows as "Rs.70+tax/-".
		call_charges.setText("Rs." + price + "/-");
		call_code.setText(code);

		Button bt_activate = (Button)findViewById(R.id.bt_activate);
		bt_activate.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// CALL_PHONE is granted at run time: until it is, Activate asks for it, and a press
				// after the grant calls.
				if (ContextCompat.checkSelfPermission(OfferDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(OfferDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
					return;
				}
				// In a tel: URI a bare '#' would begin a fragment and cut the code short, so each
				// '#' is encoded as %23 and "*2244#" keeps its trailing hash when dialled.
				String encodeCode = code.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"));
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + encodeCode));
				startActivity(callIntent);
			}
		});

		Button bt_share=(Button)findViewById(R.id.bt_share);
		bt_share.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
				// For the first offer the text starts "Activating Code: *2244#" followed by Price,
				// Validity, Volume and Detail lines; the code alone is also sent as the subject.
				String sendString = "Activating Code: "+ code + "\n" + "Price: " + price + "\n" + "Validity: " + validity + "\n" + "Volume: " + volume +"\n" + "Detail: " + detail ;
				sendIntent.putExtra(Intent.EXTRA_TEXT, sendString);
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});
	}
	/**
	 * Overload taking String, called from onCreate, that sets the toolbar's action bar title.
	 */
	public void setTitle(String title) {
		getSupportActionBar().setTitle(title);
	}
}
