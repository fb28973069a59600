/*
 * Shows a screen holding only an Unlock button, and the screen can appear over the system lock
 * screen. Tapping the button finishes the activity and dismisses it.
 */
package com.ixrotix.custom.paris.zip.screenlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class LockScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets this window be drawn on top of the keyguard while the device is locked.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		Button unlock = new Button(this);
		unlock.setText("Unlock");
		unlock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(unlock);
	}
}
