// Stand-in for the StartApp SDK, which no registry here serves: only what AdsClasses calls.
// showAd logs one line in place of the full screen ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp ad shown for app " + StartAppSDK.appId);
    }
}
