/*
 * Shows one package passed in through Intent extras, with a Google banner and a Facebook banner,
 * and offers two actions. Activate dials the package code as a tel: URI once the CALL_PHONE
 * permission is held. Share sends the package fields as plain text through a chooser. The extras
 * keys must match the ones SMSFragment writes: title, detail, validity, volume, charges and code.
 */
package com.prisanex.zong.packages.SMS;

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
import com.prisanex.zong.packages.MainActivity;
import com.prisanex.zong.packages.R;

public class SmsDetailActivity extends AppCompatActivity {
    MainActivity mMainActivity;
    AdRequest adRequest;
    private AdView adView_rectanguler, adView;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail_tel);

        // The Google banner comes from the layout and loads with a default request; the Facebook
        // banner is created in code and added to banner_container below.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Calls the String overload defined below, which writes to the support action bar, so it
        // has to follow setSupportActionBar.
        setTitle("Package Detail");
        String title = getIntent().getStringExtra("title");
        final String detail = getIntent().getStringExtra("detail");
        final String validity = getIntent().getStringExtra("validity");
        final String volume = getIntent().getStringExtra("volume");
        final String charges = getIntent().getStringExtra("charges");
        // The extras are final because the click listeners capture them. The charges line below
        // wraps the value, so "4+tax" shows as "Rs.4+tax/-".
        final String code = getIntent().getStringExtra("code");
        ((TextView)findViewById(R.id.call_title)).setText(title);
        ((TextView)findViewById(R.id.call_detail)).setText(detail);
        ((TextView)findViewById(R.id.call_validity)).setText(validity);
        ((TextView)findViewById(R.id.call_volume)).setText(volume);
        ((TextView)findViewById(R.id.call_charges)).setText("Rs." + charges + "/-");
        ((TextView)findViewById(R.id.call_code)).setText(code);
        Button active = (Button) findViewById(R.id.bt_activate);
        Button share = (Button) findViewById(R.id.bt_share);
        active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CALL_PHONE is granted at run time: until it is, Activate asks for it, and a press
                // after the grant calls.
                if (ContextCompat.checkSelfPermission(SmsDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 tags the permission result; the press itself ends here
                    // without dialing.
                    ActivityCompat.requestPermissions(SmsDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // Each # is percent-encoded so the tel: URI keeps it, while Uri.encode leaves * as
                // it is: for example "*704#" becomes "*704%23". A code given as text, such as "Send
                // 'sub' to 701", is dialed as it stands.
                String activate = code.replace("*", Uri.encode("*"));
                String phone_Nmbr = activate.replace("#", Uri.encode("#"));

                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why the permission check above is needed.
                Intent intent_Call = new Intent(Intent.ACTION_CALL);
                // For "*704#" the data becomes tel:*704%23.
                intent_Call.setData(Uri.parse("tel:"+phone_Nmbr));
                startActivity(intent_Call);
            }
        });
         share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Share code
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The code alone is the subject, and the body lists code, price, validity, volume
                // and detail one per line.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\n" + "Price: " + charges + "\n" + "Validity: " + validity + "\n" + "Volume: " + volume + "\n" + "Detail: " + detail);
                // The chooser lets the user pick the sending app each time instead of using a
                // default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    public void setTitle(String title){
        getSupportActionBar().setTitle(title);
    }
}
