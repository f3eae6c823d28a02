package com.zalrevex.utils.screens;

/**
 * Интерфейс для всех экранов игры
 *
 */
public interface IScreen<TypeScreens> extends IElementScreen {
	
	/**
	 * Вернуть тип экрана, к которому он принадлежит.
	 * @return тип экрана
	 */
	public TypeScreens getType();

}
