/*
 * Maps numeric layout ids to the string keys of per-screen layout values such as positions, sizes
 * and paddings. Each nested class lists the ids for one screen or popup. getKeyById turns an id
 * into its key by indexing NAMES_KEY with the id's absolute value. The negative ids are exactly
 * those whose keys end in ".x"; all others are zero or positive. getKeyById drops the sign, so the
 * sign plays no part in the lookup.
 */
package com.zalrevex.space_blast;

public class ValuesR {

	/**
	 * Id 8 sits between the About and Game ranges and maps to "BOTTOM_BACK.y".
	 */
	public static final int BOTTOM_BACK = 8;

	/**
	 * Holds 105 keys at positions 0 to 104, and each key's position must equal the absolute value
	 * of its id. Inserting or removing an entry moves every later key onto the wrong id unless all
	 * later constants move with it.
	 */
	protected static final String[] NAMES_KEY = new String[] { "About.H_LINK_SUPPORT.y","About.H_LINK_XIMAD.y","About.W_LINK_SUPPORT.x","About.W_LINK_XIMAD.x","About.X_LINK_SUPPORT.x","About.X_LINK_XIMAD.x","About.Y_LINK_SUPPORT.y","About.Y_LINK_XIMAD.y"
															,"BOTTOM_BACK.y","Game.FONT_SIZE_COINS.size","Game.FONT_SIZE_LIVE.size","Game.FONT_SIZE_POINTS.size","Game.X_COINS.x","Game.X_LIVES.x","Game.X_MENU.x","Game.X_POINTS.x","Game.Y_COINS.y","Game.Y_LIVES.y","Game.Y_MENU.y","Game.Y_POINTS.y","Game.bottom.y"
															,"Instructions.BOTTOM_PADING.y","Instructions.LEFT_PADING.x","Instructions.MARGINX_ICON.x","Instructions.MARGINY_ICON.y","Instructions.RIGTH_PADING.x","Instructions.TOP_PADING.y"  
															,"Menu.LEFT_BUY.x","Menu.SPICE_OPTIONS_HEELP.x","Menu.TOP.y","Menu.TOP_BUY.y"
															,"Options.TOP_SCORE.y","Options.TOP_SOUND.y","Options.TOP_SPEED.y"
															,"Popup.BIRD_X_MARGIN.x","Popup.BIRD_Y_MARGIN.y","Popup.BOTTOM_PADDING.y","Popup.BTN_BOTTOM_MARGIN.y","Popup.BTN_LEFT_MARGIN.x","Popup.BTN_RIGHT_MARGIN.x","Popup.BTN_TOP_MARGIN.y","Popup.BTN_X_PADING.x","Popup.BTN_Y_PADING.y","Popup.LEFT_PADDING.x","Popup.RIGHT_PADDING.x","Popup.SIZE_TEXT.size","Popup.TOP_PADDING.y","Popup.Y_SHADOW.y"
															,"PopupAddScore.EDIT_NAME_H.y","PopupAddScore.EDIT_NAME_W.x","PopupAddScore.EDIT_NAME_X.x","PopupAddScore.EDIT_NAME_Y.y"
															,"PopupBuyLevel.COST_H.y","PopupBuyLevel.COST_W.x","PopupBuyLevel.COST_X.x","PopupBuyLevel.COST_Y.y","PopupBuyLevel.LEVEL_H.y","PopupBuyLevel.LEVEL_W.x","PopupBuyLevel.LEVEL_X.x","PopupBuyLevel.LEVEL_Y.y"  
															,"PopupBuyLife.COST_H.y","PopupBuyLife.COST_W.x","PopupBuyLife.COST_X.x","PopupBuyLife.COST_Y.y" 
															,"PopupCompliteLevel.BONUS_X.x","PopupCompliteLevel.BONUS_Y.y","PopupCompliteLevel.LEVEL_H.y","PopupCompliteLevel.LEVEL_W.x","PopupCompliteLevel.LEVEL_X.x","PopupCompliteLevel.LEVEL_Y.y","PopupCompliteLevel.SCORE_X.x","PopupCompliteLevel.SCORE_Y.y","PopupCompliteLevel.TOTAL_H.y","PopupCompliteLevel.TOTAL_W.x","PopupCompliteLevel.TOTAL_X.x","PopupCompliteLevel.TOTAL_Y.y"
															,"PopupGameLost.TOTAL_H.y","PopupGameLost.TOTAL_W.x","PopupGameLost.TOTAL_X.x","PopupGameLost.TOTAL_Y.y"
															,"PopupGameWin.TOTAL_H.y","PopupGameWin.TOTAL_W.x","PopupGameWin.TOTAL_X.x","PopupGameWin.TOTAL_Y.y"
															,"PopupLostLevel.LIVES_X.x","PopupLostLevel.LIVES_Y.y"
															,"Scoreboard.BOTTOM_PADING.y","Scoreboard.LEFT_PADING.x","Scoreboard.RIGTH_PADING.x","Scoreboard.SIZE_SCORE.size","Scoreboard.SPACE_RECORD.y","Scoreboard.TOP_PADING.y"							
															,"SelectLevel.BACK_MARGIN_X.x","SelectLevel.BACK_MARGIN_Y.y","SelectLevel.BOTTOM_PADING.y","SelectLevel.H.y","SelectLevel.LEFT_PADING.x","SelectLevel.RIGTH_PADING.x"
															,"SelectLevel.SIZE_COINS.size","SelectLevel.SIZE_LEVEL.size","SelectLevel.STROKE","SelectLevel.TOP_PADING.y","SelectLevel.X_COINS.x","SelectLevel.Y_COINS.y","SelectLevel.Y_SHADOW.y"
															};
	
