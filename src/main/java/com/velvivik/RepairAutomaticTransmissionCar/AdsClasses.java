/*
 * Sets up and shows AdMob and StartApp ads for an activity. init must run before any interstitial
 * call, because it creates the single shared interstitial that the show methods use and that
 * adListener reloads after each close. InterstitialAds and InterstitialAdsNoApplovin each switch
 * between AdMob and StartApp on every call, keeping their own 1/2 counter in private
 * SharedPreferences so the switching carries across app restarts. loadLoopNative fills numbered
 * frame layouts one at a time, and loadBanner puts one smart banner into the layout with the id
 * name "bannerads".
 */
package com.velvivik.RepairAutomaticTransmissionCar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.UnsupportedEncodingException;

public class AdsClasses {

    public static final int ADS_ON = 1;
    public static final int DEBUG_MODE = 0;

    public static final String STARTAPP_ID = "YOUR_STARTAPP_ID";

    /**
     * Filled by initAdmob from a Base64-decoded string. If decoding throws, it keeps its earlier
     * value, which is null on the first run.
     */
    public static String interstitialAdUnitId;

    public static String bannerAdUnitId;

    public static final String FILE_LOCATION = "https://files.example/v0/b/YOUR_BUCKET/o/YOUR_FILE.zip?alt=media&token=YOUR_TOKEN";
    public static final String File_Extention = "zip";

    /**
     * Global Settings for admob
     */
    public static final int AD_SIZE = 250;
    public static final int AD_SHOW_PER_CLICKS = 300;


    /**
     * Created by initAdmob and shared by adListener and every interstitial show method. Those
     * methods expect it to exist, so init must have run first.
     */
    private static InterstitialAd interstitialAd;

    public static final String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";

    /**
     * Building Request Ads
     */

    public static AdRequest adsRequest() {
        return new AdRequest.Builder().build();
    }


    /**
     * Initializes the full screen ads ( interstitial )
     *
     * @param act
     */

    public static void init(Context act) {
        initAds(act);

    }


    /**
     * Initializes the AdMob interstitial
     *
     * @param act
     */

    public static void initAds(Context act) {
        initAdmob(act);
    }

