/*
 * Shows the main menu, whose eight buttons lead to the game, level selection, the menu subscreens,
 * a store search and app exit. onCreate attaches the click handlers and positions the buttons, and
 * onLoadResources and onUnloadResources set and clear every drawable. onShow enables Continue and
 * starts the menu music. Each handler sets the static ScreensActivity.needpause: every button sets
 * it to false except Exit, which sets it to true before finishing the activity.
 */
package com.zalrevex.space_blast.screen.menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.BBAssetsResources;
import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.space_blast.sounds.BBMusic;
import com.zalrevex.utils.screens.IScreen;
import com.zalrevex.utils.screens.LayoutScreen;

public class MainMenu extends LayoutScreen<TypeScreen> implements IScreen<TypeScreen> {

	/**
	 * Static flag shared across instances; in this class the Exit button is the only code that
	 * sets it, to false.
	 */
	public static boolean isSwown = false;
	
	/**
	 * Activity used to open the store search and to finish from the Exit button; it is kept apart
	 * from the parent screen object.
	 */
	private Activity _act;
	
	public MainMenu(IBBParentScreen parent, Activity act) {
		super(parent);
		_act = act;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();

		findViewById(R.id.btn_continue).setOnClickListener(new LayoutScreen<TypeScreen>.OnClickListenerScreen(){
			
			@Override
			public void onClick(View v) {
				// Every handler calls the base OnClickListenerScreen.onClick before its own work,
				// so any shared click behaviour runs first.
				super.onClick(v);
				ScreensActivity.needpause = false;
				MainMenu.this.onClickContinue();
			}
		});
		findViewById(R.id.btn_new_game).setOnClickListener(new LayoutScreen<TypeScreen>.OnClickListenerScreen(){
			
			@Override
			public void onClick(View v) {
				super.onClick(v);
				ScreensActivity.needpause = false;
				MainMenu.this.onClickNewGame();
			}
		});
		findViewById(R.id.btn_feedback).setOnClickListener(new LayoutScreen<TypeScreen>.OnClickListenerScreen(){
			@Override
			public void onClick(View arg0) {
				super.onClick(arg0);
				ScreensActivity.needpause = false;
				getParent().showScreen(TypeScreen.MENU_FEEDBACK);
			}
		});
		findViewById(R.id.btn_about).setOnClickListener(new LayoutScreen<TypeScreen>.OnClickListenerScreen(){
			@Override
			public void onClick(View arg0) {
				super.onClick(arg0);
				ScreensActivity.needpause = false;
				// Opens the store app through a market URI; if no app handles that scheme,
				// startActivity throws ActivityNotFoundException.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Sample Games\""));
				_act.startActivity(intent);
			}
		});
		
		
		findViewById(R.id.btn_instructions).setOnClickListener(new OnClickListenerScreen() {
			@Override
			public void onClick(View arg0) {
				super.onClick(arg0);
				ScreensActivity.needpause = false;
				getParent().showScreen(TypeScreen.MENU_INSTRUCTIONS);
			}
		});

		findViewById(R.id.btn_options).setOnClickListener(new OnClickListenerScreen() {
			@Override
			public void onClick(View arg0) {
				super.onClick(arg0);
				ScreensActivity.needpause = false;
				getParent().showScreen(TypeScreen.MENU_OPTIONS);
			}
		});
		
		findViewById(R.id.btn_exit).setOnClickListener(new OnClickListenerScreen() {
			@Override
			public void onClick(View arg0) {
				super.onClick(arg0);
				ScreensActivity.needpause = true;
				isSwown = false;
				_act.finish();
			}
		});
		
		 findViewById(R.id.btn_scoreboard).setOnClickListener(new
		 OnClickListenerScreen() {
		 @Override
		 public void onClick(View arg0) {
			
			 super.onClick(arg0);
			 ScreensActivity.needpause = false;
		 getParent().showScreen(TypeScreen.MENU_SCOREBOARD);
		 }
		 });
		 
		 // Top padding on the container moves the whole button column down by the Menu.TOP
		 // dimension.
		 getView().findViewById(R.id.menu_conteiner).setPadding(0, getDimension(ValuesR.Menu.TOP), 0, 0);
		 
		 // Options and Instructions mirror each other: Options gets a left margin and Instructions
		 // a right margin of the same dimension, and both get the same bottom margin.
		 View options = getView().findViewById(R.id.btn_options);
		 RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)options.getLayoutParams();
		 lp.setMargins(getDimension(ValuesR.About.X_LINK_XIMAD), 0, 0, getDimension(ValuesR.About.Y_LINK_SUPPORT));
		 options.setLayoutParams(lp);
		 
