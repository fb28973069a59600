/*
 * Robolectric tests for the lock toggle end to end: setting defaults and persistence, the checkbox
 * driving LockServices, the service's keyguard and receiver handling, and the screen-off path to
 * LockScreenActivity. Every component shares one Robolectric application, so saved values are read
 * back through fresh SharedPreffrences instances.
 */
package com.ixrotix.custom.paris.zip.screenlock.utl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixrotix.custom.paris.zip.screenlock.LockScreenActivity;
import com.ixrotix.custom.paris.zip.screenlock.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
	Application app = RuntimeEnvironment.getApplication();

	/**
	 * Reads the six settings in a fixed order so that a whole state compares in one array
	 * assertion.
	 */
	static Boolean[] load(SharedPreffrences p) {
		return new Boolean[] {p.loadLock(), p.loadSound(), p.loadTheme1(), p.loadTheme2(), p.loadTheme3(), p.loadTheme4()};
	}

	@Test
	public void settingsHaveDefaultsAndPersist() {
		SharedPreffrences prefObject = new SharedPreffrences(app);
		// The defaults are everything off except theme 1.
		assertArrayEquals(new Boolean[] {false, false, true, false, false, false}, load(prefObject));
		prefObject.savelock(true);
		prefObject.savesound(true);
		prefObject.savetheme1(false);
		prefObject.savetheme2(true);
		prefObject.savetheme3(true);
		prefObject.savetheme4(true);
		// A new instance must return the values the first one saved.
		assertArrayEquals(new Boolean[] {true, true, false, true, true, true}, load(new SharedPreffrences(app)));
	}

	@Test
	public void mainActivitySwitchesTheLock() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The content view is the checkbox, so this click changes it from unchecked to checked.
		shadowOf(main).getContentView().performClick();
		assertTrue(new SharedPreffrences(app).loadLock());
		assertEquals(LockServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// A second MainActivity finds the saved true and checks its box, which starts the service
		// again.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNotNull(shadowOf(app).getNextStartedService());
		shadowOf(main).getContentView().performClick();
		assertFalse(new SharedPreffrences(app).loadLock());
		assertEquals(LockServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void lockOnShowsLockScreenWhenScreenTurnsOff() {
		new SharedPreffrences(app).savelock(true);
		LockServices service = Robolectric.setupService(LockServices.class);
		// With the lock saved on, the service is expected to disable the keyguard and register
		// exactly one receiver.
		assertFalse(shadowOf(service.keyguard).isEnabled());
		assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
		// A screen-on intent must start nothing.
		new ReceiverActivity().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
		assertNull(shadowOf(app).getNextStartedActivity());
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Idling the main looper delivers the broadcast to the registered receiver.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
		Activity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
		shadowOf(lock).getContentView().performClick();
		assertTrue(lock.isFinishing());
		// Destroying the service must unregister the receiver and re-enable the keyguard.
		service.onDestroy();
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
		assertTrue(shadowOf(service.keyguard).isEnabled());
	}

	@Test
	public void lockOffLeavesKeyguardAlone() {
		LockServices service = Robolectric.setupService(LockServices.class);
		// The lock was never saved, so no keyguard handle or receiver should exist, and onDestroy
		// must still run without them.
		assertNull(service.keyguard);
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
		service.onDestroy();
	}
}
