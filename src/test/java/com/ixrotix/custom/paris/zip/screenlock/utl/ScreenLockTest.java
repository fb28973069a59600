package com.ixrotix.custom.paris.zip.screenlock.utl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.ixrotix.custom.paris.zip.screenlock.LockScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
	Application app = RuntimeEnvironment.getApplication();

	static void click(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		content.getChildAt(0).performClick();
	}

	static Boolean[] load(SharedPreffrences p) {
		return new Boolean[] {p.loadLock(), p.loadSound(), p.loadTheme1(), p.loadTheme2(), p.loadTheme3(), p.loadTheme4()};
	}

	@Test
	public void settingsHaveDefaultsAndPersist() {
		SharedPreffrences prefObject = new SharedPreffrences(app);
		assertArrayEquals(new Boolean[] {false, false, true, false, false, false}, load(prefObject));
		prefObject.savelock(true);
		prefObject.savesound(true);
		prefObject.savetheme1(false);
		prefObject.savetheme2(true);
		prefObject.savetheme3(true);
		prefObject.savetheme4(true);
		assertArrayEquals(new Boolean[] {true, true, false, true, true, true}, load(new SharedPreffrences(app)));
	}

	@Test
	public void lockOnShowsLockScreenWhenScreenTurnsOff() {
		new SharedPreffrences(app).savelock(true);
		ServiceController<LockServices> service = Robolectric.buildService(LockServices.class).create();
		assertFalse(shadowOf(service.get().keyguard).isEnabled());
		assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
		new ReceiverActivity().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
		assertNull(shadowOf(app).getNextStartedActivity());

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		Activity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
		click(lock);
		assertTrue(lock.isFinishing());

		service.destroy();
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void lockOffLeavesKeyguardAlone() {
		ServiceController<LockServices> service = Robolectric.buildService(LockServices.class).create();
		assertNull(service.get().keyguard);
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
		service.destroy();
	}
}
