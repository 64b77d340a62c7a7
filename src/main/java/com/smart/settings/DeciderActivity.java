/*
 * Routes app start to one of two screens: if the private preferences file "Settings" holds exactly
 * "Play-Service" under key "Play-Service", PlayServiceInfoActivity opens, otherwise MainActivity.
 */
package com.smart.settings;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class DeciderActivity extends AppCompatActivity {
	private SharedPreferences mSharedPreferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		mSharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
		// A missing key returns the default "", which fails equals and leads to MainActivity.
		if (mSharedPreferences.getString("Play-Service", "").equals("Play-Service")) {
			try {
				startActivity(new Intent(getApplicationContext(), PlayServiceInfoActivity.class));
				// finish() runs only if startActivity returned, so this screen leaves the back
				// stack only on success.
				finish();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
			}
		} else {
			try {
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Application is not supported in your phone", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
