// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** A font whose letters get an outline of the stroke colour. */
public class StrokeFont extends Font {

	private final Paint mStrokePaint;

	public StrokeFont(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias,
			final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pTexture, pTypeface, pSize, pAntiAlias, pColor);
		mStrokePaint = new Paint(mPaint);
		mStrokePaint.setStyle(Paint.Style.STROKE);
		mStrokePaint.setStrokeWidth(pStrokeWidth);
		mStrokePaint.setColor(pStrokeColor);
	}

	@Override
	protected void drawCharacterString(final String pCharacterAsString) {
		super.drawCharacterString(pCharacterAsString);
		if (mStrokePaint.getStrokeWidth() > 0) {
			mCanvas.drawText(pCharacterAsString, 0, -mFontMetrics.ascent, mStrokePaint);
		}
	}
}
