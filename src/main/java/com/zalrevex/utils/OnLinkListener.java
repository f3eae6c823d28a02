/*
 * Click listener that opens a fixed URI with an ACTION_VIEW intent through the given context; the
 * URL is parsed once, at construction.
 */
package com.zalrevex.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OnLinkListener implements View.OnClickListener {
	private Context parent;
	private Uri uri;
    
    public OnLinkListener(Context c, String url) {
        parent = c;
        uri = Uri.parse(url);     
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW).setData(uri);
        try{
            // NEW_TASK lets a non-Activity context start the activity, and if no app handles the
            // URI the click does nothing.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parent.startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
    }

}
