package com.zalrevex.utils.screens;

/**
 * Общий интерфейс для диалогов.
 *
 * @param <TypeDialog>: тип диалога
 */
public interface IDialog<TypeDialog> extends IElementScreen {
	
	/**
	 * @return тип диалога
	 */
	public TypeDialog getType();

	/**
	 * Вызывается для установки параметров. Вызывается перед {@link #show()} .
	 * @param args : аргументы, с которыми вызван диалог.
	 */
	public void onSetParameters(Object ... args);
	
	/**
	 * The screen that gets onHideDialog after this dialog's view is removed in
	 * ScreenDialogView.hideDialog.
	 */
	public IElementScreen getParentScreen();

}
