// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.Letter;
import org.anddev.andengine.util.HorizontalAlign;

/** A line of text, as wide as its letters in its font. */
public class ChangeableText extends Shape {

	private final Font mFont;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText,
			final HorizontalAlign pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		setText(pText);
	}

	public void setText(final String pText) {
		mText = pText;
		int width = 0;
		int height = 0;
		for (int i = 0; i < pText.length(); i++) {
			final Letter letter = mFont.getLetter(pText.charAt(i));
			width += letter.mWidth;
			height = Math.max(height, letter.mHeight);
		}
		setWidth(width);
		setHeight(height);
	}
}
