// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.BaseSprite;

public class SpriteBackground extends ColorBackground {

	private final BaseSprite mSprite;

	public SpriteBackground(final BaseSprite pSprite) {
		super(0, 0, 0);
		mSprite = pSprite;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mSprite.onUpdate(pSecondsElapsed);
	}
}
