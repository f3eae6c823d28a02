/*
 * Holds one level's bird sprites and a ceiling strip in a single layer that can be shifted
 * vertically as a whole. Birds are added one by one from game-model birds, turned into positioned,
 * animated SpriteBird children, and removed in bulk without losing the ceiling. Drawing is
 * overridden so children lying wholly above the camera's top edge are skipped.
 */
package com.zalrevex.space_blast.views.birds;

import com.zalrevex.space_blast.game.Bird;
import com.zalrevex.space_blast.game.IParentGame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class LayerBirdsLevel extends Entity {

	/**
	 * Shared texture set; addBird reads bird tile sizes from it and passes it on to each
	 * SpriteBird.
	 */
	private TextureRegions regions;
	private float widthBird;
	private float heightBird;
	public Sprite ceiling;
	private IParentGame parentGame;
	public LayerBirdsLevel(TextureRegions regions, IParentGame parentGame) {
		super();
		this.regions = regions;
		// A bird cell is one meter square in pixels; heightBird is both the row step for
		// setHighness and the height used for draw culling.
		widthBird = parentGame.meterToPixel(1);
		heightBird = parentGame.meterToPixel(1);		
		// Placed at minus its own height, so the ceiling's bottom edge sits exactly on the layer's
		// y = 0 line.
		ceiling = new Sprite(0, -regions.celling.getHeight(), regions.celling);
		attachChild(ceiling);
		ceiling.setCullingEnabled(true);
		this.parentGame = parentGame;
	}
	
	public SpriteBird addBird(Bird bird){
		// The clone is used here only for tile width and height, which meterToPixel needs to
		// convert meter coordinates into pixels.
		TiledTextureRegion region = regions.birds.get(bird.getType()).clone();
		float y = parentGame.meterToPixel(bird.getY(), region.getTileHeight());
		float x = parentGame.meterToPixel(bird.getX(), region.getTileWidth());
		// Shifted 5 px right of the converted position.
		SpriteBird spriteBird = new SpriteBird(5 + x, y, regions, bird);
		spriteBird.setParentGame(parentGame);
		attachChild(spriteBird);
		// Birds start twinkling as soon as they are attached.
		spriteBird.animateTwink();
		return spriteBird;
	}
	
	/**
	 * Moves the whole layer down by count bird rows; with one meter as 40 px and count 2, the
	 * layer's y becomes 80.
	 */
	public void setHighness(float count){		
		setPosition(0, heightBird * count);
	}
	
	public void clearBirds(){
		// detachChildren also removes the ceiling, so it is attached again to keep it across
		// clears.
		detachChildren();
		attachChild(ceiling);
	}
	
	// Draws only children whose bottom edge is still below the camera's top.
	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		// Repeats the base entity's push, transform and draw steps, so the matrix must be popped
		// at the end even when no child is drawn.
		pGL.glPushMatrix();
		this.onApplyTransformations(pGL);
		this.doDraw(pGL, pCamera);
		if(mChildren != null && mChildrenVisible) {
			final ArrayList<IEntity> entities = this.mChildren;
			final int entityCount = entities.size();
			for(int i = 0; i < entityCount; i++) {
				IEntity ent = entities.get(i);
				// The ceiling uses its own scaled height, because its size differs from a bird
				// cell.
				if (ent == ceiling) {
					if (pCamera.getMinY() <= getY() + ceiling.getY() + ceiling.getHeightScaled() ) {
						ent.onDraw(pGL, pCamera);
					}
				} else if (pCamera.getMinY() <= getY() + ent.getY() + heightBird ) {
					ent.onDraw(pGL, pCamera);
				}
				
			}		
		}
		pGL.glPopMatrix();
	}
}
