/*
 * Shows rows of code and detail text. Each row has a copy button that puts the code on the
 * clipboard and a send button that shares it as plain text. Rows are inflated once and recycled
 * through a ViewHolder tag. The button listeners are attached again on every bind, so they act on
 * the row's current item. The context must be an Activity for inflation, and it also starts the
 * share.
 */
package com.prisanex.zong.packages;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SecCodesAdapter extends ArrayAdapter<SecDataProvider>{
    private int layoutResourceId;
    private Context context;
    private ArrayList<SecDataProvider> data = new ArrayList<SecDataProvider>();
    private ClipboardManager myClipboard;
    private ClipData myClip;

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;



    public SecCodesAdapter(Context context, int layoutResourceId, ArrayList<SecDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null)
        {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.Code= (TextView) row.findViewById(R.id.code);
            holder.Detail= (TextView) row.findViewById(R.id.detail);
            holder.Copy = (ImageView) row.findViewById(R.id.imageButtonCopy);
            holder.Send = (ImageView) row.findViewById(R.id.imageButtonSend);


            row.setTag(holder);
            // Fetched only when a row is first inflated. A button click can only come from an
            // inflated row, so the clipboard is set before any click reads it.
            myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        SecDataProvider item = data.get(position);
        holder.Code.setText(item.getCode());
        holder.Detail.setText(item.getDetail());
        holder.Copy=(ImageView) row.findViewById(R.id.imageButtonCopy);
        holder.Send =(ImageView) row.findViewById(R.id.imageButtonSend);

        // The listeners read the code text from the row's views at click time. After recycling,
        // they copy or send whichever item was bound last, not the item the row was first made
        // for.
        final ViewHolder capturedHolder = holder;
        holder.Copy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String text = capturedHolder.Code.getText().toString();
                // "text" is the clip label. myClip is shared by all rows and replaced on each
                // copy.
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), "Code Copied", Toast.LENGTH_SHORT).show();
            }
        });

        holder.Send.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {

                // Started without a chooser, and the shared text is the code alone, with no detail
                // line.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                String code = capturedHolder.Code.getText().toString();
                i.putExtra(Intent.EXTRA_TEXT, code);
                context.startActivity(i);

            }
        });

        return row;
    }





    /**
     * Caches a row's four views so that recycled rows skip the lookups.
     */
    static class ViewHolder
    {
        TextView Code;
        TextView Detail;
        ImageView Send;
        ImageView Copy;
    }
}
