/*
 * Collects Runnables posted from any thread and runs them all on the next engine update, in
 * posting order; reset drops any not yet run.
 */
package com.zalrevex.utils.andengine;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Обработчик очереди событий.
 *
 */
public class QueueHandler implements IUpdateHandler {

	private Queue< Runnable > queueRunnables = new LinkedBlockingQueue< Runnable >();

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Runnables posted while this loop drains also run in the same pass.
		while(!queueRunnables.isEmpty())
		{
			queueRunnables.poll().run();
		}
	}
	
	public void postRunnable(Runnable runnable) {
		queueRunnables.add(runnable);
	}

	@Override
	public void reset() {
		queueRunnables.clear();
	}

}
