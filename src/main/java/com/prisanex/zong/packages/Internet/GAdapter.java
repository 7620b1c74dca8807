/*
 * Binds a list of GDataProvider items to rows, inflating the given row layout and filling in the
 * title, volume and price text for each position. Rows are recycled: a ViewHolder is built when a
 * row is first inflated, stored as the row's tag, and reused when that view comes back as
 * convertView.
 */
package com.prisanex.zong.packages.Internet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {
    private int layoutResourceId;
    private Context context;
    /**
     * Caches the row's TextView lookups so that a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView Title;
        TextView Volume;
        TextView Activate;
        TextView Price;
    }
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();
    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        GDataProvider interNet = data.get(position);
        holder.Title.setText(interNet.getTitle());
        holder.Price.setText(interNet.getPrice());
        holder.Volume.setText(interNet.getVolume());

        // This text replaces the price set just above, so an item priced "30+tax" shows as "Rs.
        // 30+tax/-".
        holder.Price.setText("Rs. " + interNet.getPrice() + "/-");

        return row;
    }
}
