package com.prisanex.zong.packages.Offer;

import com.prisanex.zong.packages.Call.CallDataProvider;

/**
 * One offer package as the grid and the detail screen show it.
 */
public class OfferDataProvider extends CallDataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
