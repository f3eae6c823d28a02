/*
 * Passes each update handler the elapsed time capped at 1/40 s; a 0.1 s frame reaches the handlers
 * as 0.025 s, and the excess is dropped.
 */
package com.zalrevex.space_blast.views;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.UpdateHandlerList;

/**
 * Класс для предотвращения ошибок при больших значения pSecondsElapsed
 * 
 */
public class FixedUpdateHandlerList extends UpdateHandlerList {

	private static final long serialVersionUID = 1185037967490540747L;

	public FixedUpdateHandlerList() {
		super();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : this) {
			updateHandler.onUpdate(Math.min(pSecondsElapsed, 1 / 40f));
		}
	}
}
