/*
 * Shows a fixed list of system settings screen labels; a tap picks one, and a long press opens a
 * popup that can either preview the matching system screen or pick it. Both pick paths write the
 * label text under key "Settings" in the private preferences file "Settings" with commit(), then
 * call finish(). The preview path maps the label to an intent action in OpenPreviewSettings and
 * launches it through the shared quickGo Intent, turning a missing target into a toast. Click
 * positions index mArrayList directly, so the adapter and the listeners must work on the same
 * list.
 */
package com.smart.settings;

import adrt.ADRTLogCatReader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.ArrayList;

public class AddSettingsActivity extends AppCompatActivity {
	private ListView mListView;
	/**
	 * Opened in onCreate before any listener is attached, so the listeners can rely on it;
	 * DeciderActivity reads the same "Settings" file.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * One Intent is reused for every preview. setAction replaces the previous action, and each call
	 * clears the package URI that only the details page sets.
	 */
	final Intent quickGo = new Intent();
	/**
	 * Display labels in list order. They are also the exact strings OpenPreviewSettings compares
	 * with equals, so renaming an entry here means renaming it there too.
	 */
	private ArrayList<String> mArrayList = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addsettings);
		mSharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
		
		mListView = findViewById(R.id.activity_addsettingsListView);
		
		// Insertion order is display order and defines the position a click reports, e.g. position
		// 0 is "ACCESSIBILITY SETTINGS" and position 2 is "AIRPLANE MODE SETTINGS".
		mArrayList.add("ACCESSIBILITY SETTINGS");
		mArrayList.add("ADD ACCOUNT");
		mArrayList.add("AIRPLANE MODE SETTINGS");
		mArrayList.add("APN SETTINGS");
		mArrayList.add("APP NOTIFICATION SETTINGS");
		mArrayList.add("APPLICATION DETAILS SETTINGS");
		mArrayList.add("APPLICATION DEVELOPMENT SETTINGS");
		mArrayList.add("APPLICATION SETTINGS");
		mArrayList.add("BATTERY SAVER SETTINGS");
		mArrayList.add("BLUETOOTH SETTINGS");
		mArrayList.add("CAPTIONING SETTINGS");
		mArrayList.add("CAST SETTINGS");
		mArrayList.add("DATA ROAMING SETTINGS");
		mArrayList.add("DATE SETTINGS");
		mArrayList.add("DEVICE INFO SETTINGS");
		mArrayList.add("DISPLAY SETTINGS");
		mArrayList.add("DREAM SETTINGS");
		mArrayList.add("HARD KEYBOARD SETTINGS");
		mArrayList.add("HOME SETTINGS");
		mArrayList.add("IGNORE BACKGROUND DATA RESTRICTIONS SETTINGS");
		mArrayList.add("IGNORE BATTERY OPTIMIZATION SETTINGS");
		mArrayList.add("INPUT METHOD SETTINGS");
		mArrayList.add("INPUT METHOD SUBTYPE SETTINGS");
		mArrayList.add("INTERNAL STORAGE SETTINGS");
		mArrayList.add("LOCALE SETTINGS");
		mArrayList.add("LOCATION SOURCE SETTINGS");
		mArrayList.add("MANAGE ALL APPLICATIONS SETTINGS");
		mArrayList.add("MANAGE APPLICATIONS SETTINGS");
		mArrayList.add("MANAGE DEFAULT APPS SETTINGS");
		mArrayList.add("MANAGE OVERLAY PERMISSION");
		mArrayList.add("MANAGE UNKNOWN APP SOURCES");
		mArrayList.add("MANAGE WRITE SETTINGS");
		mArrayList.add("MEMORY CARD SETTINGS");
		mArrayList.add("NETWORK OPERATOR SETTINGS");
		mArrayList.add("NFC PAYMENT SETTINGS");
		mArrayList.add("NFC SETTINGS");
		mArrayList.add("NFCSHARING SETTINGS");
		mArrayList.add("NIGHT DISPLAY SETTINGS");
		mArrayList.add("NOTIFICATION LISTENER SETTINGS");
		mArrayList.add("NOTIFICATION POLICY ACCESS SETTINGS");
		mArrayList.add("PRINT SETTINGS");
		mArrayList.add("PRIVACY SETTINGS");
		mArrayList.add("QUICK LAUNCH SETTINGS");
		mArrayList.add("REQUEST IGNORE BATTERY OPTIMIZATIONS");
		mArrayList.add("REQUEST SET AUTOFILL SERVICE");
		mArrayList.add("SEARCH SETTINGS");
		mArrayList.add("SECURITY SETTINGS");
		mArrayList.add("SETTINGS");
		mArrayList.add("SHOW REGULATORY INFO");
		mArrayList.add("SOUND SETTINGS");
		mArrayList.add("SYNC SETTINGS");
		mArrayList.add("USAGE ACCESS SETTINGS");
		mArrayList.add("USER DICTIONARY SETTINGS");
		mArrayList.add("VOICE INPUT SETTINGS");
		mArrayList.add("VPN SETTINGS");
		mArrayList.add("VR LISTENER SETTINGS");
		mArrayList.add("WEBVIEW SETTINGS");
		mArrayList.add("WIFI IP SETTINGS");
		mArrayList.add("WIFI SETTINGS");
		mArrayList.add("WIRELESS SETTINGS");
		mArrayList.add("ZEN MODE PRIORITY SETTINGS");
		// The adapter keeps a reference to mArrayList and shows each string as one text row, so
		// the row at position n is always mArrayList.get(n).
		mListView.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_list_item_1, mArrayList));
		
		// The listeners are inner classes, so they reach mArrayList and mSharedPreferences of this
		// activity instance.
		mListView.setOnItemClickListener(new ItemClickListener());
		mListView.setOnItemLongClickListener(new ItemLongClickListener());
	}
	
	/**
	 * A plain tap picks the setting immediately, with no preview step.
	 */
	class ItemClickListener implements ListView.OnItemClickListener {
		public void onItemClick(AdapterView< ? > parent, View view, int position, long id) {
			// Stores the label itself, e.g. "WIFI SETTINGS", not the intent action; there is a
			// single key, so each pick overwrites the previous one. commit writes synchronously,
			// so the value is saved before finish() closes this activity.
			mSharedPreferences.edit().putString("Settings", mArrayList.get(position)).commit();
			Toast.makeText(getApplicationContext(), mArrayList.get(position), Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	class ItemLongClickListener implements ListView.OnItemLongClickListener {
		public boolean onItemLongClick(AdapterView< ? > parent, View view, int position, long id) {
			// Anchors the popup to the pressed row view, so it appears next to that item.
			PopupMenu popup = new PopupMenu(AddSettingsActivity.this, view);
			popup.setOnMenuItemClickListener(new PopupMenuItemClickListener(position));
			popup.inflate(R.menu.add_popup);
			popup.show();
			// Returning true consumes the long press, so the tap listener does not also fire and
			// save the item.
			return true;
		}
		
		/**
		 * Carries the row position from the long press into the later menu callback, which itself
		 * only receives the MenuItem.
		 */
		class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
			private final int position;
			
			PopupMenuItemClickListener(int position) {
				this.position = position;
			}
			
			public boolean onMenuItemClick(MenuItem item) {
				// The label is looked up by position when the menu item is chosen; mArrayList is
				// only filled in onCreate, so the index still matches the row that was pressed.
				ClickPopupMenuItem(item, mArrayList.get(position), position);
				return true;
			}
		}
	}
	
	/**
	 * Dispatches on the menu id from R.menu.add_popup. Preview leaves this activity open so the
	 * user can come back and choose, while set repeats the tap path: commit, toast, finish. Any
	 * other id does nothing.
	 */
	private void ClickPopupMenuItem(MenuItem item, String settingName, int position) {
		switch (item.getItemId()) {
			case R.id.item_preview:
				OpenPreviewSettings(settingName);
				break;
			case R.id.item_set:
				mSharedPreferences.edit().putString("Settings", settingName).commit();
				Toast.makeText(getApplicationContext(), mArrayList.get(position), Toast.LENGTH_SHORT).show();
				finish();
				break;
		}
	}
	
	/**
	 * Maps a label to a system settings intent action by exact, case-sensitive comparison,
	 * checking names in sequence with the first match winning, then starts it. If no activity on
	 * the device handles the action, startActivity throws ActivityNotFoundException, which is
	 * caught below, so a screen the device lacks gives a toast instead of a crash.
	 */
	private void OpenPreviewSettings(String settingName) {
		try {
			// Only the details page takes a package URI; a later preview must not keep it.
			quickGo.setData(null);
			if (settingName.equals("ACCESSIBILITY SETTINGS")) {
				quickGo.setAction("android.settings.ACCESSIBILITY_SETTINGS");
			} else if (settingName.equals("ADD ACCOUNT")) {
				quickGo.setAction("android.settings.ADD_ACCOUNT_SETTINGS");
			} else if (settingName.equals("AIRPLANE MODE SETTINGS")) {
				quickGo.setAction("android.settings.AIRPLANE_MODE_SETTINGS");
			} else if (settingName.equals("APN SETTINGS")) {
				quickGo.setAction("android.settings.APN_SETTINGS");
			} else if (settingName.equals("APP NOTIFICATION SETTINGS")) {
				quickGo.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			} else if (settingName.equals("APPLICATION DETAILS SETTINGS")) {
				// The details page needs to know which app to show; "package:" plus this app's
				// package name, e.g. com.example.app giving "package:com.example.app", opens this
				// app's own page.
				quickGo.setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + getPackageName()));
			} else if (settingName.equals("APPLICATION DEVELOPMENT SETTINGS")) {
				quickGo.setAction("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
			} else if (settingName.equals("APPLICATION SETTINGS")) {
				quickGo.setAction("android.settings.APPLICATION_SETTINGS");
			} else if (settingName.equals("BATTERY SAVER SETTINGS")) {
				quickGo.setAction("android.settings.BATTERY_SAVER_SETTINGS");
			} else if (settingName.equals("BLUETOOTH SETTINGS")) {
				quickGo.setAction("android.settings.BLUETOOTH_SETTINGS");
			} else if (settingName.equals("CAPTIONING SETTINGS")) {
				quickGo.setAction("android.settings.CAPTIONING_SETTINGS");
			} else if (settingName.equals("CAST SETTINGS")) {
				quickGo.setAction("android.settings.CAST_SETTINGS");
			} else if (settingName.equals("CHANNEL NOTIFICATION SETTINGS")) {
				quickGo.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
			} else if (settingName.equals("DATA ROAMING SETTINGS")) {
				quickGo.setAction("android.settings.DATA_ROAMING_SETTINGS");
			} else if (settingName.equals("DATE SETTINGS")) {
				quickGo.setAction("android.settings.DATE_SETTINGS");
			} else if (settingName.equals("DEVICE INFO SETTINGS")) {
				quickGo.setAction("android.settings.DEVICE_INFO_SETTINGS");
			} else if (settingName.equals("DISPLAY SETTINGS")) {
				quickGo.setAction("android.settings.DISPLAY_SETTINGS");
			} else if (settingName.equals("DREAM SETTINGS")) {
				quickGo.setAction("android.settings.DREAM_SETTINGS");
			} else if (settingName.equals("HARD KEYBOARD SETTINGS")) {
				quickGo.setAction("android.settings.HARD_KEYBOARD_SETTINGS");
			} else if (settingName.equals("HOME SETTINGS")) {
				quickGo.setAction("android.settings.HOME_SETTINGS");
			} else if (settingName.equals("IGNORE BACKGROUND DATA RESTRICTIONS SETTINGS")) {
				quickGo.setAction("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS");
			} else if (settingName.equals("IGNORE BATTERY OPTIMIZATION SETTINGS")) {
				quickGo.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
			} else if (settingName.equals("INPUT METHOD SETTINGS")) {
				quickGo.setAction("android.settings.INPUT_METHOD_SETTINGS");
			} else if (settingName.equals("INPUT METHOD SUBTYPE SETTINGS")) {
				quickGo.setAction("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS");
			} else if (settingName.equals("INTERNAL STORAGE SETTINGS")) {
				quickGo.setAction("android.settings.INTERNAL_STORAGE_SETTINGS");
			} else if (settingName.equals("LOCALE SETTINGS")) {
				quickGo.setAction("android.settings.LOCALE_SETTINGS");
			} else if (settingName.equals("LOCATION SOURCE SETTINGS")) {
				quickGo.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
			} else if (settingName.equals("MANAGE ALL APPLICATIONS SETTINGS")) {
				quickGo.setAction("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
			} else if (settingName.equals("MANAGE APPLICATIONS SETTINGS")) {
				quickGo.setAction("android.settings.MANAGE_APPLICATIONS_SETTINGS");
			} else if (settingName.equals("MANAGE DEFAULT APPS SETTINGS")) {
				quickGo.setAction("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
			} else if (settingName.equals("MANAGE OVERLAY PERMISSION")) {
				// This action and MANAGE_WRITE_SETTINGS below carry the extra "action." segment;
				// that is the exact platform value, and dropping it would leave nothing to resolve
				// the intent.
				quickGo.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
			} else if (settingName.equals("MANAGE UNKNOWN APP SOURCES")) {
				quickGo.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
			} else if (settingName.equals("MANAGE WRITE SETTINGS")) {
				quickGo.setAction("android.settings.action.MANAGE_WRITE_SETTINGS");
			} else if (settingName.equals("MEMORY CARD SETTINGS")) {
				quickGo.setAction("android.settings.MEMORY_CARD_SETTINGS");
			} else if (settingName.equals("NETWORK OPERATOR SETTINGS")) {
				quickGo.setAction("android.settings.NETWORK_OPERATOR_SETTINGS");
			} else if (settingName.equals("NFC PAYMENT SETTINGS")) {
				quickGo.setAction("android.settings.NFC_PAYMENT_SETTINGS");
			} else if (settingName.equals("NFC SETTINGS")) {
				quickGo.setAction("android.settings.NFC_SETTINGS");
			} else if (settingName.equals("NFCSHARING SETTINGS")) {
				quickGo.setAction("android.settings.NFCSHARING_SETTINGS");
			} else if (settingName.equals("NIGHT DISPLAY SETTINGS")) {
				quickGo.setAction("android.settings.NIGHT_DISPLAY_SETTINGS");
			} else if (settingName.equals("NOTIFICATION LISTENER SETTINGS")) {
				// The "ACTION_" inside the string is part of the platform's actual value for this
				// action, as for PRINT SETTINGS below, and must stay.
				quickGo.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
			} else if (settingName.equals("NOTIFICATION POLICY ACCESS SETTINGS")) {
				quickGo.setAction("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
			} else if (settingName.equals("PRINT SETTINGS")) {
				quickGo.setAction("android.settings.ACTION_PRINT_SETTINGS");
			} else if (settingName.equals("PRIVACY SETTINGS")) {
				quickGo.setAction("android.settings.PRIVACY_SETTINGS");
			} else if (settingName.equals("QUICK LAUNCH SETTINGS")) {
				quickGo.setAction("android.settings.QUICK_LAUNCH_SETTINGS");
			} else if (settingName.equals("REQUEST IGNORE BATTERY OPTIMIZATIONS")) {
				quickGo.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
			} else if (settingName.equals("REQUEST SET AUTOFILL SERVICE")) {
				quickGo.setAction("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
			} else if (settingName.equals("SEARCH SETTINGS")) {
				// The search settings action lives under "android.search.action", not
				// "android.settings", matching the platform constant.
				quickGo.setAction("android.search.action.SEARCH_SETTINGS");
			} else if (settingName.equals("SECURITY SETTINGS")) {
				quickGo.setAction("android.settings.SECURITY_SETTINGS");
			} else if (settingName.equals("SETTINGS")) {
				quickGo.setAction("android.settings.SETTINGS");
			} else if (settingName.equals("SHOW REGULATORY INFO")) {
				quickGo.setAction("android.settings.SHOW_REGULATORY_INFO");
			} else if (settingName.equals("SOUND SETTINGS")) {
				quickGo.setAction("android.settings.SOUND_SETTINGS");
			} else if (settingName.equals("SYNC SETTINGS")) {
				quickGo.setAction("android.settings.SYNC_SETTINGS");
			} else if (settingName.equals("USAGE ACCESS SETTINGS")) {
				quickGo.setAction("android.settings.USAGE_ACCESS_SETTINGS");
			} else if (settingName.equals("USER DICTIONARY SETTINGS")) {
				quickGo.setAction("android.settings.USER_DICTIONARY_SETTINGS");
			} else if (settingName.equals("VOICE CONTROL AIRPLANE MODE")) {
				quickGo.setAction("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
			} else if (settingName.equals("VOICE CONTROL BATTERY SAVER MODE")) {
				quickGo.setAction("android.settings.VOICE_CONTROL_BATTERY_SAVER_MODE");
			} else if (settingName.equals("VOICE CONTROL DO NOT DISTURB MODE")) {
				quickGo.setAction("android.settings.VOICE_CONTROL_DO_NOT_DISTURB_MODE");
			} else if (settingName.equals("VOICE INPUT SETTINGS")) {
				quickGo.setAction("android.settings.VOICE_INPUT_SETTINGS");
			} else if (settingName.equals("VPN SETTINGS")) {
				quickGo.setAction("android.settings.VPN_SETTINGS");
			} else if (settingName.equals("VR LISTENER SETTINGS")) {
				quickGo.setAction("android.settings.VR_LISTENER_SETTINGS");
			} else if (settingName.equals("WEBVIEW SETTINGS")) {
				quickGo.setAction("android.settings.WEBVIEW_SETTINGS");
			} else if (settingName.equals("WIFI IP SETTINGS")) {
				quickGo.setAction("android.settings.WIFI_IP_SETTINGS");
			} else if (settingName.equals("WIFI SETTINGS")) {
				quickGo.setAction("android.settings.WIFI_SETTINGS");
			} else if (settingName.equals("WIRELESS SETTINGS")) {
				quickGo.setAction("android.settings.WIRELESS_SETTINGS");
			} else if (settingName.equals("ZEN MODE PRIORITY SETTINGS")) {
				quickGo.setAction("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
			} else {
				Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
			}
			startActivity(quickGo);
		} catch (ActivityNotFoundException anfe) {
			// Reached when no installed activity resolves the action; the list stays open so
			// another item can be chosen.
			Toast.makeText(getApplicationContext(), "This settings is not available on your device", Toast.LENGTH_SHORT).show();
		}
	}
}
