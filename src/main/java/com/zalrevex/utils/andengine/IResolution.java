/*
 * Describes one asset resolution: design and target sizes, parent scales, asset folder, values
 * file and file-path mapping.
 */
package com.zalrevex.utils.andengine;

public interface IResolution {

	int getWidth();

	int getHeigth();

	float getParentScaleX();

	float getParentScaleY();
	
	float getParentScaleSize();

	String getPath();

	String getFileNameValues();

	int getTargetHeigth();

	int getTargetWidth();

	String getPathFile(String assetFile);
}
