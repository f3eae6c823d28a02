package com.zalrevex.utils.screens;

/**
 * Parent required by LayoutScreen. It is notified once for each inflated root view.
 */
public interface IParentLayoutScreen<TypeScreen> extends IParentScreen<TypeScreen>{
	/**
	 * Вызывается после создания вида экрана.
	 * @param screen : экран
	 */
	public void onCreateScreen(LayoutScreen<TypeScreen> screen);
}
