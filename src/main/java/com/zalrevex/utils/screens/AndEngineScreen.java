/*
 * Wraps an engine render surface in a RelativeLayout that serves as the screen's root view. The
 * layout is created once in the constructor and refilled each time a surface is set. The screen
 * reports itself as always in the root, and its parent is narrowed to the engine-aware parent
 * type.
 */
package com.zalrevex.utils.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * Базовый класс для экрана использующего движок.
 *
 */
public abstract class AndEngineScreen<TypeScreen> extends Screen<TypeScreen> implements IScreen<TypeScreen> {

	/**
	 * Поверхность для отрисовки
	 */
	private RenderSurfaceView mRenderSurfaceView;
	
	/**
	 * Корневой ViewGroup, куда вкладывается {@link #mRenderSurfaceView}.
	 */
	private ViewGroup view;

	/**
	 * Конструктор.
	 * @param parent : Родитель
	 */
	public AndEngineScreen(IParentScreenAndEngine<TypeScreen> parent) {
		super(parent);
		view=new RelativeLayout(parent.getContext());
	}
	
	public RenderSurfaceView getRenderSurfaceView() {
		return mRenderSurfaceView;
	}

	/**
	 * Установка {@link RenderSurfaceView}.
	 * @param pRenderSurfaceView : устанавливаемый {@link RenderSurfaceView}
	 * @return себя
	 */
	public AndEngineScreen<TypeScreen> setRenderSurfaceView(RenderSurfaceView pRenderSurfaceView)
	{
		mRenderSurfaceView = pRenderSurfaceView;
		
		// Clearing first leaves only the newest surface in the layout when the setter is called
		// again.
		view.removeAllViews();
		
		FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		view.setLayoutParams(layoutParams);
		view.addView(mRenderSurfaceView,layoutParams);
		return this;
	}

	@Override
	public View getView() {
		return view;
	}

	/* (non-Javadoc)
	 * @see com.zalrevex.utils.screens.Screen#getParent()
	 */
	@Override
	public IParentScreenAndEngine<TypeScreen> getParent() {
		// The cast holds because the constructor only accepts an engine-aware parent.
		return (IParentScreenAndEngine<TypeScreen>) super.getParent();
	}

	/**
	 * Because the inherited isAutoAdd returns this value, the screen is auto-added as well.
	 */
	@Override
	public boolean isAlwaysInRoot() {
		return true;
	}


}
