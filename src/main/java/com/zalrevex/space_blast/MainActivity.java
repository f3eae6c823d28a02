/*
 * Activity whose setup all comes from ScreensActivity; onCreate only calls super.
 */
package com.zalrevex.space_blast;

import android.os.Bundle;

public class MainActivity extends ScreensActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
