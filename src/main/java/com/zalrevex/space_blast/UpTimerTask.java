/*
 * Timer task that sets the given animated sprite's scale to 3.2 each time a Timer runs it, on that
 * timer's thread.
 */
package com.zalrevex.space_blast;

import java.util.TimerTask;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

public class UpTimerTask extends TimerTask{

	private AnimatedSprite col;
	public UpTimerTask(AnimatedSprite colorBird)
	{
		this.col = colorBird;
	}
	
	
	
	@Override
	public void run() {
		col.setScale(3.2f);
		
	}

}
