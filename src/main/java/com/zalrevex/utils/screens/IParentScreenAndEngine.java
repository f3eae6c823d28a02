package com.zalrevex.utils.screens;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * Parent type that AndEngineScreen casts getParent() to. It supplies the engine for screens that
 * draw through it.
 */
public interface IParentScreenAndEngine<TypeScreen> extends IParentScreen<TypeScreen> {
	
	/**
	 * Метод должен вернуть движок, который поддерживается активити.
	 * @return движок
	 */
	public Engine getEngine();

	/**
	 * Метод вызывается для установки готового RenderView в окне.
	 * @param mRenderView : render view
	 */
	public void setRenderSurfaceView(RenderSurfaceView mRenderView);
}
