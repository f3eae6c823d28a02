/*
 * Lists image file paths as String constants, grouped in nested classes that follow the folder
 * layout: menu, bg, popup, explosions and birds. Each group declares a PATH prefix ending in a
 * slash, and each nested group builds its own PATH from its parent's, so a file constant joins
 * every prefix above it with a file name; for example ImagesR.menu.buttons.button_send gives
 * "menu/buttons/send.png". Every value is a constant expression, so the compiler copies the
 * strings into the code that reads them, and changing one needs a rebuild of those users as well
 * as this class.
 */
package com.zalrevex.space_blast;

/**
 * Turns off compiler and IDE warnings for this class and for every class nested in it.
 */
@SuppressWarnings("all")
public final class ImagesR {
	/**
	 * A top-level constant with no folder prefix, so the whole value is just the file name.
	 */
	public static final String ceiling = "ceiling.png";
	/**
	 * Separate from the menu/buttons files below; this one has no folder in its path.
	 */
	public static final String button_menu = "button_menu.png";
	/**
	 * The class menu and its field menu share a name, which Java allows because fields and types
	 * live in separate namespaces; ImagesR.menu.menu is "menu/menu.jpg".
	 */
	public static final class menu {
		/**
		 * The trailing slash lets every constant below be built by plain concatenation; without it
		 * the background would become "menumenu.jpg".
		 */
		public static final String PATH					= "menu/";
		public static final String menu						= PATH + "menu.jpg";
		public static final String splashscreen 			= PATH + "splashscreen.jpg";
		public static final String begunok_scroll	= PATH + "begunok_scroll.png";
		public static final String line_scroll		= PATH + "line_scroll.png";
		
		public static final String about					= PATH + "about.jpg";
		/**
		 * Constant names and file names differ here (instructions is help.jpg, options is
		 * setting_vertical.jpg, scoreboard is highscores.jpg), so search for the value, not the
		 * name, when renaming an asset.
		 */
		public static final String instructions		= PATH + "help.jpg";
		public static final String feedback				= PATH + "feedback.jpg";
		public static final String options				= PATH + "setting_vertical.jpg";
		public static final String scoreboard			= PATH + "highscores.jpg";
		/**
		 * level_selector is a PNG while the other screens in this group are JPEGs, so the
		 * extension must be kept when the file is replaced.
		 */
		public static final String level_selector	= PATH + "select_level.png";
		public static final class buttons {
			/**
			 * Written as ImagesR.menu.PATH because a bare PATH here would name this field itself,
			 * and Java rejects a field that reads itself in its own initializer; the result is
			 * "menu/buttons/".
			 */
			public static final String PATH         				= ImagesR.menu.PATH + "buttons/";
			/**
			 * Most buttons come as a pair: a normal image and one with a _press suffix for the
			 * pressed state.
			 */
			public static final String button_menu_about			= PATH + "button_menu_about.png";
			public static final String button_menu_about_press	= PATH + "button_menu_about_press.png";
			
			public static final String button_menu_back			= PATH + "button_back.png";
			/**
			 * The back button's pressed image uses an _active suffix instead of _press, giving
			 * "menu/buttons/button_back_active.png".
			 */
			public static final String button_menu_back_press		= PATH + "button_back_active.png";
			
			public static final String button_menu_continue			= PATH + "button_menu_continue.png";
			public static final String button_menu_continue_press	= PATH + "button_menu_continue_press.png";
			/**
			 * Continue also has a third image for when it cannot be used, marked by the _no_aktive
			 * suffix.
			 */
			public static final String button_menu_continue_no_aktive= PATH + "button_menu_continue_no_aktive.png";
			
			public static final String button_menu_feedback			= PATH + "button_menu_feedback.png";
			public static final String button_menu_feedback_press	= PATH + "button_menu_feedback_press.png";
			
			public static final String button_menu_exit			= PATH + "button_menu_exit.png";
			public static final String button_menu_exit_press		= PATH + "button_menu_exit_press.png";
			
