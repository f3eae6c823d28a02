/*
 * Shows one game-model bird as an animated sprite that follows the model's state each frame. The
 * update loop compares the model's exploded and frozen flags with local copies and starts, at most
 * once per frame, an explode, freeze or unfreeze animation. A separate freeze overlay sprite is
 * created when freezing and covers the bird. The explosion ends with remove(), which hands the
 * bird back to the parent game. setParentGame must be called before the first update or move,
 * because those steps use parentGame.
 */
package com.zalrevex.space_blast.views.birds;

import com.zalrevex.space_blast.ConstsBlast;
import com.zalrevex.space_blast.LogBB2;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.UpTimerTask;
import com.zalrevex.space_blast.game.Bird;
import com.zalrevex.space_blast.game.IParentGame;
import com.zalrevex.space_blast.game.TypeBird;
import com.zalrevex.space_blast.game.ViewBird;

import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.anddev.andengine.util.MathUtils;

public class SpriteBird extends Entity implements ViewBird, ConstsBlast{
	
	private Bird bird;
	/**
	 * Bird image; its tiles hold the twinkle frames first, then the explosion frames.
	 */
	private AnimatedSprite colorBird = null;
	/**
	 * Ice overlay; it stays null until the first freeze, so animateUnfreeze needs animateFreeze to
	 * have run first.
	 */
	private AnimatedSprite freeze = null;
	private IParentGame parentGame;
	private TextureRegions regions;
	/**
	 * Local copies of the model flags, so each state change starts its animation only once.
	 */
	private boolean isExploded = false;
	private boolean isFreezed = false;
	
	public SpriteBird(float pX, float pY, AnimatedSprite pColorBird, TextureRegions regions, Bird bird) {
		super(pX, pY);
		this.regions = regions;
		this.bird = bird;
		colorBird = pColorBird;
		// The sprite is made slightly smaller than its tile: 8.5 px narrower and 8 px shorter.
		colorBird.setWidth(colorBird.getWidth() - 8.5f);
		colorBird.setHeight(colorBird.getHeight() - 8f);
		colorBird.setCullingEnabled(true);		
		attachChild(colorBird);
	}
	
	public SpriteBird(float pX, float pY, TextureRegions regions, Bird bird) {		
		// Each bird gets its own clone of the region, because an animated sprite changes its
		// region's current tile.
		this(pX, pY, new AnimatedSprite(0, 0, regions.birds.get(bird.getType()).clone()), regions, bird);		
	}
	
	public SpriteBird(float pX, float pY, float width, float height, TextureRegions regions, Bird bird) {		
		this(pX, pY, new AnimatedSprite(0, 0, width, height, regions.birds.get(bird.getType()).clone()), regions, bird);		
	}
	
	@Override
	public void setPosXY(float x, float y) {
		// meterToPixel takes the sprite's own size into account, as addBird does with the tile
		// size.
		float pX = parentGame.meterToPixel(x, colorBird.getWidth());
		float pY = parentGame.meterToPixel(y, colorBird.getHeight());
		setPosition(pX, pY);
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Caps each step at 75 ms, so after a 200 ms stall the animations advance only 75 ms
		// instead of jumping ahead.
		super.onManagedUpdate(Math.min(pSecondsElapsed, 0.075f));
		// Explosion is checked first; once isExploded is set, later frames go on to the freeze
		// checks.
		if (!isExploded && bird.isExploded()) {
			animateExplode();
			isExploded = true;
		} else  if(!isFreezed && bird.isFreezed()){
			animateFreeze();
			parentGame.playSoundFreeze();
			isFreezed = true;
		} else if (isFreezed && !bird.isFreezed()){			
			animateUnfreeze();	
			parentGame.playSoundFreeze();
			isFreezed = false;
		}
	}

