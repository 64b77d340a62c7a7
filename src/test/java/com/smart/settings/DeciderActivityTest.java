/*
 * Checks how DeciderActivity routes a launch: without the "Play-Service" preference it starts
 * MainActivity and finishes, and with it it starts PlayServiceInfoActivity and finishes. The first
 * test follows the chain by building each next screen from the intent the previous one started,
 * ending at the list screen and its adapter contents.
 */
package com.smart.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeciderActivityTest {

	@Test
	public void withoutFlagOpensMainThenTheListOfAllLabels() {
		DeciderActivity decider = Robolectric.buildActivity(DeciderActivity.class).setup().get();
		Intent main = shadowOf(decider).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(decider.isFinishing());

		// Home is built from the decider's intent; with nothing stored it starts the list screen
		// at once.
		MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		Intent add = shadowOf(home).getNextStartedActivity();
		assertEquals(AddSettingsActivity.class.getName(), add.getComponent().getClassName());

		AddSettingsActivity list = Robolectric.buildActivity(AddSettingsActivity.class, add).setup().get();
		ListView listView = AddSettingsActivityTest.list(list);
		// 61 rows, indices 0 to 60; the first and last labels pin both ends of the list.
		assertEquals(61, listView.getAdapter().getCount());
		assertEquals("ACCESSIBILITY SETTINGS", listView.getAdapter().getItem(0));
		assertEquals("ZEN MODE PRIORITY SETTINGS", listView.getAdapter().getItem(60));
	}

	@Test
	public void withFlagOpensPlayServiceInfo() {
		// The key is written with its own name as value and committed before the decider is built,
		// since the routing happens during launch.
		FastAccessActivityTest.preferences().edit().putString("Play-Service", "Play-Service").commit();
		DeciderActivity decider = Robolectric.buildActivity(DeciderActivity.class).setup().get();
		assertEquals(PlayServiceInfoActivity.class.getName(), MainActivityTest.startedClass(decider));
		assertTrue(decider.isFinishing());
	}
}
