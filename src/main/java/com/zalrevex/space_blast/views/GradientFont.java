package com.zalrevex.space_blast.views;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.Texture;

/**
 * <p>
 * A {@link Font} that uses a {@link android.graphics.Shader} for rendering the
 * text.
 * </p>
 */
public class GradientFont extends StrokeFont {

	private boolean hasShadow;

	private Paint mShadowPaint;

	private float mSize;

	private boolean mAntiAlias;

	private Typeface mTypeface;

	private int shadowX;

	private int shadowY;

	private float mStrokeWitdh;

	/**
	 * Create a new {@link GradientFont} with the color of the passed in
	 * {@link #mPaint} object. This means that the color passed in here will
	 * render the start of the text.
	 */
	public GradientFont(final Texture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		// With start equal to end, no shader is set. Stroke width and shadow are both zero.
		this(pTexture, pTypeface, pSize, pAntiAlias, pColor, pColor, 0, 0, 0,
				0, 0, 0);
	}

	/**
	 * Create a new {@link GradientFont} with a vertical {@link Shader} going
	 * from <code>pColorStart</code> to <code>pColorEnd</code>. The colors
	 * rendered are emitted from the top down.
	 */
	public GradientFont(final Texture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias,
			final int pColorStart, final int pColorEnd) {
		this(pTexture, pTypeface, pSize, pAntiAlias, pColorStart, pColorEnd, 0,
				0, 0, 0, 0, 0);
	}

	public GradientFont(final Texture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias,
			final int pColorStart, final int pColorEnd, float pStrokeWitdh,
			final int pColorStroke) {
		this(pTexture, pTypeface, pSize, pAntiAlias, pColorStart, pColorEnd,
				pStrokeWitdh, pColorStroke, 0, 0, 0, 0);
	}

	public GradientFont(final Texture pTexture, final Typeface pTypeface,
			final float pSize, final boolean pAntiAlias,
			final int pColorStart, final int pColorEnd, float pStrokeWitdh,
			final int pColorStroke, float pShadowWith, int pColorShadow,
			int pShadowX, int pShadowY) {
		super(pTexture, pTypeface, pSize, pAntiAlias, pColorStart,
				pStrokeWitdh, pColorStroke);
		// A vertical gradient from y=0 to pSize. With pSize 40, the start color fills down to
		// y=20, blends until y=32, then shows the end color. REPEAT tiles it below pSize.
		if (pColorEnd != pColorStart) {
			final Shader textShader = new LinearGradient(0, 0, 0, pSize,
					new int[] { pColorStart, pColorEnd }, new float[] { 0.5f,
							0.8f }, Shader.TileMode.REPEAT);
			this.mPaint.setShader(textShader);
		}
		mStrokeWitdh = pStrokeWitdh;
		mTypeface = pTypeface;
		mSize = pSize;
		mAntiAlias = pAntiAlias;
		// This must come after mTypeface, mSize and mAntiAlias are assigned, because setShadow
		// copies them into the shadow paint.
		setShadow(pShadowWith, pColorShadow, pShadowX, pShadowY);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void drawCharacterString(String pCharacterAsString) {
		// The shadow is drawn first so the glyph covers it. It is offset by shadowX/shadowY from a
		// baseline at -ascent.
		if (hasShadow)
			this.mCanvas.drawText(pCharacterAsString, shadowX, -this.mFontMetrics.ascent + shadowY, this.mShadowPaint);
		super.drawCharacterString(pCharacterAsString);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public GradientFont setShadow(float pShadowWith, int pColorShadow,
			int pShadowX, int pShadowY) {
		// Any nonzero width or offset enables the shadow. All zeros disable it, and the old paint
		// is then left unused.
		hasShadow = pShadowWith != 0 || pShadowX != 0
				|| pShadowY != 0 ? true : false;
		if (hasShadow) {
			mShadowPaint = new Paint();
			mShadowPaint.setTypeface(mTypeface);
			mShadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			mShadowPaint.setStrokeWidth(pShadowWith);

			mShadowPaint.setColor(pColorShadow);
			mShadowPaint.setTextSize(mSize);
			mShadowPaint.setAntiAlias(mAntiAlias);

			this.shadowX = pShadowX;
			this.shadowY = pShadowY;

			hasShadow = pShadowWith != 0 || pShadowX != 0
					|| pShadowY != 0 ? true : false;
		}
		return this;
	}

	public GradientFont setShadow(int pColorShadow, int pShadowX, int pShadowY) {
		// The font's own stroke width is reused as the shadow width.
		return setShadow(mStrokeWitdh, pColorShadow, pShadowX, pShadowY);
	}

	/**
	 * Относительный метод: смещения тени задаются в долях размера шрифта
	 */
	public GradientFont setShadow(float pShadowWith, int pColorShadow,
			float pShadowX, float pShadowY) {
		// Offsets are fractions of the font size, truncated toward zero. With size 40, 0.05 gives
		// 2 px, while 0.02 gives 0 and no offset.
		return setShadow(pShadowWith, pColorShadow, (int) (pShadowX * mSize),
				(int) (pShadowY * mSize));
	}

	/**
	 * Относительный метод: смещения тени задаются в долях размера шрифта
	 */
	public GradientFont setShadow(int pColorShadow, float pShadowX,
			float pShadowY) {
		return setShadow(mStrokeWitdh, pColorShadow, pShadowX, pShadowY);
	}
}
