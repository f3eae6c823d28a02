package com.zalrevex.space_blast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.zalrevex.space_blast.game.LevelState;
import com.zalrevex.space_blast.game.TypeBird;
import com.zalrevex.space_blast.resolutions.BBDimension;
import com.zalrevex.space_blast.resolutions.BBResolution;
import com.zalrevex.space_blast.views.birds.TextureRegions;
import com.zalrevex.utils.andengine.AssetsResources;
import com.zalrevex.utils.andengine.IDimension;
import com.zalrevex.utils.andengine.IResolution;

/**
 * The game's assets. R600x1024 is the one concrete resolution, so it is set without searching the
 * asset folders. File names follow ImagesR and are relative to the resolution folder, except the
 * background and nest paths, which carry it because they are handed to AndEngine as they are.
 */
public class BBAssetsResources extends AssetsResources {
	private final TextureRegions regions = new TextureRegions();
	private Typeface defaultTypeFace;

	public BBAssetsResources(Activity pParent) {
		super(pParent, BBResolution.R600x1024);
	}

	@Override
	protected IDimension createDimension(Activity pParent, IResolution pResolution) {
		return new BBDimension(pParent, pResolution);
	}

	public TextureRegions getRegions() {
		return regions;
	}

	/**
	 * File of background set n (1 to 5, as ImagesR.bg); 0 means set 1.
	 */
	private String getBgFile(int n, String file) {
		return findExistFile(ImagesR.bg.PATH + Math.max(n, 1) + "/" + file);
	}

	public String getBackground() {
		return getBackground(1);
	}

	public String getBackground(int n) {
		return getBgFile(n, "bg.jpg");
	}

	public String getNest() {
		return getNest(1);
	}

	public String getNest(int n) {
		return getBgFile(n, "nest.png");
	}

	public String getNest2(int n) {
		return getBgFile(n, "nest2.png");
	}

	public String getNest3(int n) {
		return getBgFile(n, "nest3.png");
	}

	public String getNest4(int n) {
		return getBgFile(n, "nest4.png");
	}

	public String getNest5(int n) {
		return getBgFile(n, "nest5.png");
	}

	public String getCeiling() {
		return ImagesR.ceiling;
	}

	/**
	 * Folder or file name of a bird type in ImagesR: BIRD_00 to BIRD_06 are 1 to 7, the others
	 * their name in lower case.
	 */
	private String getNameBird(TypeBird type) {
		return type.isColorBird() ? String.valueOf(type.ordinal() + 1) : type.name().toLowerCase();
	}

	private static void addFrames(String[] files, int from, String path, int count) {
		for (int i = 0; i < count; i++) {
			files[from + i] = path + (i + 1) + ".png";
		}
	}

	/**
	 * The tiles of a bird: idle frames, explosion frames, then for a user bird its fly frame.
	 */
	public String[] getFileNameAnimationBird(TypeBird type) {
		int idle = type.getCountFrameAnimation();
		int explosion = type.getCountFrameExplosion();
		String[] files = new String[idle + explosion + (type.isUserBird() ? 1 : 0)];
		addFrames(files, 0, ImagesR.birds.PATH + getNameBird(type) + "/", idle);
		addFrames(files, idle, ImagesR.explosions.PATH + getNameBird(type) + "/", explosion);
		if (type.isUserBird()) {
			files[files.length - 1] = ImagesR.birds.fly.PATH + getNameBird(type) + ".png";
		}
		return files;
	}

	public String getFileNameEggBird(TypeBird type) {
		return ImagesR.birds.eggs.PATH + getNameBird(type) + ".png";
	}

	/**
	 * Freeze frames (tiles 0 to 2), then the ice explosion (tiles 3 on).
	 */
	public String[] getFileNameAnimationFreeze() {
		int explosion = TypeBird.ICE.getCountFrameExplosion();
		String[] files = new String[3 + explosion];
		addFrames(files, 0, ImagesR.birds.freeze.PATH, 3);
		addFrames(files, 3, ImagesR.explosions.ice.PATH, explosion);
		return files;
	}

	public String getNameDefaultFont() {
		return "ScoreFont.TTF";
	}

	public Typeface getDefaultTypeFace() {
		if (defaultTypeFace == null) {
			defaultTypeFace = createTypeFace(getNameDefaultFont());
		}
		return defaultTypeFace;
	}

	public int getSizeFontLives() {
		return getValueDimension(ValuesR.Game.FONT_SIZE_LIVE);
	}

	public int getSizeFontPoints() {
		return getValueDimension(ValuesR.Game.FONT_SIZE_POINTS);
	}

	public int getSizeFontCoins() {
		return getValueDimension(ValuesR.Game.FONT_SIZE_COINS);
	}

	private static String getNameButton(String name) {
		return name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
	}

	/**
	 * name, with or without ".png", and its "_press" file.
	 */
	public Drawable getDrawableButton(String name) {
		name = getNameButton(name);
		return getDrawableButton(name + ".png", name + "_press.png");
	}

	/**
	 * As getDrawableButton, with the "_no_aktive" file while disabled.
	 */
	public Drawable getDrawableButtonInactive(String name) {
		name = getNameButton(name);
		return getDrawableButton(name + ".png", name + "_press.png", name + "_no_aktive.png");
	}

	private static boolean isOpen(LevelState state) {
		return state == LevelState.OPEN || state == LevelState.COMPLITE;
	}

	public int getColorStart(LevelState state) {
		return isOpen(state) ? Color.WHITE : Color.LTGRAY;
	}

	public int getColorEnd(LevelState state) {
		return isOpen(state) ? Color.YELLOW : Color.GRAY;
	}

	public int getColorShadow(LevelState state) {
		return isOpen(state) ? Color.BLACK : getColor(R.color.level_close_shadow);
	}

	/**
	 * A scoreboard cell; the first three ranks in the points colour.
	 */
	public void setStyleScore(TextView text, int rank) {
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(ValuesR.Scoreboard.SIZE_SCORE));
		text.setTextColor(getColor(rank <= 3 ? R.color.points_start : R.color.text_popup));
		text.setShadowLayer(1, 0, 1, getColor(R.color.text_shadow));
	}
}
