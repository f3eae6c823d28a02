package com.zalrevex.space_blast.views;

import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Кнопка (изображение с двумя состояниями: нажатое и не нажатое)
 * 
 */
public class PressedButtonSprite extends AnimatedSprite implements IButtonSprite {

	private OnClickListenerButtonSprite onClickListenerButtonSprite;
	
	public PressedButtonSprite(float pX, float pY, float pTileWidth,
			float pTileHeight, TiledTextureRegion pTiledTextureRegion,
			RectangleVertexBuffer pRectangleVertexBuffer) {
		// The region is cloned so that the pressed tile of this button does not change other
		// sprites sharing the region.
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion.clone(),
				pRectangleVertexBuffer);
	}

	public PressedButtonSprite(float pX, float pY, float pTileWidth,
			float pTileHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion.clone());
	}

	public PressedButtonSprite(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion,
			RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTiledTextureRegion.clone(), pRectangleVertexBuffer);
	}

	public PressedButtonSprite(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.clone());
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.getAction()) {
		// The press fires on ACTION_DOWN. Releasing only restores the normal tile.
		case TouchEvent.ACTION_DOWN:
			click();
			break;
		case TouchEvent.ACTION_MOVE:
			break;
		case TouchEvent.ACTION_UP:

			setCurrentTileIndex(0);
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * Without a listener, nothing happens and the tile stays as it is. Tile 1 is pressed. The
	 * timer restores tile 0 after 200 ms on the Timer's own thread, and each click creates a new
	 * Timer, which ends its thread once it has run.
	 */
	public void click() {
		if (onClickListenerButtonSprite != null){
			this.setCurrentTileIndex(1);
			onClickListenerButtonSprite.onClick(this);
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					setCurrentTileIndex(0);
					timer.cancel();
				}
					
			}, 200);
		}
	}

	@Override
	public void setOnClickListener(
			OnClickListenerButtonSprite onClickListenerButtonSprite) {
		this.onClickListenerButtonSprite = onClickListenerButtonSprite;
	}

}
