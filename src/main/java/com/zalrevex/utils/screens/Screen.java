package com.zalrevex.utils.screens;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrevex.utils.andengine.AssetsResources;

/**
 * Специальный класс базового {@link IScreen}, он должен задавать параметры видимым по умолчанию.
 *
 */
public abstract class Screen<TypeScreens> implements IElementScreen {

	/**
	 * Родитель
	 */
	protected final IParentScreen<TypeScreens> parent;
	
	/**
	 * Конструктор.
	 * @param parent : родитель для этого экрана фрейм работы
	 */
	public Screen(IParentScreen<TypeScreens> parent) {
		// The parent is fixed for the whole life of the screen.
		this.parent = parent;
	}
	
	@Override
	public abstract View getView();

	/**
	 * Вернуть экран -родителя для этого класса
	 * @return родитель
	 */
	public IParentScreen<TypeScreens> getParent() {
		return parent;
	}
	
	@Override
	public AssetsResources getResources() {
		return parent.getAssetsResources();
	}
	
	/**
	 * Создать стандартные параметры, где всё в полных размерах
	 */
	@Override
	public FrameLayout.LayoutParams createLayoutParams() {
		// MATCH_PARENT on both axes, centered, so the element fills its container.
		android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		return layoutParams;
	}
	
	@Override
	public boolean isAlwaysInRoot() {
		// Default false: ScreenView adds the view when the screen is shown and removes it when
		// hidden.
		return false;
	}
	
	@Override
	public boolean isAutoAdd() {
		// Only screens kept in the root are auto-added, so addScreen attaches them as soon as they
		// are registered.
		return isAlwaysInRoot();
	}

	@Override
	public void show() {
		// show and hide only forward to onShow and onHide. Overrides must call super to keep these
		// callbacks.
		onShow();
	}
	
	/**
	 * Вызывается после того, как элемент стал показываться на экране на весь экран. То есть перед этим не было другого экрана/диалога во весь размер.
	 * Если не нужно это событие - не указывать.
	 */
	protected void onShow() {
		
	}
	
	@Override
	public void hide() {
		onHide();
	}
	
	/**
	 * Вызывается после того, как {@link #getView()} был убран со всего экрана и вместо него отобразилось другое представление.
	 * Если не нужно это событие - не указывать.
	 */
	protected void onHide() {
		
	}
	
	@Override
	public void free() {
		
	}
	
	/**
	 * Сделать вызов onKeyDown с обработкой правильных случаев.
	 * Не нуждается в разделении.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is always consumed here, even when onBack does nothing. Other keys return false, so
		// they fall through to default handling.
		case KeyEvent.KEYCODE_BACK:
			back();
			return true;
		}
		return false;
	}

	/**
	 * Зарезервировано для обработки нажатие назад, разделять не нужно, используйте методы ниже.
	 * <p>
	 * Метод для обработки нажатия клавиши назад.
	 * </p>
	 */
	public void back() {
		onBack();
	}
	
	/**
	 * Данный метод перегружайте вместо {@link #back()}. 
	 * Он вызывается, когда нужно делать отработку нажатие назад на экране.
	 */
	protected void onBack() {
		
	}

	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.IElementScreen#onStartHide()
	 */
	@Override
	public void onStartHide() {
		
	}
	
	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.IElementScreen#onHideDialog()
	 */
	@Override
	public void onHideDialog() {
		
	}

}
