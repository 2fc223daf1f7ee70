/*
 * Hosts a three-page swipeable pager with a title strip. onCreateView only finds the pager and
 * strip in the info layout, and onResume attaches a new adapter and styles the strip, so both
 * views must exist before onResume runs. The inner adapter maps positions 0, 1 and 2 to the
 * introduction, global and how-to pages and their titles, falling back to the introduction for any
 * other position.
 */
package com.telrito.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

public class FragmentTab2 extends Fragment {

	View rootView;

	private PagerAdapter adapterViewPager;
	private ViewPager pager;
	private PagerTabStrip pagerStrip;

	private TabHost mTabHost;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.info, container, false);

		pager= (ViewPager) rootView.findViewById(R.id.pager);
		pagerStrip= (PagerTabStrip) rootView.findViewById(R.id.pagerTitleStrip);

		return rootView;

	}

	@Override
	public void onResume() {
		super.onResume();

		// A fresh adapter is set on every resume; it uses the child fragment manager so the page
		// fragments are nested in this fragment.
		adapterViewPager = new PagerAdapter(getChildFragmentManager());
		pager.setAdapter(adapterViewPager);

		pagerStrip.setDrawFullUnderline(true);
		// parseColor takes a "#RRGGBB" string, so "#30B0E0" gives the indicator colour and
		// "#ffffff" a white strip.
		pagerStrip.setTabIndicatorColor(Color.parseColor("#30B0E0"));
		pagerStrip.setBackgroundColor(Color.parseColor("#ffffff"));
	}


	/**
	 * A state pager adapter may destroy page fragments that scroll off screen, keep their saved
	 * state, and call getItem again to rebuild them.
	 */
	public class PagerAdapter extends FragmentStatePagerAdapter {


		/**
		 * Must match the cases below: with a count of 4, position 3 would hit the default branches
		 * and show the introduction page and title again.
		 */
		final int PAGE_COUNT = 3;

		public PagerAdapter(FragmentManager fm) {
			super(fm);

	    }

		@Override
		public Fragment getItem(int position) {
			Fragment f;

			switch(position)
			{
				case 0:
					f =  new IntroductionFragment();
					break;
				case 1:
					f = new GlobalFragment();
					break;
				case 2:
					f = new HowToFragment();
					break;
				default:
					f =  new IntroductionFragment();
			}

			return f;
		}

		@Override
		public int getCount() {
			return PAGE_COUNT;
		}
		@Override
		public CharSequence getPageTitle(int position) {

			String s;

			switch(position)
			{
				case 0:
					s =  "Introduction";
					break;
				case 1:
					s = "Global";
					break;
				case 2:
					s = "How to";
					break;
				default:
					s =  "Introduction";
			}



			return s;

		}
	}

}
