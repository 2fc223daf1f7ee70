/*
 * Tests the INFO tab, index 3. Its ViewPager holds the Introduction, Global and How to pages,
 * built by a FragmentStatePagerAdapter. Links on the How to page open an AlertDialog whose view is
 * an ImageView with a screenshot. The bitmap is checked by its size, which differs between the
 * default configuration and the xlarge qualifier, and for link 7 also by its first pixel.
 */
package com.telrito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

public class InfoTabTest extends AppTestBase {

	private ViewPager openInfo() {
		start();
		selectTab(3);
		return (ViewPager) activity.findViewById(R.id.pager);
	}

	@Test
	public void pagerShowsIntroductionGlobalAndHowTo() {
		ViewPager pager = openInfo();
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("Introduction", pager.getAdapter().getPageTitle(0));
		assertEquals("Global", pager.getAdapter().getPageTitle(1));
		assertEquals("How to", pager.getAdapter().getPageTitle(2));
		// getItem builds a new fragment on each call, so these checks look only at each page's
		// type.
		FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
		assertTrue(pages.getItem(0) instanceof IntroductionFragment);
		assertTrue(pages.getItem(1) instanceof GlobalFragment);
		assertTrue(pages.getItem(2) instanceof HowToFragment);
	}

	private Bitmap clickLink(int link) {
		ViewPager pager = openInfo();
		// Page 2 is How to. The pager must settle with idle before the link views exist in the
		// activity.
		pager.setCurrentItem(2);
		idle();
		activity.findViewById(link).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ImageView image = (ImageView) shadowOf(dialog).getView();
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void phoneLinkOneShowsThePhoneScreenshot() {
		Bitmap shot = clickLink(R.id.link1);
		assertEquals(60, shot.getWidth());
		assertEquals(100, shot.getHeight());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletLinkOneShowsTheTabletScreenshot() {
		Bitmap shot = clickLink(R.id.link1);
		assertEquals(120, shot.getWidth());
		assertEquals(80, shot.getHeight());
	}

	@Test
	public void linkSevenShowsItsScreenshot() {
		Bitmap shot = clickLink(R.id.link7);
		assertEquals(60, shot.getWidth());
		assertEquals(0xFF5D4037, shot.getPixel(0, 0));
	}
}
