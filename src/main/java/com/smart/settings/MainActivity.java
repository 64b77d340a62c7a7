/*
 * Shows one rounded orange text button that opens a system settings screen whose name is stored
 * under the "Settings" key of the private "Settings" preferences file. When no name is stored,
 * both onCreate and a tap open AddSettingsActivity to choose one. A long press opens a popup that
 * reaches the same picker, and the options menu adds PlayServiceInfoActivity, the picker again and
 * a share chooser. onStart copies the stored name onto the button whenever the activity becomes
 * visible, so a name stored while another screen was in front shows on return.
 * OpenShortcutSettings turns that name into an action on the shared quickGo Intent and starts it.
 */
package com.smart.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity 
{
	/**
	 * Opened on the private "Settings" file, which PlayServiceInfoActivity also opens; here only
	 * its "Settings" key is read, and an empty string stands for no shortcut chosen.
	 */
	private SharedPreferences mSharedPreferences;
	/**
	 * The single view that both shows the chosen name and takes the tap and long press.
	 */
	private TextView txShortcut;
	/**
	 * This Intent is reused across taps. Each matched name in OpenShortcutSettings replaces its
	 * action; only the details page also sets a package URI, which each tap clears first.
	 */
	private Intent quickGo = new Intent();
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");//ADRT
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run before the empty check below and before onStart, since both read this field.
		mSharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
		
		txShortcut = findViewById(R.id.activity_mainTextViewONE);
		
		// The fill and a 10-pixel corner radius are drawn in code, so they replace any background
		// the layout gives this view.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#DF6B21"));
		gd.setCornerRadius(10);
		txShortcut.setBackground(gd);
		
		// A missing key and a stored empty string both come back as "", so either one sends the
		// user to the picker on launch while this activity stays beneath it.
		if(mSharedPreferences.getString("Settings", "").equals("")){
			try{
				startActivity(new Intent(getApplicationContext(), AddSettingsActivity.class));
			}catch(Exception e){
				Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
			}
		}
		
		// Listeners are attached after the launch check, so they are in place when the user comes
		// back from the picker.
		txShortcut.setOnClickListener(new TextClickListener());
		txShortcut.setOnLongClickListener(new TextLongClickListener());
		
	}
	
	/**
	 * Reads the stored name on every tap rather than caching it, so a name changed in the picker
	 * is used at once.
	 */
	class TextClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v) 
		{
			// A non-empty name goes to OpenShortcutSettings; an empty one opens the picker instead
			// of a settings screen.
			if(!mSharedPreferences.getString("Settings", "").equals("")){
				OpenShortcutSettings(mSharedPreferences.getString("Settings", ""));}
			else{
				try{ startActivity(new Intent(getApplicationContext(), AddSettingsActivity.class));
			}catch(Exception e){
				Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
			}
			}
		}
		
	}
	/**
	 * Shows a popup anchored to the pressed view, with its items taken from the change_popup menu
	 * resource.
	 */
	class TextLongClickListener implements View.OnLongClickListener
	{

		@Override
		public boolean onLongClick(View v) 
		{
			PopupMenu pm = new PopupMenu(MainActivity.this,v);
			pm.setOnMenuItemClickListener(new PopupItemClickListener());
			pm.inflate(R.menu.change_popup);
			pm.show();
			// Returning true consumes the long press, so the ordinary click listener is not fired
			// for the same gesture.
			return true;
		}
		/**
		 * Only item_change has an action; any other item id does nothing but is still reported as
		 * handled.
		 */
		class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener{

			@Override
			public boolean onMenuItemClick(MenuItem item)
			{
				switch (item.getItemId()) 
				{
					case R.id.item_change:
						try{ startActivity(new Intent(getApplicationContext(), AddSettingsActivity.class));
					}catch(Exception e){
						Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
					}
						break;
				}
				return true;
			}
		}
	}
	/**
	 * Items are added in code with ids 1, 2 and 3, which must match the case labels in
	 * onOptionsItemSelected; each group and order value equals its id.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		menu.add(1 ,1, 1,"Play Service Info");
		menu.add(2, 2,2, "Change Shortcut");
		menu.add(3, 3, 3, "Share Application");
		return true;
	}
	/**
	 * Returns true for every id, including ones with no case, so no selection is passed on to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			case 1:
				try{startActivity(new Intent(getApplicationContext(), PlayServiceInfoActivity.class));
				}catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				try{startActivity(new Intent(getApplicationContext(), AddSettingsActivity.class));
				}catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				try{
						// Sends plain text naming this app's Play Store page, built from
						// getPackageName so it follows whatever package the app is installed
						// under.
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Smart Settings Application");
						shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
						// The chooser lets the user pick the receiving app each time rather than
						// using a default.
						startActivity(Intent.createChooser(shareIntent, "Share via"));
				}catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
				}
				
				break;
		}
		return true;
	}

	@Override
	protected void onStart() {
		// The label is only replaced when a name is stored; otherwise the text from the layout
		// stays.
		if(!mSharedPreferences.getString("Settings", "").equals("")){
			txShortcut.setText(mSharedPreferences.getString("Settings", ""));
		}
		// The text is set before the superclass call; the order has no effect on what is shown.
		super.onStart();
	}
	// Maps the saved shortcut name to its system settings action and opens it
	private void OpenShortcutSettings(String n){
		// Only ActivityNotFoundException is caught here; any other exception from startActivity is
		// not handled in this method.
		try{
		// Only the details page takes a package URI; a later tap must not keep it.
		quickGo.setData(null);
		// Matching is exact and case-sensitive, so a stored "WIFI SETTINGS" selects
		// ACTION_WIFI_SETTINGS while "Wifi Settings" matches nothing.
		if(n.equals("ACCESSIBILITY SETTINGS")){
				quickGo.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		}else if(n.equals("ADD ACCOUNT")){
				quickGo.setAction(Settings.ACTION_ADD_ACCOUNT);
		}else if(n.equals("AIRPLANE MODE SETTINGS")){
				quickGo.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
		}else if(n.equals("APN SETTINGS")){
				quickGo.setAction(Settings.ACTION_APN_SETTINGS);
		}else if(n.equals("APP NOTIFICATION SETTINGS")){
				quickGo.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
		}else if(n.equals("APPLICATION DETAILS SETTINGS")){
				// setAction returns the same Intent, so setData chains on; the "package:" URI with
				// this app's own name opens this app's details page.
				quickGo.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + getPackageName()));
		}else if(n.equals("APPLICATION DEVELOPMENT SETTINGS")){
				quickGo.setAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
		}else if(n.equals("APPLICATION SETTINGS")){
				quickGo.setAction(Settings.ACTION_APPLICATION_SETTINGS);
		}else if(n.equals("BATTERY SAVER SETTINGS")){
				quickGo.setAction(Settings.ACTION_BATTERY_SAVER_SETTINGS);
		}else if(n.equals("BLUETOOTH SETTINGS")){
				quickGo.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
		}else if(n.equals("CAPTIONING SETTINGS")){
				quickGo.setAction(Settings.ACTION_CAPTIONING_SETTINGS);
		}else if(n.equals("CAST SETTINGS")){
				quickGo.setAction(Settings.ACTION_CAST_SETTINGS);
		}else if(n.equals("CHANNEL NOTIFICATION SETTINGS")){
				quickGo.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
		}else if(n.equals("DATA ROAMING SETTINGS")){
				quickGo.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
		}else if(n.equals("DATE SETTINGS")){
				quickGo.setAction(Settings.ACTION_DATE_SETTINGS);
		}else if(n.equals("DEVICE INFO SETTINGS")){
				quickGo.setAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
		}else if(n.equals("DISPLAY SETTINGS")){
				quickGo.setAction(Settings.ACTION_DISPLAY_SETTINGS);
		}else if(n.equals("DREAM SETTINGS")){
				quickGo.setAction(Settings.ACTION_DREAM_SETTINGS);
		}else if(n.equals("HARD KEYBOARD SETTINGS")){
				quickGo.setAction(Settings.ACTION_HARD_KEYBOARD_SETTINGS);
		}else if(n.equals("HOME SETTINGS")){
				quickGo.setAction(Settings.ACTION_HOME_SETTINGS);
		}else if(n.equals("IGNORE BACKGROUND DATA RESTRICTIONS SETTINGS")){
				quickGo.setAction(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS);
		}else if(n.equals("IGNORE BATTERY OPTIMIZATION SETTINGS")){
				quickGo.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
		}else if(n.equals("INPUT METHOD SETTINGS")){
				quickGo.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
		}else if(n.equals("INPUT METHOD SUBTYPE SETTINGS")){
				quickGo.setAction(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
		}else if(n.equals("INTERNAL STORAGE SETTINGS")){
				quickGo.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
		}else if(n.equals("LOCALE SETTINGS")){
				quickGo.setAction(Settings.ACTION_LOCALE_SETTINGS);
		}else if(n.equals("LOCATION SOURCE SETTINGS")){
				quickGo.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		}else if(n.equals("MANAGE ALL APPLICATIONS SETTINGS")){
				quickGo.setAction(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
		}else if(n.equals("MANAGE APPLICATIONS SETTINGS")){
				quickGo.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
		}else if(n.equals("MANAGE DEFAULT APPS SETTINGS")){
				quickGo.setAction(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
		}else if(n.equals("MANAGE OVERLAY PERMISSION")){
				quickGo.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
		}else if(n.equals("MANAGE UNKNOWN APP SOURCES")){
				quickGo.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
		}else if(n.equals("MANAGE WRITE SETTINGS")){
				quickGo.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS);
		}else if(n.equals("MEMORY CARD SETTINGS")){
				quickGo.setAction(Settings.ACTION_MEMORY_CARD_SETTINGS);
		}else if(n.equals("NETWORK OPERATOR SETTINGS")){
				quickGo.setAction(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
		}else if(n.equals("NFC PAYMENT SETTINGS")){
				quickGo.setAction(Settings.ACTION_NFC_PAYMENT_SETTINGS);
		}else if(n.equals("NFC SETTINGS")){
				quickGo.setAction(Settings.ACTION_NFC_SETTINGS);
		}else if(n.equals("NFCSHARING SETTINGS")){
				quickGo.setAction(Settings.ACTION_NFCSHARING_SETTINGS);
		}else if(n.equals("NIGHT DISPLAY SETTINGS")){
				// This action is given as a literal string rather than a Settings constant.
				quickGo.setAction("android.settings.NIGHT_DISPLAY_SETTINGS");
		}else if(n.equals("NOTIFICATION LISTENER SETTINGS")){
				quickGo.setAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
		}else if(n.equals("NOTIFICATION POLICY ACCESS SETTINGS")){
				quickGo.setAction(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
		}else if(n.equals("PRINT SETTINGS")){
				quickGo.setAction(Settings.ACTION_PRINT_SETTINGS);
		}else if(n.equals("PRIVACY SETTINGS")){
				quickGo.setAction(Settings.ACTION_PRIVACY_SETTINGS);
		}else if(n.equals("QUICK LAUNCH SETTINGS")){
				quickGo.setAction(Settings.ACTION_QUICK_LAUNCH_SETTINGS);
		}else if(n.equals("REQUEST IGNORE BATTERY OPTIMIZATIONS")){
				quickGo.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
		}else if(n.equals("REQUEST SET AUTOFILL SERVICE")){
				quickGo.setAction(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE);
		}else if(n.equals("SEARCH SETTINGS")){
				quickGo.setAction(Settings.ACTION_SEARCH_SETTINGS);
		}else if(n.equals("SECURITY SETTINGS")){
				quickGo.setAction(Settings.ACTION_SECURITY_SETTINGS);
		}else if(n.equals("SETTINGS")){
				quickGo.setAction(Settings.ACTION_SETTINGS);
		}else if(n.equals("SHOW REGULATORY INFO")){
				quickGo.setAction(Settings.ACTION_SHOW_REGULATORY_INFO);
		}else if(n.equals("SOUND SETTINGS")){
				quickGo.setAction(Settings.ACTION_SOUND_SETTINGS);
		}else if(n.equals("SYNC SETTINGS")){
				quickGo.setAction(Settings.ACTION_SYNC_SETTINGS);
		}else if(n.equals("USAGE ACCESS SETTINGS")){
				quickGo.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
		}else if(n.equals("USER DICTIONARY SETTINGS")){
				quickGo.setAction(Settings.ACTION_USER_DICTIONARY_SETTINGS);
		}else if(n.equals("VOICE CONTROL AIRPLANE MODE")){
				quickGo.setAction(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE);
		}else if(n.equals("VOICE CONTROL BATTERY SAVER MODE")){
				quickGo.setAction(Settings.ACTION_VOICE_CONTROL_BATTERY_SAVER_MODE);
		}else if(n.equals("VOICE CONTROL DO NOT DISTURB MODE")){
				quickGo.setAction(Settings.ACTION_VOICE_CONTROL_DO_NOT_DISTURB_MODE);
		}else if(n.equals("VOICE INPUT SETTINGS")){
				quickGo.setAction(Settings.ACTION_VOICE_INPUT_SETTINGS);
		}else if(n.equals("VPN SETTINGS")){
				quickGo.setAction(Settings.ACTION_VPN_SETTINGS);
		}else if(n.equals("VR LISTENER SETTINGS")){
				quickGo.setAction(Settings.ACTION_VR_LISTENER_SETTINGS);
		}else if(n.equals("WEBVIEW SETTINGS")){
				quickGo.setAction(Settings.ACTION_WEBVIEW_SETTINGS);
		}else if(n.equals("WIFI IP SETTINGS")){
				quickGo.setAction(Settings.ACTION_WIFI_IP_SETTINGS);
		}else if(n.equals("WIFI SETTINGS")){
				quickGo.setAction(Settings.ACTION_WIFI_SETTINGS);
		}else if(n.equals("WIRELESS SETTINGS")){
				quickGo.setAction(Settings.ACTION_WIRELESS_SETTINGS);
		}else if(n.equals("ZEN MODE PRIORITY SETTINGS")){
				// Given as a literal action string, like the night display entry.
				quickGo.setAction("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
		}else{
				Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
		}
		startActivity(quickGo);}
		catch(ActivityNotFoundException d){
			Toast.makeText(getApplicationContext(), "This settings is not available on your device", Toast.LENGTH_SHORT).show();
		}
	
	}
	
	
	
}
