/*
 * Lists fixed USSD codes and SMS instructions, each paired with a short label, in a ListView with
 * a Google banner below. The data is built on each view creation and handed to SecCodesAdapter
 * with the new_adapter row layout. A static helper can set a ListView's height to the full height
 * of its rows and dividers.
 */
package com.prisanex.zong.packages.ZongCodes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.prisanex.zong.packages.MainActivity;
import com.prisanex.zong.packages.R;
import com.prisanex.zong.packages.SecCodesAdapter;
import com.prisanex.zong.packages.SecDataProvider;

import java.util.ArrayList;

public class ZongFragment  extends Fragment {
    MainActivity mMainActivity;
    AdRequest adRequest;

    SecCodesAdapter impAdapter;
    ListView codesListView;

    //Static Methods
    public static ZongFragment newInstance() {
        return new ZongFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imp_codes, container,false);
        // The host must be MainActivity, since the cast fails otherwise; the instance is passed to
        // the adapter as its context.
        mMainActivity = (MainActivity) getActivity();

        codesListView = (ListView) view.findViewById(R.id.lisst);

        impAdapter = new SecCodesAdapter(mMainActivity,R.layout.new_adapter,getData());
        codesListView.setAdapter(impAdapter);


        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return view;
    }
    /**
     * Nineteen entries in display order; the first string is a dial code or instruction text and
     * the second is its label, such as "*222#" with "Check Balance".
     */
    private ArrayList<SecDataProvider> getData() {
        final ArrayList<SecDataProvider> imageItems = new ArrayList<>();
        imageItems.add(new SecDataProvider("*222#","Check Balance"));
        imageItems.add(new SecDataProvider("*102#","Check Internet MBs"));
        imageItems.add(new SecDataProvider("*102*3#","Check SMS"));
        imageItems.add(new SecDataProvider("Send empty msg to 911","Advance Balance"));
        imageItems.add(new SecDataProvider("send 'mobile no.amount' to 999(i.e 03121234567.amount)and confirm by Y","Balance Share"));
        imageItems.add(new SecDataProvider("Send 'All' (Set Modle i.e) 'Samsung' to 5800","Internet settings"));
        imageItems.add(new SecDataProvider("*Send P' to 102#","Check Minutes"));
        imageItems.add(new SecDataProvider("*8#","Check SIM Number"));
        imageItems.add(new SecDataProvider("*6464*4#","Get Free Facebook"));
        imageItems.add(new SecDataProvider("Send 'Y' to 3733","SIM Put Offers"));
        imageItems.add(new SecDataProvider("Dial *247# to subscribe","Free WhatsApp Offer"));
        imageItems.add(new SecDataProvider("You can call 310 from your Zong number 24/7.","Zong Customer Care"));
        imageItems.add(new SecDataProvider("*345*907#","Djuice Download offer"));
        imageItems.add(new SecDataProvider("From a Zong mobile number , Type an SMS PUK mobile number to 380","How to unblock SIM Puk Code / Pin Code"));
        imageItems.add(new SecDataProvider("Dial 230 or send SUB to 230","Activate Zong Dial Tune"));
        imageItems.add(new SecDataProvider("Send UNSUB to 230","De-activate Zong Dial Tune"));
        imageItems.add(new SecDataProvider("Send Sub to 6226","Activate Zong Missed Call Alerts"));
        imageItems.add(new SecDataProvider("Send Unsub to 6226","De-Activate Zong Missed Call Alerts"));
        imageItems.add(new SecDataProvider("Dial *101*< add 15 digit Code> press #","Card Recharge"));


        return imageItems;

    }


    /**** Sets the ListView height to the summed height of all its items and dividers. ****/
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // Without an adapter there is nothing to measure, so the current height is left as it is.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, then measured with a spec of 0, which
            // is MeasureSpec.UNSPECIFIED, so it reports its natural height.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Rows plus one divider between each pair: three 100 px rows with 2 px dividers give 300 +
        // 2 × 2 = 304 px. With no rows the result is minus one divider height.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // The new height takes effect on the next layout pass, which requestLayout schedules.
        listView.requestLayout();
    }
}
