/*
 * Pairs each dialog kind with a factory for its popup. The generic createDialog that ITypeDialog
 * requires casts its parent to BBScreenView and hands off to the abstract per-constant method, so
 * every constant must override that method. Each popup in turn reports its own constant through
 * getType; for example, LevelLostPopup returns LEVEL_LOST.
 */
package com.zalrevex.space_blast.screen;

import com.zalrevex.space_blast.popup.BBPopup;
import com.zalrevex.space_blast.popup.birds.AddScorePopup;
import com.zalrevex.space_blast.popup.birds.BuyLevelPopup;
import com.zalrevex.space_blast.popup.birds.BuyLifePopup;
import com.zalrevex.space_blast.popup.birds.GameLostPopup;
import com.zalrevex.space_blast.popup.birds.GameWinPopup;
import com.zalrevex.space_blast.popup.birds.LevelComplitePopup;
import com.zalrevex.space_blast.popup.birds.LevelLostPopup;
import com.zalrevex.space_blast.popup.birds.NewGamePopup;
import com.zalrevex.space_blast.popup.birds.ResetScorePopup;
import com.zalrevex.utils.screens.IDialog;
import com.zalrevex.utils.screens.IParentDialog;
import com.zalrevex.utils.screens.ITypeDialog;

public enum TypeDialog implements ITypeDialog<TypeScreen> {

	BUY_LIVE {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new BuyLifePopup(parent);
		}
	},
	
	NEW_GAME {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new NewGamePopup(parent);
		}
	},
	
	RESET_SCORE {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new ResetScorePopup(parent);
		}
	},
	
	ADD_SCORE {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new AddScorePopup(parent);
		}
	},
	
	BUY_LEVEL {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new BuyLevelPopup(parent);
		}
	},
	
	GAME_LOST {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new GameLostPopup(parent);
		}
	},
	
	LEVEL_COMPLITE {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new LevelComplitePopup(parent);
		}
	},
	
	LEVEL_LOST {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new LevelLostPopup(parent);
		}
	},
	
	GAME_WIN {
		@Override
		public BBPopup createDialog(BBScreenView parent) {
			return new GameWinPopup(parent);
		}
	},

	;

	@Override
	public IDialog<TypeDialog> createDialog(IParentDialog<? extends ITypeDialog<TypeScreen>, TypeScreen> parent) {
		// A parent that is not a BBScreenView throws ClassCastException here. For LEVEL_COMPLITE
		// with a BBScreenView, the result is a new LevelComplitePopup on that view.
		return createDialog((BBScreenView) parent);
	}

	/**
	 * This method is abstract, so a new constant without a popup factory does not compile.
	 */
	public abstract BBPopup createDialog(BBScreenView parent);
}
