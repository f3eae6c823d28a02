/*
 * Tests AndEngine sprites and handlers with real engine classes and no renderer. GL10 is a dynamic
 * proxy that records calls. Every listener, update handler and fake font writes into the shared
 * seen list, which the assertions compare in order.
 */
package com.zalrevex.space_blast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.Letter;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The engine parts in views made for reuse: buttons, check box, update list, parallax, particles. */
@RunWith(RobolectricTestRunner.class)
public class ReusableSpritesTest {
	private static final TouchEvent DOWN = new TouchEvent(TouchEvent.ACTION_DOWN, 1, 1);
	private static final TouchEvent UP = new TouchEvent(TouchEvent.ACTION_UP, 1, 1);
	/**
	 * One 64x32 texture cut into two tiles side by side; the sprites are expected to copy it, so
	 * its own current tile stays 0.
	 */
	private final TiledTextureRegion twoTiles = new TiledTextureRegion(new Texture(64, 32, null), 0, 0, 64, 32, 2, 1);
	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	private final List<Object> seen = new ArrayList<Object>();

	@Test
	public void pressedButtonShowsItsPressedTileWhileTouched() {
		PressedButtonSprite button = new PressedButtonSprite(0, 0, twoTiles);
		// The listener records the tile shown when the click fires, the pressed tile 1 while the
		// touch is down.
		button.setOnClickListener(b -> seen.add(((PressedButtonSprite) b).getTextureRegion().getCurrentTileIndex()));
		assertTrue(button.onAreaTouched(DOWN, 1, 1));
		assertEquals(Arrays.asList(1), seen);
		assertEquals(0, twoTiles.getCurrentTileIndex()); // its own copy of the tiles
		button.onAreaTouched(UP, 1, 1);
		assertEquals(0, button.getTextureRegion().getCurrentTileIndex());
	}

	@Test
	public void checkBoxTogglesOnTouchOnlyWhenAutoChecked() {
		CheckBoxSprite box = new CheckBoxSprite(0, 0, 32, 32, twoTiles);
		CheckBoxSprite other = new CheckBoxSprite(40, 0, 32, 32, twoTiles);
		box.setOnClickListener(b -> seen.add(((CheckBoxSprite) b).isChecked()));
		// Without auto-check the first touch only reports false; after setAutoChecked(true) each
		// touch toggles before the listener reads it, giving true, then false.
		box.onAreaTouched(DOWN, 1, 1);
		box.setAutoChecked(true);
		box.onAreaTouched(DOWN, 1, 1);
		assertEquals(0, box.getTextureRegion().getCurrentTileIndex());
		box.onAreaTouched(DOWN, 1, 1);
		assertEquals(0, other.getTextureRegion().getCurrentTileIndex()); // each its own copy of the tiles
		assertEquals(1, box.getTextureRegion().getCurrentTileIndex());
		assertEquals(Arrays.asList(false, true, false), seen);
	}

	@Test
	public void fixedUpdateHandlerListCapsTheStepOfEachHandler() {
		FixedUpdateHandlerList list = new FixedUpdateHandlerList();
		list.add(recorder());
		list.add(recorder());
		// 0.5 s reaches each handler as 1/40 s in a single call, not split into several, and 0.01
		// s passes unchanged.
		list.onUpdate(0.5f);
		list.onUpdate(0.01f);
		assertEquals(Arrays.asList(1 / 40f, 1 / 40f, 0.01f, 0.01f), seen);
	}

	@Test
	public void parallaxLayersMoveByTheirFactorAndUpdate() {
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					if (method.getName().equals("glTranslatef")) {
						// Adding 0f turns a -0.0 argument into 0.0, so an axis with no offset
						// prints as 0.0.
						seen.add(((Float) args[0] + 0f) + "," + ((Float) args[1] + 0f));
					}
					return null;
				});
		Shape layer = new Shape(0, 0, 100, 100);
		layer.registerUpdateHandler(recorder());
		MyParalaxBackground background = new MyParalaxBackground(0, 0, 0);
		background.addParallaxEntity(new MyParalaxBackground.MyParallaxEntity(0.5f, layer));
		background.addStaticEntity(new Shape(0, 0, 10, 10));
		// Factor 0.5 turns (-200, 40) into a translate of (-100, 20); the next translate is 0,0,
		// and onUpdate then reaches the layer's own handler with 0.1.
		background.setParallaxValue(-200, 40);
		background.onDraw(gl, new Camera(0, 0, 480, 800));
		background.onUpdate(0.1f);
		assertEquals(Arrays.asList("-100.0,20.0", "0.0,0.0", 0.1f), seen);
	}

	@Test
	public void parallaxLayerRepeatsDownwardNoMoreThanItsCount() {
		// This proxy records the name of every GL call made.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> seen.add(method.getName()));
		MyParalaxBackground background = new MyParalaxBackground(0, 0, 0);
		background.addParallaxEntity(new MyParalaxBackground.MyParallaxEntity(0.5f, new Shape(0, 0, 100, 100), 0, 3));
		background.setParallaxValue(0, 40);
		background.onDraw(gl, new Camera(0, 0, 480, 800));
		// moved up one height to cover the top, then three copies, each followed by a step down
		assertEquals(4, seen.stream().filter("glTranslatef"::equals).count());
	}

	@Test
	public void particleCharTakesItsFirstLetterFromTheFont() {
		// A font whose only letter is B, at texture coordinates 0.25, 0.5 and 12x24 in size; its
		// update records when drawing refreshes the font.
		Font font = new Font(new Texture(256, 128, null), Typeface.DEFAULT, 20, true, Color.WHITE) {
			public Letter getLetter(char c) {
				return c == 'B' ? new Letter(0.25f, 0.5f, 12, 24) : null;
			}

			public void update(GL10 gl) {
				seen.add("font");
			}
		};
		ParticleChar particles = new ParticleChar(null, 1, 2, 10, "BA", font);
		// The region starts at 0.25 * 256 = 64 and 0.5 * 128 = 64 pixels in the 256x128 texture
		// and takes the letter's size.
		TextureRegion region = ParticleChar.getTextureRegion(font, "BA");
		assertEquals(64, (int) ReflectionHelpers.getField(region, "mTexturePositionX"));
		assertEquals(64, (int) ReflectionHelpers.getField(region, "mTexturePositionY"));
		assertEquals(12, region.getWidth());
		assertEquals(24, region.getHeight());
		// Drawing with null arguments updates the font once and counts one showing.
		particles.onManagedDraw(null, null);
		assertEquals(Arrays.asList("font"), seen);
		assertEquals(1, particles.showed);
	}

	/**
	 * An update handler that records each step it receives.
	 */
	private IUpdateHandler recorder() {
		return new IUpdateHandler() {
			public void onUpdate(float pSecondsElapsed) {
				seen.add(pSecondsElapsed);
			}

			public void reset() {
			}
		};
	}
}
