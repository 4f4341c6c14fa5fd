// Stand-in for the AdMob SDK, which no registry here serves: only what AdsClasses calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    static final int NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers later on the main thread: loaded with an active connected network, else failed. */
    static void answer(Context context, final Runnable loaded, final Runnable failed) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        // Only connectivity decides here; the real SDK asks the ad server.
        new Handler(Looper.getMainLooper()).post(online ? loaded : failed);
    }
}
