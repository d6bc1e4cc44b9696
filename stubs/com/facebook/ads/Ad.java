// Stand-in for the ad network SDK (com.facebook.ads), which no registry here serves: only what the
// app's screens use.
package com.facebook.ads;

/** An ad, as the listener's callbacks receive it. */
public interface Ad {
}
