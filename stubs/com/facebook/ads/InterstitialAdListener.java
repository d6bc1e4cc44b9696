// Stand-in for the ad network SDK (com.facebook.ads), which no registry here serves: only what the
// app's screens use.
package com.facebook.ads;

/** Callbacks of an interstitial ad. */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
