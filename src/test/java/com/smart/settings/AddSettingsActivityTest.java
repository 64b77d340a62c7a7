/*
 * Drives the settings list screen under Robolectric and checks that choosing a row, by tap or
 * through the long-press popup, writes its label under the "Settings" key, shows it in a toast and
 * finishes the screen, while preview only launches the page. The helpers list, popup and stored
 * are shared by the tests, and list is also used by DeciderActivityTest. popup reads the latest
 * popup Robolectric recorded, so each call must follow the long press it answers. The last test
 * ties the list to home and fast access by comparing the URIs of the intents each screen starts
 * for the same label.
 */
package com.smart.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.smart.settings.FastAccessActivityTest.preferences;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSettingsActivityTest {
	/**
	 * Row index the tests expect to hold "WIFI SETTINGS"; it is passed as both position and id to
	 * the click listeners.
	 */
	private static final int WIFI = 58;

	/**
	 * Package-visible so other test classes can reach the list view of an activity they built.
	 */
	static ListView list(AddSettingsActivity activity) {
		return activity.findViewById(R.id.activity_addsettingsListView);
	}

	/** Long-presses a row and picks an item of its popup. */
	private static void popup(AddSettingsActivity activity, int position, int itemId) {
		ListView list = list(activity);
		// The listener must report the long press as consumed, or the assertion fails before any
		// popup is read.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list, position, position));
		// ShadowPopupMenu keeps only the most recently shown popup, so this must run right after
		// the long press above or it would act on an older menu.
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
	}

	/**
	 * Returns the label stored under the "Settings" key, or null when no row has been chosen yet.
	 */
	private static String stored() {
		return preferences().getString("Settings", null);
	}

	@Test
	public void tapStoresTheLabelAndHomeShowsIt() {
		// With nothing stored, home launches the list on creation (see MainActivityTest), so that
		// recorded intent builds the list screen; home is then paused and stopped so it can be
		// restarted as if the user returned from the list.
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		AddSettingsActivity activity = Robolectric.buildActivity(AddSettingsActivity.class,
			shadowOf(home.get()).getNextStartedActivity()).setup().get();
		home.pause().stop();
		list(activity).performItemClick(null, WIFI, WIFI);
		assertEquals("WIFI SETTINGS", stored());
		assertEquals("WIFI SETTINGS", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// Restarting and resuming home must refresh the label from the preference the list just
		// wrote, not only read it at creation.
		home.restart().resume();
		assertEquals("WIFI SETTINGS", MainActivityTest.label(home.get()).getText().toString());
	}

	@Test
	public void popupSetStoresTheLongPressedLabel() {
		AddSettingsActivity activity = Robolectric.buildActivity(AddSettingsActivity.class).setup().get();
		popup(activity, 0, R.id.item_set);
		// Row 0 holds "ACCESSIBILITY SETTINGS", the same first adapter item that
		// DeciderActivityTest checks.
		assertEquals("ACCESSIBILITY SETTINGS", stored());
		assertEquals("ACCESSIBILITY SETTINGS", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void popupPreviewOpensThePageAndStays() {
		AddSettingsActivity activity = Robolectric.buildActivity(AddSettingsActivity.class).setup().get();
		popup(activity, WIFI, R.id.item_preview);
		assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
		assertFalse(activity.isFinishing());
		// Preview must not store anything, so the preference is still absent.
		assertNull(stored());

		// With activity checking on, Robolectric refuses intents that no installed activity
		// resolves, so the same preview must now fall back to the not-available toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		popup(activity, WIFI, R.id.item_preview);
		assertEquals("This settings is not available on your device", ShadowToast.getTextOfLatestToast());
	}

	/** Each chosen label opens, from home and from fast access, the page that its preview opens. */
	@Test
	public void everyChosenLabelOpensItsPreviewedPage() {
		AddSettingsActivity activity = Robolectric.buildActivity(AddSettingsActivity.class).setup().get();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = list(activity);
		// For each row, the preview intent serialized by toUri(0) is the reference that the home
		// tap and a fresh fast access launch must match exactly; the label is used as the failure
		// message.
		for (int position = 0; position < list.getCount(); position++) {
			String label = (String) list.getItemAtPosition(position);
			popup(activity, position, R.id.item_preview);
			String previewed = shadowOf(activity).getNextStartedActivity().toUri(0);
			// Tapping stores this row's label, replacing the previous row's value, so home and
			// fast access below read this row.
			list.performItemClick(null, position, position);
			assertEquals(label, stored());

			// home was created once before the loop, so the tap must read the currently stored
			// label each time rather than one cached at creation.
			MainActivityTest.label(home).performClick();
			assertEquals(label, previewed, shadowOf(home).getNextStartedActivity().toUri(0));
			FastAccessActivity fast = Robolectric.buildActivity(FastAccessActivity.class).setup().get();
			assertEquals(label, previewed, shadowOf(fast).getNextStartedActivity().toUri(0));
		}
	}
}
