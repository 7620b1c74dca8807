// Stand-in for the Facebook Audience Network SDK's banner view: ad services are not rebuilt here.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a plain grey box as tall as its size; loading fetches nothing.
 */
public class AdView extends View {

    /**
     * placementId is ignored here, unlike in the SDK.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
    }
}
