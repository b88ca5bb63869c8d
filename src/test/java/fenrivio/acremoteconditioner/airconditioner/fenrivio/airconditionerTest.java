/*
 * Tests the remote screen. Plus and minus must clamp the shown temperature to 18 through 32, and
 * the setting button must open the connection screen. A rate prompt must appear on each start
 * until Yes is chosen. Yes records MEM2 as 1 and opens the store page, and it falls back to the
 * web page when no app can handle the market link.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import remote.airconditioner.ac.control.R;

@RunWith(RobolectricTestRunner.class)
public class airconditionerTest {

    private airconditioner start() {
        return Robolectric.buildActivity(airconditioner.class).setup().get();
    }

    /**
     * The temp view must hold a bare integer; any other text throws NumberFormatException and
     * fails the test.
     */
    private int shown(TextView temp) {
        return Integer.parseInt(temp.getText().toString());
    }

    @Test
    public void plusAndMinusStepTheTemperatureWithinBoundsAndSettingsOpensTheConnection() {
        airconditioner activity = start();
        TextView temp = activity.findViewById(R.id.temp);
        assertTrue(activity.findViewById(R.id.image_fan_swing).getAnimation() instanceof RotateAnimation);

        // Climbs from whatever value the screen starts at, checking that each click adds exactly
        // one.
        for (int t = shown(temp); t < 32; t++) {
            activity.findViewById(R.id.plus).performClick();
            assertEquals(t + 1, shown(temp));
        }
        // At the upper bound, one more plus must leave it at 32.
        activity.findViewById(R.id.plus).performClick();
        assertEquals(32, shown(temp));
        // Fourteen clicks take it from 32 down to 18, one degree each.
        for (int t = 32; t > 18; t--) {
            activity.findViewById(R.id.minus).performClick();
            assertEquals(t - 1, shown(temp));
        }
        // At the lower bound, a further minus changes nothing.
        activity.findViewById(R.id.minus).performClick();
        assertEquals(18, shown(temp));

        activity.findViewById(R.id.setting).performClick();
        assertEquals(remoteairconditioner.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Acts on the newest dialog, which is the prompt shown during setup. Idling the main looper
     * runs the dismissal posted by the click, so isShowing is false afterwards.
     */
    private AlertDialog clickRatePrompt(int button) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Help Me. Give us 5 Stars", shadowOf(prompt).getMessage().toString());
        prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        return prompt;
    }

    @Test
    public void ratePromptShowsUntilYesOpensTheStorePage() {
        start();
        clickRatePrompt(DialogInterface.BUTTON_NEGATIVE);

        // No stores nothing, so the second start prompts again.
        airconditioner activity = start();
        AlertDialog prompt = clickRatePrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("MEM2", 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=remote.airconditioner.ac.control", store.getDataString());

        // A third start after Yes must create no dialog, so the latest dialog is still the one
        // answered above.
        start();
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void yesWithoutAStoreAppOpensTheStorePageInTheBrowser() {
        airconditioner activity = start();
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=remote.airconditioner.ac.control"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities makes startActivity throw when nothing resolves the intent. Only the
        // https store URL is given a handler, so the market intent fails and the browser link is
        // the one that gets started.
        shadowOf(activity.getApplication()).checkActivities(true);

        clickRatePrompt(DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
