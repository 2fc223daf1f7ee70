/*
 * Tests navigation in Main. The contact button shows Contact with two linked TextViews. After a
 * tab switch, back returns to HOME, and a second back finishes the activity. Back from Contact
 * stays on tab 0. Selected resources must resolve to their expected package, type and entry names.
 */
package com.telrito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.style.URLSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

public class NavigationTest extends AppTestBase {

	@Test
	public void contactButtonShowsTheContactPageWithItsTwoLinks() {
		start();
		shown().getView().findViewById(R.id.contactBtn).performClick();
		idle();
		assertTrue(shown() instanceof Contact);
		LinearLayout contact = (LinearLayout) shown().getView().findViewById(R.id.contact);
		assertEquals(2, contact.getChildCount());
		// The first child carries a mailto link and the second a web link.
		assertEquals("mailto:support@acme.example", link(contact, 0));
		assertEquals("http://www.acme.example/distributors/index.html", link(contact, 1));
	}

	/**
	 * Reads the first URLSpan of a child. The text must be a Spanned holding at least one span, or
	 * the cast or the index throws.
	 */
	private static String link(LinearLayout contact, int index) {
		TextView text = (TextView) contact.getChildAt(index);
		URLSpan[] spans = ((android.text.Spanned) text.getText()).getSpans(0,
				text.getText().length(), URLSpan.class);
		return spans[0].getURL();
	}

	@Test
	public void backAfterATabSwitchReturnsHomeAndALastBackFinishes() {
		start();
		selectTab(3);
		assertTrue(shown() instanceof FragmentTab2);

		// The first back does not finish: it selects tab 0 and shows FragmentHome.
		activity.onBackPressed();
		idle();
		assertEquals(0, activity.getActionBar().getSelectedNavigationIndex());
		assertTrue(shown() instanceof FragmentHome);
		assertFalse(activity.isFinishing());

		// No idle is needed here, since isFinishing is true as soon as finish has been called.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backFromContactStaysOnTheHomeTab() {
		start();
		shown().getView().findViewById(R.id.contactBtn).performClick();
		idle();
		activity.onBackPressed();
		idle();
		assertTrue(shown() instanceof FragmentHome);
		assertEquals(0, activity.getActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void shippedResourcesKeepTheirRIds() {
		start();
		android.content.res.Resources res = activity.getResources();
		assertEquals("com.telrito.main:layout/main", res.getResourceName(R.layout.main));
		assertEquals("com.telrito.main:layout/tab_layout", res.getResourceName(R.layout.tab_layout));
		assertEquals("com.telrito.main:id/tabText", res.getResourceName(R.id.tabText));
		assertEquals("com.telrito.main:drawable/selection", res.getResourceName(R.drawable.selection));
		assertEquals("com.telrito.main:style/AppTheme", res.getResourceName(R.style.AppTheme));
		assertEquals("com.telrito.main:menu/main", res.getResourceName(R.menu.main));
		assertEquals("com.telrito.main:string/catalogue", res.getResourceName(R.string.catalogue));
	}
}
