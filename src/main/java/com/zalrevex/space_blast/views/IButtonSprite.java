package com.zalrevex.space_blast.views;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

/**
 * A touchable scene entity with a click listener. Implementations decide which touch action calls
 * onClick.
 */
public interface IButtonSprite extends IEntity, Scene.ITouchArea {

	/**
	 * Слушатель нажатий на элемент
	 */
	public interface OnClickListenerButtonSprite {
		/**
		 * The clicked sprite is passed so that one listener can serve several buttons.
		 */
		public void onClick(IButtonSprite buttonSprite);
	}

	/**
	 * Установить слушатель нажатий на элемент
	 * 
	 * @param onClickListenerButtonSprite
	 *            объект слушателя нажатий
	 */
	public void setOnClickListener(
			OnClickListenerButtonSprite onClickListenerButtonSprite);

	/**
	 * Установить видимость
	 */
	@Override
	public void setVisible(boolean pVisible);

}
