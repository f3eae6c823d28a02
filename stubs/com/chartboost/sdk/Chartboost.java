// Stand-in for the Chartboost ad SDK, written from this project's calls: it shows no ad.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void startSession() {
	}

	public void cacheInterstitial() {
	}

	public void showInterstitial() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	/** No ad is ever on screen, so the back key is never taken. */
	public boolean onBackPressed() {
		return false;
	}
}
