package com.zalrevex.utils.screens;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * Базовый класс для создания экранов.
 * 
 */
public abstract class LayoutScreen<TypeScreen> extends Screen<TypeScreen> {

	/**
	 * Null until the first getView(); findViewById called before that throws NullPointerException.
	 */
	protected View rootView;

	/**
	 * True between onLoadResources and onUnloadResources, so free() unloads only resources that
	 * are loaded.
	 */
	private boolean isResourceLoaded = false;

	/**
	 * Конструктор.
	 * 
	 * @param parent
	 *            : родитель
	 */
	public LayoutScreen(IParentLayoutScreen<TypeScreen> parent) {
		super(parent);
	}

	@Override
	public ViewGroup getView() {
		if (rootView == null) {
			// Inflated once, with no parent, so layout params come from createLayoutParams when
			// the view is added. onCreate and onCreateScreen run once, on the first getView call.
			rootView = parent.getLayoutInflater().inflate(getLayoutId(), null);
			onCreate();
			getParent().onCreateScreen(this);
		}
		return (ViewGroup) rootView;
	}

	/**
	 * Метод вызывается при создании окна.
	 * <p>
	 * Если {@link #isAlwaysInRoot()}, тогда здесь загружаются ресурсы.
	 * </p>
	 * <p>
	 * В противном случае ресурсы загружаются при показе экрана.
	 * </p>
	 */
	protected void onCreate() {
		if (isAlwaysInRoot()) {
			onLoadResources();
		}
	}

	/**
	 * Метод вызывается при необходимости загрузки всех ресурсов в память.
	 */
	protected void onLoadResources() {
		// Overrides must call super, or free() will not know the resources are loaded.
		isResourceLoaded = true;
	}

	/**
	 * Метод вызывается при необходимости выгрузке всех ресурсов из памяти.
	 */
	protected void onUnloadResources() {
		isResourceLoaded = false;
	}
	
	public View findViewById(int id) {
		return rootView.findViewById(id);
	}
	
	@Override
	public void show() {
		// Posted to the main looper because views may only change on the UI thread. show() returns
		// before the screen is visible.
		new Handler(getContext().getMainLooper()).post(new Runnable() {
			public void run() {
				LayoutScreen.super.show();
				// Screens not kept in the root load resources on every show and unload them on
				// every hide.
				if (!isAlwaysInRoot()) {
					onLoadResources();
					System.gc();
				}
				getView().setVisibility(View.VISIBLE);
				getView().bringToFront();
			}
		});
	}
	
	@Override
	public void hide() {
		new Handler(getContext().getMainLooper()).post(new Runnable() {
			public void run() {
				LayoutScreen.super.hide();
				if (!isAlwaysInRoot()) {
					onUnloadResources();
					System.gc();
				}
				// Made GONE rather than removed here, so a screen kept in the root keeps its view
				// attached.
				getView().setVisibility(View.GONE);
			}
		});
	}

	protected Context getContext() {
		return parent.getContext();
	}

	protected View joinViewScreen(int id, TypeScreen typeScreen) {
		return joinViewScreen(findViewById(id), typeScreen);
	}

	protected View joinViewScreen(View view, final TypeScreen typeScreen) {
		view.setOnClickListener(new OnClickListenerScreen() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				parent.showScreen(typeScreen);
			}
		});
		return view;
	}

	/**
	 * Plays the parent's click sound. Subclasses that override onClick must call super to keep it.
	 */
	public class OnClickListenerScreen implements View.OnClickListener {
		protected OnClickListenerScreen() {
		}

		@Override
		public void onClick(View v) {
			parent.playSoundClick();
		}
	}

	/**
	 * Вернуть id layout-а экрана.
	 * 
	 * @return id layout-а экрана.
	 */
	public abstract int getLayoutId();

	/**
	 * Мотод вызывается для получения размера.
	 * @param id : id ресурса
	 * @return возвращает размер по ключу размера.
	 */
	public int getDimension(int id) {
		return getResources().getDimension(id);
	}
	
	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.Screen#free()
	 */
	@Override
	public void free() {
		if (isResourceLoaded) {
			onUnloadResources();
			System.gc();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.Screen#getParent()
	 */
	@Override
	public IParentLayoutScreen<TypeScreen> getParent() {
		return (IParentLayoutScreen<TypeScreen>) super.getParent();
	}

}