    /**
     * After an ad is closed, a new one is requested so the next show call can find a loaded ad.
     * The other callbacks only defer to the SDK defaults.
     */
    private static AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            interstitialAd.loadAd(adsRequest());
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }
    };

    private static void initAdmob(Context act) {
        /** setup ads id */
        try {
            interstitialAdUnitId = new String(android.util.Base64.decode("Y2EtYXBwLXB1Yi0yOTcwMTI1NjQ0OTIzODIwLzIyNDIyMDEzMzc=", android.util.Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Calling init again replaces the shared interstitial with a new one and starts a new
        // load.
        interstitialAd = new InterstitialAd(act);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(adsRequest());

    }


    // Alternates between the AdMob interstitial and a StartApp ad on each call
    public static void InterstitialAds(Context act) {

        // With nothing stored the counter reads 1, so the first call after install tries AdMob.
        final int is_ads = getIsAd(act);
        if (is_ads == 1) {
            // The counter is flipped before showing, so the next call uses the other network
            // whether or not this ad appears.
            setIsAd(act, 2);

            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd(adsRequest());
                // The counter now reads 2, so this recursive call goes straight to StartApp and
                // sets the counter back to 1. The counter therefore stays at 1 until an AdMob ad
                // is actually shown.
                InterstitialAds(act);
            }

        } else if (is_ads == 2) {

            setIsAd(act, 1);
            com.startapp.android.publish.adsCommon.StartAppSDK.init(act, STARTAPP_ID, true);
            com.startapp.android.publish.adsCommon.StartAppAd.showAd(act);
        }

    }

    public static void InterstitialAdsNoApplovin(Context act) {
        final int is_ads = getNoAds(act);
        if (is_ads == 1) {
            setNoAds(act, 2);
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                interstitialAd.loadAd(adsRequest());
                // The value is already 2 here, so this call takes the StartApp branch and resets
                // the value to 1.
                InterstitialAdsNoApplovin(act);
            }

        } else if (is_ads == 2) {

            setNoAds(act, 1);
            com.startapp.android.publish.adsCommon.StartAppSDK.init(act, STARTAPP_ID, true);
            com.startapp.android.publish.adsCommon.StartAppAd.showAd(act);
        }

    }

    /**
     * Shows a loaded AdMob interstitial if there is one. Otherwise it requests a new AdMob ad and
     * shows a StartApp ad in its place, and no counter is involved.
     */
    public static void InterstitialAdsAdmob(Context act) {

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd(adsRequest());
            com.startapp.android.publish.adsCommon.StartAppSDK.init(act, STARTAPP_ID, true);
            com.startapp.android.publish.adsCommon.StartAppAd.showAd(act);
        }

    }

    public static void setIsAd(Context context, int val) {
        try {
            // Uses its own preference file, separate from the NoApplovin counter, so the two
            // switching sequences advance independently. commit writes the value synchronously,
            // and any exception is swallowed, which leaves the stored value unchanged.
            android.content.SharedPreferences.Editor e = context.getSharedPreferences("_ads_data", Activity.MODE_PRIVATE).edit();
            e.putInt("_ads_data_val", val);
            e.commit();
        } catch (Exception e) {
        }
    }

    public static int getIsAd(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("_ads_data", Activity.MODE_PRIVATE);
        return prefs.getInt("_ads_data_val", 1);
    }

    public static void setNoAds(Context context, int val) {
        try {
            // Works the same way as setIsAd, but writes to the "_noads_data" file.
            android.content.SharedPreferences.Editor e = context.getSharedPreferences("_noads_data", Activity.MODE_PRIVATE).edit();
            e.putInt("_noads_data_val", val);
            e.commit();
        } catch (Exception e) {
        }
    }

    public static int getNoAds(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("_noads_data", Activity.MODE_PRIVATE);
        return prefs.getInt("_noads_data_val", 1);
    }

    // Loads a banner into ads_native_<current>, then continues with the next slot up to totalAds
    public static void loadLoopNative(final int current, final int totalAds, final Activity act) {
        if (current <= totalAds) {
            // Each call allocates its own array, and only the current index is filled. The
            // listener uses it to reach this call's layout.
            final FrameLayout[] frameLayouts = new FrameLayout[totalAds + 1];
            // The layout is found by building the resource name, for example "ads_native_2" when
            // current is 2.
            frameLayouts[current] = act.findViewById(act.getResources().getIdentifier("ads_native_" + current, "id", act.getPackageName()));

            AdRequest adRequest = adsRequest();
            final AdView nativeAdView = new AdView(act.getApplication());
            nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AD_SIZE));
            nativeAdView.setAdUnitId("YOUR_ADMOB_NATIVE_BANNER_ID");
            frameLayouts[current].addView(nativeAdView);
            nativeAdView.loadAd(adRequest);
            nativeAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    loadLoopNative(current + 1, totalAds, act);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // A slot is made visible only after a successful load. A slot whose load fails
                    // keeps its existing visibility.
                    frameLayouts[current].setVisibility(View.VISIBLE);
                    loadLoopNative(current + 1, totalAds, act);
                }
            });

        }
    }


    public static void loadBanner(Activity act) {
        try {
            bannerAdUnitId = new String(android.util.Base64.decode("Y2EtYXBwLXB1Yi0yOTcwMTI1NjQ0OTIzODIwLzEyMTI5MDExMzk=", android.util.Base64.DEFAULT), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Needs a layout whose id name is "bannerads" in the activity's current content view.
        FrameLayout Bannerads = act.findViewById(act.getResources().getIdentifier("bannerads", "id", act.getPackageName()));
        AdRequest adRequest = adsRequest();
        final AdView Banner = new AdView(act.getApplication());
        // SMART_BANNER lets the SDK pick the banner height from the screen size, unlike the fixed
        // AD_SIZE used for the numbered slots.
        Banner.setAdSize(AdSize.SMART_BANNER);
        Banner.setAdUnitId(bannerAdUnitId);
        Bannerads.addView(Banner);
        Banner.loadAd(adRequest);
        Banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });


    }
}
