/*
 * Tag names and a file pattern for level XML data, plus the integer code for each kind of cell,
 * which TypeBird.valueFromLevel maps back to enum constants.
 */
package com.zalrevex.space_blast.game;

public interface LevelConsts {
	String TAG_LEVEL = "Level";
	String TAG_BLOCK_LIST = "BlocksList";
	String TAG_ROWS_COUNT = "rowsCount";
	String TAG_BIRDS_IN_ROW = "birdsInRow";
	String TAG_BACKGROUND = "backgroundImage";
	String TAG_SCREENS = "screensCount";
	
	String FILE_LEVEL = "%s.xml";
	
	int NUM_BIRD_00 = 0x00;
	int NUM_BIRD_01 = 0x01;
	int NUM_BIRD_02 = 0x02;
	int NUM_BIRD_03 = 0x03;
	int NUM_BIRD_04 = 0x04;
	int NUM_BIRD_05 = 0x05;
	int NUM_BIRD_06 = 0x0B;
	int NUM_STONE = 0x06;
	int NUM_BUBBLE = 0x07;
	int NUM_COIN = 0x08;
	int NUM_KEY = 0x09;
	int NUM_ICE = 0x0A;
}
