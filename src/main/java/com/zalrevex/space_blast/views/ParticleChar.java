package com.zalrevex.space_blast.views;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.IParticleEmitter;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.Letter;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * A particle system whose particle texture is a single glyph taken from a font.
 */
public class ParticleChar extends ParticleSystem {

	private Font font;
	public int showed = 0;

	/**
	 * Конструктор частиц, для вывода букв
	 * 
	 * @param pParticleEmitter
	 *            параметры эмиттера (см. {@link PointParticleEmitter})
	 * @param pMaxParticles
	 *            макисмальное значение частиц на текущий момент
	 * @param text
	 *            строка, первый символ которой выводится частицами
	 * @param font
	 *            объект шрифта
	 */
	public ParticleChar(IParticleEmitter pParticleEmitter, float pMinRate,
			float pMaxRate, int pMaxParticles, String text, Font font) {
		super(pParticleEmitter, pMinRate, pMaxRate, pMaxParticles,
				getTextureRegion(font, text));
		this.font = font;
	}

	/**
	 * Получение области текстуры шрифта с первым символом строки
	 */
	public static TextureRegion getTextureRegion(Font font, String text) {
		// Only the first character is used, so an empty string throws
		// ArrayIndexOutOfBoundsException.
		Letter letter = font.getLetter(text.toCharArray()[0]);

		Texture texture = font.getTexture();

		// mTextureX/Y are treated as fractions of the texture size. On a 256-wide texture, 0.25
		// gives x=64.
		return new TextureRegion(texture,
				(int) (texture.getWidth() * letter.mTextureX),
				(int) (texture.getHeight() * letter.mTextureY),
				letter.mWidth, letter.mHeight);
	}

	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		// The font is updated before the particles are drawn from its texture. The showed counter
		// counts the draw calls.
		font.update(pGL);
		showed++;
		super.onManagedDraw(pGL, pCamera);
	}
}
