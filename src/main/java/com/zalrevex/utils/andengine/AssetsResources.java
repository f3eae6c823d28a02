/*
 * Loads assets for an Activity at a chosen resolution. It picks one IResolution, maps asset names
 * into that resolution's folder, and scales bitmaps and dimension values from the resolution's
 * design size to the real display size. The resolution and display size are static, so the last
 * instance constructed sets them for every instance and for the static getters. A constructor must
 * therefore run before any static scale getter is used. Bitmaps feed drawables, state lists and
 * frame animations, while texture and font requests go to AndEngineUtils with this instance's
 * context.
 */
package com.zalrevex.utils.andengine;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;

import com.zalrevex.space_blast.LogBB2;
import com.zalrevex.space_blast.views.GradientFont;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.StreamUtils;

public class AssetsResources {
	/**
	 * Real display width in pixels, set by setDisplayResolution; it is the numerator of
	 * getScaleWidth.
	 */
	private static int mDisplayWidth;
	private static int mDisplayHeight;
	protected Context mParent;
	/**
	 * Static and overwritten by each constructor, so all instances and the static getters share
	 * the latest choice.
	 */
	protected static IResolution mResolution;
	/**
	 * Dimension table for the chosen resolution, built by createDimension once mResolution is set.
	 */
	private IDimension dimension;

	/**
	 * mParent must be assigned before findResolution, which lists assets through it. The dimension
	 * table is built last so it loads values for the chosen resolution.
	 */
	public AssetsResources(final Activity pParent, IResolution... resolutions) {
		this.mParent = pParent;
		final int screenWidth = pParent.getWindowManager().getDefaultDisplay().getWidth();
		final int screenHeight = pParent.getWindowManager().getDefaultDisplay().getHeight();
		mResolution = findResolution(resolutions, screenWidth, screenHeight);
		setDisplayResolution(screenWidth, screenHeight);
		dimension = createDimension(pParent, mResolution);
	}

	/**
	 * Returns the first resolution whose target size equals the screen exactly and whose folder is
	 * present. Otherwise it returns the present resolution whose design area is closest to the
	 * screen area, and falls back to resolutions[0] if none is present. Example: for a 480x800
	 * screen (area 384000), candidates 320x480 (difference 230400) and 480x854 (difference 25920)
	 * give 480x854. An empty array throws at resolutions[0].
	 */
	protected IResolution findResolution(IResolution[] resolutions, final int width, final int height) {
		IResolution res = resolutions[0];
		final float propScreen = (float) height * width;
		float minP = Float.POSITIVE_INFINITY;

		String[] list = null;
		// If listing the asset root fails, list stays null and isExistResolution then treats every
		// resolution as present.
		try {
			list = mParent.getAssets().list("");
		} catch (IOException e) {
			e.printStackTrace();
		}
		float raz;
		for (IResolution resolution : resolutions) {
			if (resolution.getTargetWidth() == width &&
					resolution.getTargetHeigth() == height &&
					isExistResolution(resolution, list)) {
				return resolution;
			}
			// The distance is measured against the design width and height, not the target size
			// checked above.
			raz = Math.abs(propScreen - (float) resolution.getHeigth() * resolution.getWidth());
			if (raz < minP && isExistResolution(resolution, list)) {
				res = resolution;
				minP = raz;
			}
		}

		return res;
	}

