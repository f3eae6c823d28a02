/*
 * Yes/no popup offering to buy a level. The level index arrives as the first parameter. On show,
 * the popup displays that level counted from 1 and its cost from the game. Yes asks the game to
 * buy the level; no only closes the popup.
 */
package com.zalrevex.space_blast.popup.birds;

import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.popup.BBPopupSimpleQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

public class BuyLevelPopup extends BBPopupSimpleQuestion {

	private static final int INDEX_LEVEL_NUMBER = 0;
	private TextView txtLevel;
	private int numLevel;
	private TextView txtCost;

	public BuyLevelPopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		txtLevel = addTextView(getDimension(ValuesR.PopupBuyLevel.LEVEL_X), getDimension(ValuesR.PopupBuyLevel.LEVEL_Y),
				getDimension(ValuesR.PopupBuyLevel.LEVEL_W), getDimension(ValuesR.PopupBuyLevel.LEVEL_H));
		txtCost = addTextView(getDimension(ValuesR.PopupBuyLevel.COST_X), getDimension(ValuesR.PopupBuyLevel.COST_Y),
				getDimension(ValuesR.PopupBuyLevel.COST_W), getDimension(ValuesR.PopupBuyLevel.COST_H));
	}

	@Override
	protected void onShow() {
		super.onShow();
		// A zero-based index of 0 is shown as level 1.
		txtLevel.setText("" + (numLevel + 1));
		// The cost is looked up by the zero-based index.
		txtCost.setText("" + getParent().getGame().getCostLevel(numLevel));
	}

	@Override
	public void onSetParameters(Object... args) {
		super.onSetParameters(args);
		// args[0] must be an Integer: an empty array throws ArrayIndexOutOfBoundsException and a
		// null throws NullPointerException on unboxing. It must be set before onShow reads
		// numLevel.
		numLevel = (Integer) args[INDEX_LEVEL_NUMBER];
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.BUY_LEVEL;
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_7;
	}

	@Override
	protected void onClickYes() {
		super.onClickYes();
		// Runs after the popup has already hidden, through BBPopupQuestion.onClick.
		getParent().getGame().buyLevel(numLevel);
	}
}
