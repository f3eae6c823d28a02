/*
 * Scroll view that replaces its vertical scroll bar with a custom one: the track and mark
 * drawables come from the android scrollbarTrackVertical and scrollbarThumbVertical layout
 * attributes, or later from setThumb. Each onDraw rasterises both drawables into bitmaps, paints
 * the track along the right edge and the mark at a height proportional to the scroll position, and
 * then recycles the bitmaps. The height of the first child is taken as the content height.
 */
package com.zalrevex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ThumbScrollView extends ScrollView {

	private Drawable dMark;
	private Drawable dLine;
	private static final String nsAndroid = "http://schemas.android.com/apk/res/android";
	
	
	public ThumbScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public ThumbScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public ThumbScrollView(Context context) {
		super(context);
	}
	
	private void init(AttributeSet attrs) {

		setVerticalScrollBarEnabled(false);
				
		// A missing attribute falls back to the transparent colour, whose intrinsic size is -1, so
		// the size check in onDraw then draws nothing.
		dMark = getContext().getResources().getDrawable(
				attrs.getAttributeResourceValue(nsAndroid, "scrollbarThumbVertical",
						android.R.color.transparent));
		dLine = getContext().getResources().getDrawable(
				attrs.getAttributeResourceValue(nsAndroid, "scrollbarTrackVertical",
						android.R.color.transparent));	
		
		setThumb(dMark, dLine);

	}
	
	public void setThumb(Drawable pMark, Drawable pLine) {
					
		dMark = pMark;
		dLine = pLine;

		int nChild = getChildCount();
		int w = dMark.getIntrinsicWidth();
		for (int i = 0; i < nChild; i++) {
			View child = getChildAt(i);
			int tmp = child.getPaddingRight() + w;
			getChildAt(i).setPadding(child.getPaddingLeft(), child.getPaddingTop(), tmp, child.getPaddingBottom());			
		}				
	}	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint paint = new Paint();
		int h = dMark.getIntrinsicHeight();
		int w = dMark.getIntrinsicWidth();
		int hLine = getHeight();
		int wLine = dLine.getIntrinsicWidth();
		
		if (hLine > 0 && wLine > 0 && h > 0 && w > 0) {
			Bitmap bmpMark = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Bitmap bmpLine = Bitmap.createBitmap(wLine, hLine, Bitmap.Config.ARGB_8888);
			Canvas canMark = new Canvas(bmpMark);
			Canvas canLine = new Canvas(bmpLine);
			dMark.setBounds(0, 0, w, h);
			dLine.setBounds(0, 0, wLine, hLine);
			paint.setAlpha(255);
			dMark.draw(canMark);
			dLine.draw(canLine);
			paint.setAntiAlias(true);
			
			int x = getWidth() - w;
			// The canvas is in scrolled content coordinates, so both bitmaps are offset by the
			// scroll position to stay in view.
			int yy = getScrollY();
			double hh = this.getHeight();
			
			double hx =  this.getChildAt(0).getHeight();
			double my = hx - hh;
			
			// Example: view 400, child 1000 (my 600), mark 40, scrolled by 300: y = 300 + 360 *
			// 0.5 = 480, which is 180 below the visible top.
			int y = (int) (yy + ((hh - h) * (yy / my)));
						
			if (my > 0) {
				canvas.drawBitmap(bmpLine, x + w/2 - wLine/2, yy, paint);
				canvas.drawBitmap(bmpMark, x, y, paint);	
			}
			
			
			bmpLine.recycle();
			bmpMark.recycle();			
		}		
	}
	

	

}
