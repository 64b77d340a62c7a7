/*
 * Opens the system settings screen chosen earlier as a shortcut, or the app's main screen when
 * none is saved. onCreate reads the saved shortcut name from the private "Settings" preferences
 * and gives the shared intent a default VIEW action. It then passes a non-empty name to
 * OpenShortcutSettings, which sets the matching settings action by exact string comparison, starts
 * the intent and finishes. A failed launch falls back to MainActivity with a toast, and every path
 * ends in finish(), so this activity never stays on screen.
 */
package com.smart.settings;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Sets no content view; it only decides where to send the user and then closes itself.
 */
public class FastAccessActivity extends AppCompatActivity {
	
	/**
	 * One intent is reused: OpenShortcutSettings swaps its action (and gives the details page a
	 * package URI), so any action set earlier stays until a branch replaces it.
	 */
	private Intent quickGo = new Intent();
	
	/**
	 * The preference file and the key inside it are both named "Settings"; the stored value is an
	 * uppercase label that has to equal one of the literals in OpenShortcutSettings character for
	 * character.
	 */
	private SharedPreferences  mSharedPreferences;
	@Override
    protected void onCreate(Bundle bundle) {
ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(bundle);
		
		// MODE_PRIVATE keeps the file readable only by this app, so the shortcut choice has to be
		// written by this app's own code under the same file name.
		mSharedPreferences = getSharedPreferences("Settings", Activity.MODE_PRIVATE);
		
		// This action is what remains on the intent when OpenShortcutSettings matches no name,
		// because that case only shows a toast and changes nothing.
		quickGo.setAction("android.intent.action.VIEW");
		
		// A saved shortcut name opens that settings screen directly, otherwise the main screen is shown
		if (!mSharedPreferences.getString("Settings", "").equals("")) {
			
			// The empty-string default makes a missing key and a saved empty value behave the
			// same, since both take the else branch. For a stored "WIFI SETTINGS" this call sets
			// Settings.ACTION_WIFI_SETTINGS and starts it.
			OpenShortcutSettings(mSharedPreferences.getString("Settings", ""));
			
		} else {
			
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			// Finishing after the launch removes this activity from the back stack, so Back from
			// MainActivity does not return to an empty screen.
			finish();
		}
		
    }
	
