/*
 * Tests reusable Android views and helpers under Robolectric. The thumb scroll view, the thumb
 * grid view and a vertical seek bar are laid out at a fixed size and drawn into a canvas that
 * records where each bitmap lands. The link listener and the logger are checked through
 * Robolectric's shadows of started activities and log output.
 */
package com.zalrevex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The views and helpers in utils made for reuse. */
@RunWith(RobolectricTestRunner.class)
public class ReusableViewsTest {
	private final Application context = RuntimeEnvironment.getApplication();

	/** Records where bitmaps are drawn. */
	private static class Marks extends Canvas {
		/**
		 * Positions in whole pixels, left then top, in drawing order.
		 */
		final List<String> at = new ArrayList<String>();

		Marks() {
			super(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			at.add((int) left + "," + (int) top);
		}
	}

	/**
	 * An empty drawable whose intrinsic size is the given width and height.
	 */
	private static GradientDrawable image(int width, int height) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setSize(width, height);
		return drawable;
	}

	/**
	 * A view at least 1000 px tall, more than the 400 px window.
	 */
	private View tall(Context c) {
		View view = new View(c);
		view.setMinimumHeight(1000);
		return view;
	}

	/** A 100x400 view, scrolled by scrollY, draws its 10x40 thumb and 4 px line. */
	private List<String> drawn(ViewGroup view, int scrollY) {
		view.setVerticalScrollBarEnabled(false);
		// Exact specs fix the size at 100x400, so the thumb arithmetic below is known.
		view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 400);
		view.scrollTo(0, scrollY);
		Marks canvas = new Marks();
		view.draw(canvas);
		return canvas.at;
	}

	@Test
	public void thumbViewsPlaceTheThumbByTheScroll() {
		// line centred under the thumb at the right edge; thumb at 300 + (400 - 40) * 300 / 600
		List<String> expected = Arrays.asList("93,300", "90,480");
		ThumbScrollView scroll = new ThumbScrollView(context);
		View content = tall(context);
		scroll.addView(content);
		scroll.setThumb(image(10, 40), image(4, 4));
		// setThumb pads the content's right side by the thumb width, 10.
		assertEquals(10, content.getPaddingRight());
		assertEquals(expected, drawn(scroll, 300)); // over 1000 px of content

		// a grid scrolls its rows: 10 rows of 100 px, 3 rows down, puts the thumb half way
		ThumbGridView grid = new ThumbGridView(context);
		grid.setAdapter(new ArrayAdapter<String>(context, 0, Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View cell = new View(parent.getContext());
				cell.setMinimumHeight(100);
				return cell;
			}
		});
		grid.setThumb(image(10, 40), image(4, 4));
		// This first call measures and lays out the grid before it is scrolled.
		drawn(grid, 0);
		grid.scrollListBy(300);
		// The grid's own scrollY stays 0, so the line is at 0 and the thumb's 180 comes from the
		// row offset alone.
		assertEquals(Arrays.asList("93,0", "90,180"), drawn(grid, 0));

		ThumbGridView empty = new ThumbGridView(context);
		empty.setThumb(image(10, 40), image(4, 4));
		assertEquals(Arrays.asList(), drawn(empty, 0));
	}

	@Test
	public void verticalSeekBarPlacesItsThumbByTheScrollOfItsView() {
		FrameLayout scroll = new FrameLayout(context);
		View content = tall(context);
		scroll.addView(content);
		scroll.layout(0, 0, 100, 400);
		content.layout(0, 0, 100, 1000);
		scroll.scrollTo(0, 600);
		VerticalSeekBar bar = new VerticalSeekBar(context);
		bar.setThumb(image(10, 20));
		bar.setScrollView(scroll);
		bar.setPadding(0, 10, 0, 0);
		// The 10x20 thumb is centred across the 30 px width at (30 - 10) / 2 = 10.
		bar.layout(0, 0, 30, 230);
		Marks canvas = new Marks();
		bar.draw(canvas);
		// scrolled to the bottom: 10 + 600 * (230 - 20 - 10) / (1000 - 400)
		assertEquals(Arrays.asList("10,210"), canvas.at);

		// no thumb in the layout, and content of no height: the bar stays at the top
		VerticalSeekBar plain = new VerticalSeekBar(context, Robolectric.buildAttributeSet().build());
		plain.setScrollView(scroll);
		plain.layout(0, 0, 30, 230);
		content.layout(0, 0, 100, 0);
		scroll.scrollTo(0, 0);
		canvas = new Marks();
		plain.draw(canvas);
		assertEquals(Arrays.asList("14,0"), canvas.at);
	}

	@Test
	public void onLinkListenerOpensTheLinkAndSurvivesNoBrowser() {
		// The Application context is not an activity, so starting a view intent from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		new OnLinkListener(context, "http://example.com/game").onClick(null);
		Intent intent = shadowOf(context).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://example.com/game"), intent.getData());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// checkActivities(true) makes Robolectric throw when no activity can handle an intent; the
		// listener must absorb that on the second click.
		shadowOf(context).checkActivities(true);
		new OnLinkListener(context, "http://example.com/game").onClick(null);
	}

	@Test
	public void logProjectWritesUnderItsNameAsItsFlagsSay() {
		// The one-argument LogProject logs every level under the given tag, formatting arguments
		// as String.format does.
		LogProject log = new LogProject("on");
		log.d("d %d", 1);
		log.i("i");
		log.e("e");
		log.w("w %s", "x");
		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("on")) {
			logged.add(item.type + item.msg);
		}
		assertEquals(Arrays.asList(Log.DEBUG + "d 1", Log.INFO + "i", Log.ERROR + "e", Log.WARN + "w x"), logged);
		try {
			log.criticalError("bad %s", "x");
			fail();
		} catch (Error expected) {
			assertEquals("bad x", expected.getMessage());
		}

		// With all three flags false, nothing is logged and criticalError returns instead of
		// throwing.
		LogProject off = new LogProject("off", false, false, false);
		off.d("d %d", 1);
		off.e("e");
		off.criticalError("bad %s", "x");
		assertTrue(ShadowLog.getLogsForTag("off").isEmpty());
	}
}
