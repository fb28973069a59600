/*
 * Stores the app's on/off settings as boolean flags in one private preferences file named by
 * PREFER_NAME: a lock flag, a sound flag and four theme flags. Each save method writes its key and
 * commits at once, and each load method reads its key with a fixed default. The context and
 * preferences are static fields shared by every instance, so the newest constructor call sets the
 * context that all instances use.
 */
package com.ixrotix.custom.paris.zip.screenlock.utl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

@SuppressLint("CommitPrefEdits")
public class SharedPreffrences {
	// fields
	private static Context _context;
	public static SharedPreferences pref;
	public static SharedPreferences.Editor editor;
	public static final String PREFER_NAME = "LearnDigits";
	public static int PRIVATE_MODE = Context.MODE_PRIVATE;
	public static String ON_OFFsound = "on_offsound";
	public static String ON_OFFLock = "on_offlock";
	public static String Animation_Number = "anim_number";

	// constructor
	public SharedPreffrences(Context context) {
		_context = context;
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

	/**
	 * The "lock" key written here is the flag LockServices reads through loadLock when it starts,
	 * and commit writes it before returning.
	 */
	public void savelock(Boolean savelock) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("lock", savelock);
		editor.commit();

	}

	/**
	 * putBoolean takes a primitive, so passing a null Boolean here or to any other save method
	 * throws NullPointerException.
	 */
	public void savesound(Boolean savesound) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("sound", savesound);
		editor.commit();

	}

	public void savetheme1(Boolean savetheme) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("theme1", savetheme);
		editor.commit();

	}

	public void savetheme2(Boolean savetheme) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("theme2", savetheme);
		editor.commit();

	}

	public void savetheme3(Boolean savetheme) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("theme3", savetheme);
		editor.commit();

	}

	public void savetheme4(Boolean savetheme) {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("theme4", savetheme);
		editor.commit();

	}

	/**
	 * With nothing saved this returns false, so the lock stays off until savelock(true) is called.
	 */
	public Boolean loadLock() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		Boolean res = pref.getBoolean("lock", false);
		return res;

	}

	public Boolean loadSound() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		Boolean res = pref.getBoolean("sound", false);
		return res;

	}

	public Boolean loadTheme1() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		// Unlike the other theme flags, theme1 defaults to true, so before any theme is saved the
		// first theme reads as selected.
		Boolean res = pref.getBoolean("theme1", true);
		return res;

	}

	public Boolean loadTheme2() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		Boolean res = pref.getBoolean("theme2", false);
		return res;

	}

	public Boolean loadTheme3() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		Boolean res = pref.getBoolean("theme3", false);
		return res;

	}

	public Boolean loadTheme4() {
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
		Boolean res = pref.getBoolean("theme4", false);
		return res;

	}
}
