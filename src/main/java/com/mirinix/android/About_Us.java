/*
 * Shows the about screen full-screen with a banner ad, starting the mobile ads SDK with the app id
 * from string resources before the layout and ad request are set up.
 */
package com.mirinix.android;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class About_Us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The SDK is initialized before the layout is inflated, so the banner request below is
        // made only after initialization has been started.
        MobileAds.initialize(this, getResources().getString(R.string.App_id));
        setContentView(R.layout.about_us);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    @Override
    public void onBackPressed() {
        // Back only closes this screen; nothing is saved here.
        finish();
    }
}
