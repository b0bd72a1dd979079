/*
 * Shows a fullscreen landscape splash screen, then opens PalkiMain after a timed wait on a
 * background thread, and a touch cuts that wait short. The thread and the touch handler use the
 * thread object as their shared monitor, so notifyAll in onTouchEvent ends the wait.
 */
package com.elranix.palki;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.belleren.palki.R;

public class PalkiComics extends Activity 
{
		/**
		 * Milliseconds the splash thread waits before moving on.
		 */
		protected int splashTime = 3000;
        private Thread splashThread;
 
        @Override
        public void onCreate(Bundle savedInstanceState) 
        {
             super.onCreate(savedInstanceState);
             requestWindowFeature(Window.FEATURE_NO_TITLE);
             setContentView(R.layout.activity_palki);
             
             getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
 		     setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                
            splashThread = new Thread() 
            {
              @Override
              public void run() 
              {
                try 
                {
                  // Inside run, this is the thread object itself, the same monitor that
                  // onTouchEvent locks.
                  synchronized (this) 
                  {
                    wait(splashTime);
                  }
                } 
                catch (InterruptedException e) 
                {
                  // An interrupt leaves without opening PalkiMain.
                  return;
                }
                // Skips navigation if the activity is already closing.
                if (!isFinishing())
                {
                  finish();
                  Intent i = new Intent(PalkiComics.this, PalkiMain.class);
                  startActivity(i);
                } 
              }
            };
            splashThread.start();
          }
 
          // A touch ends the splash wait early
          @Override
          public boolean onTouchEvent(MotionEvent evt) 
          {
             if(evt.getAction() == MotionEvent.ACTION_DOWN) 
             {
                synchronized(splashThread) 
                {
                	// notifyAll needs the monitor held, hence the synchronized block, and it wakes
                	// the waiting thread so the timeout ends now.
                	splashThread.notifyAll();
                }
             }
        return true;
     }
}