	public static  String getKeyById(final int id){
		// Example: Game.X_COINS is -12, Math.abs gives 12, and the result is "Game.X_COINS.x". Any
		// id outside -104 to 104 throws ArrayIndexOutOfBoundsException. So does Integer.MIN_VALUE,
		// whose absolute value stays negative.
		return NAMES_KEY[Math.abs(id)]; 
	}
	
	public static final class About{
		/**
		 * Positions 0 to 7. Position 0 could not carry a sign, and its key is a .y key, which
		 * needs none.
		 */
		public static final int H_LINK_SUPPORT = 0;
		public static final int H_LINK_XIMAD = 1;
		public static final int W_LINK_SUPPORT = -2;
		public static final int W_LINK_XIMAD = -3;
		public static final int X_LINK_SUPPORT = -4;
		public static final int X_LINK_XIMAD = -5;
		public static final int Y_LINK_SUPPORT = 6;
		public static final int Y_LINK_XIMAD = 7;
	}
	
	public static final class Game{
		/**
		 * Positions 9 to 20: three font sizes first, then negative x ids and positive y ids. For
		 * example, Y_MENU is 18 and gives "Game.Y_MENU.y".
		 */
		public static final int FONT_SIZE_COINS = 9;
		public static final int FONT_SIZE_LIVE = 10;
		public static final int FONT_SIZE_POINTS = 11;
		public static final int X_COINS = -12;
		public static final int X_LIVES = -13;
		public static final int X_MENU = -14;
		public static final int X_POINTS = -15;
		public static final int Y_COINS = 16;
		public static final int Y_LIVES = 17;
		public static final int Y_MENU = 18;
		public static final int Y_POINTS = 19;
		public static final int bottom = 20;
	}
	
	public static final class Instructions{
		/**
		 * Positions 21 to 26.
		 */
		public static final int BOTTOM_PADING = 21;
		public static final int LEFT_PADING = -22;
		public static final int MARGINX_ICON = -23;
		public static final int MARGINY_ICON = 24;
		public static final int RIGTH_PADING = -25;
		public static final int TOP_PADING = 26;
	}
	
	public static final class Menu{
		/**
		 * Positions 27 to 30.
		 */
		public static final int LEFT_BUY = -27;
		public static final int SPICE_OPTIONS_HEELP = -28;
		public static final int TOP = 29;
		public static final int TOP_BUY = 30;
	}

	public static final class Options{
		/**
		 * Positions 31 to 33, all .y keys, so none of them is negative.
		 */
		public static final int TOP_SCORE = 31;
		public static final int TOP_SOUND = 32;
		public static final int TOP_SPEED = 33;
	}
	