			public static final String button_menu_instructions			= PATH + "button_menu_instructions.png";
			public static final String button_menu_instructions_press		= PATH + "button_menu_instructions_press.png";
			
			public static final String button_menu_newgame			= PATH + "button_menu_newgame.png";
			public static final String button_menu_newgame_press	= PATH + "button_menu_newgame_press.png";
			
			public static final String button_menu_options			= PATH + "button_menu_options.png";
			public static final String button_menu_options_press	= PATH + "button_menu_options_press.png";
			
			public static final String button_menu_scoreboard		= PATH + "button_menu_scoreboard.png";
			public static final String button_menu_scoreboard_press	= PATH + "button_menu_scoreboard_press.png";
			
			/**
			 * Has the same value as button_menu_back, "menu/buttons/button_back.png", so both
			 * constants load one file.
			 */
			public static final String back_levels	= PATH + "button_back.png";
			
			/**
			 * Level buttons come in closed, closed-pressed, open and closed-pressed-nomany forms.
			 */
			public static final String level_close						= PATH + "level_close.png";
			public static final String level_close_press				= PATH + "level_close_press.png";
			public static final String level_open						= PATH + "level_open.png";
			public static final String level_close_press_nomany			= PATH + "level_close_press_nomany.png";
			
			/**
			 * Like continue, this button has normal, pressed and _no_aktive images.
			 */
			public static final String buy_is_life						= PATH + "buy_is_life.png";
			public static final String buy_is_life_press				= PATH + "buy_is_life_press.png";
			public static final String buy_is_life_no_aktive			= PATH + "buy_is_life_no_aktive.png";
			
			/**
			 * In the options groups several constants can hold the same file: here both
			 * options_high and options_high_press are "menu/buttons/high_active.png", and
			 * options_high_no_aktive is plain high.png. Check the value before replacing any of
			 * these images.
			 */
			public static final String options_high			= PATH + "high_active.png";
			public static final String options_high_press		= PATH + "high_active.png";
			public static final String options_high_press_no_aktive		= PATH + "options_high_press_no_aktive.png";
			public static final String options_high_no_aktive	= PATH + "high.png";
			
			/**
			 * The medium group has the same layout as high, with medium_active.png for the normal
			 * state and medium.png for the inactive one.
			 */
			public static final String options_medium			= PATH + "medium_active.png";
			public static final String options_medium_press		= PATH + "medium_active.png";
			public static final String options_medium_press_no_aktive		= PATH + "medium_active.png";
			public static final String options_medium_no_aktive	= PATH + "medium.png";
			
			public static final String options_low				= PATH + "low_active.png";
			public static final String options_low_press		= PATH + "low_active.png";
			public static final String options_low_press_no_aktive		= PATH + "options_low_press_no_aktive.png";
			public static final String options_low_no_aktive	= PATH + "low.png";
			
			/**
			 * The on and off switches have a single image each, with no pressed variant.
			 */
			public static final String options_on				= PATH + "button_on_active.png";
			
			public static final String options_off				= PATH + "button_off.png";
			
			/**
			 * Gives "menu/buttons/options_clear_scoreboard.png".
			 */
			public static final String options_clear_scoreboard	= PATH + "options_clear_scoreboard.png";
			
