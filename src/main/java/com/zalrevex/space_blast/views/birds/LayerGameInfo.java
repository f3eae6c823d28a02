/*
 * Builds the in-game text overlay for lives, points and coins, laid out around the nest image's
 * width and centred on the given layer width. Each setter replaces the shown text with the decimal
 * form of an int; only points is moved again afterwards, because its text width changes with the
 * digit count.
 */
package com.zalrevex.space_blast.views.birds;

import com.zalrevex.space_blast.BBAssetsResources;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.HorizontalAlign;

public class LayerGameInfo extends Entity {

	public ChangeableText lives;
	public ChangeableText points;
	public ChangeableText coins;
	private float width;
	private float pointsX;
	private float pointsY;
	public LayerGameInfo(float pX, float pY, float width , float heigth, BBAssetsResources resources) {
		super(pX, pY);
		// Offsets come from resources.getValueDimension, so the layout scales with the resources
		// rather than with fixed pixel values.
		pointsY = resources.getValueDimension(19);
		pointsX = 140 - resources.getValueDimension(-15);
		TextureRegions regions = resources.getRegions();	
		// The final argument of each ChangeableText is the most characters it can hold: 3 here, 9
		// for points.
		lives = new ChangeableText((regions.nest.getWidth() + width) / 2 + resources.getValueDimension(-12), resources.getValueDimension(16), 
				regions.fontCoins, "999", HorizontalAlign.CENTER, 3);
		points = new ChangeableText((width - regions.nest.getWidth()) / 2 - pointsX, pointsY, 
				regions.fontPoints, "9999999", HorizontalAlign.CENTER, 9);
		coins = new ChangeableText((regions.nest.getWidth() + width) / 2 + resources.getValueDimension(-12), 
				resources.getValueDimension(16), regions.fontCoins, "999", HorizontalAlign.CENTER, 3);	
		// Only lives and points are attached here.
		attachChild(lives);
		attachChild(points);
		// Kept so setPoints can re-centre the score against the same width.
		this.width = width;
	}
	
	public void setLives(int live){
		lives.setText(live + "");		
	}
	
	public void setPoints(int points){
		this.points.setText(points + "");
		// Re-centres using the new text width; a score growing from 5 to 12345 widens the text and
		// moves its left edge left, keeping its centre at the same place.
		this.points.setPosition((width - this.points.getWidth()) / 2 - pointsX, pointsY);
	}
	
	public void setCoins(int coins){
		this.coins.setText(coins + "");		
	}
}
