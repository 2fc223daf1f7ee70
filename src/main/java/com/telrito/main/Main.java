/*
 * Hosts four action-bar tabs and keeps its own back stack of the fragments shown in the content
 * area. Each tab listener, showFragment and onBackPressed all swap a fragment into
 * android.R.id.content and record it in stack with the tab id it belongs to. onBackPressed pops
 * that stack and reselects the owning tab when it differs. The goBack and flag fields pass state
 * between these methods and the tab selections they trigger. A shared-preferences flag makes the
 * database be created on the first launch.
 */
package com.telrito.main;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrito.database.DatabaseHelper;
import com.telrito.model.StackModel;

import java.io.IOException;
import java.util.ArrayList;

public class Main extends FragmentActivity {
	/**
	 * Tabs in bar order; their listeners get tab ids 1 to 4, so a tab id minus one is its
	 * navigation index.
	 */
	ActionBar.Tab Tab0;
	ActionBar.Tab Tab1;
	ActionBar.Tab Tab2;
	ActionBar.Tab Tab3;
	/**
	 * Set by onBackPressed so that the tab selection it triggers restores the stack's top entry
	 * instead of pushing a new fragment.
	 */
	private Boolean goBack = false;
	SharedPreferences settings;

	/**
	 * History of shown fragments, newest last; each entry records the tab id the fragment belongs
	 * to.
	 */
	ArrayList<StackModel> stack = new ArrayList<StackModel>();
	/**
	 * Set to 1 by showFragment just before it switches tabs, and reset to 0 by the tab listener
	 * that handles that switch.
	 */
	private int flag=0;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		settings = getSharedPreferences("FirstTimeStartApp", Context.MODE_PRIVATE);
		// The default of true means the database is created on the first launch. onStart then
		// stores false, and onCreate runs before onStart, so this happens once. An IOException is
		// only printed, and the flag is still cleared.
		if (settings.getBoolean("my_first_time", true)) {
			try {
				DatabaseHelper.getInstance(this).createDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		ActionBar bar = getActionBar();
		
		bar.setIcon(android.R.color.transparent);
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		bar.setCustomView(R.layout.actionbar_custom_view_home);
		bar.setDisplayShowCustomEnabled(true);

		View tabview0 = getLayoutInflater().inflate(R.layout.tab_layout, null);
		TextView tv = (TextView) tabview0.findViewById(R.id.tabText);
		tv.setText("HOME");
		final ImageView iv = (ImageView) tabview0.findViewById(R.id.tabIcon);
		iv.setImageDrawable(getResources().getDrawable(R.drawable.home));
		Tab0 = bar.newTab().setCustomView(tabview0);

		View tabview1 = getLayoutInflater().inflate(R.layout.tab_layout, null);
		TextView tv1 = (TextView) tabview1.findViewById(R.id.tabText);
		tv1.setText("PRODUCT CALCULATION");
		final ImageView iv1 = (ImageView) tabview1.findViewById(R.id.tabIcon);
		iv1.setImageDrawable(getResources().getDrawable(R.drawable.search));
		Tab1 = bar.newTab().setCustomView(tabview1);

		View tabview2 = getLayoutInflater().inflate(R.layout.tab_layout, null);
		TextView tv2 = (TextView) tabview2.findViewById(R.id.tabText);
		tv2.setText("PRODUCT VERIFICATION");
		final ImageView iv2 = (ImageView) tabview2.findViewById(R.id.tabIcon);
		iv2.setImageDrawable(getResources().getDrawable(R.drawable.selection));
		Tab2 = bar.newTab().setCustomView(tabview2);

		View tabview3 = getLayoutInflater().inflate(R.layout.tab_layout, null);
		TextView tv3 = (TextView) tabview3.findViewById(R.id.tabText);
		tv3.setText("INFO");
		final ImageView iv3 = (ImageView) tabview3.findViewById(R.id.tabIcon);
		iv3.setImageDrawable(getResources().getDrawable(R.drawable.info));
		Tab3 = bar.newTab().setCustomView(tabview3);

		Tab0.setTabListener(new TabListener<FragmentHome>(this, 1,
				FragmentHome.class));
		Tab1.setTabListener(new TabListener<FragmentTab0>(this, 2,
				FragmentTab0.class));
		Tab2.setTabListener(new TabListener<FragmentTab1>(this, 3,
				FragmentTab1.class));
		Tab3.setTabListener(new TabListener<FragmentTab2>(this, 4,
				FragmentTab2.class));
		// Adding Tab0 as selected fires its listener, which with an empty stack shows FragmentHome
		// and pushes it as tab 1.
		bar.addTab(Tab0, true);
		bar.addTab(Tab1);
		bar.addTab(Tab2);
		bar.addTab(Tab3);
		ft.commit();

	}

	/**
	 * Swaps a new instance of mClass into the content area on each selection, using a
	 * support-library transaction and ignoring the framework transaction it is passed.
	 */
	class TabListener<T extends Fragment> implements ActionBar.TabListener {
		private final Activity mActivity;
		private final int mTag;
		private final Class<T> mClass;
		private Fragment mFragment;

		public TabListener(Activity activity, int tag, Class<T> clz) {
			mActivity = activity;
			mTag = tag;
			mClass = clz;
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {

			FragmentTransaction ft1 = getSupportFragmentManager()
					.beginTransaction();
			// A selection caused by onBackPressed shows the entry onBackPressed has already popped
			// back to, and pushes nothing.
			if (goBack) {
				goBack = false;
				StackModel lastFragment = getLastFragment();
				ft1 = getSupportFragmentManager().beginTransaction();
				ft1.replace(android.R.id.content, lastFragment.getFragment());
				ft1.commit();
			} else {

				// The first push is recorded with tab id 1, whatever this listener's tag.
				if (stack.size() == 0) {
					mFragment = Fragment.instantiate(mActivity,
							mClass.getName());
					ft1 = getSupportFragmentManager().beginTransaction();
					ft1.replace(android.R.id.content, mFragment);
					ft1.commit();
					addToStack(1, mFragment);
				} else {
					// Both branches push with this listener's tag; the second also consumes the
					// flag that showFragment set.
					if(flag != 1)
					{	
					mFragment = Fragment.instantiate(mActivity,
							mClass.getName());
					ft1 = getSupportFragmentManager().beginTransaction();
					ft1.replace(android.R.id.content, mFragment);
					ft1.commit();
					addToStack(mTag, mFragment);
					}
					else
					{	
						mFragment = Fragment.instantiate(mActivity,
								mClass.getName());
						ft1 = getSupportFragmentManager().beginTransaction();
						ft1.replace(android.R.id.content, mFragment);
						ft1.commit();
						addToStack(mTag, mFragment);
						flag=0;
					}
					
				}
			}

		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {

		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		settings.edit().putBoolean("my_first_time", false).commit();
	}

	public void showFragment(int mTag, Fragment fragment) {
		
		// Only for tag 2 and a fragment whose class name equals this exact string. Then, when Tab1
		// is not already selected, selecting index 1 runs Tab1's listener, which with flag 1
		// pushes a fresh FragmentTab0 and clears the flag. The given fragment then replaces it and
		// is pushed as well, so the stack grows by two.
		if(mTag == 2 && 
			   (fragment.getClass().getName().equals("com.brs.ballrollerscrews.FragmentTab1")))
		{
				ActionBar bar = getActionBar();					
				flag=1;
				bar.setSelectedNavigationItem(1);
				FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
				ft1.replace(android.R.id.content, fragment);
				ft1.commit();
								
				mTag=2;
		}
		else
		{
			FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
			ft1.replace(android.R.id.content, fragment);
			ft1.commit();
		}
		addToStack(mTag, fragment);
		
		
	}

	public void addToStack(int tabId, Fragment fragment) {
		StackModel model = new StackModel();
		model.setTabId(tabId);
		model.setFragment(fragment);
		stack.add(model);
	}

	/**
	 * Walks to the last index and returns that entry; with an empty stack it returns a fresh
	 * StackModel with nothing set.
	 */
	public StackModel getLastFragment() {
		StackModel model = new StackModel();
		for (int i = 0; i < stack.size(); i++) {
			if (i == stack.size() - 1) {
				model = stack.get(i);
			}
		}
		return model;
	}

	@Override
	public void onBackPressed() {
		goBack = true;
		StackModel currentTab = getLastFragment();
		// With at most one entry there is nothing to go back to, so the activity finishes.
		if (stack.size() == 1 || stack.size() == 0) {
			stack.remove(currentTab);
			this.finish();
		} else {

			stack.remove(currentTab);

			StackModel previous = getLastFragment();
			// Same tab: no tab change happens, so the fragment is swapped here and goBack is
			// cleared directly.
			if (currentTab.getTabId() == previous.getTabId()) {
				FragmentTransaction ft1 = getSupportFragmentManager()
						.beginTransaction();
				ft1.replace(android.R.id.content, previous.getFragment());
				ft1.commit();
				goBack = false;
			} else {
				ActionBar bar = getActionBar();
				// Tab ids start at 1 and navigation indices at 0, so a previous tab id of 3
				// selects index 2. That selection fires onTabSelected, which sees goBack, clears
				// it and shows the previous fragment.
				bar.setSelectedNavigationItem(previous.getTabId() - 1);
				FragmentTransaction ft1 = getSupportFragmentManager()
						.beginTransaction();
				ft1.replace(android.R.id.content, previous.getFragment());
				ft1.commit();
			}
		}

	}
}
