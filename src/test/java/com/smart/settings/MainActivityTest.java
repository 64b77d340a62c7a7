/*
 * Tests the home screen: its label view shows the stored choice, a tap opens the matching settings
 * page or, with nothing stored, the list screen, and the long-press popup and options menu lead to
 * the list or to sharing. startedClass and label are helpers reused by the other test classes.
 * startedClass consumes the next recorded started intent, so two calls read two different
 * launches.
 */
package com.smart.settings;

import static com.smart.settings.FastAccessActivityTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static String startedClass(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static TextView label(MainActivity activity) {
		return activity.findViewById(R.id.activity_mainTextViewONE);
	}

	@Test
	public void showsStoredLabelAndOpensItsPageOnTap() {
		store("DISPLAY SETTINGS");
		MainActivity activity = home();
		assertEquals("DISPLAY SETTINGS", label(activity).getText().toString());
		// With a label stored, creating home must start nothing on its own.
		assertNull(shadowOf(activity).getNextStartedActivity());
		label(activity).performClick();
		assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void tapWithNothingStoredOpensTheList() {
		MainActivity activity = home();
		// With nothing stored, home starts the list on creation and again on tap, so two launches
		// are recorded and read in turn.
		assertEquals(AddSettingsActivity.class.getName(), startedClass(activity));
		label(activity).performClick();
		assertEquals(AddSettingsActivity.class.getName(), startedClass(activity));
	}

	@Test
	public void tapOnMissingPageToasts() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		store("WIFI SETTINGS");
		MainActivity activity = home();
		label(activity).performClick();
		assertEquals("This settings is not available on your device", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void popupChangeAndMenuChangeShortcutOpenTheList() {
		store("WIFI SETTINGS");
		MainActivity activity = home();
		label(activity).performLongClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals("Change", popup.getMenu().findItem(R.id.item_change).getTitle().toString());
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.item_change));
		assertEquals(AddSettingsActivity.class.getName(), startedClass(activity));
		// The popup's Change item started exactly one activity; nothing else is queued.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Menu item id 2 is expected to open the list as well.
		shadowOf(activity).clickMenuItem(2);
		assertEquals(AddSettingsActivity.class.getName(), startedClass(activity));
	}

	@Test
	public void shareApplicationOffersTheStoreLink() {
		store("WIFI SETTINGS");
		MainActivity activity = home();
		shadowOf(activity).clickMenuItem(3);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in its EXTRA_INTENT extra, so the share fields
		// are checked there.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Share Smart Settings Application", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.smart.settings",
			send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
