/*
 * Keeps a static reference to the application for use as a global context, and in onCreate reads
 * the app's version name from the package manager into a static field. Both are null until
 * onCreate runs, and the version stays null if the lookup fails.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;

/**
 * 用于获取全局的context
 */
public class BaseApplication extends MultiDexApplication {
	private static Context context;
	/**
	 * 当前版本
	 */
	private static String localVersion;

	public static String getLocalVersion() {
		return localVersion;
	}

	public static void setLocalVersion(String version) {
		localVersion = version;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		try {
			setLocalVersion(getApplicationContext().getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static Context getContext() {
		return context;
	}

}
