// Stand-in for the AdMob SDK, which no registry here serves: only what AdsClasses calls.
// Once loaded it shows a solid placeholder, full width and its size's height in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The id is ignored here; the AdMob AdView keeps it and requires it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Here only the network decides success, not an ad server.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(getContext(), new Runnable() {
            @Override
            public void run() {
                loaded = true;
                setBackgroundColor(Color.GRAY);
                requestLayout();
                Log.i("AdView", "AdMob banner loaded");
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                Log.i("AdView", "AdMob banner failed: no network");
                listener.onAdFailedToLoad(AdRequest.NETWORK_ERROR);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dp = adSize.height == AdSize.AUTO_HEIGHT ? 50 : adSize.height;
        int height = loaded ? Math.round(dp * getResources().getDisplayMetrics().density) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
