/*
 * Checks that Main starts in tab navigation mode with four tabs labelled HOME, PRODUCT
 * CALCULATION, PRODUCT VERIFICATION and INFO, in that order, and shows the home page first.
 */
package com.telrito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTestBase {

	@Test
	public void startShowsFourTabsAndTheHomePage() {
		start();
		ActionBar bar = activity.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
		String[] texts = { "HOME", "PRODUCT CALCULATION", "PRODUCT VERIFICATION", "INFO" };
		for (int i = 0; i < texts.length; i++) {
			// Each tab uses a custom view, whose tabText TextView carries the label.
			TextView text = (TextView) bar.getTabAt(i).getCustomView().findViewById(R.id.tabText);
			assertEquals(texts[i], text.getText().toString());
		}
		assertTrue(shown() instanceof FragmentHome);
	}
}
