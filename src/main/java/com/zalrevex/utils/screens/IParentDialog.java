package com.zalrevex.utils.screens;

/**
 * Host of dialogs, implemented by ScreenDialogView. A TypeDialog value builds its own dialog
 * through ITypeDialog.createDialog with this host.
 */
public interface IParentDialog<TypeDialog extends ITypeDialog<TypeScreen>,TypeScreen> {
	
	/**
	 * Parent that is notified through onHideDialog after each removed dialog.
	 */
	public IParentScreen<TypeScreen> getScreenParent();
	
	/**
	 * Вызывается для отображения диалога соответствующего типу.
	 * @param typeDialog : тип диалога, который надо создать стандартным образом.
	 * @param parameters : параметры, которые надо передать внутрь
	 */
	public void showDialog(TypeDialog typeDialog, Object ... parameters);

	/**
	 * Вызывается для отображения диалога.
	 * @param dialog: диалог, который надо просто отображать
	 * @param parameters : параметры, которые надо передать внутрь
	 */
	public void showDialog(IDialog<TypeDialog> dialog, Object ... parameters);
	
	/**
	 * Скрывает текущий диалог, если он отображен. Дочерние ресурсы не освобождает.
	 */
	public void hideDilaog();
	/**
	 * Скрывает заданный диалог, если он отображен.
	 * @param dialog : диалог для скрытия
	 */
	public void hideDialog(IDialog<TypeDialog> dialog);

}