			/**
			 * The send pair uses send.png and send_active.png rather than the _press suffix.
			 */
			public static final String button_send				= PATH + "send.png";
			public static final String button_send_press		= PATH + "send_active.png";
		}
	}
	/**
	 * Five numbered background sets, each holding the same file names in its own folder.
	 */
	public static final class bg {
		public static final String PATH			= "bg/";
		public static final class num_1 {
			/**
			 * Qualified with ImagesR because inside num_1 a bare bg would name the String field bg
			 * declared below, and Java reads a simple name as a variable before a type, so bg.PATH
			 * would not compile. The result is "bg/1/".
			 */
			public static final String PATH		= ImagesR.bg.PATH + "1/";
			/**
			 * Gives "bg/1/bg.jpg", the JPEG background of this set.
			 */
			public static final String bg		= PATH + "bg.jpg";
			/**
			 * The first nest image has no digit and the next one is nest2; for example
			 * ImagesR.bg.num_3.nest5 is "bg/3/nest5.png".
			 */
			public static final String nest		= PATH + "nest.png";
			public static final String nest2	= PATH + "nest2.png";
			public static final String nest3	= PATH + "nest3.png";
			public static final String nest4	= PATH + "nest4.png";
			public static final String nest5	= PATH + "nest5.png";
		}
		/**
		 * Same layout as num_1 but in folder 2/; the five sets differ only in that digit, so a new
		 * set is a copied block with its PATH changed.
		 */
		public static final class num_2 {
			public static final String PATH		= ImagesR.bg.PATH + "2/";
			public static final String bg		= PATH + "bg.jpg";
			public static final String nest		= PATH + "nest.png";
			public static final String nest2	= PATH + "nest2.png";
			public static final String nest3	= PATH + "nest3.png";
			public static final String nest4	= PATH + "nest4.png";
			public static final String nest5	= PATH + "nest5.png";
		}
		/**
		 * Set 3, in "bg/3/".
		 */
		public static final class num_3 {
			public static final String PATH		= ImagesR.bg.PATH + "3/";
			public static final String bg		= PATH + "bg.jpg";
			public static final String nest		= PATH + "nest.png";
			public static final String nest2	= PATH + "nest2.png";
			public static final String nest3	= PATH + "nest3.png";
			public static final String nest4	= PATH + "nest4.png";
			public static final String nest5	= PATH + "nest5.png";
		}
		/**
		 * Set 4, in "bg/4/".
		 */
		public static final class num_4 {
			public static final String PATH		= ImagesR.bg.PATH + "4/";
			public static final String bg		= PATH + "bg.jpg";
			public static final String nest		= PATH + "nest.png";
			public static final String nest2	= PATH + "nest2.png";
			public static final String nest3	= PATH + "nest3.png";
			public static final String nest4	= PATH + "nest4.png";
			public static final String nest5	= PATH + "nest5.png";
		}
		/**
		 * Set 5, in "bg/5/".
		 */
		public static final class num_5 {
			public static final String PATH		= ImagesR.bg.PATH + "5/";
			public static final String bg		= PATH + "bg.jpg";
			public static final String nest		= PATH + "nest.png";
			public static final String nest2	= PATH + "nest2.png";
			public static final String nest3	= PATH + "nest3.png";
			public static final String nest4	= PATH + "nest4.png";
			public static final String nest5	= PATH + "nest5.png";
		}
	}
	/**
	 * Popup frame, its buttons, and two nested image groups for content and birds.
	 */
	public static final class popup {
		public static final String PATH						= "popup/";
		/**
		 * The popup field sits inside the class of the same name and gives "popup/popup.png".
		 */
		public static final String popup								= PATH + "popup.png";

		/**
		 * The ok button stands alone, while yes and no form a pair.
		 */
		public static final String button_ok						= PATH + "button_ok.png";
		
		public static final String button_yes						= PATH + "button_yes.png";
		public static final String button_no							= PATH + "button_no.png";
		