	public static final class Popup{
		/**
		 * Positions 34 to 47; SIZE_TEXT at 45 maps to "Popup.SIZE_TEXT.size".
		 */
		public static final int BIRD_X_MARGIN = -34;
		public static final int BIRD_Y_MARGIN = 35;
		public static final int BOTTOM_PADDING = 36;
		public static final int BTN_BOTTOM_MARGIN = 37;
		public static final int BTN_LEFT_MARGIN = -38;
		public static final int BTN_RIGHT_MARGIN = -39;
		public static final int BTN_TOP_MARGIN = 40;
		public static final int BTN_X_PADING = -41;
		public static final int BTN_Y_PADING = 42;
		public static final int LEFT_PADDING = -43;
		public static final int RIGHT_PADDING = -44;
		public static final int SIZE_TEXT = 45;
		public static final int TOP_PADDING = 46;
		public static final int Y_SHADOW = 47;
	}
	
	public static final class PopupAddScore{
		/**
		 * Positions 48 to 51.
		 */
		public static final int EDIT_NAME_H = 48;
		public static final int EDIT_NAME_W = -49;
		public static final int EDIT_NAME_X = -50;
		public static final int EDIT_NAME_Y = 51;

	}
	
	public static final class PopupBuyLevel{
		/**
		 * Positions 52 to 59; COST_W is -53 and maps to "PopupBuyLevel.COST_W.x".
		 */
		public static final int COST_H = 52;
		public static final int COST_W = -53;
		public static final int COST_X = -54;
		public static final int COST_Y = 55;
		public static final int LEVEL_H = 56;
		public static final int LEVEL_W = -57;
		public static final int LEVEL_X = -58;
		public static final int LEVEL_Y = 59;

	}
	
	public static final class PopupBuyLife{
		/**
		 * Positions 60 to 63, separate from the PopupBuyLevel ids that have the same names.
		 */
		public static final int COST_H = 60;
		public static final int COST_W = -61;
		public static final int COST_X = -62;
		public static final int COST_Y = 63;

	}
	
	public static final class PopupCompliteLevel{
		/**
		 * Positions 64 to 75.
		 */
		public static final int BONUS_X = -64;
		public static final int BONUS_Y = 65;
		public static final int LEVEL_H = 66;
		public static final int LEVEL_W = -67;
		public static final int LEVEL_X = -68;
		public static final int LEVEL_Y = 69;
		public static final int SCORE_X = -70;
		public static final int SCORE_Y = 71;
		public static final int TOTAL_H = 72;
		public static final int TOTAL_W = -73;
		public static final int TOTAL_X = -74;
		public static final int TOTAL_Y = 75;

	}
	
	public static final class PopupGameLost{
		/**
		 * Positions 76 to 79.
		 */
		public static final int TOTAL_H = 76;
		public static final int TOTAL_W = -77;
		public static final int TOTAL_X = -78;
		public static final int TOTAL_Y = 79;

	}
	
	public static final class PopupGameWin{
		/**
		 * Positions 80 to 83.
		 */
		public static final int TOTAL_H = 80;
		public static final int TOTAL_W = -81;
		public static final int TOTAL_X = -82;
		public static final int TOTAL_Y = 83;

	}
	

	public static final class PopupLostLevel{
		/**
		 * Positions 84 and 85.
		 */
		public static final int LIVES_X = -84;
		public static final int LIVES_Y = 85;

	}
	

	public static final class Scoreboard{
		/**
		 * Positions 86 to 91.
		 */
		public static final int BOTTOM_PADING = 86;
		public static final int LEFT_PADING = -87;
		public static final int RIGTH_PADING = -88;
		public static final int SIZE_SCORE = 89;
		public static final int SPACE_RECORD = 90;
		public static final int TOP_PADING = 91;
	}	
	
	public static final class SelectLevel{
		/**
		 * Positions 92 to 104, the end of NAMES_KEY; a new id would take 105 and needs a matching
		 * key appended.
		 */
		public static final int BACK_MARGIN_X = -92;
		public static final int BACK_MARGIN_Y = 93;
		public static final int BOTTOM_PADING = 94;
		public static final int H = 95;
		public static final int LEFT_PADING = -96;
		public static final int RIGTH_PADING = -97;
		public static final int SIZE_COINS = 98;
		public static final int SIZE_LEVEL = 99;
		/**
		 * Maps to "SelectLevel.STROKE", the only key without a suffix.
		 */
		public static final int STROKE = 100;
		public static final int TOP_PADING = 101;
		public static final int X_COINS = -102;
		public static final int Y_COINS = 103;
		public static final int Y_SHADOW = 104 ;
	}	
	
	
}
