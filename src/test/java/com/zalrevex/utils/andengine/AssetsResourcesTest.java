/*
 * Tests how the game's asset loader fits its 600x1024 design to the device. It picks the
 * resolution, looks files up under that resolution's folder, and scales dimensions and bitmaps by
 * screen over design size, width and height apart. Button drawables are checked by the centre
 * pixel of the image each state shows.
 */
package com.zalrevex.utils.andengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zalrevex.space_blast.BBAssetsResources;
import com.zalrevex.space_blast.Host;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.resolutions.BBResolution;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AssetsResources as the game makes it (BBAssetsResources) on a 300x1024 screen: half the design's width, its height. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h1024dp-mdpi")
public class AssetsResourcesTest {
	/**
	 * Android state attributes passed to setState; a state set without ENABLED counts as disabled.
	 */
	private static final int ENABLED = android.R.attr.state_enabled, PRESSED = android.R.attr.state_pressed;
	private BBAssetsResources res;

	@Before
	public void start() {
		res = Host.launch().get().getAssetsResources();
	}

	@Test
	public void theDesignResolutionIsScaledToTheScreen() throws IOException {
		assertSame(BBResolution.R600x1024, res.getResolution());
		// The static sizes report the design, 600x1024, not the 300 dp wide device.
		assertEquals(600, AssetsResources.getScreenWidth());
		assertEquals(1024, AssetsResources.getScreenHeight());
		assertEquals("600x1024/ceiling.png", res.findExistFile("ceiling.png"));
		for (int n = 1; n <= 5; n++) {
			assertTrue(res.existFile(res.getBackground(n)) && res.existFile(res.getNest5(n)));
		}
		// positive ids scale by the height, negative ones by the width
		assertEquals(100, res.getValueDimension(ValuesR.Game.Y_COINS));
		assertEquals(100, res.getDimension(ValuesR.Game.Y_COINS));
		assertEquals(30, res.getValueDimension(ValuesR.Game.X_COINS));
		// 30 in the design gives 30 * 300 / 600 = 15 here, while Y_COINS keeps 100 because 1024 /
		// 1024 = 1.
		assertEquals(15, res.getDimension(ValuesR.Game.X_COINS));
		Bitmap button = res.getBitmap("menu/buttons/button_menu_continue.png"); // 300x70 in the asset
		// 300 * 300 / 600 = 150 wide; the height ratio is 1, so 70 stays.
		assertEquals(150, button.getWidth());
		assertEquals(70, button.getHeight());
	}

	/**
	 * The method's qualifiers replace the class's, and the launch in start runs under them too.
	 */
	@Test
	@Config(qualifiers = "w600dp-h800dp-mdpi")
	public void aScreenOfTheDesignWidthButAnotherHeightScalesTheHeight() throws IOException {
		Bitmap button = res.getBitmap("menu/buttons/button_menu_continue.png");
		assertEquals(300, button.getWidth());
		assertEquals(54, button.getHeight()); // 70 * 800 / 1024
	}

	@Test
	public void buttonsShowTheirPressedAndDisabledImages() throws IOException {
		String name = "menu/buttons/button_menu_continue";
		Drawable button = res.getDrawableButtonInactive(name);
		assertEquals(colour(name + ".png"), shown(button, ENABLED));
		assertEquals(colour(name + "_press.png"), shown(button, ENABLED, PRESSED));
		// With no enabled state the inactive image shows, pressed or not.
		assertEquals(colour(name + "_no_aktive.png"), shown(button));
		assertEquals(colour(name + "_no_aktive.png"), shown(button, PRESSED));

		name = "menu/buttons/button_menu_exit";
		// getDrawableButton finds the same files with or without the .png ending.
		for (Drawable exit : new Drawable[] {res.getDrawableButton(name), res.getDrawableButton(name + ".png")}) {
			assertEquals(colour(name + ".png"), shown(exit, ENABLED));
			assertEquals(colour(name + "_press.png"), shown(exit, ENABLED, PRESSED));
		}
	}

	private int colour(String file) throws IOException {
		return centre(res.getBitmap(file));
	}

	/**
	 * Applies the states and samples the centre of the bitmap the drawable now shows.
	 */
	private static int shown(Drawable drawable, int... states) {
		drawable.setState(states);
		return centre(((BitmapDrawable) drawable.getCurrent()).getBitmap());
	}

	private static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
}
