/*
 * Drives the connection screen by advancing the main looper clock. Four seconds after start the
 * wait message appears. One second later the button shows either Retry with a failure message or
 * Okay with a success message. Retry repeats the cycle until Okay, which opens the remote screen.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remote.airconditioner.ac.control.R;

@RunWith(RobolectricTestRunner.class)
public class remoteairconditionerTest {

    private static final String WAIT = "Device Need Some time to respond,wait a moment after the action";

    @Test
    public void countsDownThenRetriesUntilOkayOpensTheRemote() {
        remoteairconditioner activity = Robolectric.buildActivity(remoteairconditioner.class).setup().get();
        TextView text = activity.findViewById(R.id.txtDevice);
        TextView button = activity.findViewById(R.id.txtOk);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(WAIT, text.getText().toString());
        button.performClick();
        // Clicking the button during the wait must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Each failed round is retried with a click and then another four plus one seconds.
        // attempt must stay below 4, so at most three failed rounds may pass before success.
        for (int attempt = 1; !button.getText().toString().equals("Okay"); attempt++) {
            assertTrue("no success within four attempts", attempt < 4);
            assertEquals("Retry", button.getText().toString());
            assertEquals("Your AC Connection is failed.Please Try again", text.getText().toString());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(WAIT, text.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("Your Connection is successfully done.", text.getText().toString());

        // Okay must start the remote screen and finish this activity.
        button.performClick();
        assertEquals(airconditioner.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
