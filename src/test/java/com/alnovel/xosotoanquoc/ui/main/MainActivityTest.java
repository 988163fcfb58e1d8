/*
 * Checks that the launched main activity runs under MyApplication, that the application's static
 * instance is that same object, and that the home fragment sits in the content container.
 */
package com.alnovel.xosotoanquoc.ui.main;

import static org.junit.Assert.assertTrue;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.screen.HomeFragment;
import testutil.Ui;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsUnderMyApplicationWithTheHomeScreenInTheContainer() {
        MainActivity activity = Ui.launch(null);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Identity, not equality: both references must point to one object.
        assertTrue(MyApplication.getInstance() == activity.getApplication());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
    }
}
