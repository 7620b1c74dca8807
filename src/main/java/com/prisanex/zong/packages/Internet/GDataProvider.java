package com.prisanex.zong.packages.Internet;

import com.prisanex.zong.packages.Call.CallDataProvider;

/**
 * One 3G/4G package as the grid and the detail screen show it.
 */
public class GDataProvider extends CallDataProvider {

    /**
     * Adds no field; tests read every page's items as CallDataProvider.
     */
    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
