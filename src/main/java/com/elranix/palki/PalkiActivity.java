/*
 * Shows a comic as a row of swipeable pages: onCreate inflates the layout and hands its ViewPager
 * an adapter that builds an ImageView for a page only when the pager asks for it and removes that
 * view when the pager drops it.
 */
package com.elranix.palki;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belleren.palki.R;

public class PalkiActivity extends Activity
{
	/**
	 * Array order is the reading order, and its length is the page count the adapter reports.
	 */
	private static final int[] pages = { R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5,
		R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9 };

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.palkicomics);

		ViewPager viewPager = this.findViewById(R.id.view_pager);
		viewPager.setAdapter(new PagerAdapter() 
		{
			@Override
			public int getCount() 
			{
				return pages.length;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) 
			{
				ImageView page = new ImageView(PalkiActivity.this);
				page.setImageResource(pages[position]);
				// The pager expects the view to be attached to the container here; the same view
				// is returned as the page's key.
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object page) 
			{
				container.removeView((View) page);
			}

			@Override
			public boolean isViewFromObject(View view, Object page) 
			{
				// Each page key is the view itself, so identity is the whole test.
				return view == page;
			}
		});
	}
}
