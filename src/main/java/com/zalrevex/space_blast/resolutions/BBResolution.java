/*
 * Resolutions that each give a size, an asset folder and file paths. The shared methods fix every
 * parent scale at 1.0, read values from values.properties, and make the target size equal the
 * reported size.
 */
package com.zalrevex.space_blast.resolutions;

import com.zalrevex.utils.andengine.IResolution;

public enum BBResolution implements IResolution {
	ABSTRACT {
		@Override
		public int getWidth() {
			// ABSTRACT reports a 1 by 1 size and an empty path.
			return 1;
		}

		@Override
		public int getHeigth() {
			return 1;
		}

		@Override
		public String getPath() {
			return "";
		}

		@Override
		public String getPathFile(String fileName) {
			// This override is needed because the shared version would give "/" + fileName for the
			// empty path, whereas ABSTRACT returns names unchanged.
			return fileName;
		}

	},
	R600x1024 {
		@Override
		public int getWidth() {
			return 600;
		}

		@Override
		public int getHeigth() {
			return 1024;
		}

		@Override
		public String getPath() {
			// This string becomes the folder prefix, for example "600x1024/values.properties".
			return "600x1024";
		}

		@Override
		public int getTargetWidth() {
			return 600;
		}

		@Override
		public int getTargetHeigth() {
			return 1024;
		}

	},
	;

	@Override
	public float getParentScaleX() {
		return 1.0f;
	}

	@Override
	public float getParentScaleY() {
		return 1.0f;
	}

	@Override
	public float getParentScaleSize() {
		return 1.0f;
	}

	@Override
	public String getPathFile(String fileName) {
		return getPath() + "/" + fileName;
	}

	@Override
	public String getFileNameValues() {
		return "values.properties";
	}

	@Override
	public int getTargetWidth() {
		return getWidth();
	}

	@Override
	public int getTargetHeigth() {
		return getHeigth();
	}

}
