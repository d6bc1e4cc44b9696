// Stand-in for the ad network SDK (com.facebook.ads), which no registry here serves: only what the
// app's screens use.
package com.facebook.ads;

/** The error that onError receives. This stand-in never fails a load, so none is made. */
public class AdError {
}
