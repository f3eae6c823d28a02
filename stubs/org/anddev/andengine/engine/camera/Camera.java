// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.engine.camera;

public class Camera {

	/**
	 * Fixed here; AndEngine's Camera can be moved, as with setCenter.
	 */
	private final float mMinX;
	private final float mMinY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mMinX = pX;
		mMinY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getMinX() {
		return mMinX;
	}

	public float getMinY() {
		return mMinY;
	}

	public float getMaxY() {
		return mMinY + mHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
