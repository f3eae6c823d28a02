/*
 * Grid view that hides its own vertical scroll bar and paints a custom one: a track drawable along
 * the right edge and a mark drawable whose position follows the grid's scroll offset. setThumb
 * must supply both drawables before anything is painted, and it widens the right padding of the
 * current children so the bar does not cover them. Each draw rasterises both drawables into fresh
 * bitmaps, draws them over the grid and then recycles them.
 */
package com.zalrevex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ThumbGridView extends GridView {

	private Drawable dMark;
	private Drawable dLine;
	private static final String nsAndroid = "http://schemas.android.com/apk/res/android";
	
	
	public ThumbGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public ThumbGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * This constructor skips init, so the default scroll bar stays enabled.
	 */
	public ThumbGridView(Context context) {
		super(context);
	}
	
	private void init(AttributeSet attrs) {

		setVerticalScrollBarEnabled(false);

	}
	
	/**
	 * pMark must be non-null. Padding is added only to the children present now, and each call
	 * adds the mark width again.
	 */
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
	public void draw(Canvas canvas) {
		super.draw(canvas);

		if (dMark != null && dLine != null) {
			Paint paint = new Paint();
			int h = dMark.getIntrinsicHeight();
			int w = dMark.getIntrinsicWidth();
			int hLine = getHeight();
			int wLine = dLine.getIntrinsicWidth();
			
			// If either drawable has no positive size, or the view has no height, nothing is
			// drawn.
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
				int yy = getScrollY();
				double hh = this.getHeight();
				
				// The grid scrolls its rows, not itself, so the content height, the visible part and
				// the scroll position come in the grid's own scroll bar units.
				double hx = computeVerticalScrollRange();
				double my = hx - computeVerticalScrollExtent();
				
				// Example: view 400, 10 rows of 100 (range 1000, extent 400, my 600), thumb 40,
				// scrolled by 3 rows: y = 0 + 360 * 0.5 = 180.
				int y = (int) (yy + ((hh - h) * (computeVerticalScrollOffset() / my)));
							
				// The bar appears only when the content is taller than the visible part. The track
				// is centred under the mark and starts at the scroll position.
				if (my > 0) {
					canvas.drawBitmap(bmpLine, x + w/2 - wLine/2, yy, paint);
					canvas.drawBitmap(bmpMark, x, y, paint);	
				}
				
				
				bmpLine.recycle();
				bmpMark.recycle();	
							
			}
		}		
	}
	

	

}
