// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.font;

import java.util.HashSet;

/** Bookkeeping of the loaded fonts: without a renderer there is nothing to upload or reload. */
public class FontManager {

	private final HashSet<Font> mFontsLoaded = new HashSet<Font>();

	public void loadFonts(final Font... pFonts) {
		for (final Font font : pFonts) {
			mFontsLoaded.add(font);
		}
	}

	public void reloadFonts() {
	}
}
