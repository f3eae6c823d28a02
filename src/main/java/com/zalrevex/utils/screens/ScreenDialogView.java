/*
 * Extends the screen container with one tracked current dialog. Dialogs are built from their type,
 * given arguments, shown and added as child views, and key presses go to the current dialog before
 * the current screen. Adding and removing views is posted to the main looper, so it runs after the
 * calling method returns. When a dialog is removed, the screen that owns it and the dialog-screen
 * parent are both told.
 */
package com.zalrevex.utils.screens;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.zalrevex.space_blast.LogBB2;

public abstract class ScreenDialogView<TypeScreens, TypeDialog extends ITypeDialog<TypeScreens>> extends
		ScreenView<TypeScreens> implements IParentDialog<TypeDialog, TypeScreens> {

	/**
	 * Ссылка на текущий диалог
	 */
	private IDialog<TypeDialog> currentDialog;
	
	/**
	 * Родитель прарент
	 */
	private IParentDialogScreen<TypeDialog,TypeScreens> mParent;
	
	/**
	 * Конструктор
	 * @param parentScreen : родитель
	 */
	public ScreenDialogView(IParentDialogScreen<TypeDialog,TypeScreens> parentScreen) {
		super(parentScreen);
		mParent=parentScreen;
	}
	
	/**
	 * Показать диалог указанного типа
	 * @param typeDialog : тип диалога, который нужно показать
	 */
	@Override
	public void showDialog(TypeDialog typeDialog, Object... parameters) {
		LogBB2.d("Show Dialog %s",typeDialog);
		// The dialog becomes current before it is posted for display, so key routing reaches it at
		// once.
		currentDialog=(IDialog<TypeDialog>) typeDialog.createDialog(this);
		showDialog(currentDialog, parameters);
	}
	
	@Override
	public void showDialog(final IDialog<TypeDialog> dialog, final Object... args) {
		// A dialog kept in the root that already has a parent view is not added again, and it is
		// then neither given its arguments nor shown.
		if(!dialog.isAlwaysInRoot()||dialog.getView().getParent()==null)
			new Handler(getContext().getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					LogBB2.d("Add Dialog %s",dialog.getType());
					View view=dialog.getView();
					dialog.onSetParameters(args);
					dialog.show();
					addView(view,dialog.createLayoutParams());
				}
			});
	}

	

	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.ScreenView#onKeyDownCurrent(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDownCurrent(int keyCode, KeyEvent event) {
		return currentDialog!=null?currentDialog.onKeyDown(keyCode, event):super.onKeyDownCurrent(keyCode, event);
	}

	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.IParentDialog#hideDilaog()
	 */
	@Override
	public void hideDilaog() {
		if(currentDialog!=null)
		{
			LogBB2.d("Hide Dialog %s",currentDialog.getType());
			IDialog<TypeDialog> dialog=currentDialog;
			// Clearing first makes the identity check in hideDialog a no-op for this dialog.
			currentDialog=null;
			hideDialog(dialog);
		}
	}

	@Override
	public void hideDialog(final IDialog<TypeDialog> dialog) {
		if(currentDialog==dialog)
			currentDialog=null;
		// Dialogs kept in the root are neither removed nor reported as hidden.
		if(!dialog.isAlwaysInRoot())
			new Handler(getContext().getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					LogBB2.d("Remove BBScreen %s",dialog.getType());
					removeView(dialog.getView());
					dialog.getParentScreen().onHideDialog();
					getScreenParent().onHideDialog(dialog);
					System.gc();
				}
		});
	}

/* (non-Javadoc)
 * @see com.zalrevex.utils.screens.IParentDialog#getScreenParent()
 */
@Override
public IParentDialogScreen<TypeDialog, TypeScreens> getScreenParent() {
	return mParent;
}
}
