// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.font;

/** A character's place on its font's texture (fractions of the texture's size) and its size in pixels. */
public class Letter {

	public final float mTextureX;
	public final float mTextureY;
	public final int mWidth;
	public final int mHeight;

	public Letter(final float pTextureX, final float pTextureY, final int pWidth, final int pHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
