/*
 * Binds SmSDataProvider items to grid cells inflated from the given layout, reusing recycled cells
 * through a ViewHolder kept in the view tag so each cell's views are looked up only once.
 */
package com.prisanex.zong.packages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider>{
    private Context context;
    private int layoutResourceId;
    private ArrayList<SmSDataProvider> data = new ArrayList<>();
    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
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
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity, as SMSFragment does.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title  = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price  = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // Reads from the same list handed to the ArrayAdapter constructor, so position indexes the
        // items the adapter reports.
        SmSDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // Replaces the plain price set above with a formatted one: a price of "50" shows as "Rs.
        // 50/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    static class ViewHolder
    {

        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