		 View instructions = getView().findViewById(R.id.btn_instructions);
		 lp = (RelativeLayout.LayoutParams)instructions.getLayoutParams();
		 lp.setMargins(0, 0,getDimension(ValuesR.About.X_LINK_XIMAD), getDimension(ValuesR.About.Y_LINK_SUPPORT));
		 instructions.setLayoutParams(lp);
	}

	/**
	 * Flag 0 decides whether a new game first shows the NEW_GAME dialog; when the flag is clear,
	 * the parent gets message 0 directly.
	 */
	protected void onClickNewGame() {
		if(getParent().getFlag(0))
			getParent().showDialog(TypeDialog.NEW_GAME);
		else
			getParent().sendMessage(0);
	}

	/**
	 * Flag 1 decides where Continue leads: straight to the GAME screen when set, otherwise to
	 * level selection; whether the button is enabled depends on flag 0 instead, in onShow.
	 */
	protected void onClickContinue() {
		if(getParent().getFlag(1))
			getParent().showScreen(TypeScreen.GAME);
		else
			getParent().showScreen(TypeScreen.MENU_SELECT_LEVEL);
	}
	@Override
	public boolean isAutoAdd() {
		return false;
	}
	@Override
	public int getLayoutId() {
		return R.layout.main;
	}
	
	@Override
	public BBAssetsResources getResources() {
		return (BBAssetsResources)parent.getAssetsResources();
	}
	@Override
	public TypeScreen getType() {
		return TypeScreen.MAIN_MENU;
	}
	
	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		
		getView().setBackgroundDrawable(getResources().getDrawable(ImagesR.menu.menu));
		findViewById(R.id.btn_exit).setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_menu_exit));
		findViewById(R.id.btn_feedback).setBackgroundDrawable(getResources().getDrawableButton("menu/buttons/button_menu_feedback"));
		findViewById(R.id.btn_scoreboard).setBackgroundDrawable(getResources().getDrawableButton("menu/buttons/button_menu_scoreboard"));

		findViewById(R.id.btn_new_game).setBackgroundDrawable(getResources().getDrawableButton("menu/buttons/button_menu_newgame"));
		// Continue uses the inactive drawable variant, which suits onShow disabling the button
		// while flag 0 is clear.
		findViewById(R.id.btn_continue).setBackgroundDrawable(getResources().getDrawableButtonInactive("menu/buttons/button_menu_continue"));

		findViewById(R.id.btn_about).setBackgroundDrawable(getResources().getDrawableButton("menu/buttons/button_menu_about"));

		findViewById(R.id.btn_instructions).setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_menu_instructions));
		findViewById(R.id.btn_options).setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_menu_options));
	}
	@Override
	protected void onShow() {
		super.onShow();
		// Checked again on every show, so the button state follows flag 0 each time the menu comes
		// back.
		findViewById(R.id.btn_continue).setEnabled(getParent().getFlag(0));
		parent.playMusic(BBMusic.MENU);
	}
	@Override
	protected void onUnloadResources() {
		super.onUnloadResources();
		
		getView().setBackgroundDrawable(null);
		findViewById(R.id.btn_scoreboard).setBackgroundDrawable(null);
		
		findViewById(R.id.btn_new_game).setBackgroundDrawable(null);
		findViewById(R.id.btn_continue).setBackgroundDrawable(null);
		
		findViewById(R.id.btn_about).setBackgroundDrawable(null);

		findViewById(R.id.btn_instructions).setBackgroundDrawable(null);
		findViewById(R.id.btn_options).setBackgroundDrawable(null);
		findViewById(R.id.btn_feedback).setBackgroundDrawable(null);
		findViewById(R.id.btn_exit).setBackgroundDrawable(null);
		
		rootView = null;
		
		// Music stops on unload, and onShow starts the menu music again the next time the menu is
		// shown.
		parent.getMusicSoundManager().stopMusic();
	}
	@Override
	public boolean isAlwaysInRoot() {
		return true;
	}
	
	@Override
	protected void onBack() {
		// Back on the main menu finishes the parent after the base handling, rather than moving to
		// another screen as the subscreens do.
		super.onBack();
		 
		getParent().finish();
	}
	@Override
	public IBBParentScreen getParent() {
		return (IBBParentScreen) super.getParent();
	}

}
