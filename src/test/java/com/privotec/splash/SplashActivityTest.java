/*
 * Launches the activity that the package's launcher intent names, as the system would. It then
 * checks that this is the splash activity and that its text, title and options menu come from
 * resources.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIntentOpensTheSplashScreenWithItsMenu() throws Exception {
        // The component comes from the launcher declaration rather than a hard-coded class, so the
        // manifest is exercised too.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.privotec.splash");
        Class<? extends Activity> started =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through creation to a resumed, visible state, so its layout
        // exists before the view lookup.
        Activity activity = Robolectric.buildActivity(started, launch).setup().get();

        assertTrue(activity instanceof SplashActivity);
        assertEquals(activity.getString(R.string.splash_screen),
                ((TextView) activity.findViewById(R.id.splash_view)).getText().toString());
        assertEquals(activity.getString(R.string.title_activity_splash), activity.getTitle().toString());

        // A free-standing menu lets onCreateOptionsMenu be called directly and its inflated items
        // be inspected.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
    }
}
