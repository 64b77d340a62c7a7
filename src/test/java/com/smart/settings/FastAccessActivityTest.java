/*
 * Checks that FastAccessActivity launches the settings page for the stored label and finishes, and
 * otherwise starts MainActivity and finishes. preferences and store are shared with the other test
 * classes: they open the private "Settings" file and write the label under its "Settings" key with
 * commit, so the value is written before the activity under test is built.
 */
package com.smart.settings;

import static com.smart.settings.MainActivityTest.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FastAccessActivityTest {

	static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
	}

	static void store(String label) {
		preferences().edit().putString("Settings", label).commit();
	}

	@Test
	public void storedLabelOpensItsPageAndCloses() {
		store("BLUETOOTH SETTINGS");
		FastAccessActivity activity = Robolectric.buildActivity(FastAccessActivity.class).setup().get();
		assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());

		// This label must produce an intent whose data is this app's own package URI, not just an
		// action.
		store("APPLICATION DETAILS SETTINGS");
		activity = Robolectric.buildActivity(FastAccessActivity.class).setup().get();
		assertEquals(Uri.parse("package:com.smart.settings"), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void nothingStoredOpensHome() {
		FastAccessActivity activity = Robolectric.buildActivity(FastAccessActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), startedClass(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingPageOpensHomeWithToast() {
		// Making unresolvable intents fail lets the test reach the branch where the stored page
		// has no activity on the device.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		store("WIFI SETTINGS");
		FastAccessActivity activity = Robolectric.buildActivity(FastAccessActivity.class).setup().get();
		assertEquals(MainActivity.class.getName(), startedClass(activity));
		assertEquals("This settings is not available on your device", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
