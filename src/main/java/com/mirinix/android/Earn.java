/*
 * Runs a once-a-day prize wheel whose result is credited to a points total kept in shared
 * preferences. A tap on the rotate layout checks the stored spin day, then spins the wheel and
 * records today. When the wheel stops, its label becomes the pending points and an interstitial ad
 * is shown. The points are added to the total only when that ad is closed. The total is written to
 * the "Earning" preferences on each credit and again when leaving by either back path, while
 * "Spins" holds the last spin day.
 */
package com.mirinix.android;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.Random;

public class Earn extends AppCompatActivity {
    Button backButton, watch_Video, Next_Video;
    TextView Video_Name;
    /**
     * editor writes the "Earning" preferences (the total) and editor1 writes the "Spins"
     * preferences (the last spin day).
     */
    SharedPreferences.Editor editor, editor1;
    SharedPreferences sp;
    SharedPreferences settings;
    /**
     * In-memory copy of the stored total, which starts at 500 when nothing has been saved yet.
     */
    int Total_Reward1;
    int dayOfMonth;
    /**
     * Value of the last wheel stop, held until the interstitial closes and it is credited.
     */
    int points;
    private RelativeLayout rotate;
    private SpinningWheelView wheelView;
    private InterstitialAd mInterstitialAd;

    Random r;

    static int randomNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.earn);

        settings = getSharedPreferences("Spins", MODE_PRIVATE);
        editor1 = settings.edit();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        backButton = findViewById(R.id.hello);
        Video_Name = findViewById(R.id.Video_Name);
        watch_Video = findViewById(R.id.watch_Video);
        Next_Video = findViewById(R.id.Next_Video);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // editor is assigned further down in onCreate, but clicks only arrive after
                // onCreate returns, so it is set by then.
                editor.putInt("Total_Earning", Total_Reward1);
                editor.apply();
                finish();
            }
        });
        watch_Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Next_Video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Crediting happens on close, so a reward needs the ad to have been shown first;
                // points was set in onStopRotation.
                Toast.makeText(getApplicationContext(), points + " Points Added", Toast.LENGTH_SHORT).show();
                Total_Reward1 = Total_Reward1 + points;
                editor.putInt("Total_Earning", Total_Reward1);
                editor.apply();
            }
        });


        sp = getSharedPreferences("Earning", MODE_PRIVATE);
        editor = sp.edit();
        // With no saved total, the default of 500 is used.
        Total_Reward1 = sp.getInt("Total_Earning", 500);
        rotate = findViewById(R.id.rotate);
        wheelView = findViewById(R.id.wheel);
        wheelView.setItems(R.array.dummy2);
        // Spinning is started from the rotate layout's click handler rather than from the wheel
        // itself.
        wheelView.setEnabled(false);
        wheelView.setOnRotationListener(new SpinningWheelView.OnRotationListener<String>() {
            @Override
            public void onRotation() {
                // Reloads the persisted total at spin start, so the credit on ad close builds on
                // the saved value.
                Total_Reward1 = sp.getInt("Total_Earning", 500);

            }

            @Override
            public void onStopRotation(String item) {
                // Wheel labels must be integer strings; a label such as "50" gives 50 points,
                // while a non-numeric label throws NumberFormatException.
                points = Integer.parseInt(item);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // Without a loaded ad nothing is credited, although points still holds the new
                    // value.
                    Toast.makeText(getApplicationContext(), "No Reward Without Internet Conncetion!", Toast.LENGTH_LONG).show();
                }
            }
        });

        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                // one spin per day: the last spin's day of month is stored
                if (dayOfMonth == settings.getInt("Date_Spin", 0)) {
                    Toast.makeText(getApplicationContext(), "Spin Again Tomorrow", Toast.LENGTH_SHORT).show();

                } else {
                    // The spin day is stored as soon as the spin starts, so the day is used up
                    // even if no ad is shown and no points are credited.
                    wheelView.rotate(50, generateRandom(2000, 8000), generateRandom(0, 20));
                    editor1.putInt("Date_Spin", dayOfMonth);
                    editor1.apply();

                }

            }
        });

    }

    private int generateRandom(int min, int max) {
        Random rand = new Random();
        // Both bounds are inclusive. For (2000, 8000), nextInt(6001) gives 0 to 6000, and adding
        // 2000 yields 2000 to 8000.
        return rand.nextInt((max - min) + 1) + min;
    }

    @Override
    public void onBackPressed() {
        editor.putInt("Total_Earning", Total_Reward1);
        // commit writes synchronously, so the total is stored before the activity finishes.
        editor.commit();
        finish();

    }
}
