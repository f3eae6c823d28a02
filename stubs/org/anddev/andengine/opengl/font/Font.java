// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.opengl.font;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Letters are made on first use: measured with the paint, placed left to right, row after row, on
 * the texture, and drawn with drawCharacterString into a bitmap of the texture's size.
 */
public class Font {

	protected final Paint mPaint;
	protected final Paint.FontMetrics mFontMetrics;
	protected final Canvas mCanvas;
	private final Texture mTexture;
	private final int mLineHeight;
	private final HashMap<Character, Letter> mLetters = new HashMap<Character, Letter>();
	private int mCurrentTextureX;
	private int mCurrentTextureY;

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias,
			final int pColor) {
		mTexture = pTexture;
		mPaint = new Paint();
		mPaint.setTypeface(pTypeface);
		mPaint.setColor(pColor);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mFontMetrics = mPaint.getFontMetrics();
		mLineHeight = (int) Math.ceil(mFontMetrics.descent - mFontMetrics.ascent);
		mCanvas = new Canvas(Bitmap.createBitmap(pTexture.getWidth(), pTexture.getHeight(), Bitmap.Config.ARGB_8888));
	}

	public Texture getTexture() {
		return mTexture;
	}

	/**
	 * The body is empty here, unlike AndEngine, where this uploads the newly drawn letters to the
	 * texture.
	 */
	public void update(final GL10 pGL) {
	}

	public void prepareLettes(final char... pCharacters) {
		for (final char character : pCharacters) {
			getLetter(character);
		}
	}

	public Letter getLetter(final char pCharacter) {
		Letter letter = mLetters.get(pCharacter);
		if (letter == null) {
			final String characterAsString = String.valueOf(pCharacter);
			final int width = (int) Math.ceil(mPaint.measureText(characterAsString));
			if (mCurrentTextureX + width > mTexture.getWidth()) {
				mCurrentTextureX = 0;
				mCurrentTextureY += mLineHeight;
			}
			mCanvas.save();
			mCanvas.translate(mCurrentTextureX, mCurrentTextureY);
			drawCharacterString(characterAsString);
			mCanvas.restore();
			letter = new Letter(mCurrentTextureX / (float) mTexture.getWidth(),
					mCurrentTextureY / (float) mTexture.getHeight(), width, mLineHeight);
			mCurrentTextureX += width;
			mLetters.put(pCharacter, letter);
		}
		return letter;
	}

	protected void drawCharacterString(final String pCharacterAsString) {
		mCanvas.drawText(pCharacterAsString, 0, -mFontMetrics.ascent, mPaint);
	}
}