		public static final class content {
			/**
			 * Gives "popup/content/".
			 */
			public static final String PATH						= ImagesR.popup.PATH + "content/";
			/**
			 * Fields are named num_N because a Java identifier cannot start with a digit; num_1
			 * maps to "1.png", so ImagesR.popup.content.num_9 is "popup/content/9.png".
			 */
			public static final String num_1						= PATH + "1.png";
			public static final String num_2						= PATH + "2.png";
			public static final String num_3						= PATH + "3.png";
			public static final String num_4						= PATH + "4.png";
			public static final String num_5						= PATH + "5.png";
			public static final String num_6						= PATH + "6.png";
			public static final String num_7						= PATH + "7.png";
			public static final String num_8						= PATH + "8.png";
			public static final String num_9						= PATH + "9.png";
		}
		/**
		 * This group is separate from the top-level ImagesR.birds, even though its class names
		 * match.
		 */
		public static final class birds {
			public static final String PATH						= ImagesR.popup.PATH + "birds/";
			public static final class num_1 {
				/**
				 * Here birds resolves to the nearest enclosing class, popup.birds, not
				 * ImagesR.birds, so the prefix is "popup/birds/1/"; moving this class elsewhere
				 * would change the prefix without any compile error.
				 */
				public static final String PATH						= birds.PATH + "1/";
				/**
				 * A field may share its class's name; ImagesR.popup.birds.num_1.num_1 is
				 * "popup/birds/1/1.png".
				 */
				public static final String num_1 						= PATH + "1.png";
				public static final String num_2 						= PATH + "2.png";
				public static final String num_3 						= PATH + "3.png";
			}
			public static final class num_2 {
				/**
				 * Gives "popup/birds/2/".
				 */
				public static final String PATH						= birds.PATH + "2/";
				public static final String num_1 						= PATH + "1.png";
				public static final String num_2 						= PATH + "2.png";
				public static final String num_3 						= PATH + "3.png";
			}
		}
	}
	/**
	 * Each explosion folder holds nine frames, 1.png to 9.png. The folders are numbered 1 to 7,
	 * plus named ones for bomb, bubble, coin, ice, key and stone.
	 */
	public static final class explosions {
		public static final String PATH					= "explosions/";
		
		public static final class num_1 {
			/**
			 * No nearer name explosions is in scope, so this reads the top-level class and gives
			 * "explosions/1/".
			 */
			public static final String PATH	= explosions.PATH + "1/";
			/**
			 * num_1 to num_9 map to frame files 1 to 9; for example ImagesR.explosions.num_4.num_9
			 * is "explosions/4/9.png".
			 */
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_2 {
			/**
			 * Gives "explosions/2/"; the blocks for 3 to 7 repeat this pattern with their own
			 * digit.
			 */
			public static final String PATH	= explosions.PATH + "2/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_3 {
			public static final String PATH	= explosions.PATH + "3/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_4 {
			public static final String PATH	= explosions.PATH + "4/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_5 {
			/**
			 * Gives "explosions/5/".
			 */
			public static final String PATH	= explosions.PATH + "5/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_6 {
			public static final String PATH	= explosions.PATH + "6/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class num_7 {
			/**
			 * Gives "explosions/7/", the last numbered explosion folder.
			 */
			public static final String PATH	= explosions.PATH + "7/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class bomb {
			/**
			 * Named explosion folders follow the same nine-frame layout;
			 * ImagesR.explosions.bomb.num_1 is "explosions/bomb/1.png".
			 */
			public static final String PATH	= explosions.PATH + "bomb/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class bubble {
			/**
			 * Gives "explosions/bubble/".
			 */
			public static final String PATH	= explosions.PATH + "bubble/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class coin {
			/**
			 * Gives "explosions/coin/".
			 */
			public static final String PATH	= explosions.PATH + "coin/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class ice {
			/**
			 * Gives "explosions/ice/".
			 */
			public static final String PATH	= explosions.PATH + "ice/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class key {
			/**
			 * Gives "explosions/key/".
			 */
			public static final String PATH	= explosions.PATH + "key/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
		
		public static final class stone {
			/**
			 * Gives "explosions/stone/", with frames up to "explosions/stone/9.png".
			 */
			public static final String PATH	= explosions.PATH + "stone/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String num_8 = PATH + "8.png";
			public static final String num_9 = PATH + "9.png";
		}
	}
	/**
	 * Bird images: most folders hold three frames each, while eggs and fly mix numbered and named
	 * files.
	 */
	public static final class birds {
		public static final String PATH					= "birds/";
		
