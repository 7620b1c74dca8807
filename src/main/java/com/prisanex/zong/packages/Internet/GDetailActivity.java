/*
 * Shows one package's details, which the grid screen passes in as string extras, and offers two
 * actions: dialing the package's code as a phone call and sharing its details as plain text. Two
 * banner ads load when the screen opens, one from Google Mobile Ads and one from the
 * com.facebook.ads library. The extras are held in final locals that both click listeners read.
 * The toolbar title is set through the support action bar once that bar is installed.
 */
package com.prisanex.zong.packages.Internet;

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
import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.R;

public class GDetailActivity extends AppCompatActivity {
    AdRequest adRequest;
    private com.facebook.ads.AdView adView, adView_rectanguler;
    private com.facebook.ads.InterstitialAd interstitialAd;
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_detail_tel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The banner is created in code, placed into banner_container and then loaded, using the
        // placement id from string resources.
        adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.placement_id_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // This must run before the setTitle call below, because the overridden setTitle goes
        // through getSupportActionBar, which would return null without it.
        setSupportActionBar(toolbar);
        setTitle("3G/4G");
        Intent intentFrag = getIntent();
        // The extras are final so the anonymous listeners below can capture them. A missing key
        // yields null, which setText shows as empty text.
        final String title = intentFrag.getStringExtra("title");
        final String detail = intentFrag.getStringExtra("detail");
        final String validity = intentFrag.getStringExtra("validity");
        final String volume = intentFrag.getStringExtra("volume");
        final String charges = intentFrag.getStringExtra("charges");
        final String code = intentFrag.getStringExtra("code");
        TextView m_title = (TextView) findViewById(R.id.call_title);
        TextView m_detail = (TextView) findViewById(R.id.call_detail);
        TextView m_validity = (TextView) findViewById(R.id.call_validity);
        TextView m_volume = (TextView) findViewById(R.id.call_volume);
        TextView m_charges = (TextView) findViewById(R.id.call_charges);
        TextView m_code = (TextView) findViewById(R.id.call_code);
        Button activate = (Button) findViewById(R.id.bt_activate);
        Button share = (Button) findViewById(R.id.bt_share);
        m_title.setText(title);
        m_detail.setText(detail);
        m_validity.setText(validity);
        m_volume.setText(volume);
        // Charges arrive as text such as "30+tax", which is shown here as "Rs.30+tax/-".
        m_charges.setText("Rs."+charges+"/-");
        m_code.setText(code);
        activate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // CALL_PHONE is granted at run time: until it is, Activate asks for it, and a press
                // after the grant calls.
                if (ContextCompat.checkSelfPermission(GDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                // '*' and '#' go through Uri.encode before going into the tel: URI, because a raw
                // '#' would be parsed as the fragment and dropped from the dialed number. For
                // example, "*6464#" becomes "*6464%23", since '*' stays as is under Uri.encode.
                String pound_replaced = code.replace("*", android.net.Uri.encode("*"));
                pound_replaced = pound_replaced.replace("#",android.net.Uri.encode("#"));
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + pound_replaced));
                startActivity(intent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, code);
                // The share body puts each field on its own line. For the first grid entry it
                // begins "Activating Code: *247#", then "Price: 30+tax" on the next line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Activating Code: "+code+"\nPrice: "+charges+"\nValidity: "+validity+"\nVolume: "+volume+"\nDetail: "+detail);
                sendIntent.setType("text/plain");
                // createChooser shows the system app picker titled "Share via" instead of sending
                // straight to a default handler.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });


    }
    /**
     * Sends titles to the toolbar installed as the support action bar rather than to the window
     * title.
     */
    public void setTitle(String newTitle) {
        getSupportActionBar().setTitle(newTitle);
    }
}
