// Stand-in for AndroidX AppCompat (only served as AARs): a plain platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * AndroidX's class extends FragmentActivity; this one extends plain Activity.
 */
public class AppCompatActivity extends Activity {
}
