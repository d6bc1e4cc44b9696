/*
 * Presents a list of twenty-six handlers, sendP1 to sendP26, each of which fades the tapped view
 * and starts PDFVIEW with a part label and a file name from P1.pdf to P26.pdf. File numbers and
 * labels match only up to P4; after that, the inserted "A" and "B" labels make the file number run
 * ahead of the part number. Creating the activity initialises the Audience Network SDK, requests
 * one interstitial ad that is shown as soon as it loads, and then sets the toolbar's back arrow to
 * finish(). The ad object lives in a field shared by onCreate, the listener and onDestroy, which
 * releases it.
 */
package com.lordevo.constitutionofindia.unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordevo.constitutionofindia.PDFVIEW;
import com.lordevo.constitutionofindia.R;

/**
 * The activity holds no state beyond the ad; each tap builds its own Intent, so the handlers are
 * independent of one another and of the ad's progress.
 */
public class Sst extends AppCompatActivity {
    Toolbar mActionBar;
    private final String TAG=Sst.class.getSimpleName();
    /**
     * Assigned in onCreate before loadAd, because the listener's onAdLoaded and onDestroy both
     * reach the ad through this field rather than through a local.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar6; otherwise findViewById returns null and the later
        // setNavigationIcon call fails, after the ad request has already been sent.
        setContentView(R.layout.activity_sst);
        Toolbar toolbar = findViewById(R.id.toolbar6);
        // Initialises the SDK before the ad object is built from this context.
        AudienceNetworkAds.initialize(this);

        // The second argument is the placement id string under which this screen's ad is
        // requested.
        interstitialAd = new InterstitialAd(this, "YOUR_SST_PLACEMENT_ID");

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // Shows the ad as soon as it is ready, so it can appear on top of this list shortly
            // after the list opens.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // loadAd returns without waiting for the network, so the toolbar setup below still runs at
        // once, and the listener's callbacks arrive later. Because onError is empty, a failed load
        // leaves the screen without an ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // The navigation icon and back handler are set after the ad request, unlike the sibling
        // screen; since loading does not block, the order makes no visible difference to the user.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing returns to whichever screen started this one, and triggers onDestroy,
                // which releases the ad.
                finish();
            }
        });
    }

    /**
     * Handles a tap on the first entry; its public void (View) signature lets a layout's
     * android:onClick attribute bind to it. Each later handler repeats these steps with only the
     * two extras changed.
     */
    public void sendP1(View view) {
        // Fades the tapped view from alpha 1f to 0.8f as touch feedback; fillAfter stays false, so
        // the view returns to full alpha afterwards.
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // The action extra carries the part label, and the message extra carries the file name;
        // for P1 to P4, both carry the same number.
        pdfIntent.putExtra("action", "Part 1");
        pdfIntent.putExtra("message", "P1.pdf");
        startActivity(pdfIntent);
    }public void sendP2(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 2");
        pdfIntent.putExtra("message", "P2.pdf");
        startActivity(pdfIntent);
    }public void sendP3(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 3");
        pdfIntent.putExtra("message", "P3.pdf");
        startActivity(pdfIntent);
    }public void sendP4(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 4");
        pdfIntent.putExtra("message", "P4.pdf");
        startActivity(pdfIntent);
    }public void sendP5(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // The first point where label and file diverge: P5.pdf is sent with "Part 4A", so from
        // here the file number is one ahead of the part number, for example P6.pdf with "Part 5".
        pdfIntent.putExtra("action", "Part 4A");
        pdfIntent.putExtra("message", "P5.pdf");
        startActivity(pdfIntent);
    }public void sendP6(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 5");
        pdfIntent.putExtra("message", "P6.pdf");
        startActivity(pdfIntent);
    }public void sendP7(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 6");
        pdfIntent.putExtra("message", "P7.pdf");
        startActivity(pdfIntent);
    }public void sendP8(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 7");
        pdfIntent.putExtra("message", "P8.pdf");
        startActivity(pdfIntent);
    }public void sendP9(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 8");
        pdfIntent.putExtra("message", "P9.pdf");
        startActivity(pdfIntent);
    }public void sendP10(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 9");
        pdfIntent.putExtra("message", "P10.pdf");
        startActivity(pdfIntent);
    }public void sendP11(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // "Part 9A" comes from P11.pdf, and the next handler sends "Part 9B" with P12.pdf. This
        // widens the gap to three, so P13.pdf is sent with "Part 10".
        pdfIntent.putExtra("action", "Part 9A");
        pdfIntent.putExtra("message", "P11.pdf");
        startActivity(pdfIntent);
    }public void sendP12(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 9B");
        pdfIntent.putExtra("message", "P12.pdf");
        startActivity(pdfIntent);
    }public void sendP13(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 10");
        pdfIntent.putExtra("message", "P13.pdf");
        startActivity(pdfIntent);
    }public void sendP14(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 11");
        pdfIntent.putExtra("message", "P14.pdf");
        startActivity(pdfIntent);
    }public void sendP15(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 12");
        pdfIntent.putExtra("message", "P15.pdf");
        startActivity(pdfIntent);
    }public void sendP16(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 13");
        pdfIntent.putExtra("message", "P16.pdf");
        startActivity(pdfIntent);
    }public void sendP17(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 14");
        pdfIntent.putExtra("message", "P17.pdf");
        startActivity(pdfIntent);
    }public void sendP18(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // "Part 14A" comes from P18.pdf, raising the gap to four; P19.pdf then goes with "Part
        // 15".
        pdfIntent.putExtra("action", "Part 14A");
        pdfIntent.putExtra("message", "P18.pdf");
        startActivity(pdfIntent);
    }public void sendP19(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 15");
        pdfIntent.putExtra("message", "P19.pdf");
        startActivity(pdfIntent);
    }public void sendP20(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 16");
        pdfIntent.putExtra("message", "P20.pdf");
        startActivity(pdfIntent);
    }public void sendP21(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 17");
        pdfIntent.putExtra("message", "P21.pdf");
        startActivity(pdfIntent);
    }public void sendP22(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 18");
        pdfIntent.putExtra("message", "P22.pdf");
        startActivity(pdfIntent);
    }public void sendP23(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 19");
        pdfIntent.putExtra("message", "P23.pdf");
        startActivity(pdfIntent);
    }public void sendP24(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 20");
        pdfIntent.putExtra("message", "P24.pdf");
        startActivity(pdfIntent);
    }public void sendP25(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Part 21");
        pdfIntent.putExtra("message", "P25.pdf");
        startActivity(pdfIntent);
    }public void sendP26(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // The last entry keeps the gap of four: P26.pdf is sent with "Part 22". A new handler must
        // follow this offset, not assume that the file number equals the part number.
        pdfIntent.putExtra("action", "Part 22");
        pdfIntent.putExtra("message", "P26.pdf");
        startActivity(pdfIntent);
    }



    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onCreate assigned the field. The ad
        // is released before super.onDestroy runs, so nothing is left holding the activity once it
        // is gone.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
