/*
 * Loads integer dimension values from a properties file in a resolution's folder and looks them up
 * by numeric id used as the key. Each loadProperties call first rescales keys already loaded that
 * end in .x, .y or .size by the new resolution's parent scales, then loads that resolution's file
 * over them.
 */
package com.zalrevex.utils.andengine;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

import org.anddev.andengine.util.StreamUtils;

public class DimensionProperties implements IDimension {

	private Properties properties = new Properties();
	private Activity mParent;
	private IResolution mResolution;

	public DimensionProperties(final Activity pParent, final IResolution resolution) {
		this.mParent = pParent;
		this.mResolution = resolution;
		loadValues();
	}

	protected void loadValues() {
		loadProperties(mResolution);
	}

	/**
	 * Scales the values loaded so far by the parent scale of the given
	 * resolution, then loads the values file of that resolution over them.
	 */
	protected void loadProperties(IResolution resolution) {
		// On the first call the table is empty, so nothing is rescaled. Later, "btn.x"=100 with a
		// parent x scale of 1.5 becomes 150.
		Set<Object> keys = properties.keySet();
		for (Object key : keys) {
			if (isX(key.toString())) {
				scaleProperty(key.toString(), resolution.getParentScaleX());
				continue;
			}
			if (isY(key.toString())) {
				scaleProperty(key.toString(), resolution.getParentScaleY());
				continue;
			}
			if (isSize(key.toString())) {
				scaleProperty(key.toString(), resolution.getParentScaleSize());
				continue;
			}
		}

		InputStream in = null;
		try {
			in = mParent.getAssets().open(resolution.getPathFile(resolution.getFileNameValues()));
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			StreamUtils.close(in);
		}
	}

	@Override
	public int getValue(int id) {
		// A missing key yields null, and parseInt then throws NumberFormatException.
		return Integer.parseInt(getString(id));
	}

	public String getString(int id) {
		return getString(getKeyById(id));
	}

	/**
	 * Keys are the decimal id, e.g. 12 becomes "12". Such keys never end in .x, .y or .size, so
	 * values read by id are never rescaled.
	 */
	public String getKeyById(int id) {
		return String.valueOf(id);
	}

	public String getString(final String key) {
		return properties.getProperty(key);
	}

	protected boolean isX(String key) {
		return key.endsWith(".x");
	}

	protected boolean isY(String key) {
		return key.endsWith(".y");
	}

	protected boolean isSize(String key) {
		return key.endsWith(".size");
	}

	/**
	 * A scale of 1 leaves the text untouched; any other scale truncates, e.g. 101 * 1.5 becomes
	 * 151.
	 */
	protected void scaleProperty(String key, float scale) {
		if (scale != 1f) {
			int value = Integer.parseInt(properties.getProperty(key));
			properties.setProperty(key, String.valueOf((int)(value * scale)));
		}
	}
}
