/*
 * Binds each call package to a grid cell. It inflates the given layout once per row and caches its
 * text views in a ViewHolder stored as the row's tag, so recycled rows are rebound without new
 * lookups. getView takes the item by position from the list passed to the constructor, so the
 * adapter and its caller share that one list. The context must be an Activity, since inflation
 * casts it.
 */
package com.prisanex.zong.packages.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prisanex.zong.packages.R;

import java.util.ArrayList;

public class CallAdapter extends ArrayAdapter<CallDataProvider>{
    private int layoutResourceId;
    private Context context;
    private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // A null convertView means there is no recycled row to reuse, so the layout is inflated
        // and its views are looked up once here.
        if (row == null)
        {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price= (TextView) row.findViewById(R.id.price);
            holder.Volume= (TextView) row.findViewById(R.id.volume);
            holder.Activate= (TextView) row.findViewById(R.id.activate);

            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        CallDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // Shows the price wrapped as currency: "4+Tax" is displayed as "Rs. 4+Tax/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");


        return row;
    }

    /**
     * Holds one row's views so that a recycled row is rebound without findViewById calls.
     */
    static class ViewHolder
    {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
