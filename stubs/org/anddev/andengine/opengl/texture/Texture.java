// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.source.ITextureSource;

/** A texture's size and the sources placed on it; nothing is uploaded. */
public class Texture {

	private final int mWidth;
	private final int mHeight;
	protected final ArrayList<ITextureSource> mTextureSources = new ArrayList<ITextureSource>();

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void addTextureSource(final ITextureSource pTextureSource, final int pTexturePositionX,
			final int pTexturePositionY) {
		mTextureSources.add(pTextureSource);
	}
}
