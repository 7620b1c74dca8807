package com.prisanex.zong.packages.SMS;

import com.prisanex.zong.packages.Call.CallDataProvider;

/**
 * One SMS package as the grid and the detail screen show it.
 */
public class SmSDataProvider extends CallDataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
