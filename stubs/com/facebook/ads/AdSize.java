// Stand-in for the Facebook Audience Network SDK's ad sizes: ad services are not rebuilt here.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    /** The height in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
