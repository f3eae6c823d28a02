/*
 * Shows the feedback screen, with a close button and a button that opens a chooser to send a
 * plain-text email with a fixed recipient and subject. The needPause flag decides whether leaving
 * the screen pauses the shared music in ScreensActivity.musicSoundManager. Closing through the
 * button or the back key clears the flag and finishes, so the music keeps playing. Any other exit,
 * such as opening the email app, pauses it. onResume restarts the music whenever the screen comes
 * back.
 */
package com.zalrevex.space_blast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.zalrevex.space_blast.sounds.BBSound;

public class TechnoShooterFeedBack extends Activity {
	private boolean needPause = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.feedback);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		needPause = true;
		
		Typeface.createFromAsset(getAssets(),
				"ScoreFont.TTF");

		ImageButton btn = (ImageButton) findViewById(R.id.imageButton1);
		btn.setBackgroundResource(android.R.color.transparent);
		ImageView send = (ImageView) findViewById(R.id.imageButton2);
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The manager is a static shared field that may be null, so each use of it is
				// guarded.
				if (ScreensActivity.musicSoundManager != null)
					ScreensActivity.musicSoundManager
							.playSound(BBSound.CLICK_BOTTON);

				needPause = false;
				finish();
			}
		});
		send.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (ScreensActivity.musicSoundManager != null)
					ScreensActivity.musicSoundManager
							.playSound(BBSound.CLICK_BOTTON);

				final Intent emailIntent = new Intent(
						android.content.Intent.ACTION_SEND);

				emailIntent.setType("text/plain");

				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { "feedback@studio.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Space Blast comment");
				// needPause stays true here, so switching to the mail app pauses the music in
				// onPause.
				TechnoShooterFeedBack.this.startActivity(Intent
						.createChooser(emailIntent, ""));

			}
		});
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// check if the event is a down even of the correct key and that the
		// number of repeated events is 0
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			// Clearing the flag before finish keeps onPause from pausing the music while returning
			// to the previous screen.
			needPause = false;
			finish();
			handled = true;
		}

		else {
			// Other keys go to the default Activity handling, and so do held back-key repeats.
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (needPause && ScreensActivity.musicSoundManager != null)
			ScreensActivity.musicSoundManager.pauseMusic();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if (ScreensActivity.musicSoundManager != null)
			ScreensActivity.musicSoundManager.playMusic();
	}
}
