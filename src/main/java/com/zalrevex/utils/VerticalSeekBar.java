/*
 * Standalone view that draws a thumb drawable whose vertical position mirrors the scroll position
 * of a linked view group. The thumb, the starting progress and max come from android layout
 * attributes. Once setScrollView has linked a view, each onDraw replaces progress with that view's
 * scroll Y and max with its scroll range, so the attribute values hold only until then. Without a
 * linked view nothing is drawn.
 */
package com.zalrevex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class VerticalSeekBar extends View {
	private Drawable thumb;
	private ViewGroup scrollView;	
	private int max;
	private int progress;	
	private static final String nsAndroid = "http://schemas.android.com/apk/res/android";

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * This constructor skips init, so thumb stays null until setThumb is called.
	 */
	public VerticalSeekBar(Context context) {
		super(context);
	}
	
	private void init(AttributeSet attrs) {
		thumb = getContext().getResources().getDrawable(
				attrs.getAttributeResourceValue(nsAndroid, "thumb",
						android.R.color.transparent));
		progress = attrs.getAttributeIntValue(nsAndroid, "progress", 0);
		max = attrs.getAttributeIntValue(nsAndroid, "max", 100);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The linked view must have a first child, whose height is taken as the content height.
		// The scroll position is read only while drawing.
		if (scrollView != null) {
			this.progress = scrollView.getScrollY();
			
			int sh = scrollView.getHeight();
			int ch = scrollView.getChildAt(0).getHeight();
			
			// The scroll range, at least 1 for the integer division below.
			max = Math.max(ch - sh, 1);
			
			Paint paint = new Paint();
			
			// The transparent-colour default reports a size of -1, so it takes one pixel.
			int h = Math.max(thumb.getIntrinsicHeight(), 1);
			int w = Math.max(thumb.getIntrinsicWidth(), 1);

			Bitmap bmpMark = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas canMark = new Canvas(bmpMark);
			thumb.setBounds(0, 0, w, h);
			paint.setAlpha(255);
			thumb.draw(canMark);
			paint.setAntiAlias(true);
			
			// mH is the distance the thumb's top edge can travel inside the padding.
			int mH = getHeight() - h - getPaddingTop() - getPaddingBottom();
			int mW = getWidth();
			
			// Example: ch 1000, sh 400, scroll 600, mH 200: top = paddingTop + 600 * 200 / 600 =
			// paddingTop + 200.
			canvas.drawBitmap(bmpMark, (mW - w)/2, getPaddingTop() + (progress * mH)/max, paint);
			bmpMark.recycle();
			
		}
	}

	public void setScrollView(ViewGroup scrollView) {
		this.scrollView = scrollView;
	}

	public ViewGroup getScrollView() {
		return scrollView;
	}

	public Drawable getThumb() {
		return thumb;
	}

	public void setThumb(Drawable thumb) {
		this.thumb = thumb;
	}

		
}
