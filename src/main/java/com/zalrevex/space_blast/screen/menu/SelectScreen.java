/*
 * Shows the level-select menu: a coin count, a buy-life button and a scrollable five-column grid
 * of 100 level buttons. onCreate finds and places the views, onLoadResources attaches a
 * LevelAdapter and skins the buttons, and onUnloadResources detaches the adapter, so the grid has
 * items only while resources are loaded. LevelAdapter styles each button from the game's
 * LevelState for its position, and OnClickLevelButton decides what a tap does. update rereads the
 * coins and buy-life availability and invalidates the grid so each visible button is rebound; it
 * runs on show, after a dialog hides and after a buy request.
 */
package com.zalrevex.space_blast.screen.menu;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.SharePrefUtils;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.game.LevelState;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.IParentScreenGame;
import com.zalrevex.space_blast.screen.TypeDialog;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.space_blast.sounds.BBSound;
import com.zalrevex.space_blast.views.ButtonGradient;
import com.zalrevex.utils.ThumbScrollView;

public class SelectScreen extends ElementMenu {
	/**
	 * Used both as the grid's column count and to turn a position into its row in getView, so
	 * changing it changes which colour each level gets.
	 */
	private static final int COUNT_COLUMS = 5;
	private GridView gridView;
	private View btnBuyLive;
	private TextView textCoins;

	public SelectScreen(IBBParentScreen parent) {
		super(parent);

	}

