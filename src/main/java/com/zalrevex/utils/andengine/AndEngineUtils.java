/*
 * Builds AndEngine textures and texture regions from asset files and Android drawable resources.
 * Most textures are sized to the next power of two at or above the image size, and single images
 * are placed at (0,0). The path-based asset loaders put static base-path prefixes in front of
 * asset names; the setters change them for all later calls, so they must run before loading. The
 * multi-image loaders pack frames side by side in one texture and wrap them as a tiled region, and
 * the font loader builds a GradientFont with only the ten digits prepared.
 */
package com.zalrevex.utils.andengine;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.zalrevex.space_blast.LogBB2;
import com.zalrevex.space_blast.views.GradientFont;

import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.texture.source.AssetTextureSource;
import org.anddev.andengine.opengl.texture.source.ITextureSource;
import org.anddev.andengine.util.MathUtils;

public class AndEngineUtils {
	/**
	 * Prefix for texture asset paths in the two single-path loaders below and the varargs loader;
	 * the (fileName, width, height) loader does not use it.
	 */
	private static String sAssetBasePathTexture = "";
	private static String sAssetBasePathFonts = "";

	/**
	 * Loads fileName without the texture base prefix into a BuildableTexture whose sides are the
	 * given sizes rounded up to powers of two, e.g. 100x60 gives 128x64, with the image at (0,0).
	 */
	public static TextureRegion createFromAssets(Context pContext, final String fileName, final float widthTexture, final float heightTexture) {
		final BuildableTexture buildableTexture = new BuildableTexture(MathUtils.nextPowerOfTwo(widthTexture), MathUtils.nextPowerOfTwo(heightTexture), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		return TextureRegionFactory.createFromAsset(buildableTexture, pContext, fileName, 0, 0);
	}

	/**
	 * Reads the image size from the asset source before making the texture, so the texture always
	 * fits the image: a 300x200 image gets a 512x256 texture, and the returned region covers the
	 * 300x200 image at (0,0).
	 */
	public static TextureRegion createFromAssets(final Context pContext, String pAssetPath) {
		final ITextureSource textureSource = new AssetTextureSource(pContext, sAssetBasePathTexture + pAssetPath);

		int widthTexture = textureSource.getWidth();
		int heightTexture = textureSource.getHeight();
		Texture pTexture = new Texture(MathUtils.nextPowerOfTwo(widthTexture), MathUtils.nextPowerOfTwo(heightTexture), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		LogBB2.d("Created texture %sx%s", widthTexture, heightTexture);
		return TextureRegionFactory.createFromSource(pTexture, textureSource, 0, 0);
	}

	/**
	 * Same sizing as the method above, but the image goes into a BuildableTexture instead of a
	 * plain Texture.
	 */
	public static TextureRegion createBuildableFromAssets(final Context pContext, String pAssetPath) {
		final ITextureSource textureSource = new AssetTextureSource(pContext, sAssetBasePathTexture + pAssetPath);
		int widthTexture = textureSource.getWidth();
		int heightTexture = textureSource.getHeight();
		BuildableTexture pTexture = new BuildableTexture(MathUtils.nextPowerOfTwo(widthTexture), MathUtils.nextPowerOfTwo(heightTexture), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		LogBB2.d("Created texture %sx%s", widthTexture, heightTexture);
		return TextureRegionFactory.createFromSource(pTexture, textureSource, 0, 0);
	}

	/**
	 * One colour is passed as both gradient ends, so the digits are drawn in a flat colour with
	 * the given stroke.
	 */
	public static GradientFont createGradientFontNumbersFromAssets(final Context pContext, final String pAssetPath, final float pSize, final int pColor, float pStrokeWitdh, int pColorStroke) {
		return createGradientFontNumbersFromAssets(pContext, pAssetPath, pSize, pColor, pColor, pStrokeWitdh, pColorStroke);
	}

	/**
	 * The texture is sized from the font size: with size 40, 6*40=240 rounds to 256 and 3*40=120
	 * rounds to 128.
	 */
	public static GradientFont createGradientFontNumbersFromAssets(final Context pContext, final String pAssetPath, final float pSize, final int pColorStart, int pColorEnd, float pStrokeWitdh, int pColorStroke) {

		final Texture texture = new Texture(
				MathUtils.nextPowerOfTwo(6 * pSize),
				MathUtils.nextPowerOfTwo(3 * pSize),
				TextureOptions.BILINEAR);

		// The font path gets the font base prefix, not the texture prefix.
		final Typeface typeface = Typeface.createFromAsset(pContext.getAssets(), sAssetBasePathFonts + pAssetPath);

		GradientFont res = new GradientFont(
				texture,
				typeface,
				pSize,
				true,
				pColorStart,
				pColorEnd,
				pStrokeWitdh,
				pColorStroke);
		// Only the digits 0 to 9 are prepared here.
		res.prepareLettes('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');
		return res;
	}

	/**
	 * Stroke width and stroke colour are both 0.
	 */
	public static GradientFont createGradientFontNumbersFromAssets(final Context pContext, final String pAssetPath, final float pSize, final int pColorStart, int pColorEnd) {
		return createGradientFontNumbersFromAssets(pContext, pAssetPath, pSize, pColorStart, pColorEnd, 0, 0);
	}

	public static GradientFont createGradientFontNumbersFromAssets(final Context pContext, final String pAssetPath, final float pSize, final int pColor) {
		return createGradientFontNumbersFromAssets(pContext, pAssetPath, pSize, pColor, pColor, 0, 0);
	}

	/**
	 * Every frame gets a tile of the largest width and height among all frames, laid in one row.
	 * Example: frames 30x40 and 50x20 give tiles of 50x40 and a texture of nextPowerOfTwo(100)=128
	 * by 64; the first frame lands at (10,0), the second at (50,10).
	 */
	public static TiledTextureRegion createFromAssets(final Context pContext, final String... paths) {
		ITextureSource[] textureSources = new ITextureSource[paths.length];
		int widthTexture = 0, heightTexture = 0;
		for (int i = 0; i < paths.length; i++) {
			String pAssetPath = paths[i];
			textureSources[i] = new AssetTextureSource(pContext, sAssetBasePathTexture + pAssetPath);
			if (widthTexture < textureSources[i].getWidth()) {
				widthTexture = textureSources[i].getWidth();
			}
			if (heightTexture < textureSources[i].getHeight()) {
				heightTexture = textureSources[i].getHeight();
			}
		}
		Texture pTexture = new Texture(MathUtils.nextPowerOfTwo(paths.length * widthTexture), MathUtils.nextPowerOfTwo(heightTexture), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		int rezW, rezH;
		// each frame is centered inside a tile of the largest frame size
		for (int i = 0; i < paths.length; i++) {
			// Integer division puts an odd spare pixel on the right or bottom, e.g. a spare width
			// of 5 gives a left offset of 2.
			rezW = widthTexture - textureSources[i].getWidth();
			rezH = heightTexture - textureSources[i].getHeight();
			TextureRegionFactory.createFromSource(pTexture, textureSources[i], widthTexture * i + rezW / 2, rezH / 2);
		}
		// The tiled region covers only the packed tiles, n*maxWidth by maxHeight, not the
		// power-of-two padding, and has n columns and 1 row.
		return new TiledTextureRegion(pTexture, 0, 0, paths.length * widthTexture, heightTexture, paths.length, 1);
	}

	/**
	 * Places the drawable in the caller's texture at the given position, then sets the region's
	 * size to the drawable's minimum size as Resources reports it, replacing the size the factory
	 * gave it.
	 */
	public static TextureRegion createFromResource(Texture pTexture, final Context pContext, final int pDrawableResourceID, final int pTexturePositionX, final int pTexturePositionY) {
		Drawable drawable = pContext.getResources().getDrawable(pDrawableResourceID);
		TextureRegion reg = TextureRegionFactory.createFromResource(pTexture, pContext, pDrawableResourceID, pTexturePositionX, pTexturePositionY);
		reg.setHeight(drawable.getMinimumHeight());
		reg.setWidth(drawable.getMinimumWidth());
		return reg;
	}

	public static TextureRegion createFromResource(final Context pContext, final int pDrawableResourceID, TextureOptions pTextureOptions) {
		Drawable drawable = pContext.getResources().getDrawable(pDrawableResourceID);
		// The texture fits the drawable's minimum size rounded up, e.g. 100x40 gives 128x64.
		Texture pTexture = new Texture(MathUtils.nextPowerOfTwo(drawable.getMinimumWidth()), MathUtils.nextPowerOfTwo(drawable.getMinimumHeight()), pTextureOptions);
		TextureRegion reg = TextureRegionFactory.createFromResource(pTexture, pContext, pDrawableResourceID, 0, 0);
		reg.setHeight(drawable.getMinimumHeight());
		reg.setWidth(drawable.getMinimumWidth());
		return reg;
	}

	/**
	 * Packs the normal image at x=0 and the pressed image right after it, into a two-column tiled
	 * region. Example: a 100x40 normal image gives a 256x64 texture, the pressed image at x=100,
	 * and a tiled region of 200x40.
	 */
	public static TiledTextureRegion createButtonFromResource(final Context pContext, final int pDrawableResourceID, final int pDrawableResourcePressID, TextureOptions pTextureOptions) {
		Drawable drawable = pContext.getResources().getDrawable(pDrawableResourceID);
		Texture pTexture = new Texture(MathUtils.nextPowerOfTwo(drawable.getMinimumWidth()) * 2, MathUtils.nextPowerOfTwo(drawable.getMinimumHeight()), pTextureOptions);
		TextureRegion reg = TextureRegionFactory.createFromResource(pTexture, pContext, pDrawableResourceID, 0, 0);
		reg.setHeight(drawable.getMinimumHeight());
		reg.setWidth(drawable.getMinimumWidth());
		// reg's width was set to the drawable's minimum width just above, so the pressed image
		// starts exactly where the normal one ends.
		TextureRegionFactory.createFromResource(pTexture, pContext, pDrawableResourcePressID, reg.getWidth(), 0);
		return new TiledTextureRegion(pTexture, 0, 0, reg.getWidth() * 2, reg.getHeight(), 2, 1);
	}

	/**
	 * Splits one drawable into a countX by countY grid. The region's size is then set to the
	 * drawable's minimum size, so the tile sizes follow that size.
	 */
	public static TiledTextureRegion createTiledFromResource(final Context pContext, final int pDrawableResourceID, final int countX, final int countY, TextureOptions pTextureOptions) {
		Drawable drawable = pContext.getResources().getDrawable(pDrawableResourceID);
		Texture pTexture = new Texture(MathUtils.nextPowerOfTwo(drawable.getMinimumWidth()), MathUtils.nextPowerOfTwo(drawable.getMinimumHeight()), pTextureOptions);
		TiledTextureRegion tiledTextureRegion = TextureRegionFactory.createTiledFromResource(pTexture, pContext, pDrawableResourceID, 0, 0, countX, countY);
		tiledTextureRegion.setHeight(drawable.getMinimumHeight());
		tiledTextureRegion.setWidth(drawable.getMinimumWidth());

		return tiledTextureRegion;
	}

	/**
	 * Only loads made after this call use the new prefix; regions already built keep their old
	 * paths.
	 */
	public static void setAssetBasePathTexture(String path) {
		sAssetBasePathTexture = path;
	}

	public static void setAssetBasePathFont(String path) {
		sAssetBasePathFonts = path;
	}
}
