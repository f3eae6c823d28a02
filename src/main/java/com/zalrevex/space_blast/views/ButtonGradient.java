/*
 * Draws a button whose label is painted a second time with a vertical two-colour gradient. After
 * the normal button drawing, onDraw clips to the text area, widened by any shadow recorded through
 * setShadowLayer. It then redraws the text with a copied paint whose shader runs from startColor
 * to endColor. Both colours stay 0 until their setters are called.
 */
package com.zalrevex.space_blast.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.Button;

/**
 * Рисовальщик надписи с градиентом
 */
public class ButtonGradient extends Button {

	private Drawable nStars;

	private String txt;

	private int endColor;

	private int startColor;
	
	public ButtonGradient(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		final int left = this.getCompoundPaddingLeft();
		final int top = this.getCompoundPaddingTop();
		final int right = this.getCompoundPaddingRight();
		final int bottom = this.getCompoundPaddingBottom();

		final int scrollX = this.getScrollX();
		final int scrollY = this.getScrollY();
		final int width = this.getRight() - this.getLeft();
		final int height = this.getBottom() - this.getTop();
		final int extendedPaddingTop = this.getExtendedPaddingTop();
		final int extendedPaddingBottom = this.getExtendedPaddingBottom();

		// Text box in scrolled view coordinates; the vertical edges use the extended padding.
		final float l = left + scrollX;
		final float t = extendedPaddingTop + scrollY;
		final float r = width - right + scrollX;
		final float b = height - extendedPaddingBottom + scrollY;
		float boundX = l;
		float boundY = t;
		float boundXE = r;
		float boundYE = b;

		// A shadow widens the clip so the shadow is not cut off: radius 3 and dx 2 move the left
		// edge by min(0, -1) = -1 and the right edge by max(0, 5) = 5.
		if (mShadowRadius != 0) {
			boundX += Math.min(0, mShadowDx - mShadowRadius);
			boundXE += Math.max(0, mShadowDx + mShadowRadius);

			boundY += Math.min(0, mShadowDy - mShadowRadius);
			boundYE += Math.max(0, mShadowDy + mShadowRadius);
		}
		canvas.clipRect(boundX, boundY, boundXE, boundYE);
		// Drawing uses a copy, so the shader and the cleared shadow never change the button's own
		// paint.
		TextPaint mTextPaint = new TextPaint(getPaint());

		mTextPaint.clearShadowLayer();
		mTextPaint.setStrokeWidth(0);
		String code = getText().toString();
		float middleWidth = getWidth() / 2f;
		float textWidth = mTextPaint.measureText(code);
		float heightScale = 4f;
		float middleHeight = -(mTextPaint.getFontSpacing() / heightScale);
		// The baseline sits a quarter of the font spacing below centre: height 100 and spacing 40
		// give middleHeight -10 and a baseline at 55.
		float textHeight = (getHeight() - middleHeight) / 2;
		// The gradient runs from one font spacing above the baseline down to the baseline, and its
		// first fifth stays startColor.
		final Shader textShader = new LinearGradient(0, textHeight
				- mTextPaint.getFontSpacing(), 0, textHeight, new int[] {
				startColor, endColor }, new float[] { 0.2f, 1 },
				Shader.TileMode.MIRROR);

		mTextPaint.setShader(textShader);
		canvas.drawText(code, middleWidth - textWidth / 2, textHeight,
				mTextPaint);
	}

	private float mShadowDx;
	private float mShadowDy;
	private float mShadowRadius;

	@Override
	public void setShadowLayer(float radius, float dx, float dy, int color) {
		// The superclass still receives the shadow, so the normal text drawn by super.onDraw keeps
		// it.
		super.setShadowLayer(radius, dx, dy, color);

		mShadowRadius = radius;
		mShadowDx = dx;
		mShadowDy = dy;
	}

	public void setStartColor(int startColor) {
		this.startColor = startColor;
	}

	public int getStartColor() {
		return startColor;
	}

	public void setEndColor(int endColor) {
		this.endColor = endColor;
	}

	public int getEndColor() {
		return endColor;
	}
}
