/*
 * Shows one checkbox that turns the custom screen lock on or off. Each change saves the new state
 * and then starts or stops LockServices to match.
 */
package com.ixrotix.custom.paris.zip.screenlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixrotix.custom.paris.zip.screenlock.utl.LockServices;
import com.ixrotix.custom.paris.zip.screenlock.utl.SharedPreffrences;

public class MainActivity extends Activity {
	SharedPreffrences prefObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefObject = new SharedPreffrences(this);
		CheckBox lock = new CheckBox(this);
		lock.setText("Screen lock");
		lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				prefObject.savelock(checked);
				Intent service = new Intent(MainActivity.this, LockServices.class);
				if (checked) {
					startService(service);
				} else {
					stopService(service);
				}
			}
		});
		// The listener is already attached here. A saved true therefore changes the box from
		// unchecked, which saves again and restarts the service on every launch. A saved false
		// triggers no callback.
		lock.setChecked(prefObject.loadLock());
		setContentView(lock);
	}
}
