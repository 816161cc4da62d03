/*
 * Starts the app the way a launcher does and checks the splash. The package's launch intent must
 * name melrilin0, whose screen shows the loading string and starts nothing at first. Within about
 * four seconds it must start melrilin1 and finish itself.
 */
package com.melrilin.devlop.shuuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would: the manifest's launcher activity, the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashOpensFirstScreenAfterItsWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(melrilin0.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(app.getString(R.string.loading),
                ((TextView) splash.findViewById(R.id.loading)).getText().toString());
        // Peeking does not consume the started intent, so an early start would still be caught by
        // the later check.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Polls in 100 ms steps and stops as soon as the splash is finishing, so the test waits no
        // longer than needed and gives up after 4 s.
        for (int waited = 0; waited < 4000 && !splash.isFinishing(); waited += 100) {
            Thread.sleep(100);
        }
        assertEquals(melrilin1.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
