/*
 * Inflates activity_main, then passes this activity to AdsClasses to initialise ads, load the
 * banner and load native ads with the arguments 1 and 2.
 */
package com.velvivik.RepairAutomaticTransmissionCar;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdsClasses.init(this);
        AdsClasses.loadBanner(this);
        AdsClasses.loadLoopNative(1, 2, this);
    }
}
