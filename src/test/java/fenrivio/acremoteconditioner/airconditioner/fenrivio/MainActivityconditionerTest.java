/*
 * Tests the brand list that the launcher opens. It must hold 23 brands in the custom font with no
 * row ticked. Choosing a row must save that brand name to shared preferences, tick only that row
 * and start the connection screen. The settings menu item must also be handled. Every test starts
 * the activity through start(), which first checks the launcher target.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import ac.utils.Config;
import ac.utils.CustomTextView;
import remote.airconditioner.ac.control.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityconditionerTest {

    private MainActivityconditioner start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("remote.airconditioner.ac.control");
        // Fails early, before anything is built, if the manifest's launcher activity is not
        // MainActivityconditioner.
        assertEquals(MainActivityconditioner.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivityconditioner.class, launch).setup().get();
    }

    /**
     * Row -1 matches no index, so it asserts that every tick is GONE; row 2 asserts that row 2 is
     * VISIBLE and all others are GONE.
     */
    private void assertTickOn(ListView list, int row) {
        for (int i = 0; i < list.getCount(); i++) {
            View tick = list.getAdapter().getView(i, null, list).findViewById(R.id.imagetick);
            assertEquals("row " + i, i == row ? View.VISIBLE : View.GONE, tick.getVisibility());
        }
    }

    @Test
    public void launcherOpensTheBrandListInTheAppFont() {
        ListView list = start().findViewById(R.id.listview);
        assertEquals(23, list.getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.txtval);
        assertEquals("Daikin", first.getText().toString());
        assertTrue(first instanceof CustomTextView);
        // The shadow typeface records the asset font name it was loaded from.
        assertEquals("SF-UI-Text-Medium.otf", shadowOf(first.getTypeface()).getFontDescription().getFamilyName());
        assertTickOn(list, -1);
    }

    @Test
    public void choosingABrandStoresItMovesTheTickAndOpensTheConnectionScreen() {
        MainActivityconditioner activity = start();
        ListView list = activity.findViewById(R.id.listview);

        // The clicked view is null, so the listener gets only the position and the id, both 2,
        // which must be Blue star.
        list.performItemClick(null, 2, 2);
        assertEquals("Blue star", activity.getSharedPreferences(Config.prefsName, Context.MODE_PRIVATE)
                .getString(Config.tvName, null));
        assertTickOn(list, 2);
        assertEquals(remoteairconditioner.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Row 22 is the last of the 23 rows, and clicking it must clear the tick from row 2.
        list.performItemClick(null, 22, 22);
        assertTickOn(list, 22);
    }

    @Test
    public void settingsMenuItemIsHandled() {
        MainActivityconditioner activity = start();
        // RoboMenu starts empty, so findItem finds action_settings only if onCreateOptionsMenu
        // inflated it.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