	/**
	 * Looks for an exact match of the resolution's path among the top-level asset entries; a null
	 * list counts as a match.
	 */
	private boolean isExistResolution(IResolution resolution, final String[] list) {
		boolean result = true;
		if (null != list) {
			result = false;
			for (final String entry : list) {
				if (entry.equals(resolution.getPath())) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Uses the given resolution as is, without checking that its folder exists.
	 */
	public AssetsResources(final Activity pParent, IResolution resolution) {
		this.mParent = pParent;
		mResolution = resolution;
		dimension = createDimension(pParent, mResolution);
		final int screenWidth = pParent.getWindowManager().getDefaultDisplay().getWidth();
		final int screenHeight = pParent.getWindowManager().getDefaultDisplay().getHeight();
		setDisplayResolution(screenWidth, screenHeight);
	}

	/**
	 * Subclasses can override this to supply another IDimension; by default values come from the
	 * resolution's properties file.
	 */
	protected IDimension createDimension(Activity pParent, IResolution pResolution) {
		return new DimensionProperties(pParent, pResolution);
	}

	/**
	 * Empty hook for subclasses.
	 */
	public void onPrepereResources() {
	}

	public void setDisplayResolution(final int width, final int height) {
		mDisplayWidth = width;
		mDisplayHeight = height;
		LogBB2.d("init display (%s,%s)", width, height);
	}

	public static int getScreenWidth() {
		return mResolution.getWidth();
	}

	public static int getScreenHeight() {
		return mResolution.getHeigth();
	}

	/**
	 * Display width over design width, e.g. display 720 and design 480 give 1.5.
	 */
	public static float getScaleWidth() {
		return mDisplayWidth / (float) getScreenWidth();
	}

	public static float getScaleHeight() {
		return mDisplayHeight / (float) getScreenHeight();
	}

	private AssetManager getAssets() {
		return mParent.getAssets();
	}

	/**
	 * The cast truncates, e.g. 101 * 1.5 = 151.5 becomes 151.
	 */
	public static int getScaledX(final int x) {
		return (int) (x * getScaleWidth());
	}

	public static int getScaledY(final int y) {
		return (int) (y * getScaleHeight());
	}

	/**
	 * Opens the resolution-mapped file, decodes it, and scales it to the display unless both
	 * scales are exactly 1. The unscaled bitmap is recycled once the scaled copy exists. A missing
	 * asset throws IOException, and the stream is closed in every case.
	 */
	public Bitmap getBitmap(String fileName) throws IOException {
		InputStream in = null;
		Bitmap tmp = null;
		try {
			in = getAssets().open(findExistFile(fileName));
			tmp = BitmapFactory.decodeStream(in);
			if (getScaleWidth() == 1f && getScaleHeight() == 1f)
				return tmp;
			Bitmap bmp = Bitmap.createScaledBitmap(tmp, getScaledX(tmp.getWidth()), getScaledY(tmp.getHeight()), true);
			tmp.recycle();
			return bmp;
		} finally {
			StreamUtils.close(in);
		}
	}

	/**
	 * states[i] pairs with filesName[i], so filesName needs at least states.length entries.
	 * StateListDrawable uses the first state that matches, so specific states must come before the
	 * wildcard.
	 */
	public Drawable getDrawableState(final String[] filesName, final int[][] states) {
		StateListDrawable drawable = new StateListDrawable();
		for (int i = 0; i < states.length; i++) {
			drawable.addState(states[i], getDrawable(filesName[i]));
		}
		return drawable;
	}

	/**
	 * Returns null if the bitmap cannot be read; the error is logged. On SDK 4 and up, setDensity
	 * is called through reflection with getDensity's value, and any failure there is printed and
	 * ignored.
	 */
	public Drawable getDrawable(String fileName) {
		try {
			Bitmap bmp = getBitmap(fileName);
			if (Integer.parseInt(Build.VERSION.SDK) >= 4) {
				try {
					Method method = android.graphics.Bitmap.class.getMethod("setDensity", new Class[] { int.class });
					method.invoke(bmp, getDensity());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return new BitmapDrawable(bmp);
		} catch (IOException e) {
			LogBB2.e(e);
		}
		return null;
	}

	private int getDensity() {
		return 0;
	}

	/**
	 * Pressed comes first; the wildcard would otherwise match every state.
	 */
	public Drawable getDrawableButton(final String fileName, final String fileNamePressed) {
		final int[][] states = new int[][] {
		new int[] { android.R.attr.state_pressed }, // pressed
				StateSet.WILD_CARD // normal
		};
		final String[] files = { fileNamePressed, fileName };
		return getDrawableState(files, states);
	}

	/**
	 * Disabled is checked before pressed, so a disabled button shows its inactive image even while
	 * pressed.
	 */
	public Drawable getDrawableButton(final String fileName, final String fileNamePressed,
	                        								 final String fileNameInactive) {
		final int[][] states = new int[][] {
		new int[] { -android.R.attr.state_enabled }, // disable
				new int[] { android.R.attr.state_pressed }, // pressed
				StateSet.WILD_CARD // normal
		};
		final String[] files = { fileNameInactive, fileNamePressed, fileName };
		return getDrawableState(files, states);
	}

	public Drawable getDrawableCheked(final String fileNameCheceked, final String fileNameUncheceked) {
		final int[][] states = new int[][] {
		new int[] { android.R.attr.state_checked }, // checked
				StateSet.WILD_CARD // not checked
		};
		final String[] files = { fileNameCheceked, fileNameUncheceked };
		return getDrawableState(files, states);
	}

	/**
	 * The two disabled entries come before the enabled ones, so a disabled view always shows an
	 * inactive image.
	 */
	public Drawable getDrawableCheked(final String fileNameChecked, final String fileNameUncheceked,
			final String fileNameChecekedInactive, final String fileNameUnchecekedInactive) {
		final int[][] states = new int[][] {
		new int[] { android.R.attr.state_checked, -android.R.attr.state_enabled }, // checked, disabled
				new int[] { -android.R.attr.state_checked, -android.R.attr.state_enabled }, // unchecked, disabled
				new int[] { android.R.attr.state_checked }, // checked
				StateSet.WILD_CARD // not checked
		};
		final String[] files = { fileNameChecekedInactive, fileNameUnchecekedInactive, fileNameChecked, fileNameUncheceked };
		return getDrawableState(files, states);
	}

	/**
	 * The duration is split evenly by integer division, e.g. 1000 ms over 3 files gives 333 ms a
	 * frame. Files that fail to load are skipped, which shortens the total. An empty filenames
	 * array divides by zero.
	 */
	public AnimationDrawable getAnimetedDrawable(final int duration, final String... filenames) {
		int durationFrame = duration / filenames.length;
		AnimationDrawable animate = new AnimationDrawable();
		Drawable dr;
		for (final String fileName : filenames) {
			dr = getDrawable(fileName);
			if (null != dr) {
				animate.addFrame(dr, durationFrame);
			}
		}
		return animate;
	}

	/**
	 * Plays the frames forward and then back, leaving out both ends of the return trip, and
	 * repeats. Files A B C D give A B C D C B. Each frame lasts duration/n, so one cycle is longer
	 * than duration.
	 */
	public AnimationDrawable getAnimetedDrawableForward(final int duration, final String... filenames) {
		int durationFrame = duration / filenames.length;
		AnimationDrawable animate = new AnimationDrawable();
		Drawable[] dr = new Drawable[filenames.length];
		for (int i = 0; i < filenames.length; i++) {
			dr[i] = getDrawable(filenames[i]);
			if (null != dr[i]) {
				animate.addFrame(dr[i], durationFrame);
			}
		}
		// Index 0 is skipped because the next cycle starts with it; the last index is skipped
		// because it was just shown.
		for (int i = dr.length - 2; i > 0; i--) {
			if (null != dr[i]) {
				animate.addFrame(dr[i], durationFrame);
			}
		}
		animate.setOneShot(false);

		return animate;
	}

	/**
	 * Fills the mask with consecutive numbers: mask "f%02d.png", 3 frames, start 5 give f05.png,
	 * f06.png, f07.png.
	 */
	public AnimationDrawable getAnimetedDrawable(final int duration, final String maskfile, final int countFrame, final int numberStart) {
		String[] filenames = new String[countFrame];
		for (int i = 0; i < filenames.length; i++) {
			filenames[i] = String.format(maskfile, numberStart + i);
		}
		return getAnimetedDrawable(duration, filenames);
	}

	public AnimationDrawable getAnimetedDrawableForward(final int duration, final String maskfile, final int countFrame, final int numberStart) {
		String[] filenames = new String[countFrame];
		for (int i = 0; i < filenames.length; i++) {
			filenames[i] = String.format(maskfile, numberStart + i);
		}
		return getAnimetedDrawableForward(duration, filenames);
	}

	/**
	 * A positive id is scaled by the height scale, and zero or a negative id by the width scale.
	 * Example: a raw value of 100 with a height scale of 1.5 gives 150.
	 */
	public int getDimension(int id) {
		int value = dimension.getValue(id);
		return id > 0 ? getScaledY(value) : getScaledX(value);
	}

	/**
	 * Raw value from the dimension table, with no display scaling.
	 */
	public int getValueDimension(int id) {
		return dimension.getValue(id);
	}

	public int getColor(int id) {
		return mParent.getResources().getColor(id);
	}

	public Typeface createTypeFace(String filename) {
		return Typeface.createFromAsset(mParent.getAssets(), filename);

	}

	/**
	 * Uses the current shared resolution to map the name.
	 */
	public String findExistFile(String path) {
		return findExistFile(mResolution, path);
	}

	public String findExistFile(IResolution resolution, String path) {
		return resolution.getPathFile(path);
	}

	public TextureRegion createBuildableFromAssets(String path) {
		return createBuildableFromAssets(path, true);
	}

	/**
	 * With isGfx the path is mapped through the resolution; otherwise it is passed as is. In both
	 * cases AndEngineUtils adds the texture base prefix.
	 */
	public TextureRegion createBuildableFromAssets(String path, final boolean isGfx) {
		return AndEngineUtils.createBuildableFromAssets(mParent, isGfx ? findExistFile(path) : path);
	}

	public TiledTextureRegion createFromAssets(String... paths) {
		return createFromAssets(true, paths);
	}

	/**
	 * Each path is mapped before the frames are packed, so every frame comes from the chosen
	 * resolution's folder.
	 */
	public TiledTextureRegion createFromAssets(final boolean isGfx, String... paths) {
		TiledTextureRegion region;
		if (isGfx) {
			String[] pp = new String[paths.length];
			for (int i = 0; i < pp.length; i++) {
				pp[i] = findExistFile(paths[i]);
			}
			region = AndEngineUtils.createFromAssets(mParent, pp);
		} else {
			region = AndEngineUtils.createFromAssets(mParent, paths);
		}
		return region;
	}

	public TextureRegion createFromAssets(String path) {
		return createFromAssets(path, true);
	}

	public TextureRegion createFromAssets(String path, final boolean isGfx) {
		return AndEngineUtils.createFromAssets(mParent, isGfx ? findExistFile(path) : path);
	}

	/**
	 * The font path is not resolution-mapped; AndEngineUtils adds only the font base prefix.
	 */
	public GradientFont createGradientFontNumbersFromAssets(String pAssetPath, float pSize, int pColor, float pStrokeWitdh, int pColorStroke) {
		return AndEngineUtils.createGradientFontNumbersFromAssets(mParent, pAssetPath, pSize, pColor, pStrokeWitdh, pColorStroke);
	}

	public GradientFont createGradientFontNumbersFromAssets(final String pAssetPath, final float pSize, final int pColorStart,
			final int pColorEnd, final float pStrokeWitdh, final int pColorStroke) {
		return AndEngineUtils.createGradientFontNumbersFromAssets(mParent, pAssetPath, pSize, pColorStart, pColorEnd, pStrokeWitdh, pColorStroke);
	}

	public GradientFont createGradientFontNumbersFromAssets(String pAssetPath, float pSize, int pColorStart, int pColorEnd) {
		return AndEngineUtils.createGradientFontNumbersFromAssets(mParent, pAssetPath, pSize, pColorStart, pColorEnd);
	}

	public GradientFont createGradientFontNumbersFromAssets(String pAssetPath, float pSize, int pColor) {
		return AndEngineUtils.createGradientFontNumbersFromAssets(mParent, pAssetPath, pSize, pColor);
	}

	/**
	 * Opens the raw name, with no resolution mapping or prefix, and reports whether opening
	 * succeeded.
	 */
	public boolean existFile(String fileName) {
		boolean result = true;
		InputStream in = null;
		try {
			in = mParent.getAssets().open(fileName);
		} catch (IOException e) {
			result = false;
		} finally {
			StreamUtils.close(in);
		}
		return result;
	}

	public IResolution getResolution() {
		return mResolution;
	}
}