	public void animateUnfreeze() {	
		
		LogBB2.d("Animate UnFreeze");
		// Plays the solid ice frame, tile 2, for 250 ms. It then shows the bird again and plays
		// tiles 0 and 1 at 250 ms each, and hides the overlay when that ends.
		IAnimationListener unfreezeListener = new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				IAnimationListener listener = new IAnimationListener() {
					
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						freeze.setVisible(false);
					}
				};
				long[] durations = new long[2];
				for (int i = 0; i < durations.length; i++) {
					durations[i] = 250;
				}	
				int[] frame = new int[2];
				for (int i = frame.length - 1; i >= 0; i--) {
					frame[i] = i;
				}
				colorBird.setVisible(true);
				freeze.animate(durations, frame, 0, listener);
			}
		};		
		long[] durations = new long[1];
		for (int i = 0; i < durations.length; i++) {
			durations[i] = 250;
		}
		
		int[] frame = {2};		
		freeze.animate(durations, frame, 0, unfreezeListener);	
	}

	public void animateFreeze(){
		LogBB2.d("Animate Freeze");
		// A new overlay is created and attached on every freeze.
		freeze = new AnimatedSprite(0, 0, regions.freeze.clone());
		freeze.setCullingEnabled(true);
		freeze.setWidth(freeze.getWidth() - 10f);
		freeze.setHeight(freeze.getHeight() - 8f);
		attachChild(freeze);
		IAnimationListener listener = new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {				
				// The bird is hidden only once the ice has fully formed, and the overlay then
				// rests on tile 2.
				colorBird.setVisible(false);
				pAnimatedSprite.setCurrentTileIndex(2);
			}
		};
		long[] durations = new long[2];
		for (int i = 0; i < durations.length; i++) {
			durations[i] = 250;
		}
		// Plays tiles 0 to 1 once, 250 ms each.
		freeze.animate(durations, 0, 1, 0, listener);
	}
	
	public void animateTwink(){			
		int countFrame = bird.getType().getCountFrameAnimation();
		if (countFrame > 1){
			// These durations are captured for the endless loop that follows the first pass.
			final long[] durations = bird.getType().getDurationFrameTwink();
			IAnimationListener loopListener = new IAnimationListener() {

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {					
					// After the first pass, the same frames loop forever using the original,
					// unrandomized durations.
					pAnimatedSprite.animate(durations, 0, countFrame - 1, true);
				}
			};
			// Randomize the first frame's duration so birds don't twinkle in sync.
			long[] firstDurations = durations.clone();
			// With a first duration of 400 ms, the first frame lasts a random 0 to 400 ms.
			firstDurations[0] = MathUtils.random(0, (int) firstDurations[0]);
			// The first pass repeats countFrame times before the listener switches to the endless
			// loop.
			colorBird.animate(firstDurations, 0, countFrame - 1, countFrame, loopListener);			
		}
	}
	
	public void animateFastTwink(){			
		int countFrame = bird.getType().getCountFrameAnimation();
		if (countFrame > 1){
			colorBird.animate(bird.getType().getDurationFastTwink(), 0, countFrame - 1, true);				
		}
	}
	
	private void animateExplode(){		
		TypeBird type = bird.getType();
		IAnimationListener removeListener = new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				remove();
			}
		};
		// A frozen bird explodes as ice: the bird stays hidden and the overlay plays ICE's
		// explosion frames starting at tile 3.
		if (isFreezed && freeze != null) {
			colorBird.setVisible(false);
			int frameCount = TypeBird.ICE.getCountFrameExplosion();
			long[] durations = new long[frameCount];
			for (int i = 0; i < durations.length; i++) {
				durations[i] = 100;
			}
			freeze.animate(durations, 3, 3 + frameCount - 1, 0, removeListener);			
		} else {			
			int frameCount = type.getCountFrameExplosion();			
			long[] durations = new long[frameCount];
			for (int i = 0; i < durations.length; i++) {
				durations[i] = 100;
			}						
			// Explosion frames follow the twinkle frames; with 3 twinkle frames and 4 explosion
			// frames, tiles 3 to 6 play, 100 ms each, and then the bird is removed.
			colorBird.animate(durations, type.getCountFrameAnimation(), type.getCountFrameAnimation() + frameCount - 1, 0, removeListener);
			
			// UpTimerTask runs 50 ms later on the Timer's own thread, not on the update thread, and
			// then ends that thread.
			final Timer timer = new Timer();
			TimerTask upTask = new UpTimerTask(colorBird) {
				@Override
				public void run() {
					super.run();
					timer.cancel();
				}
			};
			timer.schedule(upTask, 50);
		}			
	}

	@Override
	public void remove() {
		// The shared SharePrefUtils.isBoom flag means only the first removed bird in the process
		// detaches SharePrefUtils.sb from the activity's scene.
		if(!SharePrefUtils.isBoom){
			((ScreensActivity)SharePrefUtils._act).scene.detachChild(SharePrefUtils.sb);
			SharePrefUtils.isBoom = true;
		}
		LogBB2.d("Remove bird");
		// Hands the model bird to the parent game, which carries out the actual removal.
		parentGame.removeBird(bird);
		
	}

	@Override
	public void setParentGame(IParentGame parentGame) {
		this.parentGame = parentGame;		
	}

	public void setFlyState() {
		// Stops animating and rests on the region's last tile.
		colorBird.stopAnimation(colorBird.getTextureRegion().getTileCount() - 1);
	}	
}
