package com.zalrevex.utils.screens;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrevex.utils.andengine.AssetsResources;

/**
 * Интерфейс для элементов, находящихся на экранах.
 *
 * Должен уметь отображаться и скрываться.
 */
public interface IElementScreen {
	
	/**
	 * Метод должен отобразить диалог. Корневую вид диалога-экрана можно получить через {@link #getView()}.
	 */
	public void show();
	
	/**
	 * Метод должен скрыть диалог. Ничего удалять само не нужно, только можно сделать внутренние ссылки на null.
	 */
	public void hide();
	
	/**
	 * Метод, должен вернуть корневой View диалоа или экрана.
	 * @return корневой View диалога
	 */
	public View getView();
	
	/**
	 * Должен вернуть тип диалога/экрана, возможно им полезно пользоваться.
	 * @return тип диалога/экрана
	 */
	public Object getType();
	
	/**
	 * Вызывается для создания {@link FrameLayout.LayoutParams} для добавления элемента на экран.
	 * @return параметры
	 */
	public FrameLayout.LayoutParams createLayoutParams();
	
	/**
	 * Вызывается для, чтобы решить, добавлять ли в режиме заполнения всего окна, или
	 * просто по размерам, которые вернул {@link #getView()}, {@link #createLayoutParams()}.
	 * Если true, то добавить во всё окно, иначе - нет.
	 * @return добавлять ли во всё окно
	 */
	public boolean isAlwaysInRoot();
	
	/**
	 * Метод просто нужен для корректного создания видов диалогов. Чтобы не создавать их много, можно
	 * воспользоваться методом {@link #isAlwaysInRoot()}. Фрейм вызывает стандартно его перед добавлением на экран.
	 * @return надо ли добавить на экран в {@link FrameLayout}
	 */
	public boolean isAutoAdd();
	
	/**
	 * Вызывается, когда произошла нажатие на клавишу назад или меню.
	 * @param keyCode : код, который считан
	 * @param event : тип события
	 * @return обработана ли клавиша
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event);
	
	/**
	 * Вызывается, когда нужно получить ресурсы.
	 * @return ресурсы для работы с файловой системой
	 */
	public AssetsResources getResources();
	
	/**
	 * Освободите все выделенные ресурсы
	 */
	public void free();
	
	/**
	 * На экране был вызван метод открытия другого экарана.
	 */
	public void onStartHide();

	/**
	 * На экране закрыт диалог.
	 */
	public void onHideDialog();
}
