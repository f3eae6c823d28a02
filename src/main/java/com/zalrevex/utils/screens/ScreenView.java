package com.zalrevex.utils.screens;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.LogBB2;

import java.util.Map;

public abstract class ScreenView<TypeScreens> extends RelativeLayout {

	/**
	 * Ссылка на текущий экран
	 */
	private IScreen<TypeScreens> currentScreen;

	/**
	 * Ссылка на родителя
	 */
	private IParentScreen<TypeScreens> parentScreen;

	/**
	 * thea map of screens for types
	 */
	private Map<TypeScreens, IScreen<TypeScreens>> screens;

	/**
	 * Constructor
	 * 
	 * @param parentScreen
	 *            : parent
	 */
	public ScreenView(IParentScreen<TypeScreens> parentScreen) {
		super(parentScreen.getContext());
		this.parentScreen = parentScreen;
		// Called from the constructor before subclass fields are initialized, so implementations
		// must not depend on their own fields.
		screens = createMapTypes();
	}
	
	/**
	 * @return create the map with all screens
	 */
	protected abstract Map<TypeScreens, IScreen<TypeScreens>> createMapTypes();

	/**
	 * Registers the screen and adds its view if it is auto-added.
	 * 
	 * @param screen
	 *            : screen
	 */
	public void addScreen(final IScreen<TypeScreens> screen) {
		// A screen of the same type replaces the earlier entry. An auto-added screen becomes
		// current, so the last one registered is current.
		screens.put(screen.getType(), screen);
		if (screen.isAutoAdd()) {
			addView(screen.getView(), screen.createLayoutParams());
			currentScreen = screen;
		}
	}

	/**
	 * Передать нажатие клавиши текущему экрану.
	 * 
	 * @param keyCode
	 *            : keyCode
	 * @param event
	 *            : evente
	 * @return обработана ли клавиша
	 */
	public boolean onKeyDownCurrent(int keyCode, KeyEvent event) {
		// currentScreen must already be set by an auto-added screen or addSplashScreen, or this
		// throws NullPointerException.
		return currentScreen.onKeyDown(keyCode, event);
	}

	/**
	 * Shows the screen of the given type instead of the current one
	 * 
	 * @param type
	 *            : screen type
	 */
	public void showScreen(TypeScreens type) {
		// Asking for the type already shown does nothing.
		if (type != currentScreen.getType()) {
			LogBB2.d("Show BBScreen %s", type);
			currentScreen.onStartHide();
			// The type must be registered. Otherwise get returns null and the next line throws.
			final IScreen<TypeScreens> screen = screens.get(type);
			// A root screen that is already attached is shown synchronously. Any other screen is
			// shown and then added on the main thread.
			if(screen.isAlwaysInRoot()&&screen.getView().getParent()!=null)
			{
				show(screen);
			}
			else
				new Handler(getContext().getMainLooper()).post(new Runnable() {
	
					@Override
					public void run() {
						// A second post for the screen already shown does nothing.
						if (screen == currentScreen)
							return;
						LogBB2.d("Add BBScreen %s", screen.getType());
						View view = screen.getView();
						show(screen);
						addView(view, screen.createLayoutParams());
					}
				});
		}
	}
	
	/**
	 * Вызывается, когда нужно показать экран.
	 * @param screen : экран, который нужно показать
	 */
	protected void show(IScreen<TypeScreens> screen)
	{
		// The new screen is shown and reported before the old one is hidden. currentScreen changes
		// last, so hideScreen targets the old screen.
		screen.show();
		parentScreen.onShowScreen(screen);
		hideScreen(currentScreen.getType());
		currentScreen = screen;
	}
	
	protected void hide(IScreen<TypeScreens> screen)
	{
		screen.hide();
		System.gc();
	}

	/**
	 * Hides the screen of the given type
	 * 
	 * @param type
	 *            : screen type
	 */
	protected void hideScreen(TypeScreens type) {
		LogBB2.d("Hide BBScreen %s", type);
		final IScreen<TypeScreens> screen = screens.get(type);
		// Screens not kept in the root are removed from the layout before hide runs, on the main
		// thread.
		if (!screen.isAlwaysInRoot())
			new Handler(getContext().getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					LogBB2.d("Remove BBScreen %s", screen.getType());
					removeView(screen.getView());
					hide(screen);
				}
			});
		else
			hide(screen);
	}

	/**
	 * Вызывается для добавления загрузочного экран, он добавляется напрямую,
	 * вместо текущего экрана.
	 * 
	 * @param screen
	 *            : загрузочеый экран
	 */
	public void addSplashScreen(IScreen<TypeScreens> screen) {
		// The splash screen is shown at once, and no earlier screen is hidden.
		screens.put(screen.getType(), screen);
		LogBB2.d("Add BBScreen %s", screen.getType());
		addView(screen.getView(), screen.createLayoutParams());
		currentScreen = screen;
		screen.show();
	}

	/**
	 * нужно избавиться от всего лишнего
	 */
	public void free() {
		for (IScreen<TypeScreens> screen : screens.values()) {
			screen.free();
		}
	}

	public IScreen<TypeScreens> getCurrentScreen() {
		return currentScreen;
	}
}
