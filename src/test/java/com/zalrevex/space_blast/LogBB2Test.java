/*
 * Calls LogBB2.d, i, e, w and criticalError with sample arguments, and passes only if none of them
 * throws and ShadowLog holds no entry under LogBB2.LOG_NAME.
 */
package com.zalrevex.space_blast;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogBB2Test {

	@Test
	public void theGamesLogIsQuietAndCriticalErrorsDoNotStopIt() {
		LogBB2.d("d %s", 1);
		LogBB2.i("i");
		LogBB2.e(new Exception());
		LogBB2.w("w");
		LogBB2.criticalError("Not Found Sound %s", "x");
		assertTrue(ShadowLog.getLogsForTag(LogBB2.LOG_NAME).isEmpty());
	}
}
