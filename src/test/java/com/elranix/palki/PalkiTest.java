/*
 * Drives the app under Robolectric from launch to the comic reader. It checks the splash screen's
 * look and its timed or touch-cut hand-off to the main menu, the banner and Play button on that
 * menu, and the confirm-before-quit dialog. It also checks the reader's pages and swiping.
 * Activities are never started by the runner: a click or a finishing splash only records an
 * Intent, which start() then builds, so each hop in the flow is checked by reading that recorded
 * Intent.
 */
package com.elranix.palki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belleren.palki.R;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PalkiTest
{
	/** Starts the activity that an intent names, as Android would. */
	private static Activity start(Intent intent) throws Exception
	{
		// Needs an explicit component in the intent; the class named there is built through the
		// usual create, start and resume steps.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Activity menu()
	{
		return Robolectric.buildActivity(PalkiMain.class).setup().get();
	}

	private static Intent play(Activity menu)
	{
		menu.findViewById(R.id.startBtn).performClick();
		// Reads back the Intent that the click asked Android to start; nothing has been started
		// yet.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launchShowsSplashThenMainMenu() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belleren.palki");
		long begin = System.currentTimeMillis();
		Activity splash = start(launch);
		ImageView intro = splash.findViewById(R.id.imageView1);
		assertEquals(R.drawable.intro, shadowOf(intro.getDrawable()).getCreatedFromResId());
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
		assertFalse(splash.isFinishing());

		// The ten-second cap makes a hung splash thread fail the test instead of blocking it.
		ReflectionHelpers.<Thread>getField(splash, "splashThread").join(10000);
		// At least 2900 ms must pass from launch before the splash finishes on its own.
		assertTrue(System.currentTimeMillis() - begin >= 2900);
		assertTrue(splash.isFinishing());
		Activity menu = start(shadowOf(splash).getNextStartedActivity());
		assertTrue(menu instanceof PalkiMain);
	}

	@Test
	public void touchEndsSplashAtOnce() throws Exception
	{
		Activity splash = Robolectric.buildActivity(PalkiComics.class).setup().get();
		Thread wait = ReflectionHelpers.getField(splash, "splashThread");
		// Spins until the splash thread is inside its timed wait, so the touch lands during the
		// wait and the timer below starts from there.
		while (wait.getState() != Thread.State.TIMED_WAITING)
		{
			Thread.sleep(1);
		}
		long begin = System.currentTimeMillis();
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		wait.join(10000);
		// Finishing in under 1000 ms shows that the touch cut the wait short and did not just
		// outlast it.
		assertTrue(System.currentTimeMillis() - begin < 1000);
		assertTrue(splash.isFinishing());
		assertEquals(PalkiMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainMenuShowsPlayAndOneLoadedBanner()
	{
		Activity menu = menu();
		Button play = menu.findViewById(R.id.startBtn);
		assertTrue(play.isShown());
		assertEquals("Play", play.getText().toString());
		LinearLayout banners = menu.findViewById(R.id.mLinearLayout);
		assertEquals(1, banners.getChildCount());
		assertTrue(banners.getChildAt(0) instanceof AdView);
		assertNotNull(banners.getChildAt(0).getBackground());
	}

	@Test
	public void bannerHasTheSizeThatTheScreenCallsFor()
	{
		String[] screens = { "normal", "large", "xlarge" };
		int[][] sizes = { { 320, 50 }, { 468, 60 }, { 728, 90 } };
		for (int i = 0; i < screens.length; i++)
		{
			// Each pass switches the screen size before building a fresh menu, so the banner is
			// chosen anew for that size.
			RuntimeEnvironment.setQualifiers(screens[i]);
			Activity menu = menu();
			View banner = ((LinearLayout) menu.findViewById(R.id.mLinearLayout)).getChildAt(0);
			float density = menu.getResources().getDisplayMetrics().density;
			// Sizes are in dp and are scaled by density, for example 468 by 60 at density 1.5
			// gives 702 by 90 pixels.
			assertEquals(screens[i], Math.round(sizes[i][0] * density), banner.getWidth());
			assertEquals(screens[i], Math.round(sizes[i][1] * density), banner.getHeight());
		}
	}

	@Test
	public void playOpensReaderAndClosesMenu()
	{
		Activity menu = menu();
		assertEquals(PalkiActivity.class.getName(), play(menu).getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backAsksBeforeQuitting()
	{
		Activity menu = menu();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		menu.dispatchKeyEvent(back);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you really want to quit", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Lets the dialog's dismissal and any posted finish run before the state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(menu.isFinishing());

		menu.dispatchKeyEvent(back);
		// The second back press raises a new dialog, so the latest one is fetched again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void readerShowsNinePagesInOrderTurnedBySwiping() throws Exception
	{
		ViewPager pager = start(play(menu())).findViewById(R.id.view_pager);
		PagerAdapter pages = pager.getAdapter();
		assertEquals(9, pages.getCount());
		for (int n = 0; n < 9; n++)
		{
			ImageView page = (ImageView) pages.instantiateItem(new FrameLayout(pager.getContext()), n);
			assertEquals(R.drawable.p1 + n, shadowOf(page.getDrawable()).getCreatedFromResId());
		}
		swipeLeft(pager);
		// One right-to-left swipe moves from the first page to the second, index 1.
		assertEquals(1, pager.getCurrentItem());
		// Jumping to index 8, the last page, without animation shows that a further swipe has
		// nowhere to go and stays put.
		pager.setCurrentItem(8, false);
		swipeLeft(pager);
		assertEquals(8, pager.getCurrentItem());
	}

	/** A finger drawn from right to left across the view. */
	private static void swipeLeft(View view)
	{
		int width = view.getWidth();
		// Five x positions from 90% down to 10% of the width, for example 900, 700, 500, 200 and
		// 100 for a width of 1000.
		int[] xs = { width * 9 / 10, width * 7 / 10, width / 2, width / 5, width / 10 };
		for (int i = 0; i < xs.length; i++)
		{
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Events are 20 ms apart at mid-height: the first is a press, the last a release, and
			// those between are moves.
			view.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, xs[i], view.getHeight() / 2, 0));
		}
	}
}
