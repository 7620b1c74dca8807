// Stand-in for the Facebook Audience Network SDK's interstitial: ad services are not rebuilt here.
// The app only declares fields of this type and never creates one.
package com.facebook.ads;

public class InterstitialAd {
}
