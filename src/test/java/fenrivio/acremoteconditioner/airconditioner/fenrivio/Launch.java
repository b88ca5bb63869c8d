/*
 * Resolves the launcher intent's component class by name, runs it through Robolectric's full
 * create-start-resume setup, and prints the activity title and then the txtval text of every list
 * row; it asserts nothing, so it fails only if a lookup or a cast throws.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.airconditioner.ac.control.R;

// Starts the app as its launcher would and prints what its first screen shows: `mvn -q test -Dtest=Launch`.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("remote.airconditioner.ac.control");
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        System.out.println(activity.getTitle());
        ListView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            // Passing null as convertView makes the adapter build a new row for each position, so
            // every row is read even though none of them is on screen.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.txtval);
            System.out.println(row.getText());
        }
    }
}
