/*
 * A dimension table for this game that keeps the base loading and lookup of values unchanged. It
 * only supplies key names, resolving each numeric id through ValuesR.getKeyById.
 */
package com.zalrevex.space_blast.resolutions;

import android.app.Activity;

import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.utils.andengine.DimensionProperties;
import com.zalrevex.utils.andengine.IResolution;

public class BBDimension extends DimensionProperties {

	public BBDimension(Activity pParent, IResolution pResolution) {
		super(pParent, pResolution);
	}

	@Override
	protected void loadValues() {
		super.loadValues();
	}

	@Override
	public int getValue(int id) {
		return super.getValue(id);
	}

	@Override
	public String getKeyById(int id) {
		return ValuesR.getKeyById(id);
	}
}
