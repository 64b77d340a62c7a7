/*
 * Shows details of the Google Play services package read from PackageManager: its label, version
 * name and code, minimum and target SDK, and first install and last update times. If the package
 * is not found, a dialog that cannot be cancelled is shown, and its Ok button closes the activity.
 * One button opens the package's Play Store page and the other its system app-details page. The
 * options menu sets or clears a "Play-Service" flag in the shared "Settings" preferences file, and
 * the menu shown depends on that flag.
 */
package com.smart.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class PlayServiceInfoActivity extends AppCompatActivity
{
	private TextView txAppName;
	private TextView txVersionName;
	private TextView txVersionCode;
	private TextView txMSdk;
	private TextView txTSdk;
	private TextView txITime;
	private TextView txUTime;
	/**
	 * The same "Settings" file MainActivity uses; here the "Play-Service" key counts as set only
	 * when its value is the string "Play-Service".
	 */
	private SharedPreferences mSharedPreferences;
	private Button btnUpdate;
	private Button btnAppInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");//ADRT
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playserviceinfoactivity);
		mSharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
		
		txAppName = findViewById(R.id.activity_playserviceinfoactivityTextViewAN);
		txVersionName = findViewById(R.id.activity_playserviceinfoactivityTextViewVN);
		txVersionCode = findViewById(R.id.activity_playserviceinfoactivityTextViewVC);
		txMSdk = findViewById(R.id.activity_playserviceinfoactivityTextViewMSV);
		txTSdk = findViewById(R.id.activity_playserviceinfoactivityTextViewTSV);
		txITime = findViewById(R.id.activity_playserviceinfoactivityTextViewIT);
		txUTime = findViewById(R.id.activity_playserviceinfoactivityTextViewLUT);
		
		btnUpdate = findViewById(R.id.activity_playserviceinfoactivityButtonUpdate);
		btnAppInfo = findViewById(R.id.activity_playserviceinfoactivityButtonInfo);
		
		// One drawable object is shared as the background of both buttons, so changing it changes
		// both.
		GradientDrawable gd = new GradientDrawable();
		gd.setCornerRadius(70);
		gd.setColor(Color.parseColor("#DF6B21"));
		btnUpdate.setBackground(gd);
		btnAppInfo.setBackground(gd);
		
		try{
			// Both lookups use flag 0; if either throws NameNotFoundException, none of the setText
			// calls run and the views keep their layout text.
			ApplicationInfo app = getPackageManager().getApplicationInfo("com.google.android.gms", 0);
			PackageInfo pac = getPackageManager().getPackageInfo("com.google.android.gms",0);
			
			txAppName.setText(getPackageManager().getApplicationLabel(app));
			txVersionName.setText(pac.versionName);
			// Converted to a String because setText(int) would treat the number as a resource id.
			txVersionCode.setText(String.valueOf(pac.versionCode));
			txMSdk.setText(String.valueOf(app.minSdkVersion));
			txTSdk.setText(String.valueOf(app.targetSdkVersion));
			// The install time is in milliseconds since the epoch; Date.toString formats it in the
			// device's default time zone.
			txITime.setText(new Date(pac.firstInstallTime).toString());
			txUTime.setText(new Date(pac.lastUpdateTime).toString());
		}catch(PackageManager.NameNotFoundException e){
			// With setCancelable(false), Back cannot close the dialog, so Ok, which finishes the
			// activity, is the only way out.
			new AlertDialog.Builder(this)
			.setTitle("\u26a0 \ufe0fNOTICE")
			.setMessage("Please note that Google Play services are not installed on your phone. Install it first then try again.")
			.setPositiveButton("Ok",new FinishOnClickListener())
			.setCancelable(false)
			.show();
		}
		
		btnUpdate.setOnClickListener(new PlayStoreClickListener());
		btnAppInfo.setOnClickListener(new AppInfoClickListener());
	}
	class AppInfoClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			// Adds the default category and a "package:" URI naming the Play services package, so
			// the details page opens for that package rather than for this app.
			startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			.addCategory(Intent.CATEGORY_DEFAULT)
			.setData(Uri.parse("package:com.google.android.gms")));
		}
		
	}
	
	class PlayStoreClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			// ACTION_VIEW on a web address opens whichever installed app handles it, such as the
			// store app or a browser.
			startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
		}
		
	}
	class FinishOnClickListener implements DialogInterface.OnClickListener
	{

		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			finish();
		}
		
	}
	/**
	 * The two checks are exact opposites, so the menu holds either item 1 alone or items 2 and 3.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		if(!mSharedPreferences.getString("Play-Service", "").equals("Play-Service")){
		menu.add(1, 1, 1, "Set as default");}
		 
		if(mSharedPreferences.getString("Play-Service", "").equals("Play-Service")){
		menu.add(2, 2, 2, "Remove as default");
		menu.add(3, 3, 3, "Open Settings");
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			case 1:
				// commit writes the flag synchronously, so it is already saved when the menu is
				// rebuilt.
				mSharedPreferences.edit().putString("Play-Service", "Play-Service").commit();
				// The menu is rebuilt so that it now offers removal and the home screen.
				invalidateOptionsMenu();
				break;
			case 2:
				// The flag is removed, MainActivity is opened and this activity finishes, so Back
				// does not return to this screen.
				mSharedPreferences.edit().remove("Play-Service").commit();
				try{startActivity(new Intent(getApplicationContext(), MainActivity.class));
				}catch(Exception e){
					Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
				}
				finish();
				break;
			case 3:
				// Unlike case 2, this activity stays in the back stack beneath MainActivity.
				try{startActivity(new Intent(getApplicationContext(), MainActivity.class));
				}catch(Exception e){
					Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
				}
				break;
		}
		return true;
	}
	
}
