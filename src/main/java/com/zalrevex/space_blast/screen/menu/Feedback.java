/*
 * Collects feedback through five text fields and sends it as a plain-text email through the system
 * chooser. The fields use the typeface loaded from ScoreFont.TTF and are rescaled to the screen.
 * onCreate sets up the fields and the send button once, while onLoadResources keeps the base
 * background and then restyles the back button.
 */
package com.zalrevex.space_blast.screen.menu;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.zalrevex.space_blast.ImagesR;
import com.zalrevex.space_blast.R;
import com.zalrevex.space_blast.ScreensActivity;
import com.zalrevex.space_blast.ValuesR;
import com.zalrevex.space_blast.screen.IBBParentScreen;
import com.zalrevex.space_blast.screen.TypeScreen;
import com.zalrevex.space_blast.sounds.BBSound;
import com.zalrevex.utils.andengine.AssetsResources;

public class Feedback extends ElementMenu {
	/**
	 * Hides the inherited parent field with the same object cast to ScreensActivity, so this class
	 * can call Activity methods such as getAssets and startActivity; the cast throws
	 * ClassCastException for any other parent.
	 */
	ScreensActivity parent;
	public Feedback(IBBParentScreen parent) {
		super(parent);
		this.parent = (ScreensActivity) parent;
	}
	
	@Override
	protected String getBackground() {
		return ImagesR.menu.feedback;
	}

	@Override
	public TypeScreen getType() {
		return TypeScreen.MENU_FEEDBACK;
	}

	@Override
	public int getLayoutId() {
		return R.layout.feedback;
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		
		View btnSend = findViewById(R.id.send);
		btnSend.setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_send, ImagesR.menu.buttons.button_send_press));
		
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)btnSend.getLayoutParams();
		lp.setMargins(0, 0, 0, getDimension(ValuesR.About.Y_LINK_XIMAD));
		// Loaded from the app assets on each onCreate; all five fields share this one typeface
		// object.
		Typeface digitalFont = Typeface.createFromAsset(parent.getAssets(),"ScoreFont.TTF");
		final EditText name = (EditText) findViewById(R.id.name);
		name.setTypeface(digitalFont);
		// Length filters cap input at 12 characters for name, 7 for sex, 3 for age and 17 for
		// occupation; the comment field has no cap.
		name.setFilters(new InputFilter[] {new InputFilter.LengthFilter(12)});
		final EditText sex = (EditText) findViewById(R.id.sex);
		sex.setTypeface(digitalFont);
		sex.setFilters(new InputFilter[] {new InputFilter.LengthFilter(7)});
		final EditText age = (EditText) findViewById(R.id.age);
    	age.setTypeface(digitalFont);
    	age.setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
    	final EditText occ = (EditText) findViewById(R.id.occupation);
    	occ.setTypeface(digitalFont);
    	occ.setFilters(new InputFilter[] {new InputFilter.LengthFilter(17)});
		final EditText mes = (EditText) findViewById(R.id.comment);
		mes.setTypeface(digitalFont);
		// Each call rescales the view's current margins and size, so it must run only once per
		// view.
		setScale(name);
		setScale(sex);
		setScale(age);
		setScale(occ);
		setScale(mes);
		
		btnSend.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View arg0) {
				// if sound manager is inited then play sound
                if (ScreensActivity.musicSoundManager != null) {                   
                    // The click sound is skipped while the static sound manager is not yet set,
                    // and the email is still sent without it.
                    ScreensActivity.musicSoundManager.playSound(BBSound.CLICK_BOTTON);
                }
				
	            // Each field becomes one labelled line; for example a name of Ann and an age of 30
	            // give the lines Name: Ann and Age: 30, and the comment follows on its own lines
	            // after Comments:.
	            String Text = "Name: "+name.getText().toString()+
	            		"\nSex: "+sex.getText().toString()+
	            		"\nAge: "+age.getText().toString()+
	            		"\nOccupation: "+occ.getText().toString()+
	            		"\nComments: \n"+mes.getText().toString();
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Space Blast comment");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Text);
				
				
				// The chooser lists apps that handle ACTION_SEND for text/plain, and its title is
				// empty.
				parent.startActivity(Intent.createChooser(emailIntent, ""));
			}
			
		});
		
	}
	
	@Override
	protected void onLoadResources() {
		super.onLoadResources();
		
		// Runs after the base setup, so this pressed/normal drawable pair and the bottom margin of
		// SelectLevel.BACK_MARGIN_Y replace the base button's single drawable and BOTTOM_BACK.
		View btnBack = findViewById(R.id.btn_back);
		btnBack.setBackgroundDrawable(getResources().getDrawableButton(ImagesR.menu.buttons.button_menu_back, ImagesR.menu.buttons.button_menu_back_press));
		
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)btnBack.getLayoutParams();
		lp.setMargins(0, 0, 0, getDimension(ValuesR.SelectLevel.BACK_MARGIN_Y));
	}
	
	/**
	 * Passes each margin and the width and height through AssetsResources.getScaledX for
	 * horizontal values and getScaledY for vertical ones, then reassigns the params so the change
	 * is applied. The cast requires the view to sit in a RelativeLayout.
	 */
	private void setScale(View v)
	{
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)v.getLayoutParams();
		int lm = AssetsResources.getScaledX(lp.leftMargin);
		int tm = AssetsResources.getScaledY( lp.topMargin);
		int rm = AssetsResources.getScaledX( lp.rightMargin);
		int bm = AssetsResources.getScaledY( lp.bottomMargin);
		lp.setMargins(lm, tm, rm, bm);
		
		lp.width = AssetsResources.getScaledX(lp.width);
		lp.height = AssetsResources.getScaledY(lp.height);
		v.setLayoutParams(lp);
	}
}