	@Override
	protected void onCreate() {
		super.onCreate();
		ThumbScrollView conteiner = (ThumbScrollView) findViewById(R.id.continer_slecet_grid);
		conteiner.setThumb(
				getResources().getDrawable(ImagesR.menu.begunok_scroll),
				getResources().getDrawable(ImagesR.menu.line_scroll));
		gridView = (GridView) findViewById(R.id.select_grid);
		gridView.setNumColumns(COUNT_COLUMS);
		textCoins = (TextView) findViewById(R.id.menu_coins);
		textCoins.setTypeface(getResources().getDefaultTypeFace());
		textCoins.getPaint().setTextSize(
				getResources().getDimension(ValuesR.SelectLevel.SIZE_COINS));
		textCoins.setShadowLayer(
				1,
				0,
				getResources().getDimension(ValuesR.SelectLevel.Y_SHADOW),
				getResources().getColor(R.color.level_close_shadow));
		btnBuyLive=findViewById(R.id.btn_buy_live);
		btnBuyLive.setOnClickListener(new OnClickListenerScreen(){
			@Override
			public void onClick(View v) {
				super.onClick(v);
				onClickBuyLive();
			}
			
		});
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) conteiner
                .getLayoutParams();
		lp.setMargins(
				getResources().getDimension(ValuesR.SelectLevel.LEFT_PADING),
				getResources().getDimension(ValuesR.SelectLevel.TOP_PADING),
				getResources().getDimension(ValuesR.SelectLevel.RIGTH_PADING),
				getResources().getDimension(ValuesR.SelectLevel.BOTTOM_PADING));

        ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) gridView
                .getLayoutParams();
		lp1.height = getDimension(ValuesR.SelectLevel.H);
		gridView.setLayoutParams(lp1);
		
		ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) textCoins
                .getLayoutParams();
		lp2.setMargins(getDimension(ValuesR.SelectLevel.X_COINS), getDimension(ValuesR.SelectLevel.Y_COINS), 0, 0);
		ScreensActivity s = (ScreensActivity) parent;

	}
	/**
	 * Opens the buy-life dialog, plays the click sound only when a sound manager exists, then
	 * calls SharePrefUtils.decCoinsLive and incLives in that order.
	 */
	protected void onClickBuyLive(){
		getParent().showDialog(TypeDialog.BUY_LIVE);
		if (ScreensActivity.musicSoundManager!=null){
		ScreensActivity.musicSoundManager.playSound(BBSound.CLICK_BOTTON);
		}
		SharePrefUtils.decCoinsLive();
		SharePrefUtils.incLives();
	}
	

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		// A new adapter on each load; it asks the game for level states as buttons are bound,
		// which relies on getParent returning an IParentScreenGame.
		gridView.setAdapter(new LevelAdapter());

		View back = findViewById(R.id.btn_back);
		back.setBackgroundDrawable(getResources().getDrawableButton(
				ImagesR.menu.buttons.button_menu_back,
				ImagesR.menu.buttons.button_menu_back_press));
		ViewGroup.MarginLayoutParams rp = (ViewGroup.MarginLayoutParams) back.getLayoutParams();
		rp.setMargins(0, 0, 0, getDimension(ValuesR.SelectLevel.BACK_MARGIN_Y));
		
		
		btnBuyLive = findViewById(R.id.btn_buy_live);

		btnBuyLive.setBackgroundDrawable(getResources().getDrawableButton(
				ImagesR.menu.buttons.buy_is_life,
				ImagesR.menu.buttons.buy_is_life_press,
				ImagesR.menu.buttons.buy_is_life_no_aktive));
		ViewGroup.MarginLayoutParams rp2 = (ViewGroup.MarginLayoutParams) btnBuyLive.getLayoutParams();
		rp2.setMargins(0, 0, 30, getDimension(ValuesR.SelectLevel.BACK_MARGIN_Y)*2);
	}

	@Override
	protected void onUnloadResources() {
		super.onUnloadResources();
		gridView.setAdapter(null);
	}

	public class LevelAdapter extends BaseAdapter {

		@Override
		public final int getCount() {
			// Fixed at 100 levels, which is 20 rows of COUNT_COLUMS, so getStateLevel is asked for
			// positions 0 to 99.
			return 100;
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ButtonGradient button;
			// Typeface, text size and layout params are set only on a new button. Everything after
			// this branch runs on each bind, because a recycled button still shows its previous
			// level.
			if (convertView == null) {
				button = new ButtonGradient(SelectScreen.this.getContext());
				button.setLayoutParams(new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				button.setTypeface(getResources().getDefaultTypeFace());
				button.getPaint().setTextSize(
						getResources().getDimension(ValuesR.SelectLevel.SIZE_LEVEL));
			} else {
				button = (ButtonGradient) convertView;
			}
			// The state is read from the game on each bind, so update only needs invalidateViews
			// to show changed states.
			final LevelState state = SelectScreen.this.getParent().getGame()
					.getStateLevel(position);
			switch (state) {
			case CLOSE:
				button.setBackgroundResource(R.drawable.level_close_nomany);
				break;
			case CAN_BUY:
				button.setBackgroundResource(R.drawable.level_byu);
				break;
			case OPEN:
			case COMPLITE:
				// one colour per grid row, cycling through five colours
				int counter = position / COUNT_COLUMS + 1;
				// Rows run from 1 to 20 for 100 levels, so these checks cover every row; for
				// example, position 12 gives 12 / 5 + 1 = 3, which is red.
				if (counter == 1 || counter == 6 || counter == 11
						|| counter == 16) {
					button.setBackgroundResource(R.drawable.level_blue);
				}
				if (counter == 2 || counter == 7 || counter == 12
						|| counter == 17) {
					button.setBackgroundResource(R.drawable.level_green);

				}
				if (counter == 3 || counter == 8 || counter == 13
						|| counter == 18) {
					button.setBackgroundResource(R.drawable.level_red);

				}
				if (counter == 4 || counter == 9 || counter == 14
						|| counter == 19) {
					button.setBackgroundResource(R.drawable.level_violet);

				}
				if (counter == 5 || counter == 10 || counter == 15
						|| counter == 20) {
					button.setBackgroundResource(R.drawable.level_yellow);

				}

				break;

			default:
				button.setBackgroundResource(R.drawable.level_close_nomany);
				break;
			}
			button.setText(String.valueOf(position + 1));

			// A new listener is set on each bind, so a recycled button reports its current
			// position.
			button.setOnClickListener(new OnClickLevelButton(position));
			button.setTextColor(getResources().getColorStart(state));
			// Fill-and-stroke at the STROKE width thickens the glyphs; the start, end and shadow
			// colours are all picked from the same state.
			button.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
			button.getPaint().setStrokeWidth(
					getResources().getDimension(ValuesR.SelectLevel.STROKE));

			button.setStartColor(getResources().getColorStart(state));
			button.setEndColor(getResources().getColorEnd(state));

			button.setShadowLayer(
					4,
					0,
					getResources()
							.getDimension(ValuesR.SelectLevel.Y_SHADOW),
					getResources().getColorShadow(state));
			return button;
		}
	}

	@Override
	protected String getBackground() {
		return ImagesR.menu.level_selector;
	}

	@Override
	public int getLayoutId() {
		return R.layout.select_level;
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.MENU_SELECT_LEVEL;
	}

	public class OnClickLevelButton implements View.OnClickListener {
		private int position;

		public OnClickLevelButton(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			LevelState state = getParent().getGame().getStateLevel(position);
			// Odd positions, which are the levels labelled 2, 4, 6 and so on, call showAd before
			// the state is checked, whatever the state.
			if(position % 2 >0)
				((ScreensActivity)parent).showAd();
			// OPEN and COMPLITE levels start, CAN_BUY opens the purchase dialog, and any other
			// state does nothing beyond the ad.
			if (state == LevelState.OPEN || state == LevelState.COMPLITE) {
				getParent().playLevel(position);
			} else {
				if (state == LevelState.CAN_BUY) {
					buyLevel(position);

				}
			}

		}
	}

	/**
	 * Calls update right after showDialog; onHideDialog calls update again, so coins and grid are
	 * refreshed once the dialog closes as well.
	 */
	protected void buyLevel(int position) {
		getParent().showDialog(TypeDialog.BUY_LEVEL, position);
		update();
	}

	@Override
	public IParentScreenGame getParent() {
		return (IParentScreenGame) super.getParent();
	}

	@Override
	protected void onShow() {
		super.onShow();
		update();
	}

	@Override
	public void onHideDialog() {
		super.onHideDialog();
		update();
	}

	/**
	 * Needs onCreate to have run, since all three views it touches are found there; canBuyLive
	 * alone decides whether the buy-life button is enabled.
	 */
	public void update() {
		this.textCoins.setText("" + getParent().getGame().getCoins());
		this.btnBuyLive.setEnabled(getParent().getGame().canBuyLive());
		this.gridView.invalidateViews();
	}

}
