/*
 * Runs as a background service that, when the stored lock flag is on, disables the system keyguard
 * and registers a receiver for screen-off broadcasts, and undoes both when destroyed. The flag is
 * read only in onCreate, so changing it has no effect until the service is created again.
 */
package com.ixrotix.custom.paris.zip.screenlock.utl;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class LockServices extends Service {
	KeyguardManager.KeyguardLock keyguard;
	BroadcastReceiver broadReciever;
	SharedPreffrences prefObject;

	@Override
	public void onCreate() {
		prefObject = new SharedPreffrences(this);
		broadReciever = new ReceiverActivity();

		super.onCreate();
		Log.i("Service Running0", "yes");
		if (prefObject.loadLock() == true) {

			// disable the system keyguard and listen for the screen turning off
			KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
			keyguard = km.newKeyguardLock("IN");
			keyguard.disableKeyguard();
			Log.i("Service Running", "yes");

			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			registerReceiver(broadReciever, filter);
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			this.unregisterReceiver(broadReciever);
			// If the flag was off at creation, nothing was registered and keyguard is null, so
			// these calls throw and the catch ends teardown quietly.
			keyguard.reenableKeyguard();
		} catch (Exception e) {
			e.setStackTrace(e.getStackTrace());
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
