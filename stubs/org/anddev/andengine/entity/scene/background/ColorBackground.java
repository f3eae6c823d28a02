// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity.scene.background;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

public class ColorBackground {

	private float mRed;
	private float mGreen;
	private float mBlue;

	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	/**
	 * Draws nothing here, while AndEngine clears the screen to this colour.
	 */
	public void onDraw(final GL10 pGL, final Camera pCamera) {
	}
}
