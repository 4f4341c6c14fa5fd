/*
 * Robolectric tests that launch MainActivity and drive AdsClasses against the ad SDK stubs, which
 * answer each load by posting to the main looper according to the active network. Tests switch the
 * network with network(), check ad frames with slot() and count shown interstitials with shown().
 */
package com.velvivik.RepairAutomaticTransmissionCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void printLog() {
        // Echoes the stubs' Log.i lines to the console as well as keeping them in ShadowLog.
        ShadowLog.stream = System.out;
    }

    /**
     * Returns the previous network so a test can restore it; null makes the stub loads post
     * failures.
     */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return before;
    }

    /**
     * Fails unless the frame holds exactly one child that is an AdView, and returns the frame for
     * visibility checks.
     */
    private static FrameLayout slot(MainActivity act, int id) {
        FrameLayout frame = act.findViewById(id);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
        return frame;
    }

    /**
     * Each stub show writes one line under its tag, so this counts the ads of that kind shown.
     */
    private static int shown(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void launch_fillsBannerAndBothNativeSlots() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        slot(act, R.id.bannerads);
        // The default Robolectric network is connected, so the stub loads succeed.
        assertEquals(View.VISIBLE, slot(act, R.id.ads_native_1).getVisibility());
        assertEquals(View.VISIBLE, slot(act, R.id.ads_native_2).getVisibility());
    }

    @Test
    public void noNetwork_chainGoesOnAndSlotsStayGone() {
        network(null);
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        slot(act, R.id.bannerads);
        // The banner AdView is still added offline, but the failed native loads must leave both
        // frames GONE.
        assertEquals(View.GONE, slot(act, R.id.ads_native_1).getVisibility());
        assertEquals(View.GONE, slot(act, R.id.ads_native_2).getVisibility());
    }

    @Test
    public void interstitialAds_takeTurnsAndFallBackToStartApp() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        // The AdMob interstitial loaded during setup, so this call shows it and sets the turn to
        // 2; the next shows StartApp and sets it to 1.
        AdsClasses.InterstitialAds(act);
        assertEquals(1, shown("InterstitialAd"));
        assertEquals(2, AdsClasses.getIsAd(act));
        AdsClasses.InterstitialAds(act);
        assertEquals(1, shown("StartAppAd"));
        assertEquals(1, AdsClasses.getIsAd(act));
        // The next AdMob ad is still loading after the last one closed.
        AdsClasses.InterstitialAds(act);
        assertEquals(1, shown("InterstitialAd"));
        assertEquals(2, shown("StartAppAd"));
        // The fallback leaves the turn at 1 rather than moving it on.
        assertEquals(1, AdsClasses.getIsAd(act));
    }

    @Test
    public void interstitialAdsAdmob_showsStartAppWhileLoading() {
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        AdsClasses.InterstitialAdsAdmob(act);
        assertEquals(1, shown("InterstitialAd"));
        // The looper was not idled, so no new AdMob ad has loaded and StartApp is shown instead.
        AdsClasses.InterstitialAdsAdmob(act);
        assertEquals(1, shown("InterstitialAd"));
        assertEquals(1, shown("StartAppAd"));
    }

    @Test
    public void interstitialAdsNoApplovin_fallbackKeepsItsOwnTurn() {
        // Launches offline so the setup loads fail, then restores the network.
        NetworkInfo online = network(null);
        MainActivity act = Robolectric.setupActivity(MainActivity.class);
        network(online);
        AdsClasses.setIsAd(act, 2);
        AdsClasses.InterstitialAdsNoApplovin(act);
        assertEquals(1, shown("StartAppAd"));
        assertEquals(1, AdsClasses.getNoAds(act));
        assertEquals(2, AdsClasses.getIsAd(act));
        // Delivers the pending load answers, which now succeed, so the next call can show AdMob.
        shadowOf(Looper.getMainLooper()).idle();
        AdsClasses.InterstitialAdsNoApplovin(act);
        assertEquals(1, shown("InterstitialAd"));
        assertEquals(2, AdsClasses.getNoAds(act));
    }
}
