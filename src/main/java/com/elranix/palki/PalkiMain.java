/*
 * Main menu screen that shows an ad banner sized to the screen in a fullscreen landscape window. A
 * button starts PalkiActivity, and the back key asks for confirmation before quitting. The ad view
 * is created in onCreate and released in onDestroy.
 */
package com.elranix.palki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.belleren.palki.R;

public class PalkiMain extends Activity
{
    private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.palki);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	
		
		// Banner size comes from determineAdSize, chosen by the screen's size class.
		adView = new AdView(this, determineAdSize(), "YOUR_AD_UNIT_ID");
		LinearLayout mLinearLayout = this.findViewById(R.id.mLinearLayout);
		mLinearLayout.addView(adView);
		
		adView.loadAd(new AdRequest());

		Button startBtn = this.findViewById(R.id.startBtn);
		startBtn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent start = new Intent(PalkiMain.this, PalkiActivity.class);
				startActivity(start); 
				// Finishing keeps this menu off the back stack behind PalkiActivity.
				finish();
			}
		});
		
	}
	
	@Override
    public void onDestroy()
    {
    	// The null check covers destruction before onCreate assigned the ad view.
    	if (adView != null) 
        {
            adView.destroy();
        }
    	super.onDestroy();
    }
	
	@Override
    public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) 
    {
	    // A repeat count of 0 limits this to the first press, so holding the key does not stack
	    // dialogs.
	    if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getRepeatCount() == 0) 
	    {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage("Do you really want to quit")
               .setPositiveButton("Quit", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int which) 
                   {
                	   // Quit finishes only this activity.
                	   finish();
                   }
               })
               .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int id) 
                   {
                       dialog.cancel();
                   }
               });
	        AlertDialog alert = builder.create();
	        alert.show();  
	        // Returning true consumes the key, so the default back action does not close the
	        // screen before the user answers.
	        return true;  
	    }
	    return super.onKeyDown(pKeyCode, pEvent);
	}
	
	/** Determines which size to use for the ad. */
    private AdSize determineAdSize() 
    {
        // The mask keeps only the size bits of screenLayout. For example, XLARGE gives
        // IAB_LEADERBOARD and LARGE gives IAB_BANNER, while small, normal or undefined fall
        // through to BANNER.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        AdSize ret = AdSize.BANNER;
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) 
        {
            ret = AdSize.IAB_LEADERBOARD;
        }
        else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) 
        {
            ret = AdSize.IAB_BANNER;
        }
        return ret;
    }

}
