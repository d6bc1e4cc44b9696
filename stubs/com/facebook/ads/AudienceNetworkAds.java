// Stand-in for the ad network SDK (com.facebook.ads), which no registry here serves: only what the
// app's screens use.
package com.facebook.ads;

import android.content.Context;

/** Entry point of the ad network. The stand-in has no network to set up. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
