/*
 * Opens LockScreenActivity when a screen-off broadcast arrives and ignores every other action.
 */
package com.ixrotix.custom.paris.zip.screenlock.utl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrotix.custom.paris.zip.screenlock.LockScreenActivity;

public class ReceiverActivity extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			Intent lock = new Intent(context, LockScreenActivity.class);
			// The receiver's Context is not an activity, so starting an activity from it needs a
			// new task.
			lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lock);
		}
	}
}
