/*
 * Presents a screen of twelve handlers, sendS1 to sendS12. Each one briefly fades the tapped view,
 * then starts PDFVIEW with the fixed action value "Sechdules" and a file name from S1.pdf to
 * S12.pdf. Creating the activity wires the toolbar's back arrow to finish(), initialises the
 * Audience Network SDK and requests one interstitial ad, which the ad's listener shows as soon as
 * it loads. The ad object sits in a field shared by onCreate, that listener and onDestroy, which
 * releases it when the activity goes away.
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
 * The activity holds no state beyond the ad, and each tap builds a fresh Intent, so the handlers
 * can run in any order and any number of times.
 */
public class Maths extends AppCompatActivity {
    Toolbar mActionBar;
    private final String TAG=Maths.class.getSimpleName();
    /**
     * Set once in onCreate and read later by the load listener and by onDestroy, so it must be
     * assigned before loadAd is called.
     */
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must contain toolbar3, because findViewById runs after this line and
        // a missing id would return null and fail at setNavigationIcon.
        setContentView(R.layout.activity_math);

        Toolbar toolbar = findViewById(R.id.toolbar3);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_left));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishing returns to whichever screen started this one, and through onDestroy it
                // also releases the ad.
                finish();
            }
        });

        // Initialises the SDK before any ad object is built from this context.
        AudienceNetworkAds.initialize(this);

        // The second argument is the placement id string under which the ad is requested.
        interstitialAd = new InterstitialAd(this, "YOUR_MATHS_PLACEMENT_ID");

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

            // Shows the ad the moment loading completes, so it can appear over this screen shortly
            // after the screen opens.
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

        // Loading is asynchronous: loadAd returns at once and the callbacks fire later. Because
        // onError does nothing, a failed load simply leaves the screen without an ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Handles a tap on the first entry; its public void (View) signature is what a layout's
     * android:onClick attribute needs in order to bind to it. sendS2 to sendS12 repeat these steps
     * and differ only in the file name.
     */
    public void sendS1(View view) {
        // Fades the tapped view from alpha 1f to 0.8f as touch feedback; fillAfter is left false,
        // so the view returns to full alpha when the animation ends.
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        // Both extras are plain strings: action carries the same value in all twelve handlers,
        // while message carries the file name, here S1.pdf.
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S1.pdf");
        startActivity(pdfIntent);
    }
    public void sendS2(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S2.pdf");
        startActivity(pdfIntent);
    }
    public void sendS3(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S3.pdf");
        startActivity(pdfIntent);
    }
    public void sendS4(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S4.pdf");
        startActivity(pdfIntent);
    }
    public void sendS5(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S5.pdf");
        startActivity(pdfIntent);
    }
    public void sendS6(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S6.pdf");
        startActivity(pdfIntent);
    }
    public void sendS7(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S7.pdf");
        startActivity(pdfIntent);
    }
    public void sendS8(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S8.pdf");
        startActivity(pdfIntent);
    }
    public void sendS9(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S9.pdf");
        startActivity(pdfIntent);
    }
    public void sendS10(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S10.pdf");
        startActivity(pdfIntent);
    }
    public void sendS11(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S11.pdf");
        startActivity(pdfIntent);
    }
    public void sendS12(View view) {
        Animation anim = new AlphaAnimation(1f, 0.8f);
        view.startAnimation(anim);
        Intent pdfIntent = new Intent(this, PDFVIEW.class);
        pdfIntent.putExtra("action", "Sechdules");
        pdfIntent.putExtra("message", "S12.pdf");
        startActivity(pdfIntent);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that is torn down before onCreate assigned the field;
        // the ad is destroyed before super.onDestroy runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
