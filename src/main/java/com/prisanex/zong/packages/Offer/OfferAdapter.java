/*
 * Binds a list of offers to grid cells for OffersFragment. getView inflates the given layout only
 * when no recycled view is passed in, keeps its text views in a ViewHolder stored as the view's
 * tag, and on reuse only refills title, volume and price from the item at that position. The list
 * passed in is the same one handed to the base ArrayAdapter.
 */
package com.prisanex.zong.packages.Offer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<OfferDataProvider> data = new ArrayList<>();

    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            // context must be an Activity or this cast fails; OffersFragment passes its
            // MainActivity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView)row.findViewById(R.id.pkg_title);
            holder.Price = (TextView)row.findViewById(R.id.price);
            holder.Volume = (TextView)row.findViewById(R.id.volume);
            holder.Activate = (TextView)row.findViewById(R.id.activate);
            row.setTag(holder);
        }
        else {
            holder = (ViewHolder)row.getTag();
        }
        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price view ends up showing the wrapped form, so a price of "16+tax" reads "Rs.
        // 16+tax/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }
    static class ViewHolder {
        TextView Title, Price, Volume, Activate;
    }
}
