package com.zalrevex.space_blast.resolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.zalrevex.space_blast.ValuesR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BBDimensionTest {

	@Test
	public void valuesAreReadFromTheResolutionFileUnderTheValuesRKeys() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		BBDimension dimension = new BBDimension(activity, BBResolution.R600x1024);
		assertEquals(30, dimension.getValue(ValuesR.Game.X_COINS)); // "Game.X_COINS.x", id -12
		assertEquals(-80, dimension.getValue(ValuesR.Game.X_POINTS));
		assertEquals(100, dimension.getValue(ValuesR.Game.Y_COINS));
		for (int id = 0; id <= 104; id++) {
			dimension.getValue(id); // every key the game may read holds a whole number
		}

		// ABSTRACT has no values file: a key without a value reads as null and is no number
		BBDimension empty = new BBDimension(activity, BBResolution.ABSTRACT);
		assertNull(empty.getString(ValuesR.Game.X_COINS));
		try {
			empty.getValue(ValuesR.Game.X_COINS);
			fail();
		} catch (NumberFormatException expected) {
		}
	}
}
