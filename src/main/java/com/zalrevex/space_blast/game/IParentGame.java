/*
 * Callback interface through which GameUpdeteHandler reaches the platform side. show and play
 * methods drive screen and sound. addBirdToLevel, removeBird, updateBird and explodeBird mirror
 * level changes in the view. load and store pairs persist lives, coins, points, level states,
 * level score and an unfinished level. The handler calls most load methods in its constructor,
 * reads coins and lives from SharePrefUtils instead, and calls a store method after each change to
 * a stored value.
 */
package com.zalrevex.space_blast.game;

import java.util.List;

public interface IParentGame {
	public void showLostLevel();
	public void showCompliteLevel();
	public void showWinGame();
	public void showPoints(int points);
	public void showLives(int lives);
	public void addBirdToLevel(Bird bird) ;
	public void addUserBird(Bird bird,TypeBird nextType);
	public void removeBird(Bird bird);
	public void showLostGame();
	public float pixelToMeter(float pixel);
	public float meterToPixel(float meter);
	public float meterToPixel(float x,float y) ;
	/**
	 * Called every frame with the level offset, right after the level's own setHighness.
	 */
	public void setHighess(float highness);
	public void clearLevel();
	/**
	 * Receives a one-based number: the handler passes its zero-based index plus one.
	 */
	public Level parseLevel(int levelNumber);
	public Level parseLevel(String sdcardFile);
	public void setBackground(int numBackground);
	/**
	 * Given the unit flight direction each time the bird is aimed or bounces off a wall.
	 */
	public void showUserBirds(Vector2 v);
	public void setPositionUserBird(float x, float y);
	public void updateBird(Bird bird);
	public void playSoundExplode(TypeBird type);
	public void playSoundJoin();
	public void playSoundFreeze() ;
	public void playSoundStartFly(TypeBird type);
	public void playSoundStoneFall();
	public void playBGMusic(int background);
	public void playLevel(int num);
	public void explodeBird(Bird bird);
	
	public int loadLives();
	public int loadCoins();
	public int loadPoints();
	public List<LevelState> loadLevelsState();
	public Level loadLevel();
	public int loadNumberLevel();
	public int loadLevelScore();
	public TypeBird loadTypeUserBird();
	public TypeBird loadTypeNext();

	
	public void pauseGame();
	public void resumeGame();
	
	/**
	 * Saves the packed level together with its level number and both upcoming bird types.
	 */
	public void storeLevel(String levelCode,int levelNumber,TypeBird typeUserBird,TypeBird typeUserNext);
	public void storeCoins(int coins);
	public void storePoints(int points);
	public void storeLives(int lives);
	public void storeLevelsState(List<LevelState> levelStates);
	public void storeLevelScore(int levelScore);

	public void showCoins(int coins);
	public void showEndGame();
	
	
	
}
