// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.util;

import java.util.Random;

public class MathUtils {

	private static final Random RANDOM = new Random();

	/** Both ends included. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	public static float radToDeg(final float pRad) {
		return pRad * 180f / (float) Math.PI;
	}

	public static int nextPowerOfTwo(final float pValue) {
		final int n = (int) Math.ceil(pValue);
		int result = 1;
		while (result < n) {
			result <<= 1;
		}
		return result;
	}
}
