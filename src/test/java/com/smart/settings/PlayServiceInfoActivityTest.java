/*
 * Tests the screen that reports on the Google Play services package. It covers the fields shown
 * when the package manager knows the package, the dialog raised when it does not, the store and
 * app-info buttons, and the options menu that sets or clears the "Play-Service" preference read by
 * DeciderActivity. optionsMenu reads the menu from the action bar toolbar, so a title change is
 * seen only after the main looper has run.
 */
package com.smart.settings;

import static com.smart.settings.MainActivityTest.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.smart.settings.FastAccessActivityTest.preferences;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceInfoActivityTest {
	/**
	 * Package name the screen is expected to look up and to put into its store link and package
	 * URI.
	 */
	private static final String GMS = "com.google.android.gms";

	private static PlayServiceInfoActivity screen() {
		return Robolectric.buildActivity(PlayServiceInfoActivity.class).setup().get();
	}

	/** The options menu as the action bar shows it, once pending rebuilds have run. */
	private static Menu optionsMenu(PlayServiceInfoActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
	}

	private static String text(PlayServiceInfoActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheInstalledPackageFromTheHomeMenu() {
		// A package record with every shown field is installed into Robolectric's package manager,
		// so each text view can be compared with a known value.
		PackageInfo info = new PackageInfo();
		info.packageName = GMS;
		info.versionName = "24.49.33";
		info.setLongVersionCode(244933000);
		info.firstInstallTime = 1000000000000L;
		info.lastUpdateTime = 1700000000000L;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = GMS;
		info.applicationInfo.nonLocalizedLabel = "Google Play services";
		info.applicationInfo.minSdkVersion = 21;
		info.applicationInfo.targetSdkVersion = 34;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

		// A stored label keeps home from starting the list on creation, so the next recorded
		// intent is the one from menu item 1.
		FastAccessActivityTest.store("WIFI SETTINGS");
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(home).clickMenuItem(1);
		PlayServiceInfoActivity activity = Robolectric.buildActivity(PlayServiceInfoActivity.class,
			shadowOf(home).getNextStartedActivity()).setup().get();

		assertEquals("Google Play services", text(activity, R.id.activity_playserviceinfoactivityTextViewAN));
		assertEquals("24.49.33", text(activity, R.id.activity_playserviceinfoactivityTextViewVN));
		assertEquals("244933000", text(activity, R.id.activity_playserviceinfoactivityTextViewVC));
		assertEquals("21", text(activity, R.id.activity_playserviceinfoactivityTextViewMSV));
		assertEquals("34", text(activity, R.id.activity_playserviceinfoactivityTextViewTSV));
		// Install and update times appear as Date.toString of the millisecond values, so the
		// expected strings use the default time zone of the test run.
		assertEquals(new Date(1000000000000L).toString(), text(activity, R.id.activity_playserviceinfoactivityTextViewIT));
		assertEquals(new Date(1700000000000L).toString(), text(activity, R.id.activity_playserviceinfoactivityTextViewLUT));
		// When the package is found, no dialog is shown.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void absentPackageShowsANoticeThatOnlyOkCloses() {
		// No package is installed here, so the screen opens its notice dialog during setup.
		PlayServiceInfoActivity activity = screen();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Back must neither dismiss the dialog nor close the screen; only the positive button
		// does.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The finish triggered by the button is checked only after the main looper has run its
		// pending work.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void buttonsOpenTheStorePageAndTheAppInfo() {
		// The buttons are clicked while the package is absent; both intents are still built from
		// the fixed GMS name.
		PlayServiceInfoActivity activity = screen();
		activity.findViewById(R.id.activity_playserviceinfoactivityButtonUpdate).performClick();
		Intent update = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, update.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + GMS), update.getData());

		activity.findViewById(R.id.activity_playserviceinfoactivityButtonInfo).performClick();
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
		assertEquals(Uri.parse("package:" + GMS), info.getData());
	}

	@Test
	public void setAsDefaultMakesTheNextLaunchOpenThisScreen() {
		PlayServiceInfoActivity activity = screen();
		Menu menu = optionsMenu(activity);
		// With the preference absent the menu holds one item, whose title flips once it is
		// clicked; the menu is fetched again so the rebuilt title is read.
		assertEquals(1, menu.size());
		assertEquals("Set as default", menu.getItem(0).getTitle().toString());
		shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId());
		assertEquals("Remove as default", optionsMenu(activity).getItem(0).getTitle().toString());

		// A fresh decider sees the preference this menu wrote and routes to this screen.
		DeciderActivity decider = Robolectric.buildActivity(DeciderActivity.class).setup().get();
		assertEquals(PlayServiceInfoActivity.class.getName(), startedClass(decider));
	}

	@Test
	public void asDefaultItOffersRemovalAndTheHomeScreen() {
		// Writing the preference before launch makes the screen start in its default state, with
		// two menu items.
		preferences().edit().putString("Play-Service", "Play-Service").commit();
		PlayServiceInfoActivity activity = screen();
		Menu menu = optionsMenu(activity);
		assertEquals(2, menu.size());
		assertEquals("Open Settings", menu.getItem(1).getTitle().toString());
		shadowOf(activity).clickMenuItem(menu.getItem(1).getItemId());
		// Open Settings starts home but leaves this screen open.
		assertEquals(MainActivity.class.getName(), startedClass(activity));
		assertFalse(activity.isFinishing());

		// The same menu instance is read again, and its first item already offers removal.
		assertEquals("Remove as default", menu.getItem(0).getTitle().toString());
		shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId());
		// Removal deletes the key rather than blanking it, then starts home and finishes this
		// screen.
		assertFalse(preferences().contains("Play-Service"));
		assertEquals(MainActivity.class.getName(), startedClass(activity));
		assertTrue(activity.isFinishing());
	}
}
