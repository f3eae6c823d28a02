/*
 * Yes/no popup using its own pupup_buy_life layout, with the num_8 background on buy_life_content.
 * It shows a cost of 20, and on yes it sends message 2 through the inherited parent field.
 */
package com.zalrevex.space_blast.popup.birds;

import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.popup.BBPopupQuestion;
import com.zalrevex.space_blast.screen.BBScreenView;
import com.zalrevex.space_blast.screen.TypeDialog;

public class BuyLifePopup extends BBPopupQuestion {

	private TextView txtCost;
	
	public BuyLifePopup(BBScreenView parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// The cost label is added to the root of pupup_buy_life, which addTextView requires to be
		// a ViewGroup.
		txtCost = addTextView(getDimension(ValuesR.PopupBuyLife.COST_X), getDimension(ValuesR.PopupBuyLife.COST_Y),
				getDimension(ValuesR.PopupBuyLife.COST_W), getDimension(ValuesR.PopupBuyLife.COST_H));
	}

	@Override
	protected void onShow() {
		super.onShow();
		// The cost text is fixed at 20 and is not read from the game.
		txtCost.setText("" + 20);
	}
	
	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		getViewContent().findViewById(R.id.buy_life_content).setBackgroundDrawable(
				getResources().getDrawable(ImagesR.popup.content.num_8));
	}

	@Override
	protected int getLayoutContentId() {
		return R.layout.pupup_buy_life;
	}

	@Override
	protected void onClickYes() {
		super.onClickYes();
		// Uses the parent field inherited from LayoutScreen directly, not getParent().
		parent.sendMessage(2);
	}

	@Override
	protected String getBgContent() {
		return ImagesR.popup.content.num_8;
	}

	@Override
	protected int getContentId() {
		return R.id.buy_life_content;
	}

	@Override
	public TypeDialog getType() {
		return TypeDialog.BUY_LIVE;
	}
	
}
