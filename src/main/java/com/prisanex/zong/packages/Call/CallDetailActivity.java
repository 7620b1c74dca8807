/*
 * Shows one call package that arrives as Intent string extras, and loads a Google banner and a
 * Facebook banner. It offers two actions on the package's code. Activate dials the code through
 * ACTION_CALL once CALL_PHONE has been granted. Share sends a plain-text summary through a
 * chooser. Both click handlers capture the extras read in onCreate, so the keys here must match
 * the ones the caller puts in.
 */
package com.prisanex.zong.packages.Call;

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

public class CallDetailActivity extends AppCompatActivity {
    private AdView adView;
    private AdView adView_rectanguler;

    private InterstitialAd interstitialAd;

    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail_tel);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The Google banner comes from the layout. The Facebook banner below is built in code and
        // added to banner_container, so that view must be a LinearLayout in
        // activity_sms_detail_tel.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Instantiate an AdView view
        adView = new AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Must come before setTitle, which reads getSupportActionBar(); that returns null until a
        // toolbar is installed.
        setSupportActionBar(toolbar);
        setTitle("Call");


        Intent i = getIntent();
        final String title = i.getStringExtra("title");
        final String detail = i.getStringExtra("detail");
        final String validity = i.getStringExtra("validity");
        final String volume = i.getStringExtra("volume");
        final String charges = i.getStringExtra("charges");
        final String code = i.getStringExtra("code");

        TextView tvPkgTitle = (TextView) findViewById(R.id.call_title);
        tvPkgTitle.setText(title);

        TextView tvDetail = (TextView) findViewById(R.id.call_detail);
        tvDetail.setText(detail);

        TextView tvValidity = (TextView) findViewById(R.id.call_validity);
        tvValidity.setText(validity);

        TextView tvVolume = (TextView) findViewById(R.id.call_volume);
        tvVolume.setText(volume);

        TextView tvCharges = (TextView) findViewById(R.id.call_charges);
        // The currency wrapper is added only here: charges "5+Tax" shows as "Rs.5+Tax/-", while
        // the Share text uses the bare value.
        tvCharges.setText("Rs." + charges +"/-");

        TextView tvCode = (TextView) findViewById(R.id.call_code);
        tvCode.setText(code);

        Button Activate = (Button) findViewById(R.id.bt_activate);
        Activate.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // CALL_PHONE is granted at run time: until it is, Activate asks for it, and a press
                // after the grant calls.
                if (ContextCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 tags this request in the permission result callback. The call
                    // is not placed on this press.
                    ActivityCompat.requestPermissions(CallDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // Uri.encode leaves "*" unchanged, so only "#" changes, to "%23", which keeps it
                // from being read as a URI fragment. For example, "*3000#" is dialed as
                // "tel:*3000%23".
                String newCode=code.replace("*", Uri.encode("*"));
                newCode=newCode.replace("#", Uri.encode("#"));

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+newCode));
                startActivity(intent);
            }
        });

        Button Share = (Button) findViewById(R.id.bt_share);
        Share.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject carries only the code. The body lists the code, bare charges,
                // validity, volume and detail on separate lines, beginning for example "Activating
                // Code: *3000#\nPrice: 4+Tax".
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: " + code + "\nPrice: " + charges + "\nValidity: " + validity + "\nVolume: " + volume
                + "\nDetail: " + detail);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }






    /**
     * Overloads Activity.setTitle(CharSequence) for String arguments, so setTitle("Call") resolves
     * here and writes straight to the support action bar.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

}
