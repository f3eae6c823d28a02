package com.zalrevex.utils.screens;

/**
 * Parent of a screen view that hosts dialogs; it can be asked to show a dialog by type.
 */
public interface IParentDialogScreen<TypeDialog,TypeScreens> extends IParentScreen<TypeScreens> {
	
	/**
	 * Вызывается для отображения диалога соответствующего типу.
	 * @param typeDialog : тип диалога, который надо создать стандартным образом.
	 * @param parameters : параметры, которые надо передать внутрь
	 */
	public void showDialog(TypeDialog typeDialog, Object ... parameters);
	
	/**
	 * Called on the main thread, after the dialog's view is removed and its own parent screen has
	 * been told.
	 */
	public void onHideDialog(IDialog<TypeDialog> dialog);

}
