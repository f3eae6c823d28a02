/*
 * Shows the high-score table. onCreate finds the table and sets the panel's margins from dimension
 * values, and onLoadResources skins and places the back button. Each time the screen is shown,
 * onShow empties the table and updateRecords adds one row per score returned by getHignScores,
 * numbered from 1 in list order, so rows from earlier visits are removed first.
 */
package com.zalrevex.space_blast.screen.menu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.highscores.BBScores;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.utils.highscore.Score;
import com.zalrevex.utils.highscore.Scores;

public class Scoreboard extends ElementMenu {
	private TableLayout scoresTable;

	public Scoreboard(IBBParentScreen parent) {
		super(parent);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		this.scoresTable = (TableLayout) findViewById(R.id.table_scoreboard);

		RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) findViewById(R.id.scoreboard_all)
				.getLayoutParams();

		rp.setMargins(getResources().getDimension(ValuesR.Scoreboard.LEFT_PADING),
				getResources().getDimension(ValuesR.Scoreboard.TOP_PADING), getResources()
						.getDimension(ValuesR.Scoreboard.RIGTH_PADING), getResources().getDimension(
						ValuesR.Scoreboard.BOTTOM_PADING));
		ScreensActivity s = (ScreensActivity) parent;

	}

	@Override
	public int getLayoutId() {
		return R.layout.scoreboard;
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.MENU_SCOREBOARD;
	}

	@Override
	protected String getBackground() {
		return ImagesR.menu.scoreboard;
	}

	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		View back = findViewById(R.id.btn_back);
		back.setBackgroundDrawable(getResources().getDrawableButton(
				ImagesR.menu.buttons.button_menu_back,
				ImagesR.menu.buttons.button_menu_back_press));
		ViewGroup.MarginLayoutParams rp = (ViewGroup.MarginLayoutParams) back.getLayoutParams();
		// Only the bottom margin is set, using the same BACK_MARGIN_Y dimension that the
		// level-select screen uses for its back button.
		rp.setMargins(0, 0, 0, getDimension(ValuesR.SelectLevel.BACK_MARGIN_Y));
	}

	protected void clearTable() {
		scoresTable.removeAllViews();
	}

	/**
	 * Builds a row of rank, name and score text views, adds it to the table and also returns it,
	 * so callers must not add it again; for num 3 the rank cell reads "3. ".
	 */
	protected TableRow newRecord(int num, String name, int score) {

		TextView numText = new TextView(getParent().getContext());
		numText.setText(String.valueOf(num) + ". ");
		TextView nameText = new TextView(getParent().getContext());
		nameText.setText(name);
		TextView scoreText = new TextView(getParent().getContext());
		scoreText.setText(String.valueOf(score));
		// The same bottom padding on all three cells makes the vertical gap between records.
		int pix = getResources().getDimension(ValuesR.Scoreboard.SPACE_RECORD);
		nameText.setPadding(0, 0, 0, pix);
		numText.setPadding(0, 0, 0, pix);
		scoreText.setPadding(0, 0, 0, pix);
		// Right-aligns the score in its cell so numbers line up at their right edge.
		scoreText.setGravity(Gravity.RIGHT);
		TableRow row = new TableRow(getParent().getContext());
		setDefaultTypeface(numText);
		setDefaultTypeface(nameText);
		setDefaultTypeface(scoreText);
		// The style is chosen by rank num, so rows can differ by position; it is applied after the
		// default typeface, so whatever it sets is not overwritten by that default.
		getResources().setStyleScore(numText, num);
		getResources().setStyleScore(nameText, num);
		getResources().setStyleScore(scoreText, num);

		row.addView(numText, TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		row.addView(nameText, TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		row.addView(scoreText, TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		scoresTable.addView(row, TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		return row;
	}

	private void setDefaultTypeface(TextView text) {
		text.setTypeface(getResources().getDefaultTypeFace());
	}

	@Override
	public void onShow() {
		super.onShow();
		clearTable();
		updateRecords();
	}

	protected void updateRecords() {
		// i is the 1-based rank passed to newRecord; an empty score list leaves the table empty.
		int i = 1;

		for (Score score : getHignScores().getScores()) {
			newRecord(i, score.getName(), score.getScore());
			i++;
		}
	}

	protected Scores getHignScores() {
		return BBScores.getHignScores();
	}

}
