// Stand-in for AndEngine GLES1 (org.anddev.andengine), written from this project's callers.
package org.anddev.andengine.engine.handler;

import java.util.ArrayList;

/** A list of handlers that is a handler itself: an update updates each in turn. */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {

	private static final long serialVersionUID = 1L;

	public UpdateHandlerList() {
		super();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// by index, so that a handler may register another one while the list runs
		for (int i = 0; i < size(); i++) {
			get(i).onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
		for (int i = 0; i < size(); i++) {
			get(i).reset();
		}
	}
}