		public static final class num_1 {
			/**
			 * Inside ImagesR.birds, the name birds refers to this top-level class, so the prefix
			 * is "birds/1/". The same expression in popup.birds.num_1 gives "popup/birds/1/".
			 */
			public static final String PATH	= birds.PATH + "1/";
			/**
			 * Three frames per bird folder, where explosions have nine; for example
			 * ImagesR.birds.num_6.num_3 is "birds/6/3.png".
			 */
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_2 {
			public static final String PATH	= birds.PATH + "2/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_3 {
			/**
			 * Gives "birds/3/"; the blocks for 4 to 7 change only this digit.
			 */
			public static final String PATH	= birds.PATH + "3/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_4 {
			public static final String PATH	= birds.PATH + "4/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_5 {
			public static final String PATH	= birds.PATH + "5/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_6 {
			public static final String PATH	= birds.PATH + "6/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class num_7 {
			/**
			 * Gives "birds/7/", the last numbered bird folder.
			 */
			public static final String PATH	= birds.PATH + "7/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class bomb {
			/**
			 * Gives "birds/bomb/", whose three frames are the same in count as those of the
			 * numbered birds.
			 */
			public static final String PATH	= birds.PATH + "bomb/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class bubble {
			/**
			 * Gives "birds/bubble/".
			 */
			public static final String PATH	= birds.PATH + "bubble/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class coin {
			/**
			 * Gives "birds/coin/".
			 */
			public static final String PATH	= birds.PATH + "coin/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class eggs {
			/**
			 * Gives "birds/eggs/". This folder holds seven numbered files followed by four named
			 * ones.
			 */
			public static final String PATH	= birds.PATH + "eggs/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			/**
			 * Inside eggs a bare stone, random, bomb or good means these String fields, not the
			 * sibling classes with the same names; those must be written in full, as in
			 * ImagesR.birds.stone. ImagesR.birds.eggs.bomb is "birds/eggs/bomb.png".
			 */
			public static final String stone = PATH + "stone.png";
			public static final String random = PATH + "random.png";
			public static final String bomb = PATH + "bomb.png";
			public static final String good = PATH + "good.png";
		}
		
		public static final class fly {
			/**
			 * Uses the same file names as eggs but in the fly folder; for example fly.good is
			 * "birds/fly/good.png".
			 */
			public static final String PATH	= birds.PATH + "fly/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
			public static final String num_4 = PATH + "4.png";
			public static final String num_5 = PATH + "5.png";
			public static final String num_6 = PATH + "6.png";
			public static final String num_7 = PATH + "7.png";
			public static final String stone = PATH + "stone.png";
			public static final String random = PATH + "random.png";
			public static final String bomb = PATH + "bomb.png";
			public static final String good = PATH + "good.png";
		}
		
		public static final class freeze {
			/**
			 * Gives "birds/freeze/".
			 */
			public static final String PATH	= birds.PATH + "freeze/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class good {
			/**
			 * Gives "birds/good/".
			 */
			public static final String PATH	= birds.PATH + "good/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class ice {
			/**
			 * Gives "birds/ice/".
			 */
			public static final String PATH	= birds.PATH + "ice/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class key {
			/**
			 * Gives "birds/key/".
			 */
			public static final String PATH	= birds.PATH + "key/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class random {
			/**
			 * Gives "birds/random/".
			 */
			public static final String PATH	= birds.PATH + "random/";
			public static final String num_1 = PATH + "1.png";
			public static final String num_2 = PATH + "2.png";
			public static final String num_3 = PATH + "3.png";
		}
		
		public static final class stone {
			/**
			 * Gives "birds/stone/". This folder has a single frame, not three.
			 */
			public static final String PATH	= birds.PATH + "stone/";
			/**
			 * Gives "birds/stone/1.png".
			 */
			public static final String num_1 = PATH + "1.png";
		}
	}
}
