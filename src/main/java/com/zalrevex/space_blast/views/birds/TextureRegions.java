/*
 * Holds every texture region and font the bird screens draw with: single images, a tiled freeze
 * overlay, per-type bird and egg maps, and three fonts. The fields are public and filled in from
 * outside after construction.
 */
package com.zalrevex.space_blast.views.birds;

import com.zalrevex.space_blast.game.TypeBird;

import java.util.LinkedHashMap;
import java.util.Map;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureRegions {

	public TextureRegion background;
	public TextureRegion nest,nest2,nest3,nest4,nest5;
	
	public TiledTextureRegion freeze;
	
	/**
	 * A LinkedHashMap keeps the birds in insertion order; keys are looked up by the model bird's
	 * type.
	 */
	public Map<TypeBird, TiledTextureRegion> birds = new LinkedHashMap<TypeBird, TiledTextureRegion>();
	public Font fontLives;
	public Font fontPoints;
	public Font fontCoins;
	
	public Map<TypeBird, TextureRegion> eggs = new LinkedHashMap<TypeBird, TextureRegion>();
	/**
	 * Ceiling image used by LayerBirdsLevel.
	 */
	public TextureRegion celling;
	
	public TextureRegions() {
		
	}
	
	/**
	 * Collects the textures of the fonts and of the single regions, leaving out the birds and eggs
	 * maps. Every one of these fields must be assigned first, because each is dereferenced.
	 */
	public Texture[] getAllTexturesWithoutList() {
		return new Texture[] {fontLives.getTexture(), fontPoints.getTexture(), fontCoins.getTexture(), 
				background.getTexture(), nest.getTexture(), nest2.getTexture(), nest3.getTexture(), nest4.getTexture(), nest5.getTexture(), celling.getTexture(),
				freeze.getTexture()
		};		
	}
	
	/**
	 * Returns the three fonts in the same order as at the start of getAllTexturesWithoutList.
	 */
	public Font[] getfonts(){
		return new Font[] {fontLives, fontPoints, fontCoins};
	}
}