	/**
	 * Walks a chain of if/else checks with case-sensitive equals, so "wifi settings" matches
	 * nothing and reaches the final else. Exactly one branch runs, and each branch changes only
	 * the intent's action (plus data for the details page). Because the matches are whole-string,
	 * labels that share words, such as "NFC SETTINGS", "NFC PAYMENT SETTINGS" and "NFCSHARING
	 * SETTINGS", cannot be confused, and the order of the checks has no effect.
	 */
	private void OpenShortcutSettings(String name) {
		
		 // The try wraps both the name matching and the launch. An ActivityNotFoundException from
		 // startActivity, thrown when nothing on the device handles the action, lands in the catch
		 // below.
		 try { 
		 
		 if (name.equals("ACCESSIBILITY SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		 	
		 } else { if (name.equals("ADD ACCOUNT")) {
		 	
		 	quickGo.setAction(Settings.ACTION_ADD_ACCOUNT);
		 	
		 } else { if (name.equals("AIRPLANE MODE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
		 	
		 } else { if (name.equals("APN SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_APN_SETTINGS);
		 	
		 } else { if (name.equals("APP NOTIFICATION SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		 	
		 } else { if (name.equals("APPLICATION DETAILS SETTINGS")) {
		 	
		 	// The application details screen is opened for a specific package, so a "package:" URI
		 	// built from this app's own package name is attached. The result is a details page for
		 	// this app rather than another one.
		 	quickGo.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + getPackageName()));
		 	
		 } else { if (name.equals("APPLICATION DEVELOPMENT SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
		 	
		 } else { if (name.equals("APPLICATION SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_APPLICATION_SETTINGS);
		 	
		 } else { if (name.equals("BATTERY SAVER SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_BATTERY_SAVER_SETTINGS);
		 	
		 } else { if (name.equals("BLUETOOTH SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
		 	
		 } else { if (name.equals("CAPTIONING SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_CAPTIONING_SETTINGS);
		 	
		 } else { if (name.equals("CAST SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_CAST_SETTINGS);
		 	
		 } else { if (name.equals("CHANNEL NOTIFICATION SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
		 	
		 } else { if (name.equals("DATA ROAMING SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
		 	
		 } else { if (name.equals("DATE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_DATE_SETTINGS);
		 	
		 } else { if (name.equals("DEVICE INFO SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
		 	
		 } else { if (name.equals("DISPLAY SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_DISPLAY_SETTINGS);
		 	
		 } else { if (name.equals("DREAM SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_DREAM_SETTINGS);
		 	
		 } else { if (name.equals("HARD KEYBOARD SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_HARD_KEYBOARD_SETTINGS);
		 	
		 } else { if (name.equals("HOME SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_HOME_SETTINGS);
		 	
		 } else { if (name.equals("IGNORE BACKGROUND DATA RESTRICTIONS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS);
		 	
		 } else { if (name.equals("IGNORE BATTERY OPTIMIZATION SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
		 	
		 } else { if (name.equals("INPUT METHOD SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
		 	
		 } else { if (name.equals("INPUT METHOD SUBTYPE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
		 	
		 } else { if (name.equals("INTERNAL STORAGE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
		 	
		 } else { if (name.equals("LOCALE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_LOCALE_SETTINGS);
		 	
		 } else { if (name.equals("LOCATION SOURCE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		 	
		 } else { if (name.equals("MANAGE ALL APPLICATIONS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
		 	
		 } else { if (name.equals("MANAGE APPLICATIONS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
		 	
		 } else { if (name.equals("MANAGE DEFAULT APPS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
		 	
		 } else { if (name.equals("MANAGE OVERLAY PERMISSION")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
		 	
		 } else { if (name.equals("MANAGE UNKNOWN APP SOURCES")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		 	
		 } else { if (name.equals("MANAGE WRITE SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		 	
		 } else { if (name.equals("MEMORY CARD SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_MEMORY_CARD_SETTINGS);
		 	
		 } else { if (name.equals("NETWORK OPERATOR SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
		 	
		 } else { if (name.equals("NFC PAYMENT SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_NFC_PAYMENT_SETTINGS);
		 	
		 } else { if (name.equals("NFC SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_NFC_SETTINGS);
		 	
		 } else { if (name.equals("NFCSHARING SETTINGS")) {
		 	
		 	// Literal action strings go through the same launch path as the Settings constants. If
		 	// no activity on the device answers to one, startActivity throws and the "not
		 	// available" message is shown.
		 	quickGo.setAction("android.settings.NFCSHARING_SETTINGS");
		 	
		 } else { if (name.equals("NIGHT DISPLAY SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.NIGHT_DISPLAY_SETTINGS");
		 	
		 } else { if (name.equals("NOTIFICATION LISTENER SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
		 	
		 } else { if (name.equals("NOTIFICATION POLICY ACCESS SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
		 	
		 } else { if (name.equals("PRINT SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.ACTION_PRINT_SETTINGS");
		 	
		 } else { if (name.equals("PRIVACY SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_PRIVACY_SETTINGS);
		 	
		 } else { if (name.equals("QUICK LAUNCH SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_QUICK_LAUNCH_SETTINGS);
		 	
		 } else { if (name.equals("REQUEST IGNORE BATTERY OPTIMIZATIONS")) {
		 	
		 	quickGo.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
		 	
		 } else { if (name.equals("REQUEST SET AUTOFILL SERVICE")) {
		 	
		 	quickGo.setAction("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
		 	
		 } else { if (name.equals("SEARCH SETTINGS")) {
		 	
		 	quickGo.setAction("android.search.action.SEARCH_SETTINGS");
		 	
		 } else { if (name.equals("SECURITY SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_SECURITY_SETTINGS);
		 	
		 } else { if (name.equals("SETTINGS")) {
		 	
		 	// Matches only the bare word "SETTINGS", because the comparison is exact, and opens
		 	// the top-level settings screen.
		 	quickGo.setAction(Settings.ACTION_SETTINGS);
		 	
		 } else { if (name.equals("SHOW REGULATORY INFO")) {
		 	
		 	quickGo.setAction("android.settings.SHOW_REGULATORY_INFO");
		 	
		 } else { if (name.equals("SOUND SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_SOUND_SETTINGS);
		 	
		 } else { if (name.equals("SYNC SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_SYNC_SETTINGS);
		 	
		 } else { if (name.equals("USAGE ACCESS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
		 	
		 } else { if (name.equals("USER DICTIONARY SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_USER_DICTIONARY_SETTINGS);
		 	
		 } else { if (name.equals("VOICE CONTROL AIRPLANE MODE")) {
		 	
		 	quickGo.setAction(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
		 	
		 } else { if (name.equals("VOICE CONTROL BATTERY SAVER MODE")) {
		 	
		 	quickGo.setAction(Settings.ACTION_VOICE_CONTROL_BATTERY_SAVER_MODE);
		 	
		 } else { if (name.equals("VOICE CONTROL DO NOT DISTURB MODE")) {
		 	
		 	quickGo.setAction(Settings.ACTION_VOICE_CONTROL_DO_NOT_DISTURB_MODE);
		 	
		 } else { if (name.equals("VOICE INPUT SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_VOICE_INPUT_SETTINGS);
		 	
		 } else { if (name.equals("VPN SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_VPN_SETTINGS);
		 	
		 } else { if (name.equals("VR LISTENER SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.VR_LISTENER_SETTINGS");
		 	
		 } else { if (name.equals("WEBVIEW SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_WEBVIEW_SETTINGS);
		 	
		 } else { if (name.equals("WIFI IP SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_WIFI_IP_SETTINGS);
		 	
		 } else { if (name.equals("WIFI SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_WIFI_SETTINGS);
		 	
		 } else { if (name.equals("WIRELESS SETTINGS")) {
		 	
		 	quickGo.setAction(Settings.ACTION_WIRELESS_SETTINGS);
		 	
		 } else { if (name.equals("ZEN MODE PRIORITY SETTINGS")) {
		 	
		 	quickGo.setAction("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
		 	
		 } else {
		 	
		 	 // Control does not stop here. After this toast the code still reaches startActivity
		 	 // below, with the VIEW action set in onCreate and no data on the intent.
		 	 Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
		}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}
		
		 	
		 	
		 
		  
		   // Launches whichever action the chain left on the shared intent. Calling finish() right
		   // after keeps this activity out of the back stack once the settings screen opens.
		   startActivity(quickGo);
		   finish();
		   
		 
		 
		 } catch (Exception e) {
		
		 // Any Exception in the try, whether from matching or from the launch, leads here. The app
		 // returns to MainActivity instead of leaving the user with nothing on screen.
		 startActivity(new Intent(getApplicationContext(), MainActivity.class));
		
		 // A long toast tells the user why they landed on the main screen instead of the chosen
		 // settings page.
		 Toast.makeText(getApplicationContext(), "This settings is not available on your device", Toast.LENGTH_LONG).show();
		 // Finishing here as well means every path through this class closes the activity.
		 finish();
                  }
	

	}
}
