// Stand-in for the AdMob SDK, which no registry here serves: only what AdsClasses calls.
package com.google.android.gms.ads;

public class AdSize {

    public static final int FULL_WIDTH = -1;
    static final int AUTO_HEIGHT = -2;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    final int height;

    public AdSize(int width, int height) {
        // Width is dropped in this stub; the real AdSize keeps it.
        this.height = height;
    }
}
