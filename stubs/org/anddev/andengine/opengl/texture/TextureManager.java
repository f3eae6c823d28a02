// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/** Bookkeeping of the loaded textures: without a renderer there is nothing to upload or reload. */
public class TextureManager {

	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public void loadTexture(final Texture pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public void loadTextures(final Texture... pTextures) {
		for (final Texture texture : pTextures) {
			loadTexture(texture);
		}
	}

	public void unloadTexture(final Texture pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public void unloadTextures(final Texture... pTextures) {
		for (final Texture texture : pTextures) {
			unloadTexture(texture);
		}
	}

	public void reloadTextures() {
	}
}
