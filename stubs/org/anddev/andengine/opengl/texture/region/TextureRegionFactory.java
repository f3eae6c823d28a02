// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.source.AssetTextureSource;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

public class TextureRegionFactory {

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		return createFromSource(pTexture, new AssetTextureSource(pContext, pAssetPath), pTexturePositionX,
				pTexturePositionY);
	}

	public static TextureRegion createFromSource(final Texture pTexture, final ITextureSource pTextureSource,
			final int pTexturePositionX, final int pTexturePositionY) {
		pTexture.addTextureSource(pTextureSource, pTexturePositionX, pTexturePositionY);
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, pTextureSource.getWidth(),
				pTextureSource.getHeight());
	}

	/**
	 * The texture gets no source here, unlike AndEngine, which adds the drawable as a texture
	 * source; only the size is taken from the drawable.
	 */
	public static TextureRegion createFromResource(final Texture pTexture, final Context pContext,
			final int pDrawableResourceID, final int pTexturePositionX, final int pTexturePositionY) {
		final Drawable drawable = pContext.getDrawable(pDrawableResourceID);
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
	}

	/**
	 * As with createFromResource, nothing is added to the texture here, unlike AndEngine.
	 */
	public static TiledTextureRegion createTiledFromResource(final Texture pTexture, final Context pContext,
			final int pDrawableResourceID, final int pTexturePositionX, final int pTexturePositionY,
			final int pTileColumns, final int pTileRows) {
		final Drawable drawable = pContext.getDrawable(pDrawableResourceID);
		return new TiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), pTileColumns, pTileRows);
	}
}
