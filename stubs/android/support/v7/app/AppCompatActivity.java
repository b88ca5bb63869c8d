// Stand-in for Android's support library (not served by the registries here):
// the activities call only Activity's members, so it adds nothing to Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme, unlike the real class.
 */
public class AppCompatActivity extends Activity {
}
