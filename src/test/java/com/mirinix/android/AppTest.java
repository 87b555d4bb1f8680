/*
 * Runs the About_Us and Earn activities under Robolectric with the ad and wheel stubs. It checks
 * the banner, the fullscreen flag and back handling, then the once-a-day spin reward and how it is
 * saved to preferences. The spin helper clicks the rotate view and idles the main looper, so the
 * wheel steps posted by the stub run before assertions read toasts and preferences.
 */
package com.mirinix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void aboutUsShowsBannerFullScreenAndClosesOnBack() {
        About_Us about = Robolectric.buildActivity(About_Us.class).setup().get();
        assertTrue(about.findViewById(R.id.adView) instanceof AdView);
        assertTrue((about.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void spinOnceADayRewardsItsPointsAndHelloSavesTotal() {
        Earn earn = spin(Robolectric.buildActivity(Earn.class).setup().get());
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // A spin records today's day of month, which is why a second click on the same day is
        // refused, as the next toast check expects.
        assertEquals(day, earn.settings.getInt("Date_Spin", 0));
        assertEquals(earn.points + " Points Added", ShadowToast.getTextOfLatestToast());
        // The reward is whichever dummy2 item the stub wheel stops on, so only membership can be
        // checked, not a fixed value.
        assertTrue(Arrays.asList(earn.getResources().getStringArray(R.array.dummy2)).contains("" + earn.points));
        assertEquals(500 + earn.points, earn.sp.getInt("Total_Earning", 0));
        earn.findViewById(R.id.rotate).performClick();
        assertEquals("Spin Again Tomorrow", ShadowToast.getTextOfLatestToast());
        earn.findViewById(R.id.hello).performClick();
        assertTrue(earn.isFinishing());
    }

    @Test
    public void spinWithoutLoadedAdRewardsNothingAndBackSavesTotal() {
        Earn earn = spin(Robolectric.buildActivity(Earn.class).setup().get());
        // Resetting Date_Spin to 0 lets the same activity spin again today. The stub
        // interstitial's show clears its loaded flag, and this second spin is expected to find no
        // loaded ad.
        earn.editor1.putInt("Date_Spin", 0).apply();
        spin(earn);
        assertEquals("No Reward Without Internet Conncetion!", ShadowToast.getTextOfLatestToast());
        earn.onBackPressed();
        assertEquals(earn.Total_Reward1, earn.sp.getInt("Total_Earning", 0));
        assertTrue(earn.isFinishing());
    }

    private Earn spin(Earn earn) {
        earn.findViewById(R.id.rotate).performClick();
        // Nine seconds of looper time must cover the whole spin, because the stub posts each
        // rotation step on the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return earn;
    }
}
