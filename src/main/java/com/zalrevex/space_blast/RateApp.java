/*
 * Decides on each app launch whether to ask the user to rate the game, and builds that prompt as a
 * dialog. app_launched keeps a launch counter, a first-launch timestamp and a dontshowagain flag
 * in the "zuminja_rate_it" preferences. It calls showRateDialog once at least 7 launches and 3
 * days since the first launch have both passed. The dialog's buttons write back to the same flag.
 * The rate button also marks the game as rated in the "spaceblast" preferences, which it reaches
 * through SharePrefUtils._act, so that activity must be set before the button is pressed.
 */
package com.zalrevex.space_blast;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateApp {
    private final static String APP_NAME = "com.zalrevex.space_blast";
    private final static String APP_TITLE = "Space Blast";
    private final static String APP_ID = "YOUR_APP_ID";

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 7;

    /**
     * Set true by showRateDialog and set back to false right after app_launched shows the dialog,
     * so it stays true only after a direct call to showRateDialog.
     */
    private static boolean started = false;

    public static void app_launched(final Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("zuminja_rate_it", 0);
        // Once the user has rated or declined, this returns before counting, so later launches
        // write nothing.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch is recorded yet; from then on the current time is kept,
        // and this method never resets it.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show the dialog and reset the launch counter once enough launches and days have passed
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The day span is multiplied as an int: 3 days gives 259,200,000 ms, which is widened
            // to long when added. Example: the 7th launch on the fourth day passes both checks.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext);
                started = false;

                // Restarting the count means another 7 launches are needed before the next prompt;
                // the first-launch date is kept, so the day check stays met.
                editor.putLong("launch_count", 0);

            }
        }

        // One commit stores the new counter, the first-launch time and any reset together.
        editor.commit();
    }


    public static boolean getStarted() {
        return started;
    }

    public static void showRateDialog(final Context mContext) {
        started = true;
        final Dialog dialog = new Dialog(mContext, R.style.PauseDialog);
        dialog.setTitle("Rate " + APP_TITLE);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        String s = "If you enjoy using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!";

        tv.setText(s);
        tv.setTextSize(22);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(340);
        tv.setPadding(8, 0, 4, 10);
        ll.addView(tv);


        TextView tv2 = new TextView(mContext);
        tv2.setText("");
        tv2.setTextSize(3);
        ll.addView(tv2);


        Button b1 = new Button(mContext);
        b1.setText("Rate " + APP_TITLE);
        b1.setTextSize(22);
        b1.setHeight(80);
        b1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // SharePrefUtils.setActivity must have run already, or _act is null here.
                SharedPreferences sharedPref = SharePrefUtils._act.getSharedPreferences("spaceblast", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("israted", true);
                editor.commit();
                mContext.getSharedPreferences("zuminja_rate_it", 0).edit().putBoolean("dontshowagain", true).commit();
                // show rating app
                try {
                    // On a device with no store app the exception is ignored, and the dialog still
                    // closes below.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_NAME)));
                } catch (ActivityNotFoundException e) {
                }

                dialog.dismiss();
            }
        });
        ll.addView(b1);

        TextView tv1 = new TextView(mContext);
        tv1.setText("");
        tv1.setTextSize(3);

        Button b2 = new Button(mContext);
        b2.setText("Remind me later");
        b2.setTextSize(22);
        b2.setHeight(80);
        b2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // This only closes the dialog; the launch counter was already reset, so the prompt
                // returns after 7 more launches.
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        TextView tv3 = new TextView(mContext);
        tv3.setText("");
        tv3.setTextSize(3);

        Button b3 = new Button(mContext);
        b3.setText("No, thanks");
        b3.setTextSize(22);
        b3.setHeight(80);
        b3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Sets the same flag as rating does, so app_launched returns early from now on.
                mContext.getSharedPreferences("zuminja_rate_it", 0).edit().putBoolean("dontshowagain", true).commit();
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        TextView tv4 = new TextView(mContext);
        tv4.setText("");
        tv4.setTextSize(1);

        dialog.setContentView(ll);
        dialog.show();
    }
}
